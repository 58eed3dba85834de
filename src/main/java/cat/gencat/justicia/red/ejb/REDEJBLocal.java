/*
 * Declares the local business contract of an Enterprise JavaBean. A client in the same application
 * first gets an instance from REDEJBLocalHome.create and then calls these operations directly;
 * none of them declares RemoteException. The operations exchange model entities, DTOs, XMLBeans
 * documents, java.io.File objects, byte arrays and plain String or Integer codes. Collections are
 * raw List and Map types, so the implementing bean decides the element types and the caller's
 * casts check them only at run time. Failures arrive as a checked JusticiaBusinessException or
 * Exception where one is declared; members that declare neither can fail only with unchecked
 * exceptions.
 */
package cat.gencat.justicia.red.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.gdo.RetornDocDTO;
import cat.gencat.justicia.red.dto.red.CanalComunicacioDTO;
import cat.gencat.justicia.red.dto.red.CopiaRebudaDTO;
import cat.gencat.justicia.red.dto.red.EstadistiquesEscritsDTO;
import cat.gencat.justicia.red.dto.red.LlistatEscritsDTO;
import cat.gencat.justicia.red.dto.red.ProcedimentsDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.dto.red.TraRecepcioLlistaEscritsRetornDTO;
import cat.gencat.justicia.red.model.Redtbavisos;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;
import cat.gencat.justicia.red.model.Redtbperfil;
import cat.gencat.justicia.red.model.Redtbtramesa;
import cat.gencat.justicia.red.model.RedvwentitatsExternesColab;
import cat.gencat.justicia.red.model.RedvwformatFitxer;
import cat.gencat.justicia.red.model.RedvwpartitsJudicials;
import cat.gencat.justicia.red.model.RedvwtipusColabora;
import cat.gencat.justicia.red.model.RedvwtipusPerfil;
import cat.gencat.justicia.red.model.Redvwuni;
import cat.gencat.justicia.sig.aoc.utils.DadesConnexioAoc;
import cat.gencat.justicia.sig.xmlbeans.ValidaXadesResponse;

import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument;

import java.io.File;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

import net.sf.ehcache.CacheManager;

import org.apache.xmlbeans.XmlObject;

/**
 * Because it extends EJBLocalObject, arguments and results are passed by reference, not
 * serialized, so the caller and the bean work on the same object instances and a change either
 * side makes to one is visible to the other.
 */
public interface REDEJBLocal extends EJBLocalObject {
	
	/**
	 * Metode de consulta de la llista de tipus d'escrit
	 * @param codiUnitat
	 * @return List
	 */
	public List obtenirEscrits(String codiUnitat);
	
	/**
	 * The result is a raw List, so the compiler does not check what each element is and every
	 * caller has to cast; the Integer parameter, unlike an int, also lets a caller pass null.
	 */
	public List obtenirDocuments(Integer idEscrit);
	
	/**
	 * Metode per obtenir els procediments de TRA
	 * @throws JusticiaBusinessException
	 */
	public TraConsultaLlistatProcedimentsRetornDocument obtenirProcedimentsGeneratsAudiencia()throws JusticiaBusinessException;
	
	/**
	 * Metode per obtenir el nom del col.legi
	 * @param idColegio
	 * @param idioma
	 * @return El nom del col.legi
	 */
	public String obtenirNomCollegi(Integer idColegio,String idioma);
	
	/**
	 * Metode que retorna el nom del col.legi d'un procurador
	 * @param idcoleg El codi del col.legi
	 * @param codi El codi del idioma
	 * @return La descripcio del col.legi
	 */
	public String obtenirNomCollegiProcurador(Integer idcoleg, String codi);
	
	/**
	 * Operacio que retorna el tipus de collaboracio d'una unitat
	 * @param idUnitat
	 * @param idioma
	 * @return String
	 */
	public String obtenirTipusCollaborador(Integer idUnitat, String idioma);
	
	/**
	 * Metode que obte els perfils d'un usuari en el seu corresponent idioma
	 * 
	 * @param login
	 *            Login de l'usuari 
	 * @param idioma
	 *            Codi de l'idioma
	 * @return Llista de perfils 
	 */
	public List obtenirPerfilsRED(String login, String idioma);
	
