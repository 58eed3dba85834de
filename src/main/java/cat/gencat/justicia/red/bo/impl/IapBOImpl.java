/*
 * Fetches the communication channel registered for a user in IAP_CANAL and raises a business
 * exception when the lookup gives null, so callers get either a channel or an exception, never
 * null.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.IapBO;
import cat.gencat.justicia.red.dto.red.CanalComunicacioDTO;

public class IapBOImpl
    extends BaseBO
    implements IapBO {

    public CanalComunicacioDTO iapObtenirCanalCom( String usuari )
        throws JusticiaBusinessException {

        CanalComunicacioDTO canal = un(CanalComunicacioDTO.class, "SELECT * FROM IAP_CANAL WHERE USUARI = ?", usuari);
        if (canal == null) {
            throw new JusticiaBusinessException("L'usuari " + usuari + " no t\u00e9 canal de comunicaci\u00f3");
        }
        return canal;
    }
}
