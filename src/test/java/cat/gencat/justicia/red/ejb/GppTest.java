/*
 * Tests the GPP professional and person lookups of GestioProfessionalsBOImpl through the red EJB
 * against seeded professionals in college 8. professionals covers name, NIF and list queries,
 * including the null colegiat filter and the case-insensitive name search. persones inserts and
 * renames a person, then turns a saved particular into a collaborator and checks that the
 * collaborator flag becomes visible.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.Redtbparticular;

import org.junit.Test;

public class GppTest
    extends REDEJBBase {

    @Test
    public void professionals() throws Exception {

        assertEquals("Marc Soler", red.obtenirNomCognomsProfessional(102, 8));
        // The missing collegiate number appears in the refusal because the lookup lists its
        // arguments in the message.
        refusat("999", () -> red.obtenirNomCognomsProfessional(999, 8));
        assertEquals("22222222J", red.obtenirDniProfessional("U102", "PRO"));
        assertArrayEquals(new String[]{"Laia", "Roca", "Mas"}, red.obtenirNomCognomsCollaborador(8, 103, "ca"));
        // A null colegiat lists all three professionals of college 8 through the COALESCE filter.
        assertEquals(3, red.obtenirCollaborador(8, null, "ca").size());
        assertEquals("33333333P",
                     ((ProfessionalDTO) red.obtenirNomCognomsCollaboradorPerNom(8, null, "roca", "PRO", "ca").get(0)).getNif());
    }

    @Test
    public void persones() throws Exception {

        Redtbparticular particular = LliuramentTest.particular("12121212A");
        assertNotNull(red.insertarParticularGPP(particular));
        particular.setNom("Jordi");
        // One row must be updated, matched by identification type and number.
        assertEquals(Integer.valueOf(1), red.modificarNomParticularGPP(particular));
        assertEquals("Jordi", red.obtenirNomCognomsPersona("DNI", "NIF", "12121212A", "ca")[0]);
        Redtbparticular sollicitant = LliuramentTest.particular("13131313B");
        red.desaParticular(sollicitant);
        Redtbescrit escrit = new Redtbescrit();
        escrit.setIdParticular(sollicitant.getIdParticular());
        // Before insertarColaboradorGPP the person has no row flagged IND_COLABORADOR = 'S', so
        // the check is false.
        assertFalse(red.obtenirSiExisteixColaborador("13131313B", "NIF"));
        // The collaborator row is copied from the saved particular through the escrit's
        // idParticular.
        assertNotNull(red.insertarColaboradorGPP(escrit));
        assertTrue(red.obtenirSiExisteixColaborador("13131313B", "NIF"));
    }
}
