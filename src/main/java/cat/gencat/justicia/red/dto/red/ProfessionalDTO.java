/*
 * Lombok bean mapped from TRA_PROFESSIONAL rows, which the query returns ordered by college and
 * member code.
 */
package cat.gencat.justicia.red.dto.red;

import lombok.Data;

@Data
public class ProfessionalDTO {

    private Integer idColegi;

    private Integer codiColegiat;

    private String tipusProfessional;

    private String nif;

    private String nom;

    private String cognom1;

    private String cognom2;
}
