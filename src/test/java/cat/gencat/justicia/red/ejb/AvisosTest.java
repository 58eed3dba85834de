/*
 * Tests notice delivery and scheduled processes through the red EJB and the remote interface,
 * building escrits with the EscritTest helpers. avisosICanals delivers an escrit with three
 * copies, runs the pending-notice sender and checks the mailbox table for one notice sent and one
 * failed notice reported. processosProgramats checks the college transfer against a count of
 * pending copies, then back-dates a delivered escrit so that the expired-cover process marks only
 * that one.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;

import java.util.List;

import org.junit.Test;

public class AvisosTest
    extends REDEJBBase {

    @Test
    public void avisosICanals() throws Exception {

        Redtbescrit escrit = EscritTest.escrit("HIB");
        // Adds a third copy to the two that escrit() creates, so the list below holds three
        // copies, the added one last.
        red.insertarEscritCopia(EscritTest.copia(104, "44444444A"), escrit);
        List<RedtbescritCopia> copies = red.obtenirRedtbescritCopia(escrit.getIdEscrit());
        red.processarLliuramentSolicitud(escrit, null, copies, "ca");
        // The first run must report 0; a second run is made before the mailbox is checked.
        assertEquals(Integer.valueOf(0), remot().enviamentAvisosPendents());
        remot().enviamentAvisosPendents();
        assertEquals(1, compta("SELECT COUNT(*) FROM GDE_BUSTIA WHERE TEXT LIKE 'Teniu la copia " + copies.get(1).getIdEscritCopia()
            + " %' AND DESTINACIO = '600000003'"));
        // The added copy's notice must end in state ERR, and its id must appear in the report mail
        // together with the procurator's NIF.
        int idAvis = compta("SELECT ID_AVIS FROM REDTBAVISOS WHERE ESTAT = 'ERR' AND ID_ESCRIT_COPIA = " + copies.get(2).getIdEscritCopia());
        assertEquals(1, compta("SELECT COUNT(*) FROM GDE_BUSTIA WHERE DESTINACIO = 'admin.red@gencat.cat' AND TEXT LIKE '%s "
            + idAvis + " a 44444444A %'"));
        assertEquals("EMAIL", red.iapObtenirCanalCom("22222222J").getCanal());
    }

    @Test
    public void processosProgramats() throws Exception {

        Redtbescrit escrit = EscritTest.escrit("HIB");
        red.insertarEscritCopia(EscritTest.copia(104, "44444444A"), escrit);
        // The count covers every pending copy of this NIF in the shared data, not only this
        // escrit's, and the transfer must return exactly that number.
        int copies = compta("SELECT COUNT(*) FROM REDTBESCRIT_COPIA WHERE NIF_PROCURADOR = '44444444A' AND ESTAT = 'PEN'");
        assertEquals(Integer.valueOf(copies), remot().processarTrasllatCollegi());
        // After the transfer this escrit must have a copy for college 10 and collegiate 301.
        assertNotNull(red.obtenirEscritCopiaProcuradorComunicat(escrit.getIdEscrit(), 10, 301));
        red.processarLliuramentSolicitudExtranet(escrit, "ca");
        Redtbescrit recent = EscritTest.escrit("HIB");
        red.processarLliuramentSolicitudExtranet(recent, "ca");
        // Only the first escrit is back-dated, so the expired-cover run must return 1 and leave
        // the recent one untouched.
        escrit.setDataLliurament(data("2026-01-01"));
        red.modificarEscrit(escrit);
        assertEquals(Integer.valueOf(1), remot().processarCaratulesCaducades());
        assertEquals("CAD", red.obtenirEscrit(escrit).getEstat());
    }
}
