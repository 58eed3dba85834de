/*
 * Loads a stored document row for download together with the content type whose file extension
 * matches its name, only when the row belongs to the given unit; otherwise a business exception
 * naming the unit and document is thrown.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.DocumentumBO;
import cat.gencat.justicia.red.dto.gdo.RetornDocDTO;

public class DocumentumBOImpl
    extends BaseBO
    implements DocumentumBO {

    public RetornDocDTO obtenirBaixarDoc( String idDocumentum, String nomUsuari, String idUnitat ) throws JusticiaBusinessException {

        // LOWER and the '%.' prefix make a name such as INFORME.PDF match a TIPUS_FITXER of pdf;
        // with no match CONTENT_TYPE is null, and if several match only the first row is kept.
        RetornDocDTO document = un(RetornDocDTO.class, "SELECT D.*, F.CONTENT_TYPE FROM DOCUMENTUM_DOC D LEFT JOIN REDVWFORMAT_FITXER F"
            + " ON LOWER(D.NOM_FITXER) LIKE '%.' || F.TIPUS_FITXER WHERE ID_DOCUMENTUM = ? AND ID_UNITAT = ?", idDocumentum, idUnitat);
        if (document == null) {
            throw new JusticiaBusinessException("La unitat " + idUnitat + " no t\u00e9 el document " + idDocumentum);
        }
        return document;
    }
}
