/*
 * Tests escrits, their copies and documents through the red EJB, and provides static builders that
 * AvisosTest also uses. escrit() inserts a fresh escrit of the given type with two copies in
 * college 8 and returns it with its generated id; copia() builds an unsaved copy; document()
 * inserts a PDF document whose file name also serves as its number. The tests rely on copies
 * coming back in insertion order and, where data is shared between tests, compare pending counts
 * as differences rather than absolute values.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.dto.gdo.RetornDocDTO;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EscritTest
    extends REDEJBBase {

    static Redtbescrit escrit( String tipus ) throws Exception {

        Redtbescrit escrit = new Redtbescrit();
        escrit.setTipusEscrit(tipus);
        escrit.setCodiTipusEscrit("TRA");
        escrit.setProcedimentIdUnitat(1);
        escrit.setProcedimentCodiTipus("ORD");
        escrit.setProcedimentNumero(120);
        escrit.setProcedimentAny(2026);
        escrit.setColegiAltaEscrit(8);
        escrit.setColegiatAltaEscrit(101);
        escrit.setNifSollicitant("12345678Z");
        escrit.setTrasllatCopies("S");
        // Inserting fills the escrit's id, which callers then use to read its copies and
        // documents.
        red.insertarEscrit(escrit, Arrays.asList(copia(102, "22222222J"), copia(103, "33333333P")));
        return escrit;
    }

    static RedtbescritCopia copia( int colegiat, String nif ) {

        RedtbescritCopia copia = new RedtbescritCopia();
        copia.setIdColegi(8);
        copia.setCodiColegiat(colegiat);
        copia.setNifProcurador(nif);
        return copia;
    }

    static Redtbdocument document( Redtbescrit escrit, String nom, byte[] contingut ) {

        Redtbdocument document = new Redtbdocument();
        document.setIdEscrit(escrit.getIdEscrit());
        // Document type 1 is what existeixTipusDocumentEscrit checks in documents().
        document.setIdTipusDocument(1);
        document.setNomFitxer(nom);
        document.setNumeroDocument(nom);
        document.setTipusFitxer("pdf");
        document.setContingut(contingut);
        red.insertarDocumentEscrit(document);
        return document;
    }

    @Test
    public void catalegITraduccions() throws Exception {

        assertEquals("Jutjat de Primera Instancia 1 de Barcelona", red.obtenirDescOrgan(1, "ca"));
        assertEquals("Barcelona", red.obtenirProcedimentPJudicial(2, "ca"));
        assertEquals("08019", red.obtenirCodiINE(8, "ca"));
        assertEquals("Pasaporte", red.obtenirTipusIdentificacio("es").get("PAS"));
        assertEquals(Arrays.asList("INI", "TRA"), red.obtenirTipusEscritUnitat(1));
        assertEquals("S", red.obtenirValidarPersonat("AUD", "PRO", "ORD"));
        assertEquals("N", red.obtenirMostraCasella("AUD", "ADV"));
        assertEquals(2, red.obtenirCodiCollegi("1").size());
        Redtbescrit escrit = red.obtenirEscrit(escrit("TEL"));
        // The descriptions are read back from the same object, so this call fills them in place,
        // in Spanish.
        red.obtenirTraduccionsEscritCached(escrit, "es");
        assertEquals("En elaboracion", escrit.getDescEstat());
        assertEquals("Escrito de tramite", escrit.getDescTipusEscrit());
        assertEquals("Juicio ordinario", escrit.getDescProcediment());
        assertEquals("Colegio de Procuradores de Barcelona", escrit.getNomCollegi());
    }

    @Test
    public void escritAmbCopies() throws Exception {

        Redtbescrit escrit = escrit("TEL");
        assertTrue(red.existeixEscrit(escrit.getIdEscrit()));
        List<RedtbescritCopia> copies = red.obtenirRedtbescritCopia(escrit.getIdEscrit());
        // Index 1 is the second copy inserted by escrit(), created in state PEN.
        assertEquals("PEN", copies.get(1).getEstat());
        copies.get(1).setCodiColegiat(104);
        red.modificarEscritCopia(copies.get(1));
        assertNotNull(red.obtenirEscritCopiaProcuradorComunicat(escrit.getIdEscrit(), 8, 104));
        red.esborrarCopiaEscrit(copies.get(0).getIdEscritCopia());
        assertEquals(1, red.obtenirRedtbescritCopia(escrit.getIdEscrit()).size());
        // Once the escrit is PRE, deleting its copies and the telematic escrit must leave both the
        // remaining copy and the PRE state in place.
        escrit.setEstat("PRE");
        red.modificarEscrit(escrit);
        red.esborrarRedtbEscritCopies(escrit.getIdEscrit());
        red.esborrarEscritTelematic(escrit);
        assertEquals(1, red.obtenirRedtbescritCopia(escrit.getIdEscrit()).size());
        assertEquals("PRE", red.obtenirEscrit(escrit).getEstat());
        Redtbescrit telematic = escrit("TEL");
        // A fresh escrit in its initial state is deleted together with its copies.
        red.esborrarEscritTelematic(telematic);
        assertFalse(red.existeixEscrit(telematic.getIdEscrit()));
        assertTrue(red.obtenirRedtbescritCopia(telematic.getIdEscrit()).isEmpty());
    }

    @Test
    public void documents() throws Exception {

        Redtbescrit escrit = escrit("TEL");
        Redtbdocument document = document(escrit, "demanda.pdf", new byte[]{1, 2});
        // A name or number already used in the escrit is refused with a message naming it; a new
        // one passes.
        refusat("demanda.pdf", () -> red.existeixNomNumeroDocument(escrit.getIdEscrit(), "annex", "demanda.pdf"));
        red.existeixNomNumeroDocument(escrit.getIdEscrit(), "annex", "annex.pdf");
        assertTrue(red.existeixTipusDocumentEscrit(escrit.getIdEscrit(), 1));
        assertArrayEquals(new byte[]{1, 2}, red.obtenirBytesDocument(escrit, red.obtenirDocument(document.getIdDocument())));
        Redtbdocument enviat = document(escrit, "annex.pdf", null);
        enviat.setIdDocumentum("0900000180000001");
        red.modificarDocument(enviat);
        // With no stored content but an idDocumentum set, the bytes come from the external store,
        // which the fixture makes 8 bytes long.
        assertEquals(8, red.obtenirBytesDocument(escrit, red.obtenirDocument(enviat.getIdDocument())).length);
        red.modificaEstatMassiuDocs(String.valueOf(escrit.getIdEscrit()));
        assertEquals("S", red.obtenirDocument(document.getIdDocument()).getIndValid());
        red.esborrarDocument(escrit, enviat);
        assertEquals(1, red.obtenirDocuments(escrit.getIdEscrit()).size());
        enviat.setIdDocumentum(null);
        // Without content or idDocumentum there is nothing to read, and the call is refused with a
        // message mentioning "contingut".
        refusat("contingut", () -> red.obtenirBytesDocument(escrit, enviat));
    }

    @Test
    public void copiesLlegidesIExportades() throws Exception {

        // The count is taken first because other tests leave pending copies for this NIF; only the
        // change of one is asserted.
        long pendents = red.obtenirNumCopiesPendentsProcurador("33333333P");
        Redtbescrit escrit = escrit("TEL");
        List<RedtbescritCopia> copies = red.obtenirRedtbescritCopia(escrit.getIdEscrit());
        assertEquals(pendents + 1, red.obtenirNumCopiesPendentsProcurador("33333333P"));
        // Marking the copy read sets state LLE and a reading date, and it drops out of the pending
        // count.
        red.modificarEstatEscritCopia(String.valueOf(copies.get(1).getIdEscritCopia()));
        RedtbescritCopia llegida = (RedtbescritCopia) red.obtenirRedtbescritCopiaXA(escrit.getIdEscrit()).get(1);
        assertEquals("LLE", llegida.getEstat());
        assertNotNull(llegida.getDataLectura());
        assertEquals(pendents, red.obtenirNumCopiesPendentsProcurador("33333333P"));
        // Copy ids are passed as one comma-separated string, and the return value is the number
        // exported.
        assertEquals(2, red.processarExportarEscrits(copies.get(0).getIdEscritCopia() + "," + llegida.getIdEscritCopia()));
        assertEquals("EXP", ((RedtbescritCopia) red.obtenirRedtbescritCopia(escrit.getIdEscrit()).get(1)).getEstat());
    }

    @Test
    public void baixarDocument() throws Exception {

        RetornDocDTO document = red.obtenirBaixarDoc("0900000180000001", "U101", "1");
        assertEquals("application/pdf", document.getContentType());
        assertEquals(8, document.getContingut().length);
        // The same document id with "2" instead of "1" as the third argument must be refused, with
        // a message naming the id.
        refusat("0900000180000001", () -> red.obtenirBaixarDoc("0900000180000001", "U101", "2"));
    }
}
