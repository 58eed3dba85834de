/*
 * Declares the escrit operations over the Redtb and Redvw model types. Most methods take ids,
 * model objects or language codes and return model objects, lists, Strings or booleans. List
 * queries take a LlistatEscritsDTO, and statistics queries take an EstadistiquesEscritsDTO.
 * Exception declarations vary: some methods declare JusticiaBusinessException, some a bare
 * Exception, and the rest no checked exception. Several methods return void while taking a model
 * or DTO, so any data they produce can reach the caller only through that argument or through
 * stored state.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.red.CopiaRebudaDTO;
import cat.gencat.justicia.red.dto.red.EstadistiquesEscritsDTO;
import cat.gencat.justicia.red.dto.red.LlistatEscritsDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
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

import java.io.File;
import java.util.List;
import java.util.Map;

public interface EscritBO {

    /**
     * Takes the same LlistatEscritsDTO as the list queries, returns RedvwescritsPresentatsAudici
     * rows and declares JusticiaBusinessException.
     */
    List<RedvwescritsPresentatsAudici> canviaAEstatRetornat( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    /**
     * Returns void, so callers see its outcome only through stored state or the declared
     * JusticiaBusinessException.
     */
    void enviamentLlistaEscritsPendents( Redtbescrit redtbescrit ) throws JusticiaBusinessException;

    /**
     * Keyed by a bare Integer id and declares no checked exception.
     */
    void esborrarCopiaEscrit( Integer id );

    void esborrarDocument( Redtbescrit redtbescrit, Redtbdocument redtbdocument );

    void esborrarEscritTelematic( Redtbescrit escrit );

    boolean existeixEscrit( Integer idEscrit );

    /**
     * Returns nothing, so a caller can learn the result of this check only from the declared
     * JusticiaBusinessException.
     */
    void existeixNomNumeroDocument( Integer idEscrit, String numeroDocument, String nomFitxer ) throws JusticiaBusinessException;

    /**
     * Unlike existeixNomNumeroDocument, this check answers with a boolean and declares no checked
     * exception.
     */
    boolean existeixTipusDocumentEscrit( Integer idEscrit, Integer idTipusDocument );

    void insertarDocumentEscrit( Redtbdocument redtbdocument );

    /**
     * Takes the escrit together with its whole copy list; insertarEscritCopia adds a single copy
     * for an escrit.
     */
    void insertarEscrit( Redtbescrit redtbescrit, List<RedtbescritCopia> escritsCopia ) throws JusticiaBusinessException;

    void insertarEscritCopia( RedtbescritCopia escCopia, Redtbescrit redtbescrit ) throws JusticiaBusinessException;

    void modificarEscrit( Redtbescrit redtbescrit );

    void modificarEscritCopia( RedtbescritCopia redtbescritCopia );

    /**
     * Receives several ids packed into one String; this interface does not fix the separator.
     */
    void modificarEstatEscritCopia( String ids ) throws JusticiaBusinessException;

    /**
     * Has no parameters and no return value, so it can act only on stored state.
     */
    void obtenirAvisEscritsErronis() throws JusticiaBusinessException;

    /**
     * Returns document content as a byte array for an escrit and document pair.
     */
    byte[] obtenirBytesDocument( Redtbescrit escrit, Redtbdocument documentBD ) throws JusticiaBusinessException;

    List<RedvwentitatsExternes> obtenirCodiCollegi( String unitat );

    /**
     * This lookup and the String lookups down to obtenirDescTipusProfessional take a language code
     * last, named idioma or codiIdioma, and declare no checked exception.
     */
    String obtenirCodiINE( Integer idColegi, String codiIdioma );

    String obtenirCodiTipusProfessional( Integer colegiColegiat, String codiIdioma );

    /**
     * Returns void, so any data it produces can reach the caller only through the passed
     * Redtbescrit.
     */
    void obtenirDadesEscritCached( Redtbescrit redtbescrit );

    void obtenirDadesPostSignatura( SignaturaDTO signDTO );

    String obtenirDescCurtaOrgan( Integer procedimentIdUnitat, String idioma );

    String obtenirDescEspecialitat( String procedimentAmbitJuris, String procedimentTipusUnitatFun, String idioma );

    String obtenirDescEstat( String estat, String codiIdioma );

    String obtenirDescOrgan( Integer procedimentUnitat, String idioma );

    String obtenirDescProcediment( String procedimentCodiTipus, String idioma );

    String obtenirDescTipusDocument( Integer tipusDocument, String idioma );

    String obtenirDescTipusEscritConsulta( String tipusEscrit, String idioma );

    String obtenirDescTipusIdent( String tipusIdent, String codiIdioma );

    String obtenirDescTipusProfessional( String codiTipusProfessional, String codiIdioma );

    Redtbdiligencia obtenirDiligencia( Integer idDiligencia );

    Redtbdiligencia obtenirDiligenciaByTipus( Integer idEscrit, String tipusDiligencia );

    Redtbdiligencia obtenirDiligenciaDilSol( Integer idEscrit );

    List<Redtbdiligencia> obtenirDiligencies( Integer idEscrit );

    Redtbdocument obtenirDocument( Integer idDocument );

    List<Redtbdocument> obtenirDocuments( Integer idEscrit );

    /**
     * Returns void, so results can reach the caller only through the passed CopiaRebudaDTO;
     * declares JusticiaBusinessException.
     */
    void obtenirDocumentsEscrit( CopiaRebudaDTO copiaRebuda ) throws JusticiaBusinessException;

    List<Redtbdocument> obtenirDocumentsPendentsEnviar( Redtbescrit redtbescrit );

    RedvwentitatsExternesColab obtenirEntitatExterna( Integer colegi, String idioma );

    /**
     * Takes a whole Redtbescrit rather than an id and returns a Redtbescrit.
     */
    Redtbescrit obtenirEscrit( Redtbescrit redtbescrit );

    Redtbescrit obtenirEscritCodiBarres( String codiBarres );

    RedtbescritCopia obtenirEscritCopiaProcuradorComunicat( Integer idEscrit, Integer idCollegi, Integer codiCollegiat );

    /**
     * Receives several escrit ids packed into one String and returns a list of Redtbescrit.
     */
    List<Redtbescrit> obtenirEscrits( String idsEscrits );

    /**
     * Among the LlistatEscritsDTO queries from here to obtenirEscritsPresentatsPerTra, those
     * returning RedvwescritsPresentatsAudici or RedvwescritsCopiaPresentats declare
     * JusticiaBusinessException, and those returning RedvwescritsPresentats do not.
     */
    List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiAutomatic( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiManual( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    List<RedvwescritsPresentats> obtenirEscritsGeneralRegistre( LlistatEscritsDTO llistatEscritsDTO );

    List<RedvwescritsPresentatsAudici> obtenirEscritsNoRepartitsPerArxivar( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    /**
     * Takes no arguments, unlike the surrounding queries.
     */
    List<Redtbescrit> obtenirEscritsPendentsLliurament();

    List<RedvwescritsPresentats> obtenirEscritsPerJutjat( LlistatEscritsDTO llistatEscritsDTO );

    List<RedvwescritsCopiaPresentats> obtenirEscritsPerProcurador( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    List<RedvwescritsPresentats> obtenirEscritsPresentats( LlistatEscritsDTO llistatEscritsDTO );

    /**
     * Returns a raw List, as do the other two EstadistiquesEscritsDTO queries, so this interface
     * does not fix the element type and callers must cast.
     */
    List obtenirEscritsPresentatsJutjatDesti( EstadistiquesEscritsDTO estadistiquesDTO ) throws JusticiaBusinessException;

    List<RedvwescritsCopiaPresentats> obtenirEscritsPresentatsPerTra( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    List obtenirEscritsPresentatsTipusEscrit( EstadistiquesEscritsDTO estadistiquesDTO ) throws JusticiaBusinessException;

    List obtenirEscritsPresentatsTipusProcediment( EstadistiquesEscritsDTO estadistiquesDTO ) throws JusticiaBusinessException;

    /**
     * Returns an int and takes no parameters.
     */
    int obtenirLlistatEscritsPresentatsTramitacio();

    String obtenirMostraCasella( String origen, String sollicitant );

    String obtenirNomAmbitJurisdiccio( String codiAmbitJuris, String codiIdioma );

    String obtenirNomCollegi( Integer idColegiPertinencia, String idioma );

    String obtenirNomCollegiProcurador( Integer colegiDestiEscrit, String idioma );

    String obtenirProcedimentPJudicial( Integer idUnitat, String idioma );

    List<RedtbescritCopia> obtenirRedtbescritCopia( Integer idEscrit );

    RedtbescritCopia obtenirRedtbescritCopiaById( Integer idEscritCopia );

    String obtenirRegEscritsAds( Integer idUnitatSessio, Integer idUnitat );

    RedvwtipusColabora obtenirTipusColabora( String tipusCol, String idioma );

    String obtenirTipusCollaborador( Integer colegiDestiEscrit, String idiomaColegiat );

    String obtenirTipusDocument( String codiAmbitJuris, Integer idTipusDocument, String codiIdioma );

    List<String> obtenirTipusEscritUnitat( Integer idUnitat );

    /**
     * Returns a String to String map for one language code.
     */
    Map<String, String> obtenirTipusIdentificacio( String codiIdioma );

    RedvwtipusPerfil obtenirTipusPerfil( String tipusEntitat, String idioma );

    /**
     * The Cached translation methods return void and declare JusticiaBusinessException, so results
     * reach the caller only through the object or list passed in. The exception is the
     * IdUnitatSessio variant, which returns a String.
     */
    void obtenirTraduccionsCopiaCached( RedtbescritCopia escritCopia, String codiIdioma ) throws JusticiaBusinessException;

    void obtenirTraduccionsCopiaRebudaDTOCached( CopiaRebudaDTO copiaRebudaDTO, String codiIdioma ) throws JusticiaBusinessException;

    void obtenirTraduccionsEscritAmbCopiaCached( Redtbescrit escritAmbCopia, String codiIdioma ) throws JusticiaBusinessException;

    void obtenirTraduccionsEscritCached( Redtbescrit escrit, String codiIdioma ) throws JusticiaBusinessException;

    String obtenirTraduccionsEscritCachedIdUnitatSessio( String idUnitatSessio, String codiIdioma ) throws JusticiaBusinessException;

    void obtenirTraduccionsEscritCachedProcOrigen( Redtbescrit escrit, String codiIdioma ) throws JusticiaBusinessException;

    void obtenirTraduccionsLlistaCopiesCached( List<CopiaRebudaDTO> llistaCopies, String codiIdioma ) throws JusticiaBusinessException;

    /**
     * These three list variants take a List of Redtbescrit and a language, return void and declare
     * a bare Exception.
     */
    void obtenirTraduccionsLlistatProcediments( List<Redtbescrit> redtbescritList, String idioma ) throws Exception;

    void obtenirTraduccionsLlistatProcedimentsAudiencia( List<Redtbescrit> redtbescritList, String idioma ) throws Exception;

    void obtenirTraduccionsLlistatProcedimentsOrigen( List<Redtbescrit> redtbescritList, String idioma ) throws Exception;

    Redvwuni obtenirUnitat( Integer idUnitat );

    String obtenirValidarPersonat( String origen, String sollicitant, String origenProcediment );

    RedvwpartitsJudicials obtenirVwProcedimentPJudicial( Integer idUnitat, String idioma );

    /**
     * Returns a File and declares a bare Exception; the ids to export arrive packed in one String.
     */
    File obtenirZipDiligencies( Redtbperfil redtbperfil, String fileName, String idsExportar, String codiIdiomaSessio ) throws Exception;

    List<RedvwescritsPresentats> processarCaratulesPresentades( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    List<RedvwescritsPresentatsAudici> processarCaratulesPresentadesAudiencia( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException;

    /**
     * Takes the error code as a short, applied to the given Redtbdocument list.
     */
    void processarErrorDocumentsPendents( List<Redtbdocument> documentsList, short codi );

    /**
     * Returns an int and declares a bare Exception, as does processarExportarEscrits.
     */
    int processarEscritsMigracioProcediment() throws Exception;

    int processarExportarEscrits( String idsEscritsCopiesExportades ) throws Exception;

    /**
     * Both ids and the third value arrive as Strings rather than typed values.
     */
    void processarLliuramentDocument( String idDocument, String idDocumentum, String eliminarDocuments );

    /**
     * The caller supplies the attempt limit as an Integer.
     */
    void processarLliuramentDocumentIncorrecte( String idDocument, Integer maxIntents );

    void processarValidaDocumentsEscrit( Integer idEscrit, String indValida ) throws JusticiaBusinessException;

    /**
     * Accepts the same document type that TramitacioBO.obtenirProcedimentsGeneratsAudiencia
     * returns, so the output of that method can be passed here.
     */
    void vinculacioAutomaticaProcAudiencia( TraConsultaLlistatProcedimentsRetornDocument inDoc ) throws JusticiaBusinessException;
}