	/**
	 * Metode que obte les diligencies d'un escrit
	 * 
	 * @param idEscrit
	 *            Id de l'escrit del qual s'obte la llista de diligencies
	 * @return El fitxer zip amb les diligencies
	 */
	public File obtenirZipDiligencies(Redtbperfil perfilEntrada, String idEscrit,String idUsuari, String idioma) throws Exception;
	
	/**
	 * Metode que obte la llista de diligencies d'un escrit
	 * 
	 * @param idEscrit
	 *            Id de l'escrit del qual s'obte la llista de diligencies
	 * @return La llista de diligencies
	 */
	public List obtenirDiligencies(Integer idEscrit);
	
	/**
	 * Metode que obte el nom de l'unitat judicial d'un escrit en el cas de que existeixi
	 * 
	 * @param lloc
	 *            Codi interoperable de localitat
	 * @param organ
	 *            Codi interoperable d'organ
	 * @return El nom de l'unitat judicial
	 */
	public String obtenirNomAmbitJurisdiccio(String lloc, String organ);
	
	/**
	 * Metode que obte el tipus de collaboracio d'una unitat a partir del seu codi
	 * 
	 * @param codi
	 *            Codi del tipus de collaboracio
	 * @param idioma
	 *            Codi de l'idioma
	 * @return el tipus de collaborador
	 */
	public RedvwtipusColabora obtenirTipusColabora(String codi,String idioma);
	
	/**
	 * Metode que obte la llista d'identificadors de documents d'un escrit
	 * 
	 * @param idEscrit
	 *            Id de l'escrit
	 * @return Llista d'identificadors de documents
	 */
	public List obtenirLlistatDocuments(Integer idEscrit);
	
	/**
	 * Failure is declared as plain Exception rather than JusticiaBusinessException, so callers
	 * have to catch the general type.
	 */
	public Redtbescrit obtenirConsultaDemandaCCD(String idDemanda, String idRepresentant)throws Exception;
	
	/**
	 * Metode que obte el codi INE de l'unitat
	 * 
	 * @param idUnitat
	 *            Id de l'unitat
	 * @param idioma
	 *            Codi de l'idioma
	 * @return El codi INE de l'unitat
	 */
	public String obtenirCodiINE(Integer idUnitat, String idioma);
	
	/**
	 * The raw Map carries no key or value types, so callers must know which types the
	 * implementation stores and cast each entry themselves.
	 */
	public Map obtenirTipusIdentificacio(String idioma);
	
	/**
	 * A primitive boolean result can never be null, so every call ends in a definite yes or no for
	 * the given code.
	 */
	public boolean obtenirInLine(String tipusDocument);
	
	/**
	 * Metode que obte la traduccio corresponent a l'identificador d'unitat de la sessio
	 * 
	 * @param id
	 *            Id de l'unitat i de la sessio
	 * @param idioma
	 *            Codi de l'idioma
	 */
	public String obtenirTraduccionsEscritCachedIdUnitatSessio(String id, String idioma)throws JusticiaBusinessException;
	
	/**
	 * Mètode que insereix un nou registre amb tota la informació d'un escrit, incloent la informació del
	 * tipus d'escrit i la unitat destí i origen de l'escrit.
	 * 
	 * @param escritIn
	 *            Objecte que conté la informació del nou escrit
	 */
	public void insertarEscrit(Redtbescrit escritIn, List documentsIn)throws JusticiaBusinessException;
	
