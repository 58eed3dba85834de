/*
 * Covers delivery of escrits: telematic delivery that registers at once, and hybrid delivery that
 * waits for processarRegistreEscrit. It also covers sending pending documents, delivery for
 * audiences and in bulk, saving applicants, and the asynchronous signature reply through the
 * remote XML interface. The package-level helpers particular and lliurat also supply data to
 * LlistatTest and ProcedimentTest. Each test starts from a fresh escrit built by
 * EscritTest.escrit, on top of whatever the shared database already holds.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.Redtbparticular;
import cat.gencat.justicia.red.model.Redtbperfil;
import cat.gencat.justicia.red.model.Redtbtramesa;
import cat.gencat.justicia.red.model.xmlbeans.RedSignaturaAsincronaPeticioDocument;

import java.io.File;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;

public class LliuramentTest
    extends REDEJBBase {

    /**
     * Builds an unsaved applicant with NIF-type identification and a fixed first name. Tests pass
     * a different identification each time, and sollicitant shows that repeating one reuses the
     * row already saved.
     */
    static Redtbparticular particular( String identificacio ) {

        Redtbparticular particular = new Redtbparticular();
        particular.setTipusIdentificacio("NIF");
        particular.setIdentificacio(identificacio);
        particular.setNom("Joan");
        return particular;
    }

    /**
     * Attaches a one-byte document and then a document with null content, and only afterwards
     * delivers with a new applicant. Later code reads these as documents 0 and 1 respectively.
     */
    static Redtbescrit lliurat( String tipus ) throws Exception {

        Redtbescrit escrit = EscritTest.escrit(tipus);
        EscritTest.document(escrit, "demanda.pdf", new byte[]{7});
        EscritTest.document(escrit, "buit.pdf", null);
        red.processarLliuramentSolicitud(escrit, particular("44444444A"), null, "ca");
        return escrit;
    }

    @Test
    public void lliuramentTelematic() throws Exception {

        Redtbescrit escrit = lliurat("TEL");
        Redtbescrit desat = red.obtenirEscrit(escrit);
        // A telematic delivery leaves the escrit presented (PRE) at once, whereas a hybrid one
        // stays PEN until it is registered.
        assertEquals("PRE", desat.getEstat());
        // Request numbers are four digits, a slash and six digits, such as 1234/000056.
        assertTrue(desat.getNumSollicitud().matches("\\d{4}/\\d{6}"));
        assertTrue(desat.getNumRegistre().startsWith("0801942001/"));
        // The copy-reading deadline is set to the service's next working day for this escrit.
        assertEquals(red.obtenirSeguentDiaHabil(desat), desat.getDataTerminiLecturaCopia());
        assertNotNull(desat.getIdParticular());
        List<Redtbdiligencia> diligencies = red.obtenirDiligencies(escrit.getIdEscrit());
        // Delivery creates three diligences, the last of type DIL_TRA, and the DIL_SOL diligence
        // quotes the register number.
        assertEquals(3, diligencies.size());
        assertEquals("DIL_TRA", diligencies.get(2).getTipusDiligencia());
        assertTrue(red.obtenirDiligenciaDilSol(escrit.getIdEscrit()).getText().contains(desat.getNumRegistre()));
        List<Redtbdocument> documents = red.obtenirDocuments(escrit.getIdEscrit());
        // After delivery, the first document is marked E and its entity no longer holds the bytes,
        // yet obtenirBytesDocument still returns them.
        assertEquals("E", documents.get(0).getEstatEnviament());
        assertNull(documents.get(0).getContingut());
        assertArrayEquals(new byte[]{7}, red.obtenirBytesDocument(desat, documents.get(0)));
        // Sending the pending list marks the second document, the one without content, as X.
        red.enviamentLlistaEscritsPendents(desat);
        assertEquals("X", red.obtenirDocument(documents.get(1).getIdDocument()).getEstatEnviament());
        Redtbperfil perfil = new Redtbperfil();
        perfil.setIdColegi(8);
        // The profile carries colegi 8. The zip must hold three entries, with the DIL_SOL entry
        // named after that diligence's id.
        File zip = red.obtenirZipDiligencies(perfil, "dil.zip", "" + escrit.getIdEscrit(), "ca");
        // try-with-resources closes the zip even when an assertion fails.
        try (ZipFile entrades = new ZipFile(zip)) {
            assertEquals(3, entrades.size());
            assertNotNull(entrades.getEntry("DIL_SOL_" + diligencies.get(0).getIdDiligencia() + ".txt"));
        }
    }

    @Test
    public void lliuramentHibridIRegistre() throws Exception {

        Redtbescrit escrit = lliurat("HIB");
        // Hybrid delivery waits in PEN; registering it moves the escrit to PRE and marks its first
        // document E.
        assertEquals("PEN", red.obtenirEscrit(escrit).getEstat());
        red.processarRegistreEscrit(escrit, "ca");
        assertEquals("PRE", red.obtenirEscrit(escrit).getEstat());
        assertEquals("E", ((Redtbdocument) red.obtenirDocuments(escrit.getIdEscrit()).get(0)).getEstatEnviament());
    }

    @Test
    public void enviamentSenseRegistre() throws Exception {

        // This escrit is never delivered or registered, so sending it records error code 2 on its
        // document while still counting one send attempt.
        Redtbescrit escrit = EscritTest.escrit("TEL");
        EscritTest.document(escrit, "demanda.pdf", new byte[]{7});
        red.enviamentLlistaEscritsPendents(escrit);
        Redtbdocument document = (Redtbdocument) red.obtenirDocuments(escrit.getIdEscrit()).get(0);
        assertEquals(Short.valueOf((short) 2), document.getCodiError());
        assertEquals(Integer.valueOf(1), document.getNumEnviaments());
    }

    @Test
    public void lliuramentsAudienciaIMassiu() throws Exception {

        Redtbescrit audiencia = EscritTest.escrit("TEL");
        // An audience delivery creates a single diligence, unlike the three of a telematic
        // delivery.
        red.processarLliuramentSolicitudAudiencia(audiencia, particular("55555555K"), "ca");
        assertEquals(1, red.obtenirDiligencies(audiencia.getIdEscrit()).size());
        Redtbescrit primer = EscritTest.escrit("TEL");
        Redtbescrit segon = EscritTest.escrit("TEL");
        SignaturaDTO signatura = new SignaturaDTO();
        // Both ids go in one comma-separated string. The second escrit ends up presented with its
        // deadline and the first gets the usual three diligences, so both are processed.
        signatura.setIdsEscrits(primer.getIdEscrit() + "," + segon.getIdEscrit());
        signatura.setCodiIdioma("ca");
        red.processarLliuramentMassiu(signatura);
        Redtbescrit lliurat = red.obtenirEscrit(segon);
        assertEquals("PRE", lliurat.getEstat());
        assertEquals(red.obtenirSeguentDiaHabil(lliurat), lliurat.getDataTerminiLecturaCopia());
        assertEquals(3, red.obtenirDiligencies(primer.getIdEscrit()).size());
    }

    @Test
    public void sollicitant() throws Exception {

        Redtbparticular particular = particular("66666666Q");
        // Saving the same NIF again through the audience path gives the second object the first
        // one's id instead of a new row.
        red.desaParticular(particular);
        Redtbparticular mateix = particular("66666666Q");
        red.desaParticularAudiencia(mateix);
        assertEquals(particular.getIdParticular(), mateix.getIdParticular());
        // A blank identification is refused; only the start of the word is looked for in the
        // message.
        refusat("identificaci", () -> red.desaParticular(particular(" ")));
        assertEquals("S", red.obtenirIndIdentificat("NIF"));
        // An unknown identification type is refused with a message that names it.
        refusat("XXX", () -> red.obtenirIndIdentificat("XXX"));
        assertEquals(2, red.obtenirEstatsAvisExporta("ESTATS_AVIS_EXPORTA").size());
    }

    private static String signaturaAsinc( Object idEscrit ) throws Exception {

        return remot().signaturaAsincResposta(RedSignaturaAsincronaPeticioDocument.Factory.parse("<RedSignaturaAsincronaPeticio xmlns="
            + "'http://red.justicia.gencat.cat/model/xmlbeans'><idEscrit>" + idEscrit + "</idEscrit><xadesResponse>signat</xadesResponse>"
            + "</RedSignaturaAsincronaPeticio>")).getRedSignaturaAsincronResposta().getCodiControl();
    }

    @Test
    public void signaturaAsincrona() throws Exception {

        Integer idEscrit = EscritTest.escrit("TEL").getIdEscrit();
        // Until the escrit XML and the applicant's signature are both saved, the reply is -500;
        // once both are saved it is 0.
        assertEquals("-500", signaturaAsinc(idEscrit));
        red.desarEscritXML(new byte[]{1}, idEscrit);
        red.desarSignaturaSollicitant(new byte[]{2}, idEscrit);
        assertEquals("0", signaturaAsinc(idEscrit));
        // The remittance keeps the applicant's signature bytes and stores the text of the signing
        // reply.
        Redtbtramesa tramesa = red.obtenirRemesaEscrit(idEscrit);
        assertArrayEquals(new byte[]{2}, tramesa.getSignatura());
        assertTrue(tramesa.getResposta().contains("signat"));
        // A non-numeric id gives -1.
        assertEquals("-1", signaturaAsinc("abc"));
    }
}
