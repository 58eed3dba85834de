package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.EscritBO;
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

import java.io.File;
import java.util.List;
import java.util.Map;

public class EscritBOImpl
    extends BaseBO
    implements EscritBO, EscritBOXA {

    @Override
    public List<RedvwescritsPresentatsAudici> canviaAEstatRetornat( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void enviamentLlistaEscritsPendents( Redtbescrit redtbescrit ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void esborrarCopiaEscrit( Integer id ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void esborrarDocument( Redtbescrit redtbescrit, Redtbdocument redtbdocument ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void esborrarEscritTelematic( Redtbescrit escrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public boolean existeixEscrit( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void existeixNomNumeroDocument( Integer idEscrit, String numeroDocument, String nomFitxer ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public boolean existeixTipusDocumentEscrit( Integer idEscrit, Integer idTipusDocument ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void insertarDocumentEscrit( Redtbdocument redtbdocument ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void insertarEscrit( Redtbescrit redtbescrit, List<RedtbescritCopia> escritsCopia ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void insertarEscritCopia( RedtbescritCopia escCopia, Redtbescrit redtbescrit ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void modificarEscrit( Redtbescrit redtbescrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void modificarEscritCopia( RedtbescritCopia redtbescritCopia ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void modificarEstatEscritCopia( String ids ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirAvisEscritsErronis( ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] obtenirBytesDocument( Redtbescrit escrit, Redtbdocument documentBD ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwentitatsExternes> obtenirCodiCollegi( String unitat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirCodiINE( Integer idColegi, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirCodiTipusProfessional( Integer colegiColegiat, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirDadesEscritCached( Redtbescrit redtbescrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirDadesPostSignatura( SignaturaDTO signDTO ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescCurtaOrgan( Integer procedimentIdUnitat, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescEspecialitat( String procedimentAmbitJuris, String procedimentTipusUnitatFun, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescEstat( String estat, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescOrgan( Integer procedimentUnitat, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescProcediment( String procedimentCodiTipus, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescTipusDocument( Integer tipusDocument, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescTipusEscritConsulta( String tipusEscrit, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescTipusIdent( String tipusIdent, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescTipusProfessional( String codiTipusProfessional, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdiligencia obtenirDiligencia( Integer idDiligencia ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaByTipus( Integer idEscrit, String tipusDiligencia ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaDilSol( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbdiligencia> obtenirDiligencies( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdocument obtenirDocument( Integer idDocument ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbdocument> obtenirDocuments( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirDocumentsEscrit( CopiaRebudaDTO copiaRebuda ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbdocument> obtenirDocumentsPendentsEnviar( Redtbescrit redtbescrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public RedvwentitatsExternesColab obtenirEntitatExterna( Integer colegi, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbescrit obtenirEscrit( Redtbescrit redtbescrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbescrit obtenirEscritCodiBarres( String codiBarres ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public RedtbescritCopia obtenirEscritCopiaProcuradorComunicat( Integer idEscrit, Integer idCollegi, Integer codiCollegiat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbescrit> obtenirEscrits( String idsEscrits ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiAutomatic( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiManual( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentats> obtenirEscritsGeneralRegistre( LlistatEscritsDTO llistatEscritsDTO ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentatsAudici> obtenirEscritsNoRepartitsPerArxivar( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbescrit> obtenirEscritsPendentsLliurament( ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentats> obtenirEscritsPerJutjat( LlistatEscritsDTO llistatEscritsDTO ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsCopiaPresentats> obtenirEscritsPerProcurador( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentats> obtenirEscritsPresentats( LlistatEscritsDTO llistatEscritsDTO ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List obtenirEscritsPresentatsJutjatDesti( EstadistiquesEscritsDTO estadistiquesDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsCopiaPresentats> obtenirEscritsPresentatsPerTra( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List obtenirEscritsPresentatsTipusEscrit( EstadistiquesEscritsDTO estadistiquesDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List obtenirEscritsPresentatsTipusProcediment( EstadistiquesEscritsDTO estadistiquesDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public int obtenirLlistatEscritsPresentatsTramitacio( ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirMostraCasella( String origen, String sollicitant ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirNomAmbitJurisdiccio( String codiAmbitJuris, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirNomCollegi( Integer idColegiPertinencia, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirNomCollegiProcurador( Integer colegiDestiEscrit, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirProcedimentPJudicial( Integer idUnitat, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedtbescritCopia> obtenirRedtbescritCopia( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public RedtbescritCopia obtenirRedtbescritCopiaById( Integer idEscritCopia ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirRegEscritsAds( Integer idUnitatSessio, Integer idUnitat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public RedvwtipusColabora obtenirTipusColabora( String tipusCol, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirTipusCollaborador( Integer colegiDestiEscrit, String idiomaColegiat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirTipusDocument( String codiAmbitJuris, Integer idTipusDocument, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<String> obtenirTipusEscritUnitat( Integer idUnitat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, String> obtenirTipusIdentificacio( String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public RedvwtipusPerfil obtenirTipusPerfil( String tipusEntitat, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsCopiaCached( RedtbescritCopia escritCopia, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsCopiaRebudaDTOCached( CopiaRebudaDTO copiaRebudaDTO, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsEscritAmbCopiaCached( Redtbescrit escritAmbCopia, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsEscritCached( Redtbescrit escrit, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirTraduccionsEscritCachedIdUnitatSessio( String idUnitatSessio, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsEscritCachedProcOrigen( Redtbescrit escrit, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsLlistaCopiesCached( List<CopiaRebudaDTO> llistaCopies, String codiIdioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsLlistatProcediments( List<Redtbescrit> redtbescritList, String idioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsLlistatProcedimentsAudiencia( List<Redtbescrit> redtbescritList, String idioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void obtenirTraduccionsLlistatProcedimentsOrigen( List<Redtbescrit> redtbescritList, String idioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redvwuni obtenirUnitat( Integer idUnitat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirValidarPersonat( String origen, String sollicitant, String origenProcediment ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public RedvwpartitsJudicials obtenirVwProcedimentPJudicial( Integer idUnitat, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public File obtenirZipDiligencies( Redtbperfil redtbperfil, String fileName, String idsExportar, String codiIdiomaSessio ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentats> processarCaratulesPresentades( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedvwescritsPresentatsAudici> processarCaratulesPresentadesAudiencia( LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarErrorDocumentsPendents( List<Redtbdocument> documentsList, short codi ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public int processarEscritsMigracioProcediment( ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public int processarExportarEscrits( String idsEscritsCopiesExportades ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarLliuramentDocument( String idDocument, String idDocumentum, String eliminarDocuments ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarLliuramentDocumentIncorrecte( String idDocument, Integer maxIntents ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarValidaDocumentsEscrit( Integer idEscrit, String indValida ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public void vinculacioAutomaticaProcAudiencia( TraConsultaLlistatProcedimentsRetornDocument inDoc ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbescrit associarSolicitudAudiencia( Redtbescrit redtbescrit, String codiIdioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void esborrarRedtbEscritCopies( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void insertarEscritTelematic( Redtbescrit escrit ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void modificaEstatMassiuDocs( String idEscrit ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void modificarDocument( Redtbdocument redtbdocument ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void modificarEscritCopiaXA( RedtbescritCopia redtbescritCopia ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDescTipusDocumentXA( Integer idTipusDocument, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaDilSolXA( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaXA( Integer idEscrit, String tipus ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaXA( Integer idDiligencia ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbdocument obtenirDocumentXA( Integer idDocument ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbescrit obtenirEscritXA( Redtbescrit redtbescrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbdocument> obtenirLlistatDocuments( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirNomCollegiProcuradorXA( Integer colegiDestiEscrit, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirNomCollegiXA( Integer idColegiPertinencia, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public long obtenirNumCopiesPendentsProcurador( String idUsuari ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<RedtbescritCopia> obtenirRedtbescritCopiaXA( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarLliuramentMassiu( SignaturaDTO signaturaDTO ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarLliuramentSolicitud( Redtbescrit redtbescrit, Redtbparticular redtbparticular, List<RedtbescritCopia> redtbescritCopiaList, String codiIdioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarLliuramentSolicitudAudiencia( Redtbescrit redtbescrit, Redtbparticular redtbparticular, String codiIdioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarLliuramentSolicitudExtranet( Redtbescrit redtbescrit, String codiIdioma ) throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public void processarRegistreEscrit( Redtbescrit redtbescrit, String codiIdioma ) throws Exception {

        throw new UnsupportedOperationException();
    }
}
