/*
 * Tests administration operations of the red EJB inherited from REDEJBBase against seeded data:
 * properties and parameterised messages, certificate NIF extraction, current file formats and
 * their translation cache, user profiles, yearly numerators, working-day calculation and the
 * remote debug call. Failures are checked through the inherited refusat helper, and direct SQL
 * runs through compta. validacioPropietats changes a stored property and restores it in a finally
 * block, so later tests still see the seeded value.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.Redtbperfil;
import cat.gencat.justicia.red.model.RedvwformatFitxer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.Test;

public class AdministracioTest
    extends REDEJBBase {

    /**
     * Base64 certificate fixture; nifCertificat expects the NIF asserted there to come out of it.
     */
    private static final String CERTIFICAT = "MIHbMIGOAgEBMAUGAytlcDAaMRgwFgYDVQQFEw9JRENFUy0xMjM0NTY3OFowHhcNMjYxMjExMDU0NjUyWhcNMzYxMjA4MDU0NjUyWjAaMRgwFgYDVQQFEw9JRENFUy0xMjM0NTY3OFowKjAFBgMrZXADIQBtw+1HfO/Ydlo0pKePvR6iz6pCAg6S7VqS+cCXaAit7jAFBgMrZXADQQA1uxp6nZnOr365Mrm9g4voW1N+wCnNzkd2IEvIlowVc+3XDQMgdMQBksuJBys4dVL58uiaV97qj5TZHN9CDLwM";

    @Test
    public void propietatsIMissatges() throws Exception {

        assertEquals("C", red.obtenirPropietat("IND_TRASLLAT_COPIA"));
        // An unknown property yields null, while an unknown message key below is refused.
        assertNull(red.obtenirPropietat("NO_EXISTEIX"));
        Map<String, String> params = new HashMap<>();
        params.put("nom", "Anna");
        params.put("aplicacio", "RED");
        // The nom and aplicacio entries fill the placeholders of the Spanish BENVINGUDA template.
        assertEquals("Bienvenido, Anna, a RED", red.obtenirMissatge("BENVINGUDA", "WEB", "es", params));
        refusat("NO_EXISTEIX", () -> red.obtenirMissatge("NO_EXISTEIX", "WEB", "ca", params));
        assertEquals("http://localhost:8080/aoc", red.obteDadesConnexio().getUrl());
    }

    @Test
    public void validacioPropietats() throws Exception {

        red.obtenirValidacioPropietats();
        // Clearing AOC_USUARI must make the second validation fail with an EJBException whose
        // cause names that key.
        compta("UPDATE REDTBPROPIETAT SET VALOR = NULL WHERE CODI = 'AOC_USUARI'");
        try {
            red.obtenirValidacioPropietats();
            fail();
        } catch (EJBException e) {
            assertTrue(String.valueOf(e.getCause()).contains("AOC_USUARI"));
        } finally {
            // Restoring the value in finally keeps the shared data intact even when the assertions
            // fail.
            compta("UPDATE REDTBPROPIETAT SET VALOR = 'red' WHERE CODI = 'AOC_USUARI'");
        }
    }

    @Test
    public void nifCertificat() throws Exception {

        assertEquals("12345678Z", red.obtenirNifCertificat(CERTIFICAT));
        // A short Base64 string that is not a certificate must be refused.
        refusat("Certificat incorrecte", () -> red.obtenirNifCertificat("AA=="));
    }

    @Test
    public void formatsFitxers() {

        List<RedvwformatFitxer> formats = red.obtenirFormatsFitxersVigents("ca");
        assertEquals(2, formats.size());
        assertEquals("Document PDF", formats.get(0).getDescripcio());
        // Listing the formats fills the "traduccions" cache under the key type|code|language.
        assertNotNull(red.obtenirCacheManager().getCache("traduccions").get("FORMAT_FITXER|pdf|ca"));
        // "doc" is not a current format, so the lookup yields null.
        assertNull(red.obtenirFormatFitxerVigent("doc"));
        assertEquals("text/xml", red.obtenirFormatFitxerVigent("xml").getContentType());
        assertEquals("application/pdf", red.obtenirContentType("pdf"));
        assertTrue(red.obtenirInLine("pdf"));
    }

    @Test
    public void perfils() {

        // Groups are passed as one comma-separated string; a null second filter returns both
        // seeded profiles.
        assertEquals(2, red.obtenirPerfilsRED("PROC,ADV", null).size());
        assertEquals("87654321X", ((Redtbperfil) red.obtenirPerfilsRED("PROC,ADV", "ADV").get(0)).getIdUsuari());
        Redtbperfil perfil = new Redtbperfil();
        perfil.setIdUsuari("11111111H");
        perfil.setIdGrup("PROC");
        perfil.setIdColegi(17);
        assertFalse(red.existeixPerfil(perfil));
        red.insertarPerfil(perfil, false);
        assertTrue(red.existeixPerfil(perfil));
        // Re-inserting with the flag set and college 25 must leave the stored profile matching the
        // new college, as the read-back below shows.
        perfil.setIdColegi(25);
        red.insertarPerfil(perfil, true);
        Redtbperfil llegit = new Redtbperfil();
        llegit.setIdUsuari("11111111H");
        red.obtenirPerfil(llegit);
        assertEquals(perfil, llegit);
        assertEquals(Integer.valueOf(25), red.obtenirCollegi("11111111H"));
        assertEquals(Integer.valueOf(1), red.obtenirAccesAudiencia("2"));
    }

    @Test
    public void numeradors() throws Exception {

        // Two calls in different months of the same year draw consecutive numbers, so the counter
        // runs per year.
        assertEquals("2030/000001", red.processarAltaNouValorSollicitud(data("2030-03-01")));
        assertEquals("2030/000002", red.processarAltaNouValorSollicitud(data("2030-05-01")));
        assertEquals("0801942001/2030/000001", red.processarAltaNouValorRegistre(data("2030-03-01"), "0801942001", false));
        // The call with the flag set must return the same first number as the one before it, so it
        // must not advance the counter.
        assertEquals("0801942001/2030/000001", red.processarAltaNouValorRegistre(data("2030-03-01"), "0801942001", true));
    }

    @Test
    public void seguentDiaHabil() throws Exception {

        Redtbescrit escrit = new Redtbescrit();
        escrit.setDataLliurament(data("2026-12-31"));
        // The expected value is the next working day that the seeded calendar yields for this
        // delivery date.
        assertEquals(data("2027-01-04"), red.obtenirSeguentDiaHabil(escrit));
    }

    @Test
    public void metodeRemotDebug() throws Exception {

        assertTrue(remot().processarMetodeRemotDebug().startsWith("Estoy en el EJB"));
    }
}
