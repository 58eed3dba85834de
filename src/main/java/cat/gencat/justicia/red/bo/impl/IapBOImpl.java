package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.IapBO;
import cat.gencat.justicia.red.dto.red.CanalComunicacioDTO;

public class IapBOImpl
    extends BaseBO
    implements IapBO {

    public CanalComunicacioDTO iapObtenirCanalCom( String usuari ) {

        throw new UnsupportedOperationException();
    }
}