	/**
	 * The result is a bare String array, so callers depend on the position of each element, and
	 * this declaration does not fix those positions or the array length.
	 */
	public String[] obtenirNomCognomsPersona(String tipusIdentificacio, String identificacio, String nomParticular, String cognom1Particular)throws JusticiaBusinessException;
	public List obtenirNomCognomsCollaboradorPerNom(Integer idUnitat, Integer idColaborador, String nom, String cognom1, String cognom2)throws JusticiaBusinessException;
	/**
	 * This method and insertarParticularGPP take the same Redtbparticular and both return Integer,
	 * so the caller chooses between changing and inserting; no single call here does both.
	 */
	public Integer modificarNomParticularGPP(Redtbparticular redtbParticular) throws JusticiaBusinessException;
	public Integer insertarParticularGPP(Redtbparticular redtbParticular) throws JusticiaBusinessException;
	/**
	 * Unlike its neighbours, it returns BigInteger and declares no checked exception, so any
	 * failure reaches the caller as an unchecked exception, which the EJB container normally wraps
	 * in EJBException.
	 */
	public BigInteger insertarColaboradorGPP(Redtbescrit redtbescrit);
	/**
	 * Under local-call semantics the byte array is shared with the bean rather than copied, so a
	 * caller that later writes into it changes the same array the bean received.
	 */
	public Redtbtramesa desarEscritXML(byte[] escritXMLBytes, Integer idEscrit) throws JusticiaBusinessException;
	/**
	 * It returns nothing, so its only results are side effects, and a failure can be reported only
	 * by throwing.
	 */
	public void desarSignaturaSollicitant(byte[] contingutSignatura, Integer idEscrit) throws JusticiaBusinessException;
	public void esborrarEscritTelematic(Redtbescrit redtbEscrit);
	/**
	 * It returns the same ValidaXadesResponse type that desaDocsSignaturaTramesa takes together
	 * with an idTramesa, so a caller can pass this result straight to that method for the same
	 * tramesa.
	 */
	public ValidaXadesResponse validaSignaturaTramesa(Integer idTramesa, String idioma) throws JusticiaBusinessException;
	public List obtenirFormatsFitxersVigents(String codiInterop);
	/**
	 * Many listing operations here take a LlistatEscritsDTO as their input and return a raw List,
	 * so one DTO instance can be reused across these queries.
	 */
	public List canviaAEstatRetornat(LlistatEscritsDTO llistatEscritsDTO)throws JusticiaBusinessException;
	public List obtenirEscritsPresentatsPerTra(LlistatEscritsDTO llistatEscritsDTO)throws JusticiaBusinessException;
	public Redtbescrit obtenirEscrit(Redtbescrit escritIn);
	public List obtenirTipusEscritUnitat(Integer idUnitat);
	public String obtenirDescEstat(String estat, String codiIdioma);
	/**
	 * conjuntParametres is a raw Map, so neither its keys nor its values are type-checked when the
	 * call is compiled.
	 */
	public String obtenirMissatge(String codiAplicacio, String idioma,String codiMissatge, Map conjuntParametres) throws JusticiaBusinessException;
	/**
	 * This method and the two below share one shape: an escrit, a String code and a primitive
	 * filtra flag, returning ProcedimentsDTO. Being primitive, the flag can never be left null.
	 */
	public ProcedimentsDTO obtenirProcuradors(Redtbescrit escritIn, String idioma, boolean filtra) throws JusticiaBusinessException;
	public ProcedimentsDTO obtenirProcuradorsProcOrigen(Redtbescrit escritIn, String idioma, boolean filtra) throws JusticiaBusinessException;
	public ProcedimentsDTO obtenirProfessionalsImport(Redtbescrit escritIn, String idioma, boolean filtra) throws JusticiaBusinessException;
	public String obtenirCodiTipusProfessional(Integer idLloc, String codiIdioma);
	/**
	 * existeixPerfil takes the same Redtbperfil type, so a caller can test for a profile before
	 * inserting it; nothing in these signatures enforces that order.
	 */
	public void insertarPerfil(Redtbperfil perfil, boolean esAdministrador);
	public String obtenirNomCognomsProfessional(Integer idUnitat, Integer idProfessional) throws JusticiaBusinessException;
	public boolean existeixPerfil(Redtbperfil perfil);
	public List obtenirCollaborador(Integer idUnitat, Integer idColaborador, String idioma) throws JusticiaBusinessException; 
	public void processarValidaDocumentsEscrit(Integer idEscrit, String subjectOid) throws JusticiaBusinessException;
	public void esborrarRedtbEscritCopies(Integer idEscrit);
	public void esborrarCopiaEscrit(Integer idCopia);
	public void enviamentLlistaEscritsPendents(Redtbescrit escritIn) throws JusticiaBusinessException;
	/**
	 * It has no parameters and returns nothing, so all of its input and output goes through state
	 * the bean reaches by itself.
	 */
	public void obtenirEnviamentAvisosPendents() throws JusticiaBusinessException;
	public void desaNouAvis(Redtbavisos avisEntrada) throws JusticiaBusinessException;
	public void gdeEnviaCorreuAvisLimitReintents(Map params) throws JusticiaBusinessException;
	public void modificarAvis(Redtbavisos avis) throws JusticiaBusinessException;
	/**
	 * It returns a primitive int, so there is no null result, and failures are declared only as
	 * general Exception.
	 */
	public int processarExportarEscrits(String subjectOid) throws Exception;
	public List obtenirEscritsGeneralRegistre(LlistatEscritsDTO llistatEscritsDTO);
	public List obtenirEscritsAmbProcDestiManual(LlistatEscritsDTO llistatEscritsDTO)throws JusticiaBusinessException;
	public ProcedimentsDTO obtenirProfessionalsProc(Redtbescrit escritIn, String idProc, String idioma)throws JusticiaBusinessException ;
	/**
	 * The response is a generic XmlObject, so this signature names no particular XMLBeans document
	 * type.
	 */
	public void desaRespostaSignaturaAsinc(Integer idTramesa, XmlObject resposta)throws JusticiaBusinessException;
	public void modificaEstatMassiuDocs(String string) throws Exception;
	public void esborrarDocument(Redtbescrit redtbescritIn,Redtbdocument redtbdocument);
	public void desaDocsSignaturaTramesa(ValidaXadesResponse validaXadesResponse, Integer idTramesa) throws JusticiaBusinessException;
	public void obtenirDadesPostSignatura(SignaturaDTO signaturaDTO);
	public void modificarEscrit(Redtbescrit redtbescrit);
	public void desaParticular(Redtbparticular redtbparticular)throws JusticiaBusinessException;
	public String processarAltaNouValorSollicitud(Date data) throws JusticiaBusinessException;
	public String processarAltaNouValorRegistre(Date data, String idioma,boolean escriptLlibreRegistre) throws Exception;
	/**
	 * Like the other no-argument process methods, its whole input comes from the bean's own state,
	 * and only the Integer result and any exception come back.
	 */
	public Integer processarCaratulesCaducades() throws Exception;
	public String obtenirProcedimentPJudicial(Integer procedimentPJudicial,String idioma);
	public String obtenirNomCollegiXA(Integer collegi, String idioma);
	public String obtenirNomCollegiProcuradorXA(Integer codi, String idioma);
	public boolean existeixEscrit(Integer idEscrit);
	public Integer obtenirCollegi(String codiCollegi);
	/**
	 * This method and esborrarEscritTelematic both work on a Redtbescrit, but only this one
	 * declares a checked exception.
	 */
	public void insertarEscritTelematic(Redtbescrit escrit) throws Exception;
	public int obtenirLlistatEscritsPresentatsTramitacio();
	public Redtbescrit obtenirEscritCodiBarres(String numeroEscritCodiBarres);
	/**
	 * Like obtenirNomCognomsPersona, it returns a positional String array whose layout this
	 * declaration does not fix.
	 */
	public String[] obtenirNomCognomsCollaborador (Integer idLlocTreball, Integer idProfessional, String idioma) throws JusticiaBusinessException;
	public List obtenirCodiCollegi(String idioma);
	public List obtenirRedtbescritCopia(Integer idEscrit);
	/**
	 * Several members ending in XA mirror an unsuffixed member with the same parameter types, for
	 * example obtenirRedtbescritCopia, obtenirEscrit, modificarEscritCopia and obtenirDocument. No
	 * argument selects between the two, so the caller must pick the right variant.
	 */
	public List obtenirRedtbescritCopiaXA(Integer idEscrit);
	public Redtbescrit obtenirEscritXA(Redtbescrit escritIn);
	public void modificarEscritCopia(RedtbescritCopia escritCopia);
	public void modificarEscritCopiaXA(RedtbescritCopia escritCopia);
	/**
	 * It returns nothing, so any translated text can reach the caller only by being set on the
	 * passed object or in shared state. The other void members whose names end in Cached follow
	 * the same shape.
	 */
	public void obtenirTraduccionsCopiaRebudaDTOCached(CopiaRebudaDTO copiaReb, String codiIdioma)throws JusticiaBusinessException;
	public void obtenirTraduccionsCopiaCached(RedtbescritCopia escritCopia, String codiIdioma)throws JusticiaBusinessException;
	/**
	 * Its three Integer parameters have the same type, so swapping them still compiles; callers
	 * must keep the declared order of idCopia, idUnitat and then codiProcurador.
	 */
	public RedtbescritCopia obtenirEscritCopiaProcuradorComunicat(Integer idCopia, Integer idUnitat, Integer codiProcurador);
	/**
	 * The unit id is a String here, while most other unit parameters in this interface are
	 * Integer.
	 */
	public void modificarEstatEscritCopia(String idUnitatSessio)throws JusticiaBusinessException;
	public void insertarEscritCopia(RedtbescritCopia escritCopia, Redtbescrit escritIn)throws JusticiaBusinessException;
	public String obtenirIndIdentificat(String idioma)throws JusticiaBusinessException;
	public void desaParticularAudiencia(Redtbparticular particular)throws JusticiaBusinessException;
	public Redtbescrit associarSolicitudAudiencia(Redtbescrit escrit, String codiIdSollAudiencia)throws Exception;
	public List processarCaratulesPresentadesAudiencia(LlistatEscritsDTO llistatEscritsDTO)throws JusticiaBusinessException;
	public String obtenirDescOrgan(Integer lloc, String organ);
	public String obtenirDescCurtaOrgan(Integer lloc, String organ);
	/**
	 * It takes the same TraConsultaLlistatProcedimentsRetornDocument type that
	 * obtenirProcedimentsGeneratsAudiencia returns, so one call's result can be fed to the other.
	 * The remote method of the same name instead takes no argument and returns int.
	 */
	public void vinculacioAutomaticaProcAudiencia(TraConsultaLlistatProcedimentsRetornDocument consultaRetorn)throws JusticiaBusinessException;
	public void obtenirTraduccionsEscritAmbCopiaCached(Redtbescrit escritIn,String idioma) throws JusticiaBusinessException;
	public List obtenirEscritsPresentatsJutjatDesti(EstadistiquesEscritsDTO estadistiquesEscritsDTO) throws JusticiaBusinessException;
	public List obtenirEscritsPresentatsTipusEscrit(EstadistiquesEscritsDTO estadistiquesEscritsDTO) throws JusticiaBusinessException;
	public List obtenirEscritsPresentatsTipusProcediment(EstadistiquesEscritsDTO estadistiquesEscritsDTO) throws JusticiaBusinessException;
	public List obtenirProcedimentsPerNIG(Redtbescrit escritIn, String codiIdioma) throws JusticiaBusinessException;
	public List obtenirEscritsPerJutjat(LlistatEscritsDTO llistatEscritsDTO);
	public List processarCaratulesPresentades(LlistatEscritsDTO llistatEscritsDTO) throws JusticiaBusinessException;
	public List obtenirEscritsAmbProcDestiAutomatic(LlistatEscritsDTO llistatEscritsDTO) throws JusticiaBusinessException;
	/**
	 * It takes the XML as raw bytes together with a SignaturaDTO, and the DTO instance is shared
	 * with the bean rather than copied.
	 */
	public ProcedimentsDTO obtenirProcuradorsMassiu(Integer idUnitatSessio, String codiIdioma, byte[] xmlBytes, SignaturaDTO signaturaDTO) throws JusticiaBusinessException;
	public void obtenirDadesEscritCached(Redtbescrit escritDTO);
	public int processarEscritsMigracioProcediment() throws Exception;
	/**
	 * A primitive long result can never be null, so every successful call yields a number.
	 */
	public long obtenirNumCopiesPendentsProcurador(String nifProcurador)throws JusticiaBusinessException;
	public List obtenirProcedimentsOrigenTramitacio(Redtbescrit redtbEscrit, String codiIdioma, String codiUsuari) throws Exception;
	public List obtenirProcedimentsTramitacio(Redtbescrit redtbescritIn, String codiIdioma, String codiUsuari) throws Exception;
	public List obtenirProcedimentsAudienciaTramitacio(Redtbescrit redtbescritIn, String codiIdioma, String codiUsuari) throws Exception;
	public void obtenirPerfil(Redtbperfil perfil);
	public void obtenirTraduccionsEscritCachedProcOrigen(Redtbescrit escrit, String codiIdioma)throws JusticiaBusinessException;
	/**
	 * It hands out the Ehcache CacheManager itself, so a caller can read, clear or remove any
	 * cache that manager holds, not only the ones these operations expose.
	 */
	public CacheManager obtenirCacheManager();
	public void obtenirValidacioPropietats();
	public void processarLliuramentSolicitudAudiencia(Redtbescrit escrit, Redtbparticular particular, String idioma) throws Exception;
	public void processarLliuramentSolicitud(Redtbescrit escrit, Redtbparticular particular, List documents, String idioma)throws Exception;
	public void obtenirTraduccionsEscritCached(Redtbescrit peticioDTO,String codiIdioma)throws JusticiaBusinessException;
	/**
	 * It declares no checked exception, so failures surface only as unchecked exceptions, and the
	 * raw List parameter's element type is not checked when the call is compiled.
	 */
	public TraRecepcioLlistaEscritsRetornDTO obtenirEnviamentLlistaEscrits(Redtbescrit escritEnviar, List escritsCopiaPendents);
	public String obtenirMostraCasella(String idUnitat, String idLloc); 
	/**
	 * Here the idioma parameter is an Integer, while almost every other member takes idioma as a
	 * String, so callers cannot pass the same value to both.
	 */
	public String obtenirTipusDocument(String extensio, Integer idioma, String origenFirma);
	public String obtenirDescTipusDocumentXA(Integer codi, String idioma);
	public String processarMetodeRemotDebug() throws Exception;
	
