/*
 * Stores notices and queues outgoing messages as GDE_BUSTIA rows of channel, address and text.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.GdeBO;
import cat.gencat.justicia.red.bo.IapBO;
import cat.gencat.justicia.red.dto.red.CanalComunicacioDTO;
import cat.gencat.justicia.red.model.Redtbavisos;

import java.util.Map;

import lombok.Setter;

@Setter
public class GdeBOImpl
    extends BaseBO
    implements GdeBO {

    private static final String BUSTIA = "INSERT INTO GDE_BUSTIA VALUES (?, ?, ?)";

    private AdministracioBO administracioBO;

    private IapBO iapBO;

    public void desaNouAvis( Redtbavisos redtbavisos ) {

        // The id returned by inserir is written back, so callers see the new notice's key.
        redtbavisos.setIdAvis(inserir("REDTBAVISOS", "ID_AVIS", redtbavisos));
    }

    public void gdeEnviaCorreuAvisLimitReintents( Map params )
        throws JusticiaBusinessException {

        // Queued on the MAIL channel to the MAIL_ADMINISTRADOR address, with the AVIS_LIMIT
        // template in language ca filled from params.
        this.jdbcTemplate.update(BUSTIA, "MAIL", this.administracioBO.obtenirPropietat("MAIL_ADMINISTRADOR"),
                                 this.administracioBO.obtenirMissatge("AVIS_LIMIT", "MAIL", "ca", params));
    }

    public int gdeEnviaNovaDiligencia( Redtbavisos avis ) {

        CanalComunicacioDTO canal;
        try {
            canal = this.iapBO.iapObtenirCanalCom(avis.getUsuari());
        } catch (JusticiaBusinessException e) {
            // A failed channel lookup returns -1 without queuing anything, which AvisosBOImpl
            // counts as a failed attempt; 0 means the row was inserted.
            return -1;
        }
        this.jdbcTemplate.update(BUSTIA, canal.getCanal(), canal.getAdreca(), avis.getText());
        return 0;
    }

    public void modificarAvis( Redtbavisos redtbavisos ) {

        modificar("REDTBAVISOS", "ID_AVIS", redtbavisos);
    }
}
