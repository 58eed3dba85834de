/*
 * Lombok bean for an applicant. SollicitantBOImpl keys it on identification type plus
 * identification and fills idParticular.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class Redtbparticular {

    private Integer idParticular;

    private String tipusIdentificacio;

    private String identificacio;

    private String nom;

    private String cognom1;

    private String cognom2;
}
