/*
 * Exercises the listing of presented escrits from end to end. It covers the remote XML query by
 * unit and date range with its return codes, the batch that sends presented escrits to tramitació
 * along with the resend of documents, and the local listing and statistics methods keyed by a
 * LlistatEscritsDTO or EstadistiquesEscritsDTO. Test data comes from LliuramentTest.lliurat and
 * ProcedimentTest.audiencia. The bean, remote access and SQL counting come from REDEJBBase, so
 * each test builds on the shared database that earlier tests have already filled.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.dto.red.EstadistiquesEscritsDTO;
import cat.gencat.justicia.red.dto.red.LlistatEscritsDTO;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsPeticioDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsPeticioDocument.RedLlistatEscritsPresentatsPeticio;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsRetornDocument.RedLlistatEscritsPresentatsRetorn;
import cat.gencat.justicia.red.util.Utils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LlistatTest
    extends REDEJBBase {

    /**
     * Formatted once when the class loads, so every query here uses the same day string for both
     * ends of the range.
     */
    private static final String AVUI = Utils.getFormatedDate(new Date());

    /**
     * Builds the XMLBeans request, fills in the unit, the two date strings and the Catalan
     * language code, sends it through a new remote bean and returns the inner return element. The
     * dates stay raw strings so that tests can send malformed or reversed ranges and a null unit.
     */
    private static RedLlistatEscritsPresentatsRetorn consulta( String unitat, String inici, String fi ) throws Exception {

        RedLlistatEscritsPresentatsPeticioDocument document = RedLlistatEscritsPresentatsPeticioDocument.Factory.newInstance();
        RedLlistatEscritsPresentatsPeticio peticio = document.addNewRedLlistatEscritsPresentatsPeticio();
        peticio.setIdUnitat(unitat);
        peticio.setDataInici(inici);
        peticio.setDataFi(fi);
        peticio.setCodiIdioma("ca");
        return remot().redConsultaLlistatEscritsPresentats(document).getRedLlistatEscritsPresentatsRetorn();
    }

    private static boolean conte( List<?> files, Redtbescrit escrit ) {

        // Matches against the rows' text form. The trailing comma keeps escrit 1 from matching a
        // row that reads idEscrit=12.
        return files.toString().contains("idEscrit=" + escrit.getIdEscrit() + ",");
    }

    @Test
    public void consultaDeTra() throws Exception {

        Redtbescrit escrit = LliuramentTest.lliurat("TEL");
        RedLlistatEscritsPresentatsRetorn retorn = consulta("1", AVUI, AVUI);
        assertEquals("0", retorn.getCodiRetorn());
        assertEquals("Barcelona", retorn.getNomPartitJudicial());
        assertTrue(retorn.toString().contains(escrit.getNumRegistre()));
        // The angle brackets make this match the whole text of an element in the XML form, not
        // part of a longer name.
        assertTrue(retorn.toString().contains(">Marc Soler<"));
        // The first row's contador must equal the number of rows as text, for example "3" when
        // three rows come back.
        assertEquals("" + retorn.sizeOfEscritPresentatArray(), retorn.getEscritPresentatArray(0).getContador());
        // A well-formed range in the past gives -2. An end before the start, an impossible date
        // such as day 32 of month 13, or a null unit each give -1.
        assertEquals("-2", consulta("1", "01/01/2020", "02/01/2020").getCodiRetorn());
        assertEquals("-1", consulta("1", AVUI, "01/01/2020").getCodiRetorn());
        assertEquals("-1", consulta("1", "32/13/2026", AVUI).getCodiRetorn());
        assertEquals("-1", consulta(null, AVUI, AVUI).getCodiRetorn());
    }

    @Test
    public void llistesITramesesATra() throws Exception {

        // Drains whatever earlier tests left pending, so the counts below cover only the escrit
        // created next.
        remot().enviamentLlistatEscritsPresentatsTramitacio();
        Redtbescrit escrit = LliuramentTest.lliurat("TEL");
        assertEquals(1, remot().enviamentLlistatEscritsPresentatsTramitacio());
        assertEquals(1, compta("SELECT COUNT(*) FROM TRA_ESCRIT_PRESENTAT WHERE ID_ESCRIT = " + escrit.getIdEscrit()));
        // A second run finds nothing pending, so the same escrit is not sent twice.
        assertEquals(0, remot().enviamentLlistatEscritsPresentatsTramitacio());
        // Index 1 is the buit.pdf document, which lliurat adds with null content.
        Redtbdocument buit = (Redtbdocument) red.obtenirDocuments(escrit.getIdEscrit()).get(1);
        remot().obtenirReenviamentLlistatEscritsPresentats();
        // Run twice; the single mailbox row checked below shows that repeating the resend adds no
        // second message for the document.
        remot().obtenirReenviamentLlistatEscritsPresentats();
        assertEquals("A", red.obtenirDocument(buit.getIdDocument()).getEstatEnviament());
        // The space before the % keeps document 5 from also matching a message about document 50.
        assertEquals(1, compta("SELECT COUNT(*) FROM GDE_BUSTIA WHERE TEXT LIKE 'El document " + buit.getIdDocument() + " %'"));
    }

    @Test
    public void llistatsIEstadistiques() throws Exception {

        Redtbescrit escrit = LliuramentTest.lliurat("HIB");
        red.processarRegistreEscrit(escrit, "ca");
        Redtbescrit audiencia = ProcedimentTest.audiencia();
        red.processarLliuramentSolicitudExtranet(audiencia, "ca");
        LlistatEscritsDTO dto = new LlistatEscritsDTO();
        dto.setDataInici(new Date());
        dto.setDataFi(new Date());
        // Unit 2 is the unit that ProcedimentTest.audiencia gives its escrit.
        dto.setIdUnitat(2);
        // Before automatic linking, the audience escrit sits among those not yet distributed.
        // After linking, it must be listed as automatically linked and not as manually linked.
        assertTrue(conte(red.obtenirEscritsNoRepartitsPerArxivar(dto), audiencia));
        remot().vinculacioAutomaticaProcAudiencia();
        assertTrue(conte(red.obtenirEscritsAmbProcDestiAutomatic(dto), audiencia));
        assertFalse(conte(red.obtenirEscritsAmbProcDestiManual(dto), audiencia));
        dto.setIdUnitat(3);
        assertTrue(conte(red.obtenirEscritsGeneralRegistre(dto), escrit));
        dto.setIdUnitat(1);
        assertTrue(conte(red.processarCaratulesPresentades(dto), escrit));
        // Within colegi 8, the escrit must show under colegiat 102 in the procurator listing and
        // under 101 in the presented listing.
        dto.setIdColegi(8);
        dto.setCodiColegiat(102);
        assertTrue(conte(red.obtenirEscritsPerProcurador(dto), escrit));
        dto.setCodiColegiat(101);
        assertTrue(conte(red.obtenirEscritsPresentats(dto), escrit));
        dto.setIds("" + escrit.getIdEscrit());
        // With the escrit's id as the only entry, the result must be empty and the escrit must end
        // in state RET.
        assertTrue(red.canviaAEstatRetornat(dto).isEmpty());
        assertEquals("RET", red.obtenirEscrit(escrit).getEstat());
        assertEquals("S", red.obtenirRegEscritsAds(3, 1));
        EstadistiquesEscritsDTO estadistiques = new EstadistiquesEscritsDTO();
        estadistiques.setDataInici(new Date());
        estadistiques.setDataFi(new Date());
        Map<?, ?> fila = (Map<?, ?>) red.obtenirEscritsPresentatsTipusEscrit(estadistiques).get(0);
        // TOTAL is read as a Number because the JDBC type of a COUNT column differs between
        // databases. It must equal the count of every escrit that has a registration date.
        assertEquals(compta("SELECT COUNT(*) FROM REDTBESCRIT WHERE DATA_REGISTRE IS NOT NULL"), ((Number) fila.get("TOTAL")).intValue());
        assertEquals("APE", ((Map<?, ?>) red.obtenirEscritsPresentatsTipusProcediment(estadistiques).get(0)).get("PROCEDIMENT_CODI_TIPUS"));
        assertEquals(2, red.obtenirEscritsPresentatsJutjatDesti(estadistiques).size());
    }
}
