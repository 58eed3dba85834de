/*
 * One operation that maps a document id, user name and unit id to a RetornDocDTO.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.red.dto.gdo.RetornDocDTO;

public interface DocumentumBO {

    RetornDocDTO obtenirBaixarDoc( String idDocumentum, String nomUsuari, String idUnitat ) throws Exception;
}
