/*
 * Lombok bean for a document attached to a writ, holding file data, delivery state, send count and
 * error code.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class Redtbdocument {

    private Integer idDocument;

    private Integer idEscrit;

    private Integer idTipusDocument;

    private String nomFitxer;

    private String numeroDocument;

    private String tipusFitxer;

    /**
     * TramitacioBOImpl treats a null contingut as an erroneous document and does not insert it.
     */
    private byte[] contingut;

    private String estatEnviament;

    private String idDocumentum;

    private Integer numEnviaments;

    private Short codiError;

    private String indValid;

    private String signatura;
}