	/**
	 * REDEJBRemote declares a method of the same name and return type that also throws
	 * RemoteException, so remote callers must handle one more exception than local ones.
	 */
	public Integer processarTrasllatCollegi() throws Exception;
	
	/**
	 * The documents argument is a raw List, so the element type the implementation expects is not
	 * enforced at compile time.
	 */
	public List processarGeneracioDiligencies(Redtbescrit redtbescrit, Redtbparticular particular, List documents, String idiomaId)throws JusticiaBusinessException;
	public List processarGeneracioDiligenciesAudiencia(Redtbescrit redtbescrit, Redtbparticular particular, String idiomaId)throws JusticiaBusinessException;
	public Redtbdiligencia obtenirDiligencia(Integer registreGeneral);
	public RetornDocDTO obtenirBaixarDoc(String codiBarres, String modo, String idUnitat)throws Exception;
	/**
	 * The whole document comes back as a single byte array, so its full contents sit in memory at
	 * once.
	 */
	public byte[] obtenirBytesDocument(Redtbescrit redtbescrit, Redtbdocument document)throws JusticiaBusinessException;
	public String obtenirDescTipusEscritConsulta(String codiTipusEscrit, String idioma);
	public boolean obtenirSiExisteixColaborador (String codi, String idioma) throws JusticiaBusinessException;
	public DadesConnexioAoc obteDadesConnexio();
	public List obtenirEscritsNoRepartitsPerArxivar(LlistatEscritsDTO llistat) throws JusticiaBusinessException;
	public List obtenirEscritsPendentsLliurament();
	/**
	 * With a void return, its only possible outcomes are returning normally or throwing, so
	 * callers learn the result from whether an exception occurs.
	 */
	public void existeixNomNumeroDocument(Integer idEscrit, String nom, String numero)throws JusticiaBusinessException;
	public boolean existeixTipusDocumentEscrit(Integer idTipusDocument, Integer idTipusEscrit);
	public String obtenirDescTipusDocument(Integer idTipusDocument, String idioma);
	public void obtenirDadesSignatura(SignaturaDTO signaturaDTO) throws JusticiaBusinessException;
	public String obtenirContentType(String path);
	/**
	 * This is the single-result form of obtenirFormatsFitxersVigents and takes the same
	 * codiInterop argument.
	 */
	public RedvwformatFitxer obtenirFormatFitxerVigent(String codiInterop);
	public String obtenirDescTipusProfessional(String codiEspecialitat, String idioma);
	public List obtenirDocumentsPendentsEnviar(Redtbescrit redtbescrit);

