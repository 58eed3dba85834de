package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AvisosBO;

public class AvisosBOImpl
    extends BaseBO
    implements AvisosBO {

    public void obtenirEnviamentAvisosPendents() {

        throw new UnsupportedOperationException();
    }

    public void obtenirEscritsCopiaPendents() {

        throw new UnsupportedOperationException();
    }
}
