/*
 * Runs the two notice batches. One turns unnotified pending copies into PEN notices. The other
 * sends PEN notices in ID_AVIS order through GdeBO and counts failures against MAX_INTENTS_AVIS.
 * The notices created by the first batch are the rows the second one selects.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.AvisosBO;
import cat.gencat.justicia.red.bo.GdeBO;
import cat.gencat.justicia.red.model.Redtbavisos;
import cat.gencat.justicia.red.model.RedtbescritCopia;

import java.util.Collections;

import lombok.Setter;

@Setter
public class AvisosBOImpl
    extends BaseBO
    implements AvisosBO {

    private AdministracioBO administracioBO;

    private GdeBO gdeBO;

    public void obtenirEnviamentAvisosPendents()
        throws JusticiaBusinessException {

        // Read on every run; a missing or non-numeric value makes parseInt throw before any notice
        // is processed.
        int maxIntents = Integer.parseInt(this.administracioBO.obtenirPropietat("MAX_INTENTS_AVIS"));
        for (Redtbavisos avis : llista(Redtbavisos.class, "SELECT * FROM REDTBAVISOS WHERE ESTAT = 'PEN' ORDER BY ID_AVIS")) {
            // GdeBO returns 0 when the notice was queued, and any other value counts as one failed
            // attempt. With a limit of 3, a notice at 2 attempts that fails again reaches 3,
            // becomes ERR and triggers one administrator mail, so it is no longer selected as PEN.
            if (this.gdeBO.gdeEnviaNovaDiligencia(avis) == 0) {
                avis.setEstat("ENV");
            } else {
                avis.setNumIntents(avis.getNumIntents() + 1);
                if (avis.getNumIntents() >= maxIntents) {
                    avis.setEstat("ERR");
                    this.gdeBO.gdeEnviaCorreuAvisLimitReintents(Collections.singletonMap("element", "L'av\u00eds "
                        + avis.getIdAvis() + " a " + avis.getUsuari()));
                }
            }
            // Written back on every iteration, whether the notice was sent, retried or failed.
            this.gdeBO.modificarAvis(avis);
        }
    }

    public void obtenirEscritsCopiaPendents()
        throws JusticiaBusinessException {

        // Only copies with no notice yet, and whose escrit is not in state ELA, are selected.
        for (RedtbescritCopia copia : llista(RedtbescritCopia.class, "SELECT * FROM REDTBESCRIT_COPIA WHERE ESTAT = 'PEN'"
            + " AND IND_AVIS IS NULL AND ID_ESCRIT IN (SELECT ID_ESCRIT FROM REDTBESCRIT WHERE ESTAT <> 'ELA')")) {
            Redtbavisos avis = new Redtbavisos();
            avis.setIdEscritCopia(copia.getIdEscritCopia());
            avis.setUsuari(copia.getNifProcurador());
            avis.setEstat("PEN");
            avis.setNumIntents(0);
            avis.setText(this.administracioBO.obtenirMissatge("AVIS_COPIA", "GDE", "ca",
                Collections.singletonMap("idEscritCopia", copia.getIdEscritCopia())));
            this.gdeBO.desaNouAvis(avis);
            // Setting IND_AVIS after the notice is saved keeps the copy out of later runs; if
            // saving throws first, the copy stays unflagged and is selected again.
            this.jdbcTemplate.update("UPDATE REDTBESCRIT_COPIA SET IND_AVIS = 'S' WHERE ID_ESCRIT_COPIA = ?",
                                     copia.getIdEscritCopia());
        }
    }
}