	/**
	 * The language code comes first here, unlike most other members, and since all three
	 * parameters are Strings a swapped order would still compile.
	 */
	public String obtenirDescEspecialitat(String idioma, String codiEspecialitat, String codiTipus);
	
	/**
	 * Failures are declared as plain Exception, and any data produced can come back only through
	 * the passed SignaturaDTO or through stored state.
	 */
	public void processarLliuramentMassiu(SignaturaDTO signaturaDTO) throws Exception;
	public void processarRegistreEscrit(Redtbescrit escrit,String llibre) throws Exception;
	public String obtenirRegEscritsAds (Integer idUnitat, Integer idEscrit) ;
	
	/**
	 * The action is a primitive short, so it can never be null, and the list is raw.
	 */
	public void processarErrorDocumentsPendents(List list, short accio);
	public Integer obtenirAccesAudiencia(String nif);
	/**
	 * It declares no checked exception, so callers see failures only as unchecked exceptions.
	 */
	public void processarLliuramentDocument(String nomFitxer, String idioma, String identificacio);
	public String obtenirDniProfessional(String codi, String nifSolicitant) throws JusticiaBusinessException;
	/**
	 * This method, obtenirDocument and modificarDocument make up insert, read and update calls for
	 * one Redtbdocument type keyed by an Integer id.
	 */
	public void insertarDocumentEscrit(Redtbdocument document);
	public Redtbdocument obtenirDocument(Integer idDocument);
	public void modificarDocument(Redtbdocument document);
	public void processarLliuramentDocumentIncorrecte(String nomFitxer, Integer idUnitat);
	
