/*
 * Answers procedure and professional queries against TRA_PROCEDIMENT, TRA_PROFESSIONAL and
 * REDVWUNI, and records delivered documents in DOCUMENTUM_DOC. Most reads go through procediments,
 * which appends a condition to a fixed SELECT, and professionals, which filters by procedure,
 * professional type and optionally the applicant's NIF. propi and origen build the four procedure
 * key arguments, either from the writ's own procedure or from its origin procedure. Those arrays
 * are passed as the positional arguments for the inherited PROCEDIMENT condition.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.TramitacioBO;
import cat.gencat.justicia.red.dto.red.EscritCorrectaDTO;
import cat.gencat.justicia.red.dto.red.ProcedimentsDTO;
import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.dto.red.TraRecepcioLlistaEscritsRetornDTO;
import cat.gencat.justicia.red.helper.TramitacioHelper;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;

import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument;
import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument.TraConsultaLlistatProcedimentsRetorn;
import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument.TraConsultaLlistatProcedimentsRetorn.Procediment;

import java.util.ArrayList;
import java.util.List;

public class TramitacioBOImpl
    extends BaseBO
    implements TramitacioBO {

    public Integer obtenirCollegiByIdUnitatDestiEscrit( Integer procedimentIdUnitat ) {

        return valor(Integer.class, "SELECT ID_COLEGI FROM REDVWUNI WHERE ID_UNITAT = ?", procedimentIdUnitat);
    }

    /**
     * Maps a TRA_PROCEDIMENT row onto Redtbescrit. A CCD with no row raises a business exception
     * instead of returning null.
     */
    public Redtbescrit obtenirConsultaDemandaCCD( String ccd, String idioma )
        throws JusticiaBusinessException {

        Redtbescrit procediment = un(Redtbescrit.class, "SELECT * FROM TRA_PROCEDIMENT WHERE CCD = ?", ccd);
        if (procediment == null) {
            throw new JusticiaBusinessException("No hi ha cap procediment amb el CCD " + ccd);
        }
        return procediment;
    }

    /**
     * A writ without a registry number returns code -2 at once, and no document is touched.
     * Otherwise codiRetorn keeps the int default 0. Each document with content gets a derived id
     * and is inserted; each document with null content is reported as erroneous. An empty list
     * gives two empty arrays.
     */
    public TraRecepcioLlistaEscritsRetornDTO obtenirEnviamentLlistaEscrits( Redtbescrit redtbescrit, List<Redtbdocument> documentsList ) {

        TraRecepcioLlistaEscritsRetornDTO retorn = new TraRecepcioLlistaEscritsRetornDTO();
        if (redtbescrit.getNumRegistre() == null) {
            retorn.setCodiRetorn(-2);
            return retorn;
        }
        List<EscritCorrectaDTO> correctes = new ArrayList<EscritCorrectaDTO>();
        List<Redtbdocument> erronis = new ArrayList<Redtbdocument>();
        for (Redtbdocument document : documentsList) {
            if (document.getContingut() == null) {
                erronis.add(document);
            } else {
                EscritCorrectaDTO correcta = new EscritCorrectaDTO();
                correcta.setIdDocument(String.valueOf(document.getIdDocument()));
                // The id is 09 followed by the document id padded to 14 digits. Id 123 becomes
                // 0900000000000123, sixteen characters.
                correcta.setIdDocumentum(String.format("09%014d", document.getIdDocument()));
                // The insert runs inside the loop, so a failure partway leaves the earlier
                // documents already inserted.
                this.jdbcTemplate.update("INSERT INTO DOCUMENTUM_DOC VALUES (?, ?, ?, ?)", correcta.getIdDocumentum(),
                                         redtbescrit.getProcedimentIdUnitat(), document.getNomFitxer(), document.getContingut());
                correctes.add(correcta);
            }
        }
        retorn.setEscritCorrectaDTO(correctes.toArray(new EscritCorrectaDTO[0]));
        // The helper builds a separate DTO only to supply the erroneous array; its other fields
        // are discarded.
        retorn.setEscritErroniDTO(TramitacioHelper.adaptaDocumentsIncorrectes(erronis).getEscritErroniDTO());
        return retorn;
    }

    public List<Redtbescrit> obtenirProcedimentsAudienciaTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) {

        // String.replace rewrites each " = ?" in PROCEDIMENT to "_ORIGEN = ?", so the compared
        // columns become their origin counterparts. Binding the writ's origin key then finds
        // procedures that share that origin.
        return procediments(PROCEDIMENT.replace(" = ?", "_ORIGEN = ?"),
                            origen(redtbescrit, redtbescrit.getProcedimentCodiTipusOrigen()));
    }

    /**
     * Builds an XMLBeans reply listing every procedure that has an origin unit, with return code
     * "0". An empty result still yields code "0" with no Procediment entries.
     */
    public TraConsultaLlistatProcedimentsRetornDocument obtenirProcedimentsGeneratsAudiencia() {

        TraConsultaLlistatProcedimentsRetornDocument document = TraConsultaLlistatProcedimentsRetornDocument.Factory.newInstance();
        TraConsultaLlistatProcedimentsRetorn retorn = document.addNewTraConsultaLlistatProcedimentsRetorn();
        retorn.setCodiRetorn("0");
        // The condition starts with a space because procediments appends it directly after WHERE.
        for (Redtbescrit escrit : procediments(" PROCEDIMENT_ID_UNITAT_ORIGEN IS NOT NULL")) {
            Procediment procediment = retorn.addNewProcediment();
            procediment.setIdUnitat(escrit.getProcedimentIdUnitat());
            procediment.setCodiTipus(escrit.getProcedimentCodiTipus());
            procediment.setNumero(escrit.getProcedimentNumero());
            procediment.setAnyProcediment(escrit.getProcedimentAny());
            procediment.setIdUnitatOrigen(escrit.getProcedimentIdUnitatOrigen());
            procediment.setCodiTipusOrigen(escrit.getProcedimentCodiTipusOrigen());
            procediment.setNumeroOrigen(escrit.getProcedimentNumeroOrigen());
            procediment.setAnyOrigen(escrit.getProcedimentAnyOrigen());
        }
        return document;
    }

    public List<Redtbescrit> obtenirProcedimentsOrigenTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) {

        // Binds the writ's origin key to the plain PROCEDIMENT condition, which finds the origin
        // procedure itself rather than procedures derived from it.
        return procediments(PROCEDIMENT, origen(redtbescrit, redtbescrit.getProcedimentCodiTipusOrigen()));
    }

    public List<Redtbescrit> obtenirProcedimentsPerNIG( Redtbescrit escritResguard, String codiIdioma ) {

        return procediments(" NIG = ?", escritResguard.getNig());
    }

    public List<Redtbescrit> obtenirProcedimentsTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) {

        // Binds the writ's own key, so this finds the procedure the writ belongs to.
        return procediments(PROCEDIMENT, propi(redtbescrit, redtbescrit.getProcedimentCodiTipus()));
    }

    /**
     * Lists procurators (PRO) of the writ's own procedure. With indObtenirTotsColaboradors false,
     * the applicant's own NIF is excluded.
     */
    public ProcedimentsDTO obtenirProcuradors( Redtbescrit escrit, String procedimentCodiTipus, boolean indObtenirTotsColaboradors ) {

        ProcedimentsDTO procediments = new ProcedimentsDTO();
        procediments.setProcuradorsList(professionals(escrit, "PRO", indObtenirTotsColaboradors,
                                                      propi(escrit, procedimentCodiTipus)));
        return procediments;
    }

    /**
     * The requesting NIF must equal the writ's applicant NIF, or a business exception is thrown.
     * The signature bytes are stored on signaturaDTO for the caller. Procurators are then listed
     * with the applicant excluded.
     */
    public ProcedimentsDTO obtenirProcuradorsMassiu( Integer idEscrit, String nifUsuari, byte[] signatura, SignaturaDTO signaturaDTO )
        throws JusticiaBusinessException {

        Redtbescrit escrit = un(Redtbescrit.class, "SELECT * FROM REDTBESCRIT WHERE ID_ESCRIT = ?", idEscrit);
        if (!nifUsuari.equals(escrit.getNifSollicitant())) {
            throw new JusticiaBusinessException("L'usuari " + nifUsuari + " no \u00e9s el sol\u00b7licitant de l'escrit " + idEscrit);
        }
        signaturaDTO.setSignatura(signatura);
        return obtenirProcuradors(escrit, escrit.getProcedimentCodiTipus(), false);
    }

    /**
     * Same as obtenirProcuradors, but the key comes from the writ's origin procedure.
     */
    public ProcedimentsDTO obtenirProcuradorsProcOrigen( Redtbescrit escrit, String procedimentCodiTipus, boolean indObtenirTotsColaboradors ) {

        ProcedimentsDTO procediments = new ProcedimentsDTO();
        procediments.setProcuradorsList(professionals(escrit, "PRO", indObtenirTotsColaboradors,
                                                      origen(escrit, procedimentCodiTipus)));
        return procediments;
    }

    public ProcedimentsDTO obtenirProfessionalsImport( Redtbescrit redtbescrit, String codiIdioma, boolean isCollaborador ) {

        // isCollaborador selects procurators (PRO); false selects ADV professionals.
        return obtenirProfessionalsProc(redtbescrit, redtbescrit.getProcedimentCodiTipus(), isCollaborador ? "PRO" : "ADV");
    }

    /**
     * tots is fixed to false here, so the applicant is always left out of the list.
     */
    public ProcedimentsDTO obtenirProfessionalsProc( Redtbescrit escrit, String procedimentCodiTipus, String tipusProfessional ) {

        ProcedimentsDTO procediments = new ProcedimentsDTO();
        procediments.setProfessionalsList(professionals(escrit, tipusProfessional, false, propi(escrit, procedimentCodiTipus)));
        return procediments;
    }

    /**
     * condicio is appended straight after WHERE, so each condition passed in this class starts
     * with a space.
     */
    private List<Redtbescrit> procediments( String condicio, Object... args ) {

        return llista(Redtbescrit.class, "SELECT * FROM TRA_PROCEDIMENT WHERE" + condicio, args);
    }

    private static Object[] propi( Redtbescrit escrit, String codiTipus ) {

        return new Object[]{escrit.getProcedimentIdUnitat(), codiTipus, escrit.getProcedimentNumero(), escrit.getProcedimentAny()};
    }

    private static Object[] origen( Redtbescrit escrit, String codiTipus ) {

        return new Object[]{escrit.getProcedimentIdUnitatOrigen(), codiTipus, escrit.getProcedimentNumeroOrigen(),
            escrit.getProcedimentAnyOrigen()};
    }

    /**
     * tots is bound to "? OR NIF <> ?". true keeps every professional; false drops the one whose
     * NIF equals the applicant's. procediment needs at least four elements, which propi and origen
     * supply. Rows are ordered by college, then member code.
     */
    private List<ProfessionalDTO> professionals( Redtbescrit escrit, String tipus, boolean tots, Object... procediment ) {

        return llista(ProfessionalDTO.class, "SELECT * FROM TRA_PROFESSIONAL WHERE" + PROCEDIMENT
            + " AND TIPUS_PROFESSIONAL = ? AND (? OR NIF <> ?) ORDER BY ID_COLEGI, CODI_COLEGIAT",
                      procediment[0], procediment[1], procediment[2], procediment[3], tipus, tots, escrit.getNifSollicitant());
    }
}
