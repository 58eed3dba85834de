package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.model.Redtbescrit;

import org.junit.Test;

public class AvisosTest
    extends REDEJBBase {

    @Test
    public void avisosICanals() throws Exception {

        REDEJBRemote remot = remot();
        remot.enviamentAvisosPendents();
        int bustia = compta("SELECT COUNT(*) FROM GDE_BUSTIA");
        Redtbescrit escrit = EscritTest.escrit("HIB");
        red.insertarEscritCopia(EscritTest.copia(104, "44444444A"), escrit);
        red.processarLliuramentSolicitud(escrit, null, red.obtenirRedtbescritCopia(escrit.getIdEscrit()), "ca");
        assertEquals(Integer.valueOf(0), remot.enviamentAvisosPendents());
        assertEquals(bustia + 2, compta("SELECT COUNT(*) FROM GDE_BUSTIA"));
        assertEquals(1, compta("SELECT COUNT(*) FROM GDE_BUSTIA WHERE DESTINACIO = '600000003' AND TEXT LIKE 'Teniu la copia%'"));
        remot.enviamentAvisosPendents();
        assertEquals(1, compta("SELECT COUNT(*) FROM REDTBAVISOS WHERE USUARI = '44444444A' AND ESTAT = 'ERR'"));
        assertEquals(bustia + 3, compta("SELECT COUNT(*) FROM GDE_BUSTIA"));
        assertEquals(1, compta("SELECT COUNT(*) FROM GDE_BUSTIA WHERE DESTINACIO = 'admin.red@gencat.cat' AND TEXT LIKE '%44444444A%'"));
        assertEquals("EMAIL", red.iapObtenirCanalCom("22222222J").getCanal());
        refusat("00000000T", () -> red.iapObtenirCanalCom("00000000T"));
    }

    @Test
    public void processosProgramats() throws Exception {

        REDEJBRemote remot = remot();
        Redtbescrit escrit = EscritTest.escrit("HIB");
        red.insertarEscritCopia(EscritTest.copia(104, "44444444A"), escrit);
        int copies = compta("SELECT COUNT(*) FROM REDTBESCRIT_COPIA WHERE NIF_PROCURADOR = '44444444A' AND ESTAT = 'PEN'");
        assertEquals(Integer.valueOf(copies), remot.processarTrasllatCollegi());
        assertEquals(Integer.valueOf(10), red.obtenirEscritCopiaProcuradorComunicat(escrit.getIdEscrit(), 10, 301).getIdColegi());
        red.processarLliuramentSolicitudExtranet(escrit, "ca");
        Redtbescrit recent = EscritTest.escrit("HIB");
        red.processarLliuramentSolicitudExtranet(recent, "ca");
        escrit.setDataLliurament(data("2026-01-01"));
        red.modificarEscrit(escrit);
        assertEquals(Integer.valueOf(1), remot.processarCaratulesCaducades());
        assertEquals("CAD", red.obtenirEscrit(escrit).getEstat());
        assertEquals("PEN", red.obtenirEscrit(recent).getEstat());
    }
}