	public Integer obtenirCollegiByIdUnitatDestiEscrit(Integer idEscrit) throws JusticiaBusinessException;

	public Redvwuni obtenirUnitat(Integer idUnitat);
	
	public Redtbdiligencia obtenirDiligenciaByTipus(Integer idEscrit, String codiTipus);
	
	/**
	 * It returns a primitive int, so every successful call yields a number and never null.
	 */
	public int gdeEnviaNovaDiligencia(Redtbavisos avis) throws JusticiaBusinessException;
	public CanalComunicacioDTO iapObtenirCanalCom(String codi) throws JusticiaBusinessException;
	/**
	 * It has no arguments and no return value, so it works only from and on the bean's own state.
	 */
	public void obtenirAvisEscritsErronis() throws JusticiaBusinessException;
	public String obtenirDescProcediment(String codiProcediment, String idioma);
	public String obtenirDescTipusIdent(String codiTipusIdent, String idioma);
	public Redtbdiligencia obtenirDiligenciaDilSol(Integer idEscrit);
	public Redtbdiligencia obtenirDiligenciaDilSolXA(Integer idEscrit);
	public Redtbdiligencia obtenirDiligenciaXA(Integer idEscrit, String codiTipus);
	public Redtbdocument obtenirDocumentXA(Integer idDocument);
	/**
	 * The entity id is an Integer and the language code a String, in that order.
	 */
	public RedvwentitatsExternesColab obtenirEntitatExterna(Integer idEntitat, String idioma);
	public void obtenirEscritsCopiaPendents() throws JusticiaBusinessException;
	public List obtenirEscritsPerProcurador(LlistatEscritsDTO llistatEscritsDTO) throws JusticiaBusinessException;
	public List obtenirEscritsPresentats(LlistatEscritsDTO llistatEscritsDTO);
	public List obtenirEstatsAvisExporta(String idioma) throws JusticiaBusinessException;
	/**
	 * The certificate is passed as a String, and failure is declared as JusticiaBusinessException.
	 */
	public String obtenirNifCertificat(String certificat) throws JusticiaBusinessException;
	/**
	 * A String name maps to a String value, with no checked exception declared.
	 */
	public String obtenirPropietat(String nomPropietat);
	public void obtenirReenviamentLlistatEscritsPresentats() throws Exception;
	public Redtbtramesa obtenirRemesaEscrit(Integer idEscrit) throws JusticiaBusinessException;
	/**
	 * The result is a mutable java.util.Date shared by reference with the bean, so callers should
	 * not change it in place.
	 */
	public Date obtenirSeguentDiaHabil(Redtbescrit escrit) throws JusticiaBusinessException;
	public RedvwtipusPerfil obtenirTipusPerfil(String codi, String idioma);
	public void obtenirTraduccionsLlistaCopiesCached(List copies, String codiIdioma) throws JusticiaBusinessException;
	/**
	 * This method and the two below take a raw List of procedures and return nothing, so results
	 * can come back only by changing the list's elements or through stored state.
	 */
	public void obtenirTraduccionsLlistatProcediments(List procediments, String codiIdioma) throws Exception;
	public void obtenirTraduccionsLlistatProcedimentsAudiencia(List procediments, String codiIdioma) throws Exception;
	public void obtenirTraduccionsLlistatProcedimentsOrigen(List procediments, String codiIdioma) throws Exception;
	public String obtenirValidarPersonat(String codi, String identificacio, String idioma);
	public RedvwpartitsJudicials obtenirVwProcedimentPJudicial(Integer procedimentPJudicial, String idioma);
	/**
	 * The XML comes back as one byte array, so the whole document is held in memory.
	 */
	public byte[] obtenirXMLTramesa(Integer idTramesa, String idioma) throws JusticiaBusinessException;
	/**
	 * Failures are declared as plain Exception, and the method returns nothing, so its results are
	 * side effects only.
	 */
	public void processarLliuramentSolicitudExtranet(Redtbescrit escrit, String idioma) throws Exception;

}
