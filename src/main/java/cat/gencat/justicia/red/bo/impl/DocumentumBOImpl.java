package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.DocumentumBO;
import cat.gencat.justicia.red.dto.gdo.RetornDocDTO;

public class DocumentumBOImpl
    extends BaseBO
    implements DocumentumBO {

    public RetornDocDTO obtenirBaixarDoc( String idDocumentum, String nomUsuari, String idUnitat ) {

        throw new UnsupportedOperationException();
    }
}
