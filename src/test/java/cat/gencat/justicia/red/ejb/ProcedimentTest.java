/*
 * Checks procedure lookups, procurator lists, automatic and manual linking of audience requests,
 * and migration of escrits to a new procedure. The audiencia helper, also used by LlistatTest,
 * saves an escrit for unit 2 that has no procedure of its own. Instead it points to an origin
 * procedure, ORD 120 of 2026 in unit 1, and the origin and audience lookups resolve from that.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbescrit;

import java.util.List;

import org.junit.Test;

public class ProcedimentTest
    extends REDEJBBase {

    static Redtbescrit audiencia() throws Exception {

        Redtbescrit escrit = EscritTest.escrit("TEL");
        escrit.setProcedimentIdUnitat(2);
        // Clearing its own type and number leaves only the origin procedure to resolve from.
        escrit.setProcedimentCodiTipus(null);
        escrit.setProcedimentNumero(null);
        escrit.setProcedimentIdUnitatOrigen(1);
        escrit.setProcedimentCodiTipusOrigen("ORD");
        escrit.setProcedimentNumeroOrigen(120);
        escrit.setProcedimentAnyOrigen(2026);
        red.modificarEscrit(escrit);
        return escrit;
    }

    @Test
    public void procediments() throws Exception {

        Redtbescrit escrit = EscritTest.escrit("TEL");
        assertEquals("0801942120260000120", ((Redtbescrit) red.obtenirProcedimentsTramitacio(escrit, "ca", "PRO").get(0)).getNig());
        Redtbescrit audiencia = audiencia();
        assertEquals(Integer.valueOf(120), ((Redtbescrit) red.obtenirProcedimentsOrigenTramitacio(audiencia, "ca", "PRO").get(0))
            .getProcedimentNumero());
        assertEquals("APE", ((Redtbescrit) red.obtenirProcedimentsAudienciaTramitacio(audiencia, "ca", "PRO").get(0))
            .getProcedimentCodiTipus());
        // Changing only the last digits of the NIG, from ...120 to ...121, makes the lookup return
        // procedure 121.
        escrit.setNig("0801942120260000121");
        assertEquals(Integer.valueOf(121), ((Redtbescrit) red.obtenirProcedimentsPerNIG(escrit, "ca").get(0)).getProcedimentNumero());
        assertEquals(Integer.valueOf(120), red.obtenirConsultaDemandaCCD("CCD-120", "ca").getProcedimentNumero());
        // An unknown CCD code is refused with a message that names it.
        refusat("CCD-0", () -> red.obtenirConsultaDemandaCCD("CCD-0", "ca"));
        // Unit 1 maps to colegi 8, the same colegi used by the listing and zip tests.
        assertEquals(Integer.valueOf(8), red.obtenirCollegiByIdUnitatDestiEscrit(1));
    }

    @Test
    public void procuradors() throws Exception {

        Redtbescrit escrit = EscritTest.escrit("TEL");
        // Without the extra flag, two procurators come back and the indicator reads S; with the
        // flag, three come back.
        List<ProfessionalDTO> procuradors = red.obtenirProcuradors(escrit, "ORD", false).getProcuradorsList();
        assertEquals(2, procuradors.size());
        assertEquals("22222222J", procuradors.get(0).getNif());
        assertEquals("S", red.obtenirProcuradors(escrit, "ORD", false).getIndTotsIntervinentsAmbProcurador());
        assertEquals(3, red.obtenirProcuradors(escrit, "ORD", true).getProcuradorsList().size());
        assertEquals("Pau Vila", red.obtenirProfessionalsImport(escrit, "ca", false).getProfessionalsList().get(0).getNom());
        // Only the procedure number changes, and the indicator drops to N.
        escrit.setProcedimentNumero(121);
        assertEquals("N", red.obtenirProcuradors(escrit, "ORD", false).getIndTotsIntervinentsAmbProcurador());
        assertEquals(3, red.obtenirProcuradorsProcOrigen(audiencia(), "ORD", true).getProcuradorsList().size());
        SignaturaDTO signatura = new SignaturaDTO();
        // The bulk lookup fills the passed SignaturaDTO with a one-byte signature. A NIF it does
        // not accept is refused with a message that names that NIF.
        assertEquals(2, red.obtenirProcuradorsMassiu(escrit.getIdEscrit(), "12345678Z", new byte[]{1}, signatura)
            .getProcuradorsList().size());
        assertEquals(1, signatura.getSignatura().length);
        refusat("99999999R", () -> red.obtenirProcuradorsMassiu(escrit.getIdEscrit(), "99999999R", null, signatura));
    }

    @Test
    public void vinculacioIMigracio() throws Exception {

        Redtbescrit audiencia = audiencia();
        // Automatic linking returns 0 here, yet the audience escrit comes back with procedure
        // number 15.
        assertEquals(0, remot().vinculacioAutomaticaProcAudiencia());
        assertEquals(Integer.valueOf(15), red.obtenirEscrit(audiencia).getProcedimentNumero());
        Redtbescrit lliurat = audiencia();
        red.processarLliuramentSolicitudAudiencia(lliurat, LliuramentTest.particular("88888888Y"), "ca");
        // Manual association after an audience delivery yields type APE and the same number, 15.
        assertEquals("APE", red.associarSolicitudAudiencia(lliurat, "ca").getProcedimentCodiTipus());
        assertEquals(Integer.valueOf(15), red.obtenirEscrit(lliurat).getProcedimentNumero());
        Redtbescrit migrat = EscritTest.escrit("TEL");
        // Once number 130 of 2025 is saved, the migration batch must report one escrit and give it
        // type VRB.
        migrat.setProcedimentNumero(130);
        migrat.setProcedimentAny(2025);
        red.modificarEscrit(migrat);
        assertEquals(1, remot().processarEscritsMigracioProcediment());
        assertEquals("VRB", red.obtenirEscrit(migrat).getProcedimentCodiTipus());
    }
}
