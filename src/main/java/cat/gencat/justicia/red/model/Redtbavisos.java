/*
 * Lombok bean for a notice tied to a writ copy and a user, with state, attempt count and text.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class Redtbavisos {

    private Integer idAvis;

    private Integer idEscritCopia;

    private String usuari;

    private String estat;

    private Integer numIntents;

    private String text;
}
