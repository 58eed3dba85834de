/*
 * Reads and writes professional and person records in the GPP_PROFESSIONAL and GPP_PERSONA tables,
 * issuing SQL through helpers inherited from BaseBO (valor, llista, un, compta, inserir) and its
 * jdbcTemplate. Single-professional lookups go through the private professional method, which
 * appends a WHERE condition and turns a missing row into a JusticiaBusinessException. The list
 * methods share the COLABORADORS query, whose colegiat filter accepts null to cover a whole
 * college. Person rows are matched by identification type and number, and collaborator rows carry
 * IND_COLABORADOR = 'S'.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.GestioProfessionalsBO;
import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.Redtbparticular;

import es.tsystems.gpp.model.xmlbeans.GppConsultaIdentificadorProfessionalRetornDocument;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

public class GestioProfessionalsBOImpl
    extends BaseBO
    implements GestioProfessionalsBO {

    /**
     * Condition on collegiate code, then college id, with a leading space because it is appended
     * straight after WHERE; callers must pass colegiat before colegi.
     */
    private static final String PROFESSIONAL = " CODI_COLEGIAT = ? AND ID_COLEGI = ?";

    /**
     * COALESCE(?, CODI_COLEGIAT) makes the second parameter optional: with null the test becomes
     * CODI_COLEGIAT = CODI_COLEGIAT, which holds for every row whose code is not null, so (8,
     * null) lists every professional of college 8; callers append further AND clauses and ORDER
     * BY.
     */
    private static final String COLABORADORS =
        "SELECT * FROM GPP_PROFESSIONAL WHERE ID_COLEGI = ? AND CODI_COLEGIAT = COALESCE(?, CODI_COLEGIAT)";

    public BigInteger insertarColaboradorGPP( Redtbescrit redtbescrit ) {

        // The INSERT copies the particular's identification and names into GPP_PERSONA with
        // IND_COLABORADOR set to 'S', and SELECT FROM FINAL TABLE returns the ID_PERSONA of the
        // inserted row in the same statement.
        return valor(BigInteger.class, "SELECT ID_PERSONA FROM FINAL TABLE (INSERT INTO GPP_PERSONA (TIPUS_IDENTIFICACIO,"
            + " IDENTIFICACIO, NOM, COGNOM1, COGNOM2, IND_COLABORADOR) SELECT TIPUS_IDENTIFICACIO, IDENTIFICACIO, NOM, COGNOM1,"
            + " COGNOM2, 'S' FROM REDTBPARTICULAR WHERE ID_PARTICULAR = ?)", redtbescrit.getIdParticular());
    }

    public Integer insertarParticularGPP( Redtbparticular redtbparticular ) {

        return inserir("GPP_PERSONA", "ID_PERSONA", redtbparticular);
    }

    public Integer modificarNomParticularGPP( Redtbparticular redtbparticular ) {

        // Returns the count of updated rows; rows are matched by identification type and number,
        // so a person absent from GPP_PERSONA yields 0.
        return this.jdbcTemplate.update("UPDATE GPP_PERSONA SET NOM = ?, COGNOM1 = ?, COGNOM2 = ? WHERE TIPUS_IDENTIFICACIO = ?"
            + " AND IDENTIFICACIO = ?", redtbparticular.getNom(), redtbparticular.getCognom1(), redtbparticular.getCognom2(),
                                        redtbparticular.getTipusIdentificacio(), redtbparticular.getIdentificacio());
    }

    public List<ProfessionalDTO> obtenirCollaborador( Integer colegi, Integer colegiat, String codiIdioma ) {

        // colegiat may be null to list the whole college, ordered by collegiate code.
        return llista(ProfessionalDTO.class, COLABORADORS + " ORDER BY CODI_COLEGIAT", colegi, colegiat);
    }

    public String obtenirDniProfessional( String idUsuari, String tipusProfessional )
        throws JusticiaBusinessException {

        // Matches by user id and professional type and returns the NIF; no match throws through
        // professional.
        return professional(" ID_USUARI = ? AND TIPUS_PROFESSIONAL = ?", idUsuari, tipusProfessional).getNif();
    }

    public GppConsultaIdentificadorProfessionalRetornDocument obtenirIdentificadorProfessional( String colegiatAltaEscrit, Integer idColegi ) {

        GppConsultaIdentificadorProfessionalRetornDocument document =
            GppConsultaIdentificadorProfessionalRetornDocument.Factory.newInstance();
        // Wraps the ID_USUARI found for the collegiate code and college in a fresh XMLBeans
        // response; arguments go colegiat first to match PROFESSIONAL.
        document.addNewGppConsultaIdentificadorProfessionalRetorn().setIdentificador(
            valor(String.class, "SELECT ID_USUARI FROM GPP_PROFESSIONAL WHERE" + PROFESSIONAL, colegiatAltaEscrit, idColegi));
        return document;
    }

    public String[] obtenirNomCognomsCollaborador( Integer colegiAltaEscrit, Integer colegiatAltaEscrit, String idiomaColegiat )
        throws JusticiaBusinessException {

        // Arguments are swapped relative to this method's signature because PROFESSIONAL expects
        // colegiat before colegi.
        ProfessionalDTO professional = professional(PROFESSIONAL, colegiatAltaEscrit, colegiAltaEscrit);
        return new String[]{professional.getNom(), professional.getCognom1(), professional.getCognom2()};
    }

    public List<ProfessionalDTO> obtenirNomCognomsCollaboradorPerNom( Integer colegi, Integer colegiat, String nom, String tipusCollaborador, String codiIdioma ) {

        // CONCAT_WS joins name and surnames with single spaces, and UPPER on both sides with %
        // around the text gives a case-insensitive substring match, so nom 'roca' matches a
        // surname 'Roca'; a % or _ inside nom also acts as a LIKE wildcard. Arguments follow
        // placeholder order: college, optional colegiat, type, text.
        return llista(ProfessionalDTO.class, COLABORADORS + " AND TIPUS_PROFESSIONAL = ? AND UPPER(CONCAT_WS(' ', NOM, COGNOM1, COGNOM2))"
            + " LIKE UPPER('%' || ? || '%') ORDER BY CODI_COLEGIAT", colegi, colegiat, tipusCollaborador, nom);
    }

    public String[] obtenirNomCognomsPersona( String codiTipusDocum, String tipusIdentificacio, String identificacio, String codiIdioma )
        throws JusticiaBusinessException {

        // A null result means no person has this identification type and number, and the check
        // below turns it into an exception naming the number.
        ProfessionalDTO persona = un(ProfessionalDTO.class, "SELECT * FROM GPP_PERSONA WHERE TIPUS_IDENTIFICACIO = ?"
            + " AND IDENTIFICACIO = ?", tipusIdentificacio, identificacio);
        if (persona == null) {
            throw new JusticiaBusinessException("GPP no coneix la persona " + identificacio);
        }
        return new String[]{persona.getNom(), persona.getCognom1(), persona.getCognom2()};
    }

    public String obtenirNomCognomsProfessional( Integer colegiatAltaEscrit, Integer idColegi )
        throws JusticiaBusinessException {

        // Same lookup as obtenirNomCognomsCollaborador, with arguments already in colegiat, colegi
        // order.
        ProfessionalDTO professional = professional(PROFESSIONAL, colegiatAltaEscrit, idColegi);
        // The second surname and its space are dropped when null: name A, surname B and no second
        // surname give "A B".
        return professional.getNom() + " " + professional.getCognom1()
            + (professional.getCognom2() == null ? "" : " " + professional.getCognom2());
    }

    public boolean obtenirSiExisteixColaborador( String codiIdentificacio, String tipusIdentificacio ) {

        // Counts only rows flagged as collaborators, such as those written by
        // insertarColaboradorGPP; a matching identification without the flag gives false.
        return compta("SELECT COUNT(*) FROM GPP_PERSONA WHERE IDENTIFICACIO = ? AND TIPUS_IDENTIFICACIO = ?"
            + " AND IND_COLABORADOR = 'S'", codiIdentificacio, tipusIdentificacio) > 0;
    }

    /**
     * Shared single-row lookup: condicio is appended after WHERE and must start with a space, and
     * args fill its placeholders in order.
     */
    private ProfessionalDTO professional( String condicio, Object... args )
        throws JusticiaBusinessException {

        ProfessionalDTO professional = un(ProfessionalDTO.class, "SELECT * FROM GPP_PROFESSIONAL WHERE" + condicio, args);
        if (professional == null) {
            // Arrays.toString lists the arguments, so colegiat 999 in college 8 gives a message
            // ending "[999, 8]".
            throw new JusticiaBusinessException("GPP no coneix el professional " + Arrays.toString(args));
        }
        return professional;
    }
}
