/*
 * Stores filings (REDTBESCRIT), their copies and documents and moves them through their states
 * with direct SQL over the BaseBO helpers, and fills their display fields from the cached
 * translation table. A filing is created in 'ELA', while its copies and documents can still be
 * deleted; lliurar numbers it and sets 'PEN', and registration sets 'PRE' and queues its documents
 * with ESTAT_ENVIAMENT 'P'. Delivery then moves each document to 'E', or after repeated failures
 * to 'X' and, once an alert mail is sent, to 'A'. Listings share presentats, which adds an
 * inclusive date range, and the other business objects, injected through setters, supply
 * numbering, properties, diligence generation and procedure lookups.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.DiligenciaBO;
import cat.gencat.justicia.red.bo.EscritBO;
import cat.gencat.justicia.red.bo.GcoBO;
import cat.gencat.justicia.red.bo.GdeBO;
import cat.gencat.justicia.red.bo.NumeradorBO;
import cat.gencat.justicia.red.bo.SollicitantBO;
import cat.gencat.justicia.red.bo.TramitacioBO;
import cat.gencat.justicia.red.bo.xa.EscritBOXA;
import cat.gencat.justicia.red.dto.red.CopiaRebudaDTO;
import cat.gencat.justicia.red.dto.red.EstadistiquesEscritsDTO;
import cat.gencat.justicia.red.dto.red.LlistatEscritsDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;
import cat.gencat.justicia.red.model.Redtbperfil;
import cat.gencat.justicia.red.model.RedvwentitatsExternes;
import cat.gencat.justicia.red.model.RedvwentitatsExternesColab;
import cat.gencat.justicia.red.model.RedvwescritsCopiaPresentats;
import cat.gencat.justicia.red.model.RedvwescritsPresentats;
import cat.gencat.justicia.red.model.RedvwescritsPresentatsAudici;
import cat.gencat.justicia.red.model.RedvwpartitsJudicials;
import cat.gencat.justicia.red.model.RedvwtipusColabora;
import cat.gencat.justicia.red.model.RedvwtipusPerfil;
import cat.gencat.justicia.red.model.Redvwuni;

import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument;
import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument.TraConsultaLlistatProcedimentsRetorn.Procediment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.Setter;

public class EscritBOImpl
    extends BaseBO
    implements EscritBO, EscritBOXA {

    /**
     * Opens a subquery restricting the target to filings still in 'ELA'; every user closes the
     * parenthesis itself, which lets esborrarEscritTelematic add a further condition inside it.
     */
    private static final String EN_ELABORACIO = " AND ID_ESCRIT IN (SELECT ID_ESCRIT FROM REDTBESCRIT WHERE ESTAT = 'ELA'";

    /**
     * Has no leading space, so it is only placed after WHERE or AND.
     */
    private static final String UNITAT = "PROCEDIMENT_ID_UNITAT = ?";

    /**
     * Ends in AND so it can be prefixed to another condition.
     */
    private static final String HIBRID = "TIPUS_ESCRIT = 'HIB' AND ";

    /**
     * The end date is widened by one day with a strict bound, so a row registered at any time on
     * the end date is included; callers bind the start date and then the end date.
     */
    private static final String ENTRE_DATES =
        " DATA_REGISTRE >= CAST(? AS DATE) AND DATA_REGISTRE < DATEADD(DAY, 1, CAST(? AS DATE))";

    @Setter
    private AdministracioBO administracioBO;

    @Setter
    private GcoBO gcoBO;

    @Setter
    private GdeBO gdeBO;

    @Setter
    private NumeradorBO numeradorBO;

    @Setter
    private DiligenciaBO diligenciaBO;

    @Setter
    private SollicitantBO sollicitantBO;

    @Setter
    private TramitacioBO tramitacioBO;

    /**
     * Sets every listed filing to 'RET' and then reads them back from the audit view with the same
     * id list, so the result shows the new state.
     */
    public List<RedvwescritsPresentatsAudici> canviaAEstatRetornat( LlistatEscritsDTO llistatEscritsDTO ) {

        String ids = llistatEscritsDTO.getIds();
        this.jdbcTemplate.update("UPDATE REDTBESCRIT SET ESTAT = 'RET' WHERE ID_ESCRIT IN " + interrogants(ids), llistaArgs(ids));
        return llista(RedvwescritsPresentatsAudici.class, "SELECT * FROM REDVWESCRITS_PRESENTATS_AUDICI WHERE ID_ESCRIT IN "
            + interrogants(ids), llistaArgs(ids));
    }

    public void enviamentLlistaEscritsPendents( Redtbescrit redtbescrit ) {

        // COALESCE treats a null sending state as 'P', so documents that were never tried are
        // queued too, while those in 'E' are left as they are.
        this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET ESTAT_ENVIAMENT = 'P' WHERE ID_ESCRIT = ?"
            + " AND COALESCE(ESTAT_ENVIAMENT, 'P') <> 'E'", redtbescrit.getIdEscrit());
    }

    public void esborrarCopiaEscrit( Integer id ) {

        // Removes the copy only when its filing is still in 'ELA'; otherwise nothing is deleted
        // and no error is raised.
        this.jdbcTemplate.update("DELETE FROM REDTBESCRIT_COPIA WHERE ID_ESCRIT_COPIA = ?" + EN_ELABORACIO + ")", id);
    }

    public void esborrarDocument( Redtbescrit redtbescrit, Redtbdocument redtbdocument ) {

        // Same 'ELA' guard, applied through the document's own ID_ESCRIT.
        this.jdbcTemplate.update("DELETE FROM REDTBDOCUMENT WHERE ID_DOCUMENT = ?" + EN_ELABORACIO + ")",
                                 redtbdocument.getIdDocument());
    }

    public void esborrarEscritTelematic( Redtbescrit escrit ) {

        // Children are deleted before the filing because each statement's guard looks the filing
        // up in REDTBESCRIT; deleting the filing first would leave its documents and copies
        // behind. Only telematic filings in 'ELA' match.
        for (String taula : new String[]{"REDTBDOCUMENT", "REDTBESCRIT_COPIA", "REDTBESCRIT"}) {
            this.jdbcTemplate.update("DELETE FROM " + taula + " WHERE ID_ESCRIT = ?" + EN_ELABORACIO
                + " AND TIPUS_ESCRIT = 'TEL')", escrit.getIdEscrit());
        }
    }

    public boolean existeixEscrit( Integer idEscrit ) {

        return compta("SELECT COUNT(*) FROM REDTBESCRIT WHERE ID_ESCRIT = ?", idEscrit) > 0;
    }

    public void existeixNomNumeroDocument( Integer idEscrit, String numeroDocument, String nomFitxer ) throws JusticiaBusinessException {

        // A clash on either the document number or the file name within the same filing is enough
        // to reject the document.
        if (compta("SELECT COUNT(*) FROM REDTBDOCUMENT WHERE ID_ESCRIT = ? AND (NUMERO_DOCUMENT = ? OR NOM_FITXER = ?)",
                   idEscrit, numeroDocument, nomFitxer) > 0) {
            throw new JusticiaBusinessException("Ja hi ha un document " + nomFitxer + " o " + numeroDocument);
        }
    }

    public boolean existeixTipusDocumentEscrit( Integer idEscrit, Integer idTipusDocument ) {

        return compta("SELECT COUNT(*) FROM REDTBDOCUMENT WHERE ID_ESCRIT = ? AND ID_TIPUS_DOCUMENT = ?", idEscrit,
                      idTipusDocument) > 0;
    }

    public void insertarDocumentEscrit( Redtbdocument redtbdocument ) {

        // Stores the generated ID_DOCUMENT back on the bean so later calls can use it.
        redtbdocument.setIdDocument(inserir("REDTBDOCUMENT", "ID_DOCUMENT", redtbdocument));
    }

    public void insertarEscrit( Redtbescrit redtbescrit, List<RedtbescritCopia> escritsCopia ) throws JusticiaBusinessException {

        // State and creation date are set before the insert so they are written with the row.
        redtbescrit.setEstat("ELA");
        redtbescrit.setDataCreacio(new Date());
        // The generated id must be on the filing before its copies are inserted, since
        // insertarEscritCopia rejects a filing without one and copies it onto each copy.
        redtbescrit.setIdEscrit(inserir("REDTBESCRIT", "ID_ESCRIT", redtbescrit));
        if (escritsCopia != null) {
            for (RedtbescritCopia copia : escritsCopia) {
                insertarEscritCopia(copia, redtbescrit);
            }
        }
    }

    public void insertarEscritCopia( RedtbescritCopia escCopia, Redtbescrit redtbescrit ) throws JusticiaBusinessException {

        if (redtbescrit.getIdEscrit() == null) {
            throw new JusticiaBusinessException("La c\u00f2pia no t\u00e9 escrit");
        }
        escCopia.setIdEscrit(redtbescrit.getIdEscrit());
        // New copies always start as 'PEN', the state that modificarEstatEscritCopia and
        // obtenirNumCopiesPendentsProcurador look for.
        escCopia.setEstat("PEN");
        escCopia.setIdEscritCopia(inserir("REDTBESCRIT_COPIA", "ID_ESCRIT_COPIA", escCopia));
    }

    public void modificarEscrit( Redtbescrit redtbescrit ) {

        // Writes every column that has a matching property on the bean, nulls included, keyed by
        // ID_ESCRIT.
        modificar("REDTBESCRIT", "ID_ESCRIT", redtbescrit);
    }

    public void modificarEscritCopia( RedtbescritCopia redtbescritCopia ) {

        modificar("REDTBESCRIT_COPIA", "ID_ESCRIT_COPIA", redtbescritCopia);
    }

    public void modificarEstatEscritCopia( String ids ) {

        // Only 'PEN' copies change, so marking a copy that was already read keeps its first
        // DATA_LECTURA.
        this.jdbcTemplate.update("UPDATE REDTBESCRIT_COPIA SET ESTAT = 'LLE', DATA_LECTURA = CURRENT_TIMESTAMP"
            + " WHERE ESTAT = 'PEN' AND ID_ESCRIT_COPIA IN " + interrogants(ids), llistaArgs(ids));
    }

    public void obtenirAvisEscritsErronis()
        throws JusticiaBusinessException {

        // Documents reach 'X' in processarLliuramentDocumentIncorrecte once their attempts hit the
        // limit; each one produces one mail and is then set to 'A', so the next run does not mail
        // it again.
        for (Redtbdocument document : llista(Redtbdocument.class, "SELECT * FROM REDTBDOCUMENT WHERE ESTAT_ENVIAMENT = 'X'")) {
            this.gdeBO.gdeEnviaCorreuAvisLimitReintents(Collections.singletonMap("element", "El document "
                + document.getIdDocument() + " de l'escrit " + document.getIdEscrit()));
            this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET ESTAT_ENVIAMENT = 'A' WHERE ID_DOCUMENT = ?", document.getIdDocument());
        }
    }

    public byte[] obtenirBytesDocument( Redtbescrit escrit, Redtbdocument documentBD ) throws JusticiaBusinessException {

        // Content still held on the document row takes precedence; it is cleared on delivery when
        // eliminarDocuments is 'S', after which the copy in DOCUMENTUM_DOC under ID_DOCUMENTUM is
        // read instead.
        if (documentBD.getContingut() != null) {
            return documentBD.getContingut();
        }
        byte[] contingut = valor(byte[].class, "SELECT CONTINGUT FROM DOCUMENTUM_DOC WHERE ID_DOCUMENTUM = ?",
                                 documentBD.getIdDocumentum());
        if (contingut == null) {
            throw new JusticiaBusinessException("El document " + documentBD.getIdDocument() + " no t\u00e9 contingut");
        }
        return contingut;
    }

    public List<RedvwentitatsExternes> obtenirCodiCollegi( String unitat ) {

        // Returns the external entities in the unit's judicial district, ordered by ID_COLEGI; an
        // unknown unit gives an empty list.
        return llista(RedvwentitatsExternes.class, "SELECT E.* FROM REDVWENTITATS_EXTERNES E JOIN REDVWUNI U"
            + " ON U.ID_PARTIT_JUDICIAL = E.ID_PARTIT_JUDICIAL WHERE U.ID_UNITAT = ? ORDER BY E.ID_COLEGI", unitat);
    }

    public String obtenirCodiINE( Integer idColegi, String codiIdioma ) {

        // This and the next lookup both go through obtenirEntitatExterna, so each also resolves
        // the translated entity name.
        return obtenirEntitatExterna(idColegi, codiIdioma).getCodiIne();
    }

    public String obtenirCodiTipusProfessional( Integer colegiColegiat, String codiIdioma ) {

        return obtenirEntitatExterna(colegiColegiat, codiIdioma).getTipusEntitat();
    }

    public void obtenirDadesEscritCached( Redtbescrit redtbescrit ) {

        // Copies the destination ID_COLEGI and the judicial district of the procedure's unit onto
        // the filing, without saving it.
        Redvwuni unitat = obtenirUnitat(redtbescrit.getProcedimentIdUnitat());
        redtbescrit.setColegiDestiEscrit(unitat.getIdColegi());
        redtbescrit.setIdPartitJudicial(unitat.getIdPartitJudicial());
    }

    public void obtenirDadesPostSignatura( SignaturaDTO signDTO ) {

        // Keys are document ids and values are signatures; each entry is one UPDATE, and an id
        // with no row changes nothing.
        for (Map.Entry<Integer, String> signatura : signDTO.getSignatures().entrySet()) {
            this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET SIGNATURA = ? WHERE ID_DOCUMENT = ?", signatura.getValue(),
                                     signatura.getKey());
        }
    }

    public String obtenirDescCurtaOrgan( Integer procedimentIdUnitat, String idioma ) {

        // Each description lookup here is traduccio with a fixed table name and the code as given,
        // so a missing translation returns null.
        return traduccio("UNITAT_CURTA", procedimentIdUnitat, idioma);
    }

    public String obtenirDescEspecialitat( String procedimentAmbitJuris, String procedimentTipusUnitatFun, String idioma ) {

        // The composite code joins the two parts with a hyphen, e.g. ambit A and unit type B give
        // A-B.
        return traduccio("ESPECIALITAT", procedimentAmbitJuris + "-" + procedimentTipusUnitatFun, idioma);
    }

    public String obtenirDescEstat( String estat, String codiIdioma ) {

        return traduccio("ESTAT", estat, codiIdioma);
    }

    public String obtenirDescOrgan( Integer procedimentUnitat, String idioma ) {

        return traduccio("UNITAT", procedimentUnitat, idioma);
    }

    public String obtenirDescProcediment( String procedimentCodiTipus, String idioma ) {

        return traduccio("PROCEDIMENT", procedimentCodiTipus, idioma);
    }

    public String obtenirDescTipusDocument( Integer tipusDocument, String idioma ) {

        // Shares the TIPUS_DOCUMENT table with obtenirTipusDocument, which keys by ambit-id
        // instead of the bare id.
        return traduccio("TIPUS_DOCUMENT", tipusDocument, idioma);
    }

    public String obtenirDescTipusEscritConsulta( String tipusEscrit, String idioma ) {

        return traduccio("TIPUS_ESCRIT", tipusEscrit, idioma);
    }

    public String obtenirDescTipusIdent( String tipusIdent, String codiIdioma ) {

        return traduccio("TIPUS_IDENT", tipusIdent, codiIdioma);
    }

    public String obtenirDescTipusProfessional( String codiTipusProfessional, String codiIdioma ) {

        return traduccio("TIPUS_PROFESSIONAL", codiTipusProfessional, codiIdioma);
    }

    public Redtbdiligencia obtenirDiligencia( Integer idDiligencia ) {

        return un(Redtbdiligencia.class, "SELECT * FROM REDTBDILIGENCIA WHERE ID_DILIGENCIA = ?", idDiligencia);
    }

    public Redtbdiligencia obtenirDiligenciaByTipus( Integer idEscrit, String tipusDiligencia ) {

        // With several diligences of the type, the one with the lowest ID_DILIGENCIA is returned;
        // none gives null.
        return un(Redtbdiligencia.class, "SELECT * FROM REDTBDILIGENCIA WHERE ID_ESCRIT = ? AND TIPUS_DILIGENCIA = ?"
            + " ORDER BY ID_DILIGENCIA", idEscrit, tipusDiligencia);
    }

    public Redtbdiligencia obtenirDiligenciaDilSol( Integer idEscrit ) {

        return obtenirDiligenciaByTipus(idEscrit, "DIL_SOL");
    }

    public List<Redtbdiligencia> obtenirDiligencies( Integer idEscrit ) {

        return llista(Redtbdiligencia.class, "SELECT * FROM REDTBDILIGENCIA WHERE ID_ESCRIT = ? ORDER BY ID_DILIGENCIA", idEscrit);
    }

    public Redtbdocument obtenirDocument( Integer idDocument ) {

        return un(Redtbdocument.class, "SELECT * FROM REDTBDOCUMENT WHERE ID_DOCUMENT = ?", idDocument);
    }

    public List<Redtbdocument> obtenirDocuments( Integer idEscrit ) {

        return llista(Redtbdocument.class, "SELECT * FROM REDTBDOCUMENT WHERE ID_ESCRIT = ? ORDER BY ID_DOCUMENT", idEscrit);
    }

    public void obtenirDocumentsEscrit( CopiaRebudaDTO copiaRebuda ) {

        // Loads the documents of the copy's filing into the DTO, ordered by ID_DOCUMENT.
        copiaRebuda.setDocuments(obtenirDocuments(copiaRebuda.getCopia().getIdEscrit()));
    }

    public List<Redtbdocument> obtenirDocumentsPendentsEnviar( Redtbescrit redtbescrit ) {

        return llista(Redtbdocument.class, "SELECT * FROM REDTBDOCUMENT WHERE ID_ESCRIT = ? AND ESTAT_ENVIAMENT = 'P'"
            + " ORDER BY ID_DOCUMENT", redtbescrit.getIdEscrit());
    }

    public RedvwentitatsExternesColab obtenirEntitatExterna( Integer colegi, String idioma ) {

        // The record is fetched by ID_COLEGI and then given the translated COLEGI name for the
        // requested language.
        RedvwentitatsExternesColab entitat =
            un(RedvwentitatsExternesColab.class, "SELECT * FROM REDVWENTITATS_EXTERNES WHERE ID_COLEGI = ?", colegi);
        entitat.setNomColegi(obtenirNomCollegi(colegi, idioma));
        return entitat;
    }

    public Redtbescrit obtenirEscrit( Redtbescrit redtbescrit ) {

        return un(Redtbescrit.class, "SELECT * FROM REDTBESCRIT WHERE ID_ESCRIT = ?", redtbescrit.getIdEscrit());
    }

    public Redtbescrit obtenirEscritCodiBarres( String codiBarres ) {

        return un(Redtbescrit.class, "SELECT * FROM REDTBESCRIT WHERE CODI_BARRES = ?", codiBarres);
    }

    public RedtbescritCopia obtenirEscritCopiaProcuradorComunicat( Integer idEscrit, Integer idCollegi, Integer codiCollegiat ) {

        return un(RedtbescritCopia.class, "SELECT * FROM REDTBESCRIT_COPIA WHERE ID_ESCRIT = ? AND ID_COLEGI = ?"
            + " AND CODI_COLEGIAT = ?", idEscrit, idCollegi, codiCollegiat);
    }

    public List<Redtbescrit> obtenirEscrits( String idsEscrits ) {

        // Ids come as a comma-separated string, expanded into one placeholder per id.
        return llista(Redtbescrit.class, "SELECT * FROM REDTBESCRIT WHERE ID_ESCRIT IN " + interrogants(idsEscrits)
            + " ORDER BY ID_ESCRIT", llistaArgs(idsEscrits));
    }

    public List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiAutomatic( LlistatEscritsDTO llistatEscritsDTO ) {

        // The audit-view listings differ only in their filter: 'A' for automatically linked
        // filings, 'M' for manually linked ones, and no procedure number for those not yet
        // distributed, each for one unit within the DTO's date range.
        return presentats(RedvwescritsPresentatsAudici.class, "_PRESENTATS_AUDICI", llistatEscritsDTO,
                          "IND_VINCULACIO = 'A' AND " + UNITAT, llistatEscritsDTO.getIdUnitat());
    }

    public List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiManual( LlistatEscritsDTO llistatEscritsDTO ) {

        return presentats(RedvwescritsPresentatsAudici.class, "_PRESENTATS_AUDICI", llistatEscritsDTO,
                          "IND_VINCULACIO = 'M' AND " + UNITAT, llistatEscritsDTO.getIdUnitat());
    }

    public List<RedvwescritsPresentats> obtenirEscritsGeneralRegistre( LlistatEscritsDTO llistatEscritsDTO ) {

        // Filters on the registering unit instead of the procedure's unit.
        return presentats(RedvwescritsPresentats.class, "_PRESENTATS", llistatEscritsDTO, "ID_UNITAT_REGISTRE = ?",
                          llistatEscritsDTO.getIdUnitat());
    }

    public List<RedvwescritsPresentatsAudici> obtenirEscritsNoRepartitsPerArxivar( LlistatEscritsDTO llistatEscritsDTO ) {

        return presentats(RedvwescritsPresentatsAudici.class, "_PRESENTATS_AUDICI", llistatEscritsDTO,
                          "PROCEDIMENT_NUMERO IS NULL AND " + UNITAT, llistatEscritsDTO.getIdUnitat());
    }

    public List<Redtbescrit> obtenirEscritsPendentsLliurament() {

        // Filings with at least one document in 'P', each listed once.
        return llista(Redtbescrit.class, "SELECT * FROM REDTBESCRIT WHERE ID_ESCRIT IN (SELECT ID_ESCRIT FROM REDTBDOCUMENT"
            + " WHERE ESTAT_ENVIAMENT = 'P') ORDER BY ID_ESCRIT");
    }

    public List<RedvwescritsPresentats> obtenirEscritsPerJutjat( LlistatEscritsDTO llistatEscritsDTO ) {

        return presentats(RedvwescritsPresentats.class, "_PRESENTATS", llistatEscritsDTO, UNITAT,
                          llistatEscritsDTO.getIdUnitat());
    }

    public List<RedvwescritsCopiaPresentats> obtenirEscritsPerProcurador( LlistatEscritsDTO llistatEscritsDTO ) {

        // Copies addressed to one procurator, identified by association and member code.
        return presentats(RedvwescritsCopiaPresentats.class, "_COPIA_PRESENTATS", llistatEscritsDTO,
                          "ID_COLEGI = ? AND CODI_COLEGIAT = ?",
                          llistatEscritsDTO.getIdColegi(), llistatEscritsDTO.getCodiColegiat());
    }

    public List<RedvwescritsPresentats> obtenirEscritsPresentats( LlistatEscritsDTO llistatEscritsDTO ) {

        // Filings created by the given association member, matched on the creator columns.
        return presentats(RedvwescritsPresentats.class, "_PRESENTATS", llistatEscritsDTO,
                          "COLEGI_ALTA_ESCRIT = ? AND COLEGIAT_ALTA_ESCRIT = ?",
                          llistatEscritsDTO.getIdColegi(), llistatEscritsDTO.getCodiColegiat());
    }

    public List obtenirEscritsPresentatsJutjatDesti( EstadistiquesEscritsDTO estadistiquesDTO ) {

        // The three statistics group the registered filings in the DTO's date range by one column,
        // giving rows with that column and TOTAL.
        return estadistica("PROCEDIMENT_ID_UNITAT", estadistiquesDTO);
    }

    public List<RedvwescritsCopiaPresentats> obtenirEscritsPresentatsPerTra( LlistatEscritsDTO llistatEscritsDTO ) {

        return presentats(RedvwescritsCopiaPresentats.class, "_COPIA_PRESENTATS", llistatEscritsDTO, UNITAT,
                          llistatEscritsDTO.getIdUnitat());
    }

    public List obtenirEscritsPresentatsTipusEscrit( EstadistiquesEscritsDTO estadistiquesDTO ) {

        return estadistica("CODI_TIPUS_ESCRIT", estadistiquesDTO);
    }

    public List obtenirEscritsPresentatsTipusProcediment( EstadistiquesEscritsDTO estadistiquesDTO ) {

        return estadistica("PROCEDIMENT_CODI_TIPUS", estadistiquesDTO);
    }

    public int obtenirLlistatEscritsPresentatsTramitacio() {

        // The shared filter selects registered filings that are not yet flagged for TRA.
        String presentats = " WHERE ESTAT = 'PRE' AND IND_LLISTAT_TRA IS NULL";
        // The copy into TRA_ESCRIT_PRESENTAT must run before the flag update, since the update
        // makes the same rows fall out of the filter; the count returned is that of the flagged
        // rows.
        this.jdbcTemplate.update("INSERT INTO TRA_ESCRIT_PRESENTAT SELECT ID_ESCRIT, NUM_REGISTRE, DATA_REGISTRE, PROCEDIMENT_ID_UNITAT,"
            + " PROCEDIMENT_CODI_TIPUS, PROCEDIMENT_NUMERO, PROCEDIMENT_ANY FROM REDTBESCRIT" + presentats);
        return this.jdbcTemplate.update("UPDATE REDTBESCRIT SET IND_LLISTAT_TRA = 'S'" + presentats);
    }

    public String obtenirMostraCasella( String origen, String sollicitant ) {

        // MAX over no matching rule yields NULL, which COALESCE turns into 'N', so one value
        // always comes back.
        return valor(String.class, "SELECT COALESCE(MAX(MOSTRA_CASELLA), 'N') FROM REDVWREGLA WHERE ORIGEN = ?"
            + " AND SOLLICITANT = ?", origen, sollicitant);
    }

    public String obtenirNomAmbitJurisdiccio( String codiAmbitJuris, String codiIdioma ) {

        return traduccio("AMBIT", codiAmbitJuris, codiIdioma);
    }

    public String obtenirNomCollegi( Integer idColegiPertinencia, String idioma ) {

        return traduccio("COLEGI", idColegiPertinencia, idioma);
    }

    public String obtenirNomCollegiProcurador( Integer colegiDestiEscrit, String idioma ) {

        return obtenirNomCollegi(colegiDestiEscrit, idioma);
    }

    public String obtenirProcedimentPJudicial( Integer idUnitat, String idioma ) {

        return obtenirVwProcedimentPJudicial(idUnitat, idioma).getNomPartitJudicial();
    }

    public List<RedtbescritCopia> obtenirRedtbescritCopia( Integer idEscrit ) {

        return llista(RedtbescritCopia.class, "SELECT * FROM REDTBESCRIT_COPIA WHERE ID_ESCRIT = ? ORDER BY ID_ESCRIT_COPIA",
                      idEscrit);
    }

    public RedtbescritCopia obtenirRedtbescritCopiaById( Integer idEscritCopia ) {

        return un(RedtbescritCopia.class, "SELECT * FROM REDTBESCRIT_COPIA WHERE ID_ESCRIT_COPIA = ?", idEscritCopia);
    }

    public String obtenirRegEscritsAds( Integer idUnitatSessio, Integer idUnitat ) {

        // The unit is matched first and the session unit second, as its registering unit; S when
        // such a row exists, else N.
        return compta("SELECT COUNT(*) FROM REDVWUNI WHERE ID_UNITAT = ? AND ID_UNITAT_REGISTRE = ?", idUnitat, idUnitatSessio) > 0
            ? "S" : "N";
    }

    public RedvwtipusColabora obtenirTipusColabora( String tipusCol, String idioma ) {

        // The description comes from the TIPUS_COLABORA translations, not from the view row.
        RedvwtipusColabora tipus = un(RedvwtipusColabora.class, "SELECT * FROM REDVWTIPUS_COLABORA WHERE TIPUS_COLABORA = ?", tipusCol);
        tipus.setDescripcio(traduccio("TIPUS_COLABORA", tipusCol, idioma));
        return tipus;
    }

    public String obtenirTipusCollaborador( Integer colegiDestiEscrit, String idiomaColegiat ) {

        return obtenirEntitatExterna(colegiDestiEscrit, idiomaColegiat).getTipusColabora();
    }

    public String obtenirTipusDocument( String codiAmbitJuris, Integer idTipusDocument, String codiIdioma ) {

        return traduccio("TIPUS_DOCUMENT", codiAmbitJuris + "-" + idTipusDocument, codiIdioma);
    }

    public List<String> obtenirTipusEscritUnitat( Integer idUnitat ) {

        return this.jdbcTemplate.queryForList("SELECT CODI_TIPUS_ESCRIT FROM REDVWTIPUS_ESCRIT_UNITAT WHERE ID_UNITAT = ?"
            + " ORDER BY 1", String.class, idUnitat);
    }

    public Map<String, String> obtenirTipusIdentificacio( String codiIdioma ) {

        // The linked map keeps the CODI order of the query; a repeated CODI would keep the later
        // description.
        Map<String, String> tipus = new LinkedHashMap<String, String>();
        for (Map<String, Object> fila : this.jdbcTemplate.queryForList("SELECT CODI, DESCRIPCIO FROM REDTBTRADUCCIO"
            + " WHERE TAULA = 'TIPUS_IDENT' AND CODI_IDIOMA = ? ORDER BY CODI", codiIdioma)) {
            tipus.put((String) fila.get("CODI"), (String) fila.get("DESCRIPCIO"));
        }
        return tipus;
    }

    public RedvwtipusPerfil obtenirTipusPerfil( String tipusEntitat, String idioma ) {

        RedvwtipusPerfil tipus = un(RedvwtipusPerfil.class, "SELECT * FROM REDVWTIPUS_PERFIL WHERE TIPUS_ENTITAT = ?", tipusEntitat);
        // The translation is keyed by the profile type read from the row, not by tipusEntitat.
        tipus.setDescripcio(traduccio("TIPUS_PERFIL", tipus.getTipusPerfil(), idioma));
        return tipus;
    }

    public void obtenirTraduccionsCopiaCached( RedtbescritCopia escritCopia, String codiIdioma ) {

        // Copy state codes use their own ESTAT_COPIA table, separate from the filing's ESTAT.
        escritCopia.setDescEstat(traduccio("ESTAT_COPIA", escritCopia.getEstat(), codiIdioma));
        escritCopia.setNomCollegi(obtenirNomCollegi(escritCopia.getIdColegi(), codiIdioma));
    }

    public void obtenirTraduccionsCopiaRebudaDTOCached( CopiaRebudaDTO copiaRebudaDTO, String codiIdioma ) {

        obtenirTraduccionsEscritCached(copiaRebudaDTO.getEscrit(), codiIdioma);
        obtenirTraduccionsCopiaCached(copiaRebudaDTO.getCopia(), codiIdioma);
    }

    public void obtenirTraduccionsEscritAmbCopiaCached( Redtbescrit escritAmbCopia, String codiIdioma ) {

        obtenirTraduccionsEscritCached(escritAmbCopia, codiIdioma);
    }

    public void obtenirTraduccionsEscritCached( Redtbescrit escrit, String codiIdioma ) {

        // Fills the state, filing type, creating association and procedure descriptions; nothing
        // is written to the database.
        escrit.setDescEstat(obtenirDescEstat(escrit.getEstat(), codiIdioma));
        escrit.setDescTipusEscrit(obtenirDescTipusEscritConsulta(escrit.getCodiTipusEscrit(), codiIdioma));
        escrit.setNomCollegi(obtenirNomCollegi(escrit.getColegiAltaEscrit(), codiIdioma));
        traduirProcediment(escrit, codiIdioma);
    }

    public String obtenirTraduccionsEscritCachedIdUnitatSessio( String idUnitatSessio, String codiIdioma ) {

        // The session unit comes as text; a non-numeric value throws NumberFormatException.
        return obtenirDescOrgan(Integer.valueOf(idUnitatSessio), codiIdioma);
    }

    public void obtenirTraduccionsEscritCachedProcOrigen( Redtbescrit escrit, String codiIdioma ) {

        obtenirTraduccionsEscritCached(escrit, codiIdioma);
        // Adds the origin procedure descriptions on top of the usual ones.
        traduirProcedimentOrigen(escrit, codiIdioma);
    }

    public void obtenirTraduccionsLlistaCopiesCached( List<CopiaRebudaDTO> llistaCopies, String codiIdioma ) {

        for (CopiaRebudaDTO copia : llistaCopies) {
            obtenirTraduccionsCopiaRebudaDTOCached(copia, codiIdioma);
        }
    }

    public void obtenirTraduccionsLlistatProcediments( List<Redtbescrit> redtbescritList, String idioma ) {

        for (Redtbescrit escrit : redtbescritList) {
            traduirProcediment(escrit, idioma);
        }
    }

    public void obtenirTraduccionsLlistatProcedimentsAudiencia( List<Redtbescrit> redtbescritList, String idioma ) {

        for (Redtbescrit escrit : redtbescritList) {
            traduirProcediment(escrit, idioma);
            traduirProcedimentOrigen(escrit, idioma);
        }
    }

    public void obtenirTraduccionsLlistatProcedimentsOrigen( List<Redtbescrit> redtbescritList, String idioma ) {

        for (Redtbescrit escrit : redtbescritList) {
            traduirProcedimentOrigen(escrit, idioma);
        }
    }

    public Redvwuni obtenirUnitat( Integer idUnitat ) {

        return un(Redvwuni.class, "SELECT * FROM REDVWUNI WHERE ID_UNITAT = ?", idUnitat);
    }

    public String obtenirValidarPersonat( String origen, String sollicitant, String origenProcediment ) {

        return valor(String.class, "SELECT COALESCE(MAX(VALIDAR_PERSONAT), 'N') FROM REDVWREGLA WHERE ORIGEN = ?"
            + " AND SOLLICITANT = ? AND ORIGEN_PROCEDIMENT = ?", origen, sollicitant, origenProcediment);
    }

    public RedvwpartitsJudicials obtenirVwProcedimentPJudicial( Integer idUnitat, String idioma ) {

        // Built here rather than read: the district id comes from the unit row and its name from
        // the PARTIT_JUDICIAL translations.
        RedvwpartitsJudicials partit = new RedvwpartitsJudicials();
        partit.setIdPartitJudicial(obtenirUnitat(idUnitat).getIdPartitJudicial());
        partit.setNomPartitJudicial(traduccio("PARTIT_JUDICIAL", partit.getIdPartitJudicial(), idioma));
        return partit;
    }

    public File obtenirZipDiligencies( Redtbperfil redtbperfil, String fileName, String idsExportar, String codiIdiomaSessio ) throws Exception {

        // Only the file-name part of fileName is kept, e.g. a/b/x.zip becomes x.zip in the
        // temporary directory, and a file already there is overwritten.
        File zip = new File(System.getProperty("java.io.tmpdir"), new File(fileName).getName());
        // try-with-resources closes the stream, which finishes the archive before the file is
        // returned.
        try (ZipOutputStream sortida = new ZipOutputStream(new FileOutputStream(zip))) {
            // Only diligences of listed filings created by the profile's association are exported;
            // the ids bind first and the association id last, as in the SQL.
            for (Redtbdiligencia diligencia : llista(Redtbdiligencia.class, "SELECT D.* FROM REDTBDILIGENCIA D JOIN REDTBESCRIT E"
                + " ON E.ID_ESCRIT = D.ID_ESCRIT WHERE D.ID_ESCRIT IN " + interrogants(idsExportar)
                + " AND E.COLEGI_ALTA_ESCRIT = ? ORDER BY D.ID_DILIGENCIA", llistaArgs(idsExportar, redtbperfil.getIdColegi()))) {
                // The entry name is the type, an underscore and the id, e.g. DIL_SOL_12.txt,
                // holding the text encoded as UTF-8.
                sortida.putNextEntry(new ZipEntry(diligencia.getTipusDiligencia() + "_" + diligencia.getIdDiligencia() + ".txt"));
                sortida.write(diligencia.getText().getBytes("UTF-8"));
            }
        }
        return zip;
    }

    public List<RedvwescritsPresentats> processarCaratulesPresentades( LlistatEscritsDTO llistatEscritsDTO ) {

        return presentats(RedvwescritsPresentats.class, "_PRESENTATS", llistatEscritsDTO, HIBRID + UNITAT,
                          llistatEscritsDTO.getIdUnitat());
    }

    public List<RedvwescritsPresentatsAudici> processarCaratulesPresentadesAudiencia( LlistatEscritsDTO llistatEscritsDTO ) {

        return presentats(RedvwescritsPresentatsAudici.class, "_PRESENTATS_AUDICI", llistatEscritsDTO, HIBRID + UNITAT,
                          llistatEscritsDTO.getIdUnitat());
    }

    public void processarErrorDocumentsPendents( List<Redtbdocument> documentsList, short codi ) {

        // The limit is read once per call from the MAX_ENVIAMENTS_TRA property; a non-numeric
        // value throws before any document is touched.
        Integer maxIntents = Integer.valueOf(this.administracioBO.obtenirPropietat("MAX_ENVIAMENTS_TRA"));
        for (Redtbdocument document : documentsList) {
            // The error code is stored first, then the attempt is counted through
            // processarLliuramentDocumentIncorrecte.
            this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET CODI_ERROR = ? WHERE ID_DOCUMENT = ?", codi, document.getIdDocument());
            processarLliuramentDocumentIncorrecte(String.valueOf(document.getIdDocument()), maxIntents);
        }
    }

    public int processarEscritsMigracioProcediment() {

        int migrats = 0;
        // Each TRA_MIGRACIO row gives the new type, number and year followed by the old four-part
        // key; the values are passed in column order, which Spring's row map keeps, so they line
        // up with the SET placeholders and then with PROCEDIMENT's.
        for (Map<String, Object> migracio : this.jdbcTemplate.queryForList("SELECT NOU_CODI_TIPUS, NOU_NUMERO, NOU_ANY,"
            + " PROCEDIMENT_ID_UNITAT, PROCEDIMENT_CODI_TIPUS, PROCEDIMENT_NUMERO, PROCEDIMENT_ANY FROM TRA_MIGRACIO")) {
            migrats += this.jdbcTemplate.update("UPDATE REDTBESCRIT SET PROCEDIMENT_CODI_TIPUS = ?, PROCEDIMENT_NUMERO = ?,"
                + " PROCEDIMENT_ANY = ? WHERE" + PROCEDIMENT, migracio.values().toArray());
        }
        // Total number of filings renumbered across all migration rows.
        return migrats;
    }

    public int processarExportarEscrits( String idsEscritsCopiesExportades ) {

        // Returns the number of copies set to 'EXP'.
        return this.jdbcTemplate.update("UPDATE REDTBESCRIT_COPIA SET ESTAT = 'EXP' WHERE ID_ESCRIT_COPIA IN "
            + interrogants(idsEscritsCopiesExportades), llistaArgs(idsEscritsCopiesExportades));
    }

    public void processarLliuramentDocument( String idDocument, String idDocumentum, String eliminarDocuments ) {

        // On success the state becomes 'E', the external id is stored, one more attempt is
        // counted, and CONTINGUT is dropped only when eliminarDocuments is 'S', so
        // obtenirBytesDocument then reads DOCUMENTUM_DOC.
        this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET ESTAT_ENVIAMENT = 'E', ID_DOCUMENTUM = ?, NUM_ENVIAMENTS ="
            + " COALESCE(NUM_ENVIAMENTS, 0) + 1, CONTINGUT = CASEWHEN(? = 'S', NULL, CONTINGUT) WHERE ID_DOCUMENT = ?",
                                 idDocumentum, eliminarDocuments, idDocument);
    }

    public void processarLliuramentDocumentIncorrecte( String idDocument, Integer maxIntents ) {

        // Right-hand sides see the old count, so the state test uses old+1, the same as the new
        // count: with a limit of 3 a null count goes to 1 'P', then 2 'P', then 3 'X'.
        this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET NUM_ENVIAMENTS = COALESCE(NUM_ENVIAMENTS, 0) + 1, ESTAT_ENVIAMENT ="
            + " CASEWHEN(COALESCE(NUM_ENVIAMENTS, 0) + 1 >= ?, 'X', 'P') WHERE ID_DOCUMENT = ?", maxIntents, idDocument);
    }

    public void processarValidaDocumentsEscrit( Integer idEscrit, String indValida ) {

        // Sets IND_VALID on all documents of the filing at once.
        this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET IND_VALID = ? WHERE ID_ESCRIT = ?", indValida, idEscrit);
    }

    public void vinculacioAutomaticaProcAudiencia( TraConsultaLlistatProcedimentsRetornDocument inDoc ) {

        // Each procedure returned by TRA links the filings whose origin key matches and that have
        // no procedure number yet, marking them 'A'.
        for (Procediment procediment : inDoc.getTraConsultaLlistatProcedimentsRetorn().getProcedimentArray()) {
            // Replacing ' = ?' turns PROCEDIMENT into the origin columns, e.g.
            // PROCEDIMENT_ID_UNITAT_ORIGEN = ?, bound after the four new values.
            this.jdbcTemplate.update("UPDATE REDTBESCRIT SET PROCEDIMENT_ID_UNITAT = ?, PROCEDIMENT_CODI_TIPUS = ?,"
                + " PROCEDIMENT_NUMERO = ?, PROCEDIMENT_ANY = ?, IND_VINCULACIO = 'A' WHERE PROCEDIMENT_NUMERO IS NULL AND"
                + PROCEDIMENT.replace(" = ?", "_ORIGEN = ?"), procediment.getIdUnitat(), procediment.getCodiTipus(),
                                     procediment.getNumero(), procediment.getAnyProcediment(), procediment.getIdUnitatOrigen(),
                                     procediment.getCodiTipusOrigen(), procediment.getNumeroOrigen(), procediment.getAnyOrigen());
        }
    }

    public Redtbescrit associarSolicitudAudiencia( Redtbescrit redtbescrit, String codiIdioma )
        throws Exception {

        // Only the first procedure TRA returns is used; an empty answer is a business error.
        List<Redtbescrit> procediments = this.tramitacioBO.obtenirProcedimentsAudienciaTramitacio(redtbescrit, codiIdioma, null);
        if (procediments.isEmpty()) {
            throw new JusticiaBusinessException("TRA no ha generat el procediment d'Audi\u00e8ncia de l'escrit "
                + redtbescrit.getIdEscrit());
        }
        redtbescrit.setProcedimentIdUnitat(procediments.get(0).getProcedimentIdUnitat());
        redtbescrit.setProcedimentCodiTipus(procediments.get(0).getProcedimentCodiTipus());
        redtbescrit.setProcedimentNumero(procediments.get(0).getProcedimentNumero());
        redtbescrit.setProcedimentAny(procediments.get(0).getProcedimentAny());
        // Marked 'M' and saved at once, so the filing appears in obtenirEscritsAmbProcDestiManual.
        redtbescrit.setIndVinculacio("M");
        modificarEscrit(redtbescrit);
        return redtbescrit;
    }

    public void esborrarRedtbEscritCopies( Integer idEscrit ) {

        // Deletes copies only while the filing is in 'ELA'.
        this.jdbcTemplate.update("DELETE FROM REDTBESCRIT_COPIA WHERE ID_ESCRIT = ?" + EN_ELABORACIO + ")", idEscrit);
    }

    public void insertarEscritTelematic( Redtbescrit escrit ) throws Exception {

        // Telematic filings are created like any other, in 'ELA' with no copies; lliurar later
        // registers them straight away.
        escrit.setTipusEscrit("TEL");
        insertarEscrit(escrit, null);
    }

    public void modificaEstatMassiuDocs( String idEscrit ) {

        // The id arrives as text and must be numeric.
        processarValidaDocumentsEscrit(Integer.valueOf(idEscrit), "S");
    }

    public void modificarDocument( Redtbdocument redtbdocument ) {

        modificar("REDTBDOCUMENT", "ID_DOCUMENT", redtbdocument);
    }

    /**
     * The XA methods from here on delegate to the matching non-XA methods unchanged.
     */
    public void modificarEscritCopiaXA( RedtbescritCopia redtbescritCopia ) {

        modificarEscritCopia(redtbescritCopia);
    }

    public String obtenirDescTipusDocumentXA( Integer idTipusDocument, String idioma ) {

        return obtenirDescTipusDocument(idTipusDocument, idioma);
    }

    public Redtbdiligencia obtenirDiligenciaDilSolXA( Integer idEscrit ) {

        return obtenirDiligenciaDilSol(idEscrit);
    }

    public Redtbdiligencia obtenirDiligenciaXA( Integer idEscrit, String tipus ) {

        return obtenirDiligenciaByTipus(idEscrit, tipus);
    }

    public Redtbdiligencia obtenirDiligenciaXA( Integer idDiligencia ) {

        return obtenirDiligencia(idDiligencia);
    }

    public Redtbdocument obtenirDocumentXA( Integer idDocument ) {

        return obtenirDocument(idDocument);
    }

    public Redtbescrit obtenirEscritXA( Redtbescrit redtbescrit ) {

        return obtenirEscrit(redtbescrit);
    }

    public List<Redtbdocument> obtenirLlistatDocuments( Integer idEscrit ) {

        return obtenirDocuments(idEscrit);
    }

    public String obtenirNomCollegiProcuradorXA( Integer colegiDestiEscrit, String idioma ) {

        return obtenirNomCollegi(colegiDestiEscrit, idioma);
    }

    public String obtenirNomCollegiXA( Integer idColegiPertinencia, String idioma ) {

        return obtenirNomCollegi(idColegiPertinencia, idioma);
    }

    public long obtenirNumCopiesPendentsProcurador( String idUsuari ) {

        // The count is widened to long for the interface.
        return compta("SELECT COUNT(*) FROM REDTBESCRIT_COPIA WHERE ESTAT = 'PEN' AND NIF_PROCURADOR = ?", idUsuari);
    }

    public List<RedtbescritCopia> obtenirRedtbescritCopiaXA( Integer idEscrit ) {

        return obtenirRedtbescritCopia(idEscrit);
    }

    public void processarLliuramentMassiu( SignaturaDTO signaturaDTO ) throws Exception {

        // Ids come comma-separated; the property is re-read for each filing, and when it is 'S'
        // the copy-reading deadline is set to the next working day before delivery, so lliurar
        // saves it.
        for (Redtbescrit escrit : obtenirEscrits(signaturaDTO.getIdsEscrits())) {
            if ("S".equals(this.administracioBO.obtenirPropietat("IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA"))) {
                escrit.setDataTerminiLecturaCopia(this.gcoBO.obtenirSeguentDiaHabil(escrit));
            }
            processarLliuramentSolicitudExtranet(escrit, signaturaDTO.getCodiIdioma());
        }
    }

    public void processarLliuramentSolicitud( Redtbescrit redtbescrit, Redtbparticular redtbparticular, List<RedtbescritCopia> redtbescritCopiaList, String codiIdioma ) throws Exception {

        // After delivery the copies are read back from the database, now with their ids and 'PEN'
        // state, for diligence generation.
        lliurar(redtbescrit, redtbparticular, redtbescritCopiaList, codiIdioma);
        this.diligenciaBO.processarGeneracioDiligencies(redtbescrit, redtbparticular, obtenirRedtbescritCopia(redtbescrit.getIdEscrit()), codiIdioma);
    }

    public void processarLliuramentSolicitudAudiencia( Redtbescrit redtbescrit, Redtbparticular redtbparticular, String codiIdioma ) throws Exception {

        // Audience deliveries leave the copies untouched.
        lliurar(redtbescrit, redtbparticular, null, codiIdioma);
        this.diligenciaBO.processarGeneracioDiligenciesAudiencia(redtbescrit, redtbparticular, codiIdioma);
    }

    public void processarLliuramentSolicitudExtranet( Redtbescrit redtbescrit, String codiIdioma ) throws Exception {

        lliurar(redtbescrit, null, null, codiIdioma);
        this.diligenciaBO.processarGeneracioDiligencies(redtbescrit, null, obtenirRedtbescritCopia(redtbescrit.getIdEscrit()),
                                                        codiIdioma);
    }

    public void processarRegistreEscrit( Redtbescrit redtbescrit, String codiIdioma ) throws Exception {

        // The registration date is set first because the register number is generated from it,
        // together with the unit's CGPJ code and whether the filing type is 'CON'.
        redtbescrit.setDataRegistre(new Date());
        redtbescrit.setNumRegistre(this.numeradorBO.processarAltaNouValorRegistre(redtbescrit.getDataRegistre(),
            obtenirUnitat(redtbescrit.getProcedimentIdUnitat()).getCodiCgpj(), "CON".equals(redtbescrit.getCodiTipusEscrit())));
        redtbescrit.setEstat("PRE");
        modificarEscrit(redtbescrit);
        // Unlike enviamentLlistaEscritsPendents, this queues every document of the filing,
        // including any already sent.
        this.jdbcTemplate.update("UPDATE REDTBDOCUMENT SET ESTAT_ENVIAMENT = 'P' WHERE ID_ESCRIT = ?", redtbescrit.getIdEscrit());
    }

    private void lliurar( Redtbescrit escrit, Redtbparticular particular, List<RedtbescritCopia> copies, String idioma )
        throws Exception {

        // The applicant is saved first so its generated id can be stored on the filing.
        if (particular != null) {
            this.sollicitantBO.desaParticular(particular);
            escrit.setIdParticular(particular.getIdParticular());
        }
        if (copies != null) {
            // Old copies are replaced before the state changes below, because the delete only
            // matches while the filing is still 'ELA' in the database.
            esborrarRedtbEscritCopies(escrit.getIdEscrit());
            for (RedtbescritCopia copia : copies) {
                insertarEscritCopia(copia, escrit);
            }
        }
        escrit.setDataLliurament(new Date());
        // The request number is generated from the delivery date; the barcode is that number
        // without slashes, e.g. 12/2 gives 122.
        escrit.setNumSollicitud(this.numeradorBO.processarAltaNouValorSollicitud(escrit.getDataLliurament()));
        escrit.setCodiBarres(escrit.getNumSollicitud().replace("/", ""));
        escrit.setEstat("PEN");
        // Saved as 'PEN'; telematic filings then go through registration to 'PRE' in the same
        // call.
        modificarEscrit(escrit);
        if ("TEL".equals(escrit.getTipusEscrit())) {
            processarRegistreEscrit(escrit, idioma);
        }
    }

    private <T> List<T> presentats( Class<T> tipus, String vista, LlistatEscritsDTO dto, String condicio, Object... args ) {

        // Condition arguments come first and the two dates last, matching the order of
        // placeholders in the SQL built below.
        List<Object> valors = new ArrayList<Object>(Arrays.asList(args));
        valors.add(dto.getDataInici());
        valors.add(dto.getDataFi());
        // vista is a suffix, e.g. _PRESENTATS reads REDVWESCRITS_PRESENTATS.
        return llista(tipus, "SELECT * FROM REDVWESCRITS" + vista + " WHERE " + condicio + " AND" + ENTRE_DATES
            + " ORDER BY ID_ESCRIT", valors.toArray());
    }

    private List<Map<String, Object>> estadistica( String columna, EstadistiquesEscritsDTO dto ) {

        // Groups by the given column and counts the rows, ordered by that column.
        return this.jdbcTemplate.queryForList("SELECT " + columna + ", COUNT(*) TOTAL FROM REDVWESCRITS_PRESENTATS WHERE"
            + ENTRE_DATES + " GROUP BY " + columna + " ORDER BY 1", dto.getDataInici(), dto.getDataFi());
    }

    private void traduirProcediment( Redtbescrit escrit, String idioma ) {

        // Fills the organ and procedure-type descriptions; the origin variant below does the same
        // with the _ORIGEN fields.
        escrit.setDescOrgan(obtenirDescOrgan(escrit.getProcedimentIdUnitat(), idioma));
        escrit.setDescProcediment(obtenirDescProcediment(escrit.getProcedimentCodiTipus(), idioma));
    }

    private void traduirProcedimentOrigen( Redtbescrit escrit, String idioma ) {

        escrit.setDescOrganOrigen(obtenirDescOrgan(escrit.getProcedimentIdUnitatOrigen(), idioma));
        escrit.setDescProcedimentOrigen(obtenirDescProcediment(escrit.getProcedimentCodiTipusOrigen(), idioma));
    }
}
