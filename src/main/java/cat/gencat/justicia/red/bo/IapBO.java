/*
 * Looks up a user's communication channel; GdeBOImpl turns a JusticiaBusinessException from it
 * into a failed send.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.red.CanalComunicacioDTO;

public interface IapBO {

    CanalComunicacioDTO iapObtenirCanalCom( String usuari ) throws JusticiaBusinessException;
}
