/*
 * Lombok bean for a diligence linked to a writ and a writ copy, with type, date and text.
 */
package cat.gencat.justicia.red.model;

import java.util.Date;

import lombok.Data;

@Data
public class Redtbdiligencia {

    private Integer idDiligencia;

    private Integer idEscrit;

    private Integer idEscritCopia;

    private String tipusDiligencia;

    private Date data;

    private String text;
}
