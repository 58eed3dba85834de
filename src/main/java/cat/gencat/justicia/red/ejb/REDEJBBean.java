/*
 * Stateless session bean that serves as one remote facade over seventeen business service objects
 * and forwards most calls unchanged to one of them. setSessionContext points the Spring-aware base
 * class at a shared context locator, and onEjbCreate then looks each service up by bean name, so
 * the fields stay null until it has run. A few methods add logic of their own. The procurador
 * lookups rewrite a flag from the IND_TRASLLAT_COPIA property, and the delivery methods set a
 * copy-reading deadline before pushing pending documents to TRA one at a time. Scheduled entry
 * points run only when their "S" property is set, and two XMLBeans request/response methods turn
 * outcomes into string return codes.
 */
package cat.gencat.justicia.red.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.AvisosBO;
import cat.gencat.justicia.red.bo.DiligenciaBO;
import cat.gencat.justicia.red.bo.DocumentumBO;
import cat.gencat.justicia.red.bo.EscritBO;
import cat.gencat.justicia.red.bo.FormatFitxerBO;
import cat.gencat.justicia.red.bo.GcoBO;
import cat.gencat.justicia.red.bo.GdeBO;
import cat.gencat.justicia.red.bo.GestioProfessionalsBO;
import cat.gencat.justicia.red.bo.IapBO;
import cat.gencat.justicia.red.bo.InvokerBO;
import cat.gencat.justicia.red.bo.NumeradorBO;
import cat.gencat.justicia.red.bo.PerfilBO;
import cat.gencat.justicia.red.bo.SollicitantBO;
import cat.gencat.justicia.red.bo.TramesaBO;
import cat.gencat.justicia.red.bo.TramitacioBO;
import cat.gencat.justicia.red.bo.xa.EscritBOXA;
import cat.gencat.justicia.red.dto.gdo.RetornDocDTO;
import cat.gencat.justicia.red.dto.red.CanalComunicacioDTO;
import cat.gencat.justicia.red.dto.red.CopiaRebudaDTO;
import cat.gencat.justicia.red.dto.red.EscritCorrectaDTO;
import cat.gencat.justicia.red.dto.red.EscritErroniDTO;
import cat.gencat.justicia.red.dto.red.EstadistiquesEscritsDTO;
import cat.gencat.justicia.red.dto.red.LlistatEscritsDTO;
import cat.gencat.justicia.red.dto.red.ProcedimentsDTO;
import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.dto.red.TraRecepcioLlistaEscritsRetornDTO;
import cat.gencat.justicia.red.helper.TramitacioHelper;
import cat.gencat.justicia.red.model.Redtbavisos;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;
import cat.gencat.justicia.red.model.Redtbperfil;
import cat.gencat.justicia.red.model.Redtbtramesa;
import cat.gencat.justicia.red.model.RedvwentitatsExternes;
import cat.gencat.justicia.red.model.RedvwentitatsExternesColab;
import cat.gencat.justicia.red.model.RedvwescritsCopiaPresentats;
import cat.gencat.justicia.red.model.RedvwescritsPresentats;
import cat.gencat.justicia.red.model.RedvwescritsPresentatsAudici;
import cat.gencat.justicia.red.model.RedvwformatFitxer;
import cat.gencat.justicia.red.model.RedvwpartitsJudicials;
import cat.gencat.justicia.red.model.RedvwtipusColabora;
import cat.gencat.justicia.red.model.RedvwtipusPerfil;
import cat.gencat.justicia.red.model.Redvwuni;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsPeticioDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsRetornDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedSignaturaAsincronRespostaDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedSignaturaAsincronaPeticioDocument;
import cat.gencat.justicia.red.util.Utils;
import cat.gencat.justicia.sig.aoc.utils.DadesConnexioAoc;
import cat.gencat.justicia.sig.xmlbeans.ValidaXadesResponse;

import es.tsystems.common.model.util.LogUtil;
import es.tsystems.gpp.model.xmlbeans.GppConsultaIdentificadorProfessionalRetornDocument;
import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument;

import java.io.File;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;
import net.sf.ehcache.CacheManager;

import org.apache.xmlbeans.XmlObject;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * Implements every business interface itself so clients see a single bean. Each interface method
 * forwards to the field of the same interface type, which onEjbCreate fills from the bean factory.
 */
public class REDEJBBean
    extends AbstractStatelessSessionBean
    implements TramitacioBO, EscritBO, EscritBOXA, DocumentumBO, NumeradorBO, DiligenciaBO, AdministracioBO,
                FormatFitxerBO, PerfilBO, InvokerBO, GestioProfessionalsBO, GcoBO, TramesaBO, SollicitantBO,
                AvisosBO, IapBO, GdeBO {

    private static final long serialVersionUID = 1L;

    /**
     * Procedure listings, procurador and professional lookups, and the TRA delivery call. Filled
     * from bean "tramitacioBO".
     */
    private TramitacioBO tramitacioBO;

    /**
     * Main escrit service for reads, translations, listings and document bookkeeping. It is kept
     * separate from escritBOXA, which handles the delivery and registration operations.
     */
    private EscritBO escritBO;

    /**
     * Service behind the "XA" methods and the delivery and registration entry points called by the
     * lliurament methods below.
     */
    private EscritBOXA escritBOXA;

    private DocumentumBO documentumBO;

    private NumeradorBO numeradorBO;

    private DiligenciaBO diligenciaBO;

    /**
     * Source of every configuration property read in this class through obtenirPropietat, plus
     * messages, connection data and the cache manager.
     */
    private AdministracioBO administracioBO;

    private FormatFitxerBO formatFitxerBO;

    private PerfilBO perfilBO;

    /**
     * Scheduled-job service. Its methods are reached only through the property-gated wrappers
     * processarTrasllatCollegi and processarCaratulesCaducades.
     */
    private InvokerBO invokerBO;

    private GestioProfessionalsBO gestioProfessionalsBO;

    /**
     * Supplies the next working day that becomes the copy-reading deadline in the delivery
     * methods.
     */
    private GcoBO gcoBO;

    private TramesaBO tramesaBO;

    private SollicitantBO sollicitantBO;

    /**
     * Notice service used both directly and by the gated batch method enviamentAvisosPendents.
     */
    private AvisosBO avisosBO;

    private IapBO iapBO;

    private GdeBO gdeBO;

    /**
     * Logs around the base-class creation so the two debug lines bracket its work. Any
     * CreateException from the base class propagates unchanged.
     */
    @Override
    public void ejbCreate()
        throws CreateException {

        LogUtil.debug(this, new Object[]{"Inicialitzant EJBRED..."});
        super.ejbCreate();
        LogUtil.debug(this, new Object[]{"EJBRED inicialitzat."});
    }

    /**
     * Stores the context first, then configures where the base class finds the Spring bean
     * factory. The classpath*: prefix makes Spring load every spring/beanRefContext.xml on the
     * classpath. The key selects the "serviceLayer-context" entry defined there.
     */
    @Override
    public void setSessionContext( final SessionContext sessionContext ) {

        super.setSessionContext(sessionContext);

        // Must be set before getBeanFactory is used in onEjbCreate; otherwise the base class has
        // no locator to resolve the factory from.
        setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml"));

        setBeanFactoryLocatorKey("serviceLayer-context");

    }

    /**
     * Resolves each service by its bean name and casts it to the interface. An unknown name makes
     * Spring's getBean throw, and a bean of another type fails the cast, so the bean name strings
     * must match the context definitions.
     */
    public void onEjbCreate() {

        // The factory comes from the locator and key configured in setSessionContext.
        BeanFactory beanFactory = this.getBeanFactory();

        this.tramitacioBO = (TramitacioBO)beanFactory.getBean("tramitacioBO");

        this.escritBO = (EscritBO)beanFactory.getBean("escritBO");

        this.escritBOXA = (EscritBOXA)beanFactory.getBean("escritBOXA");

        this.documentumBO = (DocumentumBO)beanFactory.getBean("documentumBO");

        this.numeradorBO = (NumeradorBO)beanFactory.getBean("numeradorBO");

        this.diligenciaBO = (DiligenciaBO)beanFactory.getBean("diligenciaBO");

        this.administracioBO = (AdministracioBO)beanFactory.getBean("administracioBO");

        this.formatFitxerBO = (FormatFitxerBO)beanFactory.getBean("formatFitxerBO");

        this.perfilBO = (PerfilBO)beanFactory.getBean("perfilBO");

        this.invokerBO = (InvokerBO)beanFactory.getBean("invokerBO");

        this.gestioProfessionalsBO = (GestioProfessionalsBO)beanFactory.getBean("gestioProfessionalsBO");

        this.gcoBO = (GcoBO)beanFactory.getBean("gcoBO");

        this.tramesaBO = (TramesaBO)beanFactory.getBean("tramesaBO");

        this.sollicitantBO = (SollicitantBO)beanFactory.getBean("sollicitantBO");

        this.avisosBO = (AvisosBO)beanFactory.getBean("avisosBO");

        this.iapBO = (IapBO)beanFactory.getBean("iapBO");

        this.gdeBO = (GdeBO)beanFactory.getBean("gdeBO");
    }


    /**
     * Lists candidate procedures for the escrit in the given language and for the given applicant
     * type. The origin and audience variants below differ only in the tramitacioBO method they
     * call.
     */
    @Override
    public List<Redtbescrit> obtenirProcedimentsTramitacio( Redtbescrit redtbescrit, String idioma,
                                                            String tipusSollicitant )
        throws Exception {

        return this.tramitacioBO.obtenirProcedimentsTramitacio(redtbescrit, idioma, tipusSollicitant);
    }

    @Override
    public List<Redtbescrit> obtenirProcedimentsOrigenTramitacio( Redtbescrit redtbescrit, String idioma,
                                                                  String tipusSollicitant )
        throws Exception {

        return this.tramitacioBO.obtenirProcedimentsOrigenTramitacio(redtbescrit, idioma, tipusSollicitant);
    }

    @Override
    public List<Redtbescrit> obtenirProcedimentsAudienciaTramitacio( Redtbescrit redtbescrit, String idioma,
                                                                     String tipusSollicitant )
        throws Exception {

        return this.tramitacioBO.obtenirProcedimentsAudienciaTramitacio(redtbescrit, idioma, tipusSollicitant);
    }

    /**
     * Looks up a claim by its CCD code and returns it as an escrit in the given language.
     */
    @Override
    public Redtbescrit obtenirConsultaDemandaCCD( String ccd, String idioma )
        throws Exception {

        return this.tramitacioBO.obtenirConsultaDemandaCCD(ccd, idioma);
    }

    @Override
    public Integer obtenirCollegiByIdUnitatDestiEscrit( Integer procedimentIdUnitat )
        throws JusticiaBusinessException {

        return this.tramitacioBO.obtenirCollegiByIdUnitatDestiEscrit(procedimentIdUnitat);
    }


    /**
     * Gets the procurador list from tramitacioBO, then overrides its
     * IndTotsIntervinentsAmbProcurador flag from the IND_TRASLLAT_COPIA property. "N" and "S"
     * force that value. "C" derives it from the list size: two procuradors give "S", while one or
     * none give "N". Any other value, null included, keeps the flag tramitacioBO set.
     */
    @Override
    public ProcedimentsDTO obtenirProcuradors( Redtbescrit escrit, String procedimentCodiTipus,
                                               boolean indObtenirTotsColaboradors )
        throws JusticiaBusinessException {

        ProcedimentsDTO procediments =
            this.tramitacioBO.obtenirProcuradors(escrit, procedimentCodiTipus, indObtenirTotsColaboradors);

        // The property is read on every call, so a configuration change takes effect without
        // recreating the bean.
        String prop = this.administracioBO.obtenirPropietat("IND_TRASLLAT_COPIA");
        if ("N".equals(prop)) {
            procediments.setIndTotsIntervinentsAmbProcurador("N");
        } else if ("S".equals(prop)) {
            procediments.setIndTotsIntervinentsAmbProcurador("S");
        } else if ("C".equals(prop))
            if (procediments.getProcuradorsList().size() > 1) {
                procediments.setIndTotsIntervinentsAmbProcurador("S");
            } else {
                procediments.setIndTotsIntervinentsAmbProcurador("N");
            }
        return procediments;
    }

    /**
     * Same flag rule as obtenirProcuradors but over the origin-procedure list. Keep the two blocks
     * in step if the rule changes.
     */
    @Override
    public ProcedimentsDTO obtenirProcuradorsProcOrigen( Redtbescrit escrit, String procedimentCodiTipus,
                                                         boolean indObtenirTotsColaboradors )
        throws JusticiaBusinessException {

        ProcedimentsDTO procediments =
            this.tramitacioBO.obtenirProcuradorsProcOrigen(escrit, procedimentCodiTipus, indObtenirTotsColaboradors);

        String prop = this.administracioBO.obtenirPropietat("IND_TRASLLAT_COPIA");
        if ("N".equals(prop)) {
            procediments.setIndTotsIntervinentsAmbProcurador("N");
        } else if ("S".equals(prop)) {
            procediments.setIndTotsIntervinentsAmbProcurador("S");
        } else if ("C".equals(prop))
            if (procediments.getProcuradorsList().size() > 1) {
                procediments.setIndTotsIntervinentsAmbProcurador("S");
            } else {
                procediments.setIndTotsIntervinentsAmbProcurador("N");
            }
        return procediments;
    }

    /**
     * Unlike the two procurador lookups, the result is returned without touching the
     * IndTotsIntervinentsAmbProcurador flag.
     */
    @Override
    public ProcedimentsDTO obtenirProfessionalsProc( Redtbescrit escrit, String procedimentCodiTipus,
                                                     String tipusProfessional )
        throws JusticiaBusinessException {

        return this.tramitacioBO.obtenirProfessionalsProc(escrit, procedimentCodiTipus, tipusProfessional);
    }

    /**
     * Never lets an exception from the TRA call escape. On any failure it returns the DTO that
     * TramitacioHelper.adaptaDocumentsIncorrectes builds from the same document list. Callers
     * therefore learn the outcome only from the DTO's return code and arrays.
     */
    @Override
    public TraRecepcioLlistaEscritsRetornDTO obtenirEnviamentLlistaEscrits( final Redtbescrit redtbescrit,
                                                                            final List<Redtbdocument> documentsList ) {

        try {
            return this.tramitacioBO.obtenirEnviamentLlistaEscrits(redtbescrit, documentsList);

        } catch (Exception e) {

            return TramitacioHelper.adaptaDocumentsIncorrectes(documentsList);
        }
    }

    /**
     * Next working day for the escrit. The delivery methods store it as the copy-reading deadline.
     */
    @Override
    public Date obtenirSeguentDiaHabil( Redtbescrit redtbescrit )
        throws JusticiaBusinessException {

        return this.gcoBO.obtenirSeguentDiaHabil(redtbescrit);
    }

    /**
     * Returns nothing, so any translated text is left on the passed escrit. The ProcOrigen variant
     * does the same for the origin procedure.
     */
    @Override
    public void obtenirTraduccionsEscritCached( Redtbescrit escrit, String codiIdioma )
        throws JusticiaBusinessException {

        this.escritBO.obtenirTraduccionsEscritCached(escrit, codiIdioma);
    }

    @Override
    public void obtenirTraduccionsEscritCachedProcOrigen( Redtbescrit escrit, String codiIdioma )
        throws JusticiaBusinessException {

        this.escritBO.obtenirTraduccionsEscritCachedProcOrigen(escrit, codiIdioma);
    }

    @Override
    public String obtenirNomCollegi( final Integer idColegiPertinencia, final String idioma ) {

        return this.escritBO.obtenirNomCollegi(idColegiPertinencia, idioma);
    }

    /**
     * Same lookup as obtenirNomCollegi but served by escritBOXA instead of escritBO.
     */
    @Override
    public String obtenirNomCollegiXA( final Integer idColegiPertinencia, final String idioma ) {

        return this.escritBOXA.obtenirNomCollegiXA(idColegiPertinencia, idioma);
    }

    @Override
    public String obtenirDescCurtaOrgan( final Integer procedimentIdUnitat, final String idioma ) {

        return this.escritBO.obtenirDescCurtaOrgan(procedimentIdUnitat, idioma);
    }

    @Override
    public String obtenirDescProcediment( final String procedimentCodiTipus, final String idioma ) {

        return this.escritBO.obtenirDescProcediment(procedimentCodiTipus, idioma);
    }

    @Override
    public String obtenirDescOrgan( final Integer procedimentUnitat, final String idioma ) {

        return this.escritBO.obtenirDescOrgan(procedimentUnitat, idioma);
    }

    @Override
    public String obtenirProcedimentPJudicial( final Integer idUnitat, final String idioma ) {

        return this.escritBO.obtenirProcedimentPJudicial(idUnitat, idioma);
    }

    @Override
    public String obtenirDescEspecialitat( final String procedimentAmbitJuris, final String procedimentTipusUnitatFun,
                                           final String idioma ) {

        return this.escritBO.obtenirDescEspecialitat(procedimentAmbitJuris, procedimentTipusUnitatFun, idioma);
    }

    @Override
    public String obtenirDescTipusDocument( final Integer tipusDocument, final String idioma ) {

        return this.escritBO.obtenirDescTipusDocument(tipusDocument, idioma);
    }

    /**
     * Removes the document in the context of its escrit; both are passed through unchanged.
     */
    @Override
    public void esborrarDocument( final Redtbescrit redtbescrit, final Redtbdocument redtbdocument ) {

        this.escritBO.esborrarDocument(redtbescrit, redtbdocument);
    }

    @Override
    public Redtbescrit obtenirEscrit( final Redtbescrit redtbescrit ) {

        return this.escritBO.obtenirEscrit(redtbescrit);
    }

    /**
     * Stores the escrit together with its copy list in one call to escritBO.
     */
    @Override
    public void insertarEscrit( final Redtbescrit redtbescrit, final List<RedtbescritCopia> escritsCopia )
        throws JusticiaBusinessException {

        this.escritBO.insertarEscrit(redtbescrit, escritsCopia);
    }

    @Override
    public void insertarDocumentEscrit( final Redtbdocument redtbdocument ) {

        this.escritBO.insertarDocumentEscrit(redtbdocument);
    }

    @Override
    public boolean existeixTipusDocumentEscrit( final Integer idEscrit, final Integer idTipusDocument ) {

        return this.escritBO.existeixTipusDocumentEscrit(idEscrit, idTipusDocument);
    }

    @Override
    public List<Redtbdocument> obtenirDocuments( final Integer idEscrit ) {

        return this.escritBO.obtenirDocuments(idEscrit);
    }

    /**
     * The three list-translation methods fill a list of escrits in place for general, origin and
     * audience procedures respectively.
     */
    @Override
    public void obtenirTraduccionsLlistatProcediments( final List<Redtbescrit> redtbescritList, final String idioma )
        throws Exception {

        this.escritBO.obtenirTraduccionsLlistatProcediments(redtbescritList, idioma);
    }

    @Override
    public void obtenirTraduccionsLlistatProcedimentsOrigen( final List<Redtbescrit> redtbescritList,
                                                             final String idioma )
        throws Exception {

        this.escritBO.obtenirTraduccionsLlistatProcedimentsOrigen(redtbescritList, idioma);
    }

    @Override
    public void obtenirTraduccionsLlistatProcedimentsAudiencia( final List<Redtbescrit> redtbescritList,
                                                                final String idioma )
        throws Exception {

        this.escritBO.obtenirTraduccionsLlistatProcedimentsAudiencia(redtbescritList, idioma);
    }

    @Override
    public Redtbdocument obtenirDocument( final Integer idDocument ) {

        return this.escritBO.obtenirDocument(idDocument);
    }

    @Override
    public List<RedtbescritCopia> obtenirRedtbescritCopia( final Integer idEscrit ) {

        return this.escritBO.obtenirRedtbescritCopia(idEscrit);
    }

    @Override
    public String obtenirNomCollegiProcurador( final Integer colegiDestiEscrit, final String idioma ) {

        return this.escritBO.obtenirNomCollegiProcurador(colegiDestiEscrit, idioma);
    }


    @Override
    public void modificarEscrit( final Redtbescrit redtbescrit ) {

        this.escritBO.modificarEscrit(redtbescrit);
    }

    @Override
    public List<RedvwescritsPresentats> obtenirEscritsPresentats( final LlistatEscritsDTO llistatEscritsDTO ) {

        return this.escritBO.obtenirEscritsPresentats(llistatEscritsDTO);
    }

    /**
     * The caratula and archiving listings below all take the same filter DTO and differ only in
     * which escritBO method selects and processes the rows.
     */
    @Override
    public List<RedvwescritsPresentats> processarCaratulesPresentades( final LlistatEscritsDTO llistatEscritsDTO )
        throws JusticiaBusinessException {

        return this.escritBO.processarCaratulesPresentades(llistatEscritsDTO);
    }

    @Override
    public List<RedvwescritsPresentatsAudici> processarCaratulesPresentadesAudiencia(
                                                                                      final LlistatEscritsDTO llistatEscritsDTO )
        throws JusticiaBusinessException {

        return this.escritBO.processarCaratulesPresentadesAudiencia(llistatEscritsDTO);
    }

    @Override
    public List<RedvwescritsPresentatsAudici>
        obtenirEscritsNoRepartitsPerArxivar( final LlistatEscritsDTO llistatEscritsDTO )
                                                                                        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsNoRepartitsPerArxivar(llistatEscritsDTO);
    }

    @Override
    public List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiAutomatic(
                                                                                   final LlistatEscritsDTO llistatEscritsDTO )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsAmbProcDestiAutomatic(llistatEscritsDTO);
    }

    /**
     * Moves the escrits selected by the filter to the returned state and returns the affected
     * rows.
     */
    @Override
    public List<RedvwescritsPresentatsAudici> canviaAEstatRetornat( final LlistatEscritsDTO llistatEscritsDTO )
        throws JusticiaBusinessException {

        return this.escritBO.canviaAEstatRetornat(llistatEscritsDTO);
    }

    @Override
    public List<RedvwescritsPresentatsAudici> obtenirEscritsAmbProcDestiManual( final LlistatEscritsDTO llistatEscritsDTO )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsAmbProcDestiManual(llistatEscritsDTO);
    }

    @Override
    public RedvwpartitsJudicials obtenirVwProcedimentPJudicial( final Integer idUnitat, final String idioma ) {

        return this.escritBO.obtenirVwProcedimentPJudicial(idUnitat, idioma);
    }

    /**
     * The three statistics queries return raw lists whose row type is decided by escritBO.
     */
    @Override
    public List obtenirEscritsPresentatsTipusEscrit( EstadistiquesEscritsDTO estadistiquesDTO )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsPresentatsTipusEscrit(estadistiquesDTO);
    }

    @Override
    public List obtenirEscritsPresentatsTipusProcediment( EstadistiquesEscritsDTO estadistiquesDTO )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsPresentatsTipusProcediment(estadistiquesDTO);
    }

    @Override
    public List obtenirEscritsPresentatsJutjatDesti( EstadistiquesEscritsDTO estadistiquesDTO )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsPresentatsJutjatDesti(estadistiquesDTO);
    }

    /**
     * Pending-to-send documents of an escrit. The private sending loop reads this list once before
     * starting and again after a TRA failure.
     */
    @Override
    public List<Redtbdocument> obtenirDocumentsPendentsEnviar( final Redtbescrit redtbescrit ) {

        return this.escritBO.obtenirDocumentsPendentsEnviar(redtbescrit);
    }

    /**
     * Called by the sending loop for each document TRA accepted, together with its Documentum id
     * and the IND_ELIMINAR_DOCUMENTS value.
     */
    @Override
    public void processarLliuramentDocument( final String idDocument, final String idDocumentum,
                                             final String eliminarDocuments ) {

        this.escritBO.processarLliuramentDocument(idDocument, idDocumentum, eliminarDocuments);
    }

    /**
     * Called by the sending loop for each document TRA rejected, with the MAX_ENVIAMENTS_TRA limit
     * as maxIntents.
     */
    @Override
    public void processarLliuramentDocumentIncorrecte( final String idDocument, final Integer maxIntents ) {

        this.escritBO.processarLliuramentDocumentIncorrecte(idDocument, maxIntents);
    }

    /**
     * Marks a document list with an error code. The sending loop uses it when the TRA call itself
     * returns a nonzero code.
     */
    @Override
    public void processarErrorDocumentsPendents( final List<Redtbdocument> documentsList, final short codi ) {

        this.escritBO.processarErrorDocumentsPendents(documentsList, codi);
    }

    @Override
    public String obtenirCodiINE( Integer idColegi, String codiIdioma ) {

        return this.escritBO.obtenirCodiINE(idColegi, codiIdioma);
    }

    @Override
    public RedtbescritCopia
        obtenirEscritCopiaProcuradorComunicat( Integer idEscrit, Integer idCollegi, Integer codiCollegiat ) {

        return this.escritBO.obtenirEscritCopiaProcuradorComunicat(idEscrit, idCollegi, codiCollegiat);
    }

    @Override
    public void modificarEscritCopia( final RedtbescritCopia redtbescritCopia ) {

        this.escritBO.modificarEscritCopia(redtbescritCopia);
    }

    /**
     * Forwards both the session unit and the target unit to escritBO, which builds the result
     * string.
     */
    @Override
    public String obtenirRegEscritsAds( final Integer idUnitatSessio, final Integer idUnitat ) {

        return this.escritBO.obtenirRegEscritsAds(idUnitatSessio, idUnitat);
    }

    @Override
    public Redtbescrit obtenirEscritCodiBarres( final String codiBarres ) {

        return this.escritBO.obtenirEscritCodiBarres(codiBarres);
    }

    @Override
    public void obtenirDadesEscritCached( final Redtbescrit redtbescrit ) {

        this.escritBO.obtenirDadesEscritCached(redtbescrit);
    }

    @Override
    public String obtenirNomAmbitJurisdiccio( String codiAmbitJuris, String codiIdioma ) {

        return this.escritBO.obtenirNomAmbitJurisdiccio(codiAmbitJuris, codiIdioma);
    }

    @Override
    public String obtenirTipusDocument( String codiAmbitJuris, Integer idTipusDocument, String codiIdioma ) {

        return this.escritBO.obtenirTipusDocument(codiAmbitJuris, idTipusDocument, codiIdioma);
    }

    @Override
    public List<Redtbescrit> obtenirEscritsPendentsLliurament() {

        return this.escritBO.obtenirEscritsPendentsLliurament();
    }

    @Override
    public Map<String, String> obtenirTipusIdentificacio( String codiIdioma ) {

        return this.escritBO.obtenirTipusIdentificacio(codiIdioma);
    }



    /**
     * First lets escritBO run its own pending-list handling, then pushes the escrit's
     * still-pending documents to TRA through the local loop. The loop reads the pending list only
     * after escritBO has finished, so anything escritBO changes is already reflected.
     */
    @Override
    public void enviamentLlistaEscritsPendents( Redtbescrit redtbescrit )
        throws JusticiaBusinessException {

        this.escritBO.enviamentLlistaEscritsPendents(redtbescrit);

        this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
    }


    @Override
    public void processarValidaDocumentsEscrit( final Integer idEscrit, final String indValida )
        throws JusticiaBusinessException {

        this.escritBO.processarValidaDocumentsEscrit(idEscrit, indValida);
    }

    @Override
    public List<Redtbescrit> obtenirEscrits( final String idsEscrits ) {

        return this.escritBO.obtenirEscrits(idsEscrits);
    }

    @Override
    public boolean existeixEscrit( final Integer idEscrit ) {

        return this.escritBO.existeixEscrit(idEscrit);
    }

    @Override
    public List<RedvwescritsPresentats> obtenirEscritsGeneralRegistre( final LlistatEscritsDTO llistatEscritsDTO ) {

        return this.escritBO.obtenirEscritsGeneralRegistre(llistatEscritsDTO);
    }

    @Override
    public List<RedvwescritsPresentats> obtenirEscritsPerJutjat( final LlistatEscritsDTO llistatEscritsDTO ) {

        return this.escritBO.obtenirEscritsPerJutjat(llistatEscritsDTO);
    }

    @Override
    public List<RedvwescritsCopiaPresentats>
        obtenirEscritsPerProcurador( final LlistatEscritsDTO llistatEscritsDTO ) throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsPerProcurador(llistatEscritsDTO);
    }


    /**
     * Delivers a request in a fixed order. It first sets the copy-reading deadline when needed,
     * then hands the escrit to escritBOXA. For TEL escrits it then sends the pending documents to
     * TRA, so the delivery is stored before documents are pushed.
     */
    @Override
    public void processarLliuramentSolicitud( Redtbescrit redtbescrit, Redtbparticular redtbparticular,
                                              List<RedtbescritCopia> redtbescritCopiaList, String codiIdioma )
        throws Exception {


        if (redtbescrit.getTipusEscrit().equals("TEL")) {


            List<Redtbdocument> documents = obtenirLlistatDocuments(redtbescrit.getIdEscrit());

            if (redtbescrit.getMapSignatures() != null && documents != null && !documents.isEmpty()) {

                for (Redtbdocument redtbdocument : documents) {

                    String signatura = (String) redtbescrit.getMapSignatures().get(redtbdocument.getIdDocument());
                }
            }
        }

        // The deadline applies only when the escrit transfers copies ("S") and
        // IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA is "S". The property must be defined here, since
        // equals is called on its value.
        if ("S".equals(redtbescrit.getTrasllatCopies())
            && this.administracioBO.obtenirPropietat("IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA").equals("S")) {

            // Set before escritBOXA runs so the delivery is processed with the deadline already on
            // the escrit.
            redtbescrit.setDataTerminiLecturaCopia(this.gcoBO.obtenirSeguentDiaHabil(redtbescrit));
        }

        this.escritBOXA.processarLliuramentSolicitud(redtbescrit, redtbparticular, redtbescritCopiaList, codiIdioma);

        // Only TEL escrits are pushed to TRA here; getTipusEscrit must be non-null because equals
        // is called on it.
        if (redtbescrit.getTipusEscrit().equals("TEL")) {

            this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
        }

    }

    /**
     * Audience variant of processarLliuramentSolicitud. It follows the same deadline, delivery and
     * TEL sending order, but takes no copy list.
     */
    @Override
    public void processarLliuramentSolicitudAudiencia( Redtbescrit redtbescrit, Redtbparticular redtbparticular,
                                                       String codiIdioma )
        throws Exception {


        if (redtbescrit.getTipusEscrit().equals("TEL")) {


            List<Redtbdocument> documents = obtenirLlistatDocuments(redtbescrit.getIdEscrit());

            if (redtbescrit.getMapSignatures() != null && documents != null && !documents.isEmpty()) {

                for (Redtbdocument redtbdocument : documents) {

                    String signatura = (String) redtbescrit.getMapSignatures().get(redtbdocument.getIdDocument());
                }
            }

        }

        if ("S".equals(redtbescrit.getTrasllatCopies())
            && this.administracioBO.obtenirPropietat("IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA").equals("S")) {

            redtbescrit.setDataTerminiLecturaCopia(this.gcoBO.obtenirSeguentDiaHabil(redtbescrit));
        }

        this.escritBOXA.processarLliuramentSolicitudAudiencia(redtbescrit, redtbparticular, codiIdioma);

        if (redtbescrit.getTipusEscrit().equals("TEL")) {

            this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
        }
    }

    /**
     * Unlike the two delivery methods, this one sends TEL documents to TRA before calling
     * escritBOXA.associarSolicitudAudiencia. It then returns whatever escrit that call produces.
     */
    @Override
    public Redtbescrit associarSolicitudAudiencia( Redtbescrit redtbescrit, String codiIdioma )
        throws Exception {


        if (redtbescrit.getTipusEscrit().equals("TEL")) {


            List<Redtbdocument> documents = obtenirLlistatDocuments(redtbescrit.getIdEscrit());

            if (redtbescrit.getMapSignatures() != null && documents != null && !documents.isEmpty()) {

                for (Redtbdocument redtbdocument : documents) {

                    String signatura = (String) redtbescrit.getMapSignatures().get(redtbdocument.getIdDocument());
                }
            }
        }

        if ("S".equals(redtbescrit.getTrasllatCopies())
            && this.administracioBO.obtenirPropietat("IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA").equals("S")) {

            redtbescrit.setDataTerminiLecturaCopia(this.gcoBO.obtenirSeguentDiaHabil(redtbescrit));
        }

        if (redtbescrit.getTipusEscrit().equals("TEL")) {

            this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
        }

        return this.escritBOXA.associarSolicitudAudiencia(redtbescrit, codiIdioma);
    }


    /**
     * The message is chosen by type, channel and language, and params is passed through to
     * administracioBO.
     */
    @Override
    public String obtenirMissatge( String tipusMsg, String canal, String codiIdioma, Map params )
        throws JusticiaBusinessException {

        return this.administracioBO.obtenirMissatge(tipusMsg, canal, codiIdioma, params);
    }

    /**
     * Here the deadline depends on the escrit type, TEL or HIB, and the property, not on
     * trasllatCopies. After escritBOXA stores the delivery, only TEL escrits are sent to TRA.
     */
    @Override
    public void processarLliuramentSolicitudExtranet( Redtbescrit redtbescrit, String codiIdioma )
        throws Exception {

        if (("TEL".equals(redtbescrit.getTipusEscrit()) || "HIB".equals(redtbescrit.getTipusEscrit()))
            && this.administracioBO.obtenirPropietat("IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA").equals("S")) {

            redtbescrit.setDataTerminiLecturaCopia(this.gcoBO.obtenirSeguentDiaHabil(redtbescrit));
        }
        this.escritBOXA.processarLliuramentSolicitudExtranet(redtbescrit, codiIdioma);

        // Unlike the null-safe checks above, this comparison calls equals on getTipusEscrit, so
        // the type must be set.
        if (redtbescrit.getTipusEscrit().equals("TEL")) {

            this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
        }
    }

    @Override
    public DadesConnexioAoc obteDadesConnexio() {

        return this.administracioBO.obteDadesConnexio();
    }

    /**
     * The certificate arrives as a Base64 string; extracting the NIF is left to administracioBO.
     */
    @Override
    public String obtenirNifCertificat( String certificatBase64 )
        throws JusticiaBusinessException {

        return this.administracioBO.obtenirNifCertificat(certificatBase64);
    }

    /**
     * Served by escritBOXA. The three delivery methods above call it to list an escrit's
     * documents.
     */
    @Override
    public List<Redtbdocument> obtenirLlistatDocuments( Integer idEscrit ) {

        return this.escritBOXA.obtenirLlistatDocuments(idEscrit);
    }

    /**
     * Builds a string from two JVM system properties. An unset property appears as the text "null"
     * through string concatenation.
     */
    public String processarMetodeRemotDebug()
        throws Exception {

        return "Estoy en el EJB " + System.getProperty("entorn") + " " + System.getProperty("weblogic.Name");
    }

    @Override
    public List<RedtbescritCopia> obtenirRedtbescritCopiaXA( final Integer idEscrit ) {

        return this.escritBOXA.obtenirRedtbescritCopiaXA(idEscrit);
    }

    @Override
    public String obtenirDescTipusDocumentXA( final Integer idTipusDocument, final String idioma ) {

        return this.escritBOXA.obtenirDescTipusDocumentXA(idTipusDocument, idioma);
    }

    @Override
    public String obtenirNomCollegiProcuradorXA( final Integer colegiDestiEscrit, final String idioma ) {

        return this.escritBOXA.obtenirNomCollegiProcuradorXA(colegiDestiEscrit, idioma);
    }

    /**
     * Deletes every copy row of the escrit through escritBOXA.
     */
    @Override
    public void esborrarRedtbEscritCopies( final Integer idEscrit ) {

        this.escritBOXA.esborrarRedtbEscritCopies(idEscrit);
    }

    @Override
    public Redtbescrit obtenirEscritXA( final Redtbescrit redtbescrit ) {

        return this.escritBOXA.obtenirEscritXA(redtbescrit);
    }

    @Override
    public Redtbdocument obtenirDocumentXA( final Integer idDocument ) {

        return this.escritBOXA.obtenirDocumentXA(idDocument);
    }

    @Override
    public void modificarDocument( final Redtbdocument redtbdocument ) {

        this.escritBOXA.modificarDocument(redtbdocument);
    }

    /**
     * Registers the escrit first. A HIB escrit is then pushed to TRA only when
     * IND_ENVIAMENT_ESCRITS_HIB is "S"; other types, TEL included, are not sent from here.
     */
    @Override
    public void processarRegistreEscrit( final Redtbescrit redtbescrit, String codiIdioma )
        throws Exception {

        this.escritBOXA.processarRegistreEscrit(redtbescrit, codiIdioma);

        if (redtbescrit.getTipusEscrit().equals("HIB")
            && "S".equals(obtenirPropietat("IND_ENVIAMENT_ESCRITS_HIB"))) {

            this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
        }
    }

    @Override
    public void modificarEscritCopiaXA( final RedtbescritCopia redtbescritCopia ) {

        this.escritBOXA.modificarEscritCopiaXA(redtbescritCopia);
    }

    /**
     * Downloads a stored document by its Documentum id for the given user and unit.
     */
    @Override
    public RetornDocDTO obtenirBaixarDoc( String idDocumentum, String nomUsuari, String idUnitat )
        throws Exception {

        return this.documentumBO.obtenirBaixarDoc(idDocumentum, nomUsuari, idUnitat);
    }

    /**
     * Issues a new register number for the given date and code; the boolean selects the
     * claim-answer series inside numeradorBO.
     */
    @Override
    public String processarAltaNouValorRegistre( Date dataRegistre, String codiCgpj, boolean isContestacioDemanda )
        throws Exception {

        return this.numeradorBO.processarAltaNouValorRegistre(dataRegistre, codiCgpj, isContestacioDemanda);
    }

    @Override
    public String processarAltaNouValorSollicitud( Date dataLliuramentEscrit )
        throws JusticiaBusinessException {

        return this.numeradorBO.processarAltaNouValorSollicitud(dataLliuramentEscrit);
    }

    /**
     * Builds the diligencias for a delivered escrit, its applicant and its copies. The audience
     * variant takes no copy list.
     */
    @Override
    public List<Redtbdiligencia> processarGeneracioDiligencies( Redtbescrit redtbescrit, Redtbparticular particular,
                                                                List<RedtbescritCopia> redtbescritCopiaList,
                                                                String idioma )
        throws JusticiaBusinessException {

        return this.diligenciaBO.processarGeneracioDiligencies(redtbescrit, particular, redtbescritCopiaList, idioma);
    }

    @Override
    public List<Redtbdiligencia> processarGeneracioDiligenciesAudiencia( Redtbescrit redtbescrit,
                                                                         Redtbparticular particular, String idioma )
        throws JusticiaBusinessException {

        return this.diligenciaBO.processarGeneracioDiligenciesAudiencia(redtbescrit, particular, idioma);
    }

    /**
     * The diligencia reads below go through escritBO; the XA versions further down use escritBOXA.
     */
    @Override
    public Redtbdiligencia obtenirDiligenciaDilSol( final Integer idEscrit ) {

        return this.escritBO.obtenirDiligenciaDilSol(idEscrit);
    }

    @Override
    public Redtbdiligencia obtenirDiligencia( final Integer idDiligencia ) {

        return this.escritBO.obtenirDiligencia(idDiligencia);
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaByTipus( final Integer idEscrit, final String tipusDiligencia ) {

        return this.escritBO.obtenirDiligenciaByTipus(idEscrit, tipusDiligencia);
    }

    @Override
    public List<Redtbdiligencia> obtenirDiligencies( final Integer idEscrit ) {

        return this.escritBO.obtenirDiligencies(idEscrit);
    }

    /**
     * Single source of the flags read in this class. The gate checks use "S".equals(...), so a
     * missing property counts as off there.
     */
    @Override
    public String obtenirPropietat( final String codiPropietat ) {

        return this.administracioBO.obtenirPropietat(codiPropietat);
    }

    /**
     * Exposes the Ehcache manager held by administracioBO.
     */
    @Override
    public CacheManager obtenirCacheManager() {

        return this.administracioBO.obtenirCacheManager();
    }

    @Override
    public void obtenirValidacioPropietats() {

        this.administracioBO.obtenirValidacioPropietats();
    }

    /**
     * Valid file formats for the language. The next three methods look up one format by its file
     * type.
     */
    @Override
    public List<RedvwformatFitxer> obtenirFormatsFitxersVigents( String codiIdioma ) {

        return this.formatFitxerBO.obtenirFormatsFitxersVigents(codiIdioma);
    }

    @Override
    public RedvwformatFitxer obtenirFormatFitxerVigent( String tipusFitxer ) {

        return this.formatFitxerBO.obtenirFormatFitxerVigent(tipusFitxer);
    }

    @Override
    public String obtenirContentType( String tipusFitxer ) {

        return this.formatFitxerBO.obtenirContentType(tipusFitxer);
    }

    @Override
    public boolean obtenirInLine( String tipusFitxer ) {

        return this.formatFitxerBO.obtenirInLine(tipusFitxer);
    }

    /**
     * Profiles for the given group ids and profile type.
     */
    @Override
    public List<Redtbperfil> obtenirPerfilsRED( String idsGrup, String tipusPerfil ) {

        return this.perfilBO.obtenirPerfilsRED(idsGrup, tipusPerfil);
    }

    @Override
    public void obtenirPerfil( Redtbperfil redtbperfil ) {

        this.perfilBO.obtenirPerfil(redtbperfil);
    }

    /**
     * The boolean tells perfilBO whether the profile already exists.
     */
    @Override
    public void insertarPerfil( Redtbperfil redtbperfil, boolean bExisteix ) {

        this.perfilBO.insertarPerfil(redtbperfil, bExisteix);
    }

    @Override
    public boolean existeixPerfil( Redtbperfil redtbperfil ) {

        return this.perfilBO.existeixPerfil(redtbperfil);
    }

    @Override
    public Integer obtenirCollegi( String idUsuari ) {

        return this.perfilBO.obtenirCollegi(idUsuari);
    }

    @Override
    public Integer obtenirAccesAudiencia( String unitat ) {

        return this.perfilBO.obtenirAccesAudiencia(unitat);
    }

    /**
     * Scheduled entry. It returns null when IND_INVOKER_TRASLLAT_COLLEGI is not "S", otherwise the
     * Integer from invokerBO, and exceptions propagate.
     */
    @Override
    public Integer processarTrasllatCollegi()
        throws Exception {

        LogUtil.debug(this, new Object[]{"Processant trasllat collegi ..."});


        Integer respuesta = null;
        if ("S".equals(obtenirPropietat("IND_INVOKER_TRASLLAT_COLLEGI"))) {

            respuesta = this.invokerBO.processarTrasllatCollegi();
        }

        return respuesta;
    }

    /**
     * Same gating pattern as processarTrasllatCollegi, using IND_INVOKER_CARATULES_CADUCADES.
     */
    @Override
    public Integer processarCaratulesCaducades()
        throws Exception {

        LogUtil.debug(this, new Object[]{"Processant caratules caducades ..."});


        Integer respuesta = null;
        if ("S".equals(obtenirPropietat("IND_INVOKER_CARATULES_CADUCADES"))) {

            respuesta = this.invokerBO.processarCaratulesCaducades();
        }

        return respuesta;
    }

    /**
     * Runs two independently gated steps, the copy scan and then the notice sending. It returns -1
     * if either throws, and then skips the second step when the first fails. Otherwise it returns
     * 0, including when both flags are off and nothing runs.
     */
    public Integer enviamentAvisosPendents()
        throws Exception {

        LogUtil.debug(this, new Object[]{"Processant enviament avisos ..."});

        try {

            if ("S".equals(obtenirPropietat("IND_INVOKER_GENERACIO_AVISOS"))) {

                this.avisosBO.obtenirEscritsCopiaPendents();
            }

            if ("S".equals(obtenirPropietat("IND_INVOKER_ENVIAMENT_AVISOS"))) {

                this.avisosBO.obtenirEnviamentAvisosPendents();
            }
        } catch (Exception e) {
            return -1;
        }

        return 0;
    }

    /**
     * Name and surnames of a member identified by member number and association.
     */
    @Override
    public String obtenirNomCognomsProfessional( final Integer colegiatAltaEscrit, final Integer idColegi )
        throws JusticiaBusinessException {


        return this.gestioProfessionalsBO.obtenirNomCognomsProfessional(colegiatAltaEscrit, idColegi);
    }

    @Override
    public String obtenirDniProfessional( final String idUsuari, final String tipusProfessional )
        throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirDniProfessional(idUsuari, tipusProfessional);
    }

    // Envia a TRA els documents pendents d'un en un; a la primera resposta amb error marca tots els pendents i s'atura.
    private void obtenirEnviamentLlistaEscritsPendents( Redtbescrit redtbescrit )
        throws JusticiaBusinessException {

        // The pending list is read once. Each document is then sent in its own one-element list,
        // so every TRA answer refers to exactly one document.
        List<Redtbdocument> documentsPendentsEnviarList = this.obtenirDocumentsPendentsEnviar(redtbescrit);

        for (Redtbdocument doc : documentsPendentsEnviarList) {

            List<Redtbdocument> documentsList = new ArrayList<Redtbdocument>();
            documentsList.add(doc);

            // Always 1 here, because the list holds a single document. It is compared below with
            // the number of documents TRA answered for.
            int enviatsTra = documentsList.size();


            // Never throws for TRA failures, because obtenirEnviamentLlistaEscrits turns them into
            // a returned DTO.
            TraRecepcioLlistaEscritsRetornDTO retornDTO = obtenirEnviamentLlistaEscrits(redtbescrit, documentsList);

            if (retornDTO.getCodiRetorn() == 0) {

                EscritCorrectaDTO[] escritCorrectaDTOs = retornDTO.getEscritCorrectaDTO();
                EscritErroniDTO[] escritErroniDTOs = retornDTO.getEscritErroniDTO();


                if (retornDTO.getCodiRetorn() != 0
                    && escritCorrectaDTOs == null
                    && escritErroniDTOs == null) {
                    escritErroniDTOs = TramitacioHelper.adaptaDocumentsIncorrectes(documentsList).getEscritErroniDTO();
                }



                // Null or empty answer arrays count as 0, so the loops below run only on non-empty
                // arrays.
                int respostaTraCorrecta = escritCorrectaDTOs != null && escritCorrectaDTOs.length > 0 ? escritCorrectaDTOs.length : 0;

                int respostaTraErroni = escritErroniDTOs != null && escritErroniDTOs.length > 0 ? escritErroniDTOs.length : 0;

                if (respostaTraCorrecta > 0) {


                    // Read once per answer and passed unchanged to each accepted document.
                    String eliminarDocuments = obtenirPropietat("IND_ELIMINAR_DOCUMENTS");


                    for (int i = 0; i < escritCorrectaDTOs.length; i++) {

                        EscritCorrectaDTO escritCorrectaDTO = escritCorrectaDTOs[i];

                        processarLliuramentDocument(escritCorrectaDTO.getIdDocument(),
                                                    escritCorrectaDTO.getIdDocumentum(),
                                                    eliminarDocuments);
                    }
                }

                if (respostaTraErroni > 0) {

                    // The property must hold a decimal integer; Integer.valueOf throws
                    // NumberFormatException if it is missing or not numeric.
                    Integer maxIntents = Integer.valueOf(obtenirPropietat("MAX_ENVIAMENTS_TRA"));


                    for (int i = 0; i < escritErroniDTOs.length; i++) {

                        EscritErroniDTO escritErroniDTO = escritErroniDTOs[i];

                        processarLliuramentDocumentIncorrecte(escritErroniDTO.getIdDocument(), maxIntents);
                    }
                }

                // A count mismatch is only logged. For example, 1 sent with 0 correct and 0
                // erroneous logs an error, no document is updated, and the loop moves on.
                if (retornDTO.getCodiRetorn() == 0 && enviatsTra != (respostaTraCorrecta + respostaTraErroni)) {

                    LogUtil.error(this, new Object[]{"No coincideixen el nombre d'escrits: Escrits enviats a TRA = "
                        + enviatsTra + ". Escrits resposta TRA Correctes = " + respostaTraCorrecta
                        + ". Escrits resposta TRA Errnois  = " + respostaTraErroni});
                }
            } else {

                // Maps the TRA return code to the error code stored on the documents: -2 becomes
                // 2, -3 becomes 5, -4 becomes 6, and any other nonzero value, such as -1, becomes
                // 3.
                short codi;
                switch (retornDTO.getCodiRetorn()) {

                    case -2:
                        codi = 2;
                        break;

                    case -3:
                        codi = 5;
                        break;

                    case -4:
                        codi = 6;
                        break;

                    default:
                        codi = 3;
                        break;
                }

                // Re-reads the pending list, so every document still pending gets the code,
                // including ones this loop has not yet tried. The break then stops sending for
                // this escrit, so later documents wait for a later run.
                processarErrorDocumentsPendents(obtenirDocumentsPendentsEnviar(redtbescrit), codi);
                break;
            }
        }
    }

    /**
     * Builds a zip of the diligencias for the given ids and profile and returns it as a file.
     */
    @Override
    public File obtenirZipDiligencies( Redtbperfil redtbperfil, String fileName, String idsExportar,
                                                 String codiIdiomaSessio )
        throws Exception {

        return this.escritBO.obtenirZipDiligencies(redtbperfil, fileName, idsExportar, codiIdiomaSessio);

    }

    /**
     * Returns escritBO's int result for the exported copy ids.
     */
    @Override
    public int processarExportarEscrits( String idsEscritsCopiesExportades )
        throws Exception {

        return this.escritBO.processarExportarEscrits(idsEscritsCopiesExportades);
    }

    @Override
    public int processarEscritsMigracioProcediment() throws Exception {

        return this.escritBO.processarEscritsMigracioProcediment();
    }

    /**
     * Scheduled resend, gated by IND_INVOKER_REENVIAMENT_ESCRITS_PRE. Each escrit pending delivery
     * goes through the same one-document-at-a-time loop. The erroneous-escrit notice then runs
     * even when no escrit was pending, but only while the flag is "S".
     */
    public void obtenirReenviamentLlistatEscritsPresentats()
        throws Exception {

        if ("S".equals(obtenirPropietat("IND_INVOKER_REENVIAMENT_ESCRITS_PRE"))) {

            List<Redtbescrit> redtbescritList = this.obtenirEscritsPendentsLliurament();

            if (redtbescritList != null && !redtbescritList.isEmpty()) {

                for (Redtbescrit redtbescrit : redtbescritList) {

                    this.obtenirEnviamentLlistaEscritsPendents(redtbescrit);
                }
            }

            this.obtenirAvisEscritsErronis();
        }
    }

    @Override
    public void obtenirAvisEscritsErronis()
        throws JusticiaBusinessException {

        this.escritBO.obtenirAvisEscritsErronis();
    }

    @Override
    public void obtenirDadesPostSignatura( final SignaturaDTO signDTO ) {

        this.escritBO.obtenirDadesPostSignatura(signDTO);
    }

    @Override
    public void esborrarEscritTelematic( final Redtbescrit escrit ) {

        this.escritBO.esborrarEscritTelematic(escrit);
    }

    /**
     * The boolean switches between collaborator and non-collaborator professionals inside
     * tramitacioBO.
     */
    @Override
    public ProcedimentsDTO obtenirProfessionalsImport( final Redtbescrit redtbescrit, final String codiIdioma,
                                                       final boolean isCollaborador )
        throws JusticiaBusinessException {

        return this.tramitacioBO.obtenirProfessionalsImport(redtbescrit, codiIdioma, isCollaborador);
    }

    @Override
    public void insertarEscritTelematic( Redtbescrit escrit )
        throws Exception {

        this.escritBOXA.insertarEscritTelematic(escrit);
    }

    /**
     * Bulk procurador lookup that also receives the signer's NIF, the raw signature bytes and the
     * signature DTO.
     */
    @Override
    public ProcedimentsDTO obtenirProcuradorsMassiu( final Integer idEscrit, final String nifUsuari, byte[] signatura, SignaturaDTO signaturaDTO)
            throws JusticiaBusinessException {

        return this.tramitacioBO.obtenirProcuradorsMassiu(idEscrit, nifUsuari, signatura, signaturaDTO);
    }

    /**
     * Bulk delivery driven only by the signature DTO.
     */
    @Override
    public void processarLliuramentMassiu( SignaturaDTO signaturaDTO)
            throws Exception {
        this.escritBOXA.processarLliuramentMassiu(signaturaDTO);
    }

    /**
     * Returns nothing; the check reports a clash only through the business exception, if escritBO
     * throws one.
     */
    @Override
    public void existeixNomNumeroDocument( Integer idEscrit, String numeroDocument, String nomFitxer )
        throws JusticiaBusinessException {

        this.escritBO.existeixNomNumeroDocument(idEscrit, numeroDocument, nomFitxer);
    }

    @Override
    public void esborrarCopiaEscrit( Integer id ) {

        this.escritBO.esborrarCopiaEscrit(id);
    }

    @Override
    public void insertarEscritCopia( RedtbescritCopia escCopia, Redtbescrit redtbescrit )
        throws JusticiaBusinessException {

        this.escritBO.insertarEscritCopia(escCopia, redtbescrit);
    }



    /**
     * The tramesa methods below read and store an escrit's XML submission, its signatures and the
     * validation result through tramesaBO.
     */
    @Override
    public Redtbtramesa obtenirRemesaEscrit( Integer idEscrit )
        throws JusticiaBusinessException {

        return this.tramesaBO.obtenirRemesaEscrit(idEscrit);
    }


    @Override
    public byte[] obtenirXMLTramesa( Integer idEscrit, String codiIdiomaSessio )
            throws JusticiaBusinessException {
        return this.tramesaBO.obtenirXMLTramesa(idEscrit, codiIdiomaSessio);
    }


    @Override
    public Redtbtramesa desarEscritXML( byte[] fitxer, Integer idEscrit )
        throws JusticiaBusinessException {

        return this.tramesaBO.desarEscritXML(fitxer, idEscrit);
    }

    @Override
    public void desarSignaturaSollicitant( byte[] fitxer, Integer idEscrit )
        throws JusticiaBusinessException {

        this.tramesaBO.desarSignaturaSollicitant(fitxer, idEscrit);
    }

    @Override
    public void desaDocsSignaturaTramesa( ValidaXadesResponse signatures, Integer idEscrit )
        throws JusticiaBusinessException {

        this.tramesaBO.desaDocsSignaturaTramesa(signatures, idEscrit);
    }

    @Override
    public ValidaXadesResponse validaSignaturaTramesa( Integer idEscrit, String idiomaSessio )
        throws JusticiaBusinessException {

        return this.tramesaBO.validaSignaturaTramesa(idEscrit, idiomaSessio);
    }

    @Override
    public void obtenirDadesSignatura( SignaturaDTO signatura )
        throws JusticiaBusinessException {

        this.tramesaBO.obtenirDadesSignatura(signatura);
    }

    /**
     * Stores an asynchronous signature response given as a raw XmlObject.
     */
    @Override
    public void desaRespostaSignaturaAsinc( Integer idEscrit, XmlObject tiquet )
        throws JusticiaBusinessException {

        this.tramesaBO.desaRespostaSignaturaAsinc(idEscrit, tiquet);
    }

    /**
     * XMLBeans wrapper around desaRespostaSignaturaAsinc. A fresh response document is always
     * built and returned. It holds "0" on success, "-1" when the escrit id is not an integer, and
     * "-500" on a business exception. Other runtime exceptions propagate to the caller.
     */
    public RedSignaturaAsincronRespostaDocument
        signaturaAsincResposta( RedSignaturaAsincronaPeticioDocument peticio ) {

        RedSignaturaAsincronaPeticioDocument.RedSignaturaAsincronaPeticio dades =
            peticio.getRedSignaturaAsincronaPeticio();
        RedSignaturaAsincronRespostaDocument document = RedSignaturaAsincronRespostaDocument.Factory.newInstance();
        RedSignaturaAsincronRespostaDocument.RedSignaturaAsincronResposta resposta =
            document.addNewRedSignaturaAsincronResposta();
        try {

            // The id arrives as text and is parsed here, which is where the NumberFormatException
            // behind "-1" comes from.
            this.tramesaBO.desaRespostaSignaturaAsinc(Integer.valueOf(dades.getIdEscrit()), dades.getXadesResponse());

            resposta.setCodiControl("0");
        } catch (NumberFormatException e) {
            LogUtil.error(this, new Object[]{"signaturaAsincResposta...", e});
            resposta.setCodiControl("-1");
        } catch (JusticiaBusinessException e) {
            LogUtil.error(this, new Object[]{"signaturaAsincResposta...", e});
            resposta.setCodiControl("-500");
        }

        return document;

    }



    /**
     * The audience version below calls the same sollicitantBO.desaParticular, so both store the
     * applicant the same way.
     */
    @Override
    public void desaParticular( Redtbparticular particular )
        throws JusticiaBusinessException {

        this.sollicitantBO.desaParticular(particular);
    }

    public void desaParticularAudiencia( Redtbparticular particular )
        throws JusticiaBusinessException {

        this.sollicitantBO.desaParticular(particular);
    }

    /**
     * Passes the list string through to sollicitantBO and returns its states.
     */
    @Override
    public List<String> obtenirEstatsAvisExporta( final String llista )
        throws JusticiaBusinessException {

        return this.sollicitantBO.obtenirEstatsAvisExporta(llista);
    }

    @Override
    public String obtenirIndIdentificat( final String tipusIdent )
        throws JusticiaBusinessException {

        return this.sollicitantBO.obtenirIndIdentificat(tipusIdent);
    }







    /**
     * Returns a name array for the collaborator, in the given language.
     */
    @Override
    public String[] obtenirNomCognomsCollaborador( final Integer colegiAltaEscrit, final Integer colegiatAltaEscrit,
                                                   final String idiomaColegiat )
        throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirNomCognomsCollaborador(colegiAltaEscrit,
                                                                        colegiatAltaEscrit,
                                                                        idiomaColegiat);
    }

    @Override
    public List<ProfessionalDTO> obtenirCollaborador( final Integer colegi, final Integer colegiat, final String codiIdioma )
        throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirCollaborador(colegi, colegiat, codiIdioma);
    }

    /**
     * Search by association, member number, name and collaborator type.
     */
    @Override
    public List<ProfessionalDTO> obtenirNomCognomsCollaboradorPerNom( final Integer colegi, final Integer colegiat,
                                                                      final String nom, final String tipusCollaborador, final String codiIdioma )
        throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirNomCognomsCollaboradorPerNom(colegi, colegiat, nom, tipusCollaborador, codiIdioma);
    }

    @Override
    public String[] obtenirNomCognomsPersona( String codiTipusDocum, String tipusIdentificacio, String identificacio, String codiIdioma )
        throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirNomCognomsPersona(codiTipusDocum, tipusIdentificacio, identificacio, codiIdioma);
    }


    /**
     * Registers the escrit's collaborator in GPP and returns the BigInteger that
     * gestioProfessionalsBO produces.
     */
    @Override
    public BigInteger insertarColaboradorGPP(final Redtbescrit redtbescrit){

        return this.gestioProfessionalsBO.insertarColaboradorGPP(redtbescrit);
    }

    @Override
    public boolean obtenirSiExisteixColaborador(final String codiIdentificacio,
                                                final String tipusIdentificacio)
            throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirSiExisteixColaborador(codiIdentificacio,
                tipusIdentificacio);
    }


    /**
     * The GPP insert and rename for a private applicant both return gestioProfessionalsBO's
     * Integer.
     */
    @Override
    public Integer insertarParticularGPP(final Redtbparticular redtbparticular) throws JusticiaBusinessException {
        return this.gestioProfessionalsBO.insertarParticularGPP(redtbparticular);
    }

    @Override
    public Integer modificarNomParticularGPP(final Redtbparticular redtbparticular) throws JusticiaBusinessException{
        return this.gestioProfessionalsBO.modificarNomParticularGPP(redtbparticular);
    }


    @Override
    public String obtenirTipusCollaborador( final Integer colegiDestiEscrit, final String idiomaColegiat  ) {

        return this.escritBO.obtenirTipusCollaborador(colegiDestiEscrit, idiomaColegiat );

    }

    /**
     * Returns escritBO's answer for the origin, applicant and origin-procedure combination.
     */
    @Override
    public String obtenirValidarPersonat( final String origen,
                                          final String sollicitant,
                                          final String origenProcediment ) {

        return this.escritBO.obtenirValidarPersonat( origen, sollicitant, origenProcediment );
    }

    @Override
    public String obtenirMostraCasella( final String origen, final String sollicitant ) {

        return this.escritBO.obtenirMostraCasella(origen, sollicitant);
    }


    @Override
    public List<String> obtenirTipusEscritUnitat( final Integer idUnitat ){
        return this.escritBO.obtenirTipusEscritUnitat(idUnitat);
    }

    /**
     * Ungated versions of the two steps that enviamentAvisosPendents runs behind flags.
     */
    @Override
    public void obtenirEscritsCopiaPendents()  throws JusticiaBusinessException{

        this.avisosBO.obtenirEscritsCopiaPendents();
    }


    @Override
    public void obtenirEnviamentAvisosPendents()  throws JusticiaBusinessException{

        this.avisosBO.obtenirEnviamentAvisosPendents();
    }

    /**
     * Communication channel for a user, from iapBO.
     */
    @Override
    public CanalComunicacioDTO iapObtenirCanalCom(String usuari)
        throws JusticiaBusinessException {

        return this.iapBO.iapObtenirCanalCom(usuari);
    }


    /**
     * Notice storage and updates, the new-diligencia send and the retry-limit mail all go through
     * gdeBO.
     */
    @Override
    public void desaNouAvis(Redtbavisos redtbavisos)
        throws JusticiaBusinessException {

        this.gdeBO.desaNouAvis(redtbavisos);
    }

    @Override
    public void modificarAvis(Redtbavisos redtbavisos)
        throws JusticiaBusinessException {

        this.gdeBO.modificarAvis(redtbavisos);
    }

    @Override
    public int gdeEnviaNovaDiligencia(Redtbavisos avis)
        throws JusticiaBusinessException {

        return this.gdeBO.gdeEnviaNovaDiligencia(avis);
    }

    @Override
    public void gdeEnviaCorreuAvisLimitReintents(Map params)
        throws JusticiaBusinessException {

        this.gdeBO.gdeEnviaCorreuAvisLimitReintents(params);
    }

    /**
     * XMLBeans query of presented escrits for TRA. The response code is "-1" for invalid
     * parameters or unparsable dates, "0" with one entry per escrit when rows exist, "-2" when
     * none exist, and "-3" for any other exception. A null partit judicial with rows present also
     * ends in "-3" through the catch-all.
     */
    public RedLlistatEscritsPresentatsRetornDocument
        redConsultaLlistatEscritsPresentats( final RedLlistatEscritsPresentatsPeticioDocument peticio ) {

        RedLlistatEscritsPresentatsRetornDocument document = RedLlistatEscritsPresentatsRetornDocument.Factory.newInstance();
        RedLlistatEscritsPresentatsRetornDocument.RedLlistatEscritsPresentatsRetorn
        resposta = document.addNewRedLlistatEscritsPresentatsRetorn();

        try {
            // Converts the request into the filter DTO; a ParseException from the conversion is
            // reported as "-1".
            LlistatEscritsDTO dto = TramitacioHelper.tractaEscritsPresentatsPeticioTRA(peticio);
            // validaParametres returns true when validation fails, not when it passes.
            boolean error = validaParametres(dto);
            if (error) {
                resposta.setCodiRetorn("-1");
                resposta.setDescRetorn("Validaci\u00f3 de par\u00e0metres incorrecta");
            } else {
                // Fetched before the listing, but its name is written only when rows are found.
                RedvwpartitsJudicials redvwpartitsJudicials = this.escritBO.obtenirVwProcedimentPJudicial(dto.getIdUnitat(), dto.getCodiIdioma());
                List<RedvwescritsCopiaPresentats> listEscritsPresentatsPerTra = obtenirEscritsPresentatsPerTra (dto);

                if ( listEscritsPresentatsPerTra != null && !listEscritsPresentatsPerTra.isEmpty() ) {
                    // Counted once over the whole list, so every entry carries its unit's total.
                    // For units A, B, A, both A entries get "2" and the B entry gets "1".
                    Map<String, String> contador = contadorUnitatEscritsCopia(listEscritsPresentatsPerTra);
                    resposta.setNomPartitJudicial(redvwpartitsJudicials.getNomPartitJudicial());
                    for (RedvwescritsCopiaPresentats presentat : listEscritsPresentatsPerTra) {
                        RedLlistatEscritsPresentatsRetornDocument.RedLlistatEscritsPresentatsRetorn.EscritPresentat
                        escrit = resposta.addNewEscritPresentat();

                        escrit.setNumeroEscrit(presentat.getNumRegistre());
                        escrit.setNumeroProcediment(String.valueOf(presentat.getProcedimentNumero()));
                        escrit.setProcediment(presentat.getNomProcediment());
                        escrit.setAnyProcediment(String.valueOf(presentat.getProcedimentAny()));
                        // The register date is formatted with hours and minutes by Utils.
                        escrit.setData(Utils.getFormatedDateHM(presentat.getDataRegistre()));
                        escrit.setColaboradorReceptor(presentat.getUsuariDestiEscritNom());
                        escrit.setSollicitant(presentat.getColegiatAltaEscritNom());
                        escrit.setTipusEscrit(presentat.getDescTipusEscrit());
                        escrit.setTrasllatCopies(presentat.getTrasllatCopies());
                        escrit.setJutjat(presentat.getDescUnitat());
                        // The section is optional and is left unset in the XML when the view has
                        // none.
                        if (null != presentat.getProcedimentSeccio()) {
                            escrit.setSeccio(presentat.getProcedimentSeccio());
                        }
                        escrit.setContador(contador.get(presentat.getDescUnitat()));
                    }
                    resposta.setCodiRetorn("0");
                    resposta.setDescRetorn("Consulta realitzada correctament");
                } else {
                    resposta.setCodiRetorn("-2");
                    resposta.setDescRetorn("No hi ha dades disponibles sobre els par\u00e0metres consultats");
                }
            }

        } catch (ParseException e) {
            resposta.setCodiRetorn("-1");
            resposta.setDescRetorn("Validaci\u00f3 de par\u00e0metres incorrecta");
        } catch (Exception e) {
            resposta.setCodiRetorn("-3");
            resposta.setDescRetorn("Servei no disponible");
        }

        return document;
    }

    /**
     * Checks both conditions without stopping at the first failure. The date range is tested on
     * the formatted start and end dates through Utils.controlDates, with both boolean options
     * true. The unit id must be present and non-empty. Exceptions from the date helpers propagate
     * to the caller's catch blocks.
     */
    private boolean validaParametres( LlistatEscritsDTO dto ) throws Exception {

        boolean error = false;
        if (!Utils.controlDates(Utils.getFormatedDate(dto.getDataInici()),
                                Utils.getFormatedDate(dto.getDataFi()), true, true)) {
            error = true;
        }
        if (null == dto.getIdUnitat() || Utils.isEmpty(dto.getIdUnitat())) {
            error = true;
        }
        return error;
    }

    @Override
    public List<RedvwescritsCopiaPresentats> obtenirEscritsPresentatsPerTra( final LlistatEscritsDTO llistatEscritsDTO )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirEscritsPresentatsPerTra(llistatEscritsDTO);
    }

    /**
     * Builds a map from unit description to a count kept as decimal text, incrementing it by parse
     * and reformat: "1" becomes "2". Null list entries are skipped. A null description is a valid
     * HashMap key, so such rows share one count.
     */
    private Map<String, String> contadorUnitatEscritsCopia( final List<RedvwescritsCopiaPresentats> listEscrits ) {

        Map<String, String> contador = new HashMap<String, String>();
        if (listEscrits != null && !listEscrits.isEmpty()) {
            for (RedvwescritsCopiaPresentats escrit : listEscrits) {
                if (escrit != null) {
                    String descUnitat = escrit.getDescUnitat();
                    if (contador.get(descUnitat) == null) {
                        contador.put(descUnitat, "1");
                    } else {
                        String inc = contador.get(descUnitat);
                        contador.put(descUnitat, String.valueOf(Integer.valueOf(inc) + 1));
                    }
                }
            }
        }
        return contador;
    }

    /**
     * Returns escritBO's int result for the presented-escrits listing. The public wrapper below is
     * an ungated scheduled entry that simply calls it.
     */
    @Override
    public int obtenirLlistatEscritsPresentatsTramitacio() {
        return this.escritBO.obtenirLlistatEscritsPresentatsTramitacio();
    }

    public int enviamentLlistatEscritsPresentatsTramitacio() {
        return this.obtenirLlistatEscritsPresentatsTramitacio();
    }

    /**
     * Procedures that match the NIG of the receipt escrit, in the given language.
     */
    @Override
    public List<Redtbescrit> obtenirProcedimentsPerNIG( final Redtbescrit escritResguard, final String codiIdioma )
                                                                                                             throws JusticiaBusinessException {

        return this.tramitacioBO.obtenirProcedimentsPerNIG(escritResguard, codiIdioma);
    }

    /**
     * Pending-copy count for a procurador user, served by escritBOXA.
     */
    @Override
    public long obtenirNumCopiesPendentsProcurador( String idUsuari )
        throws JusticiaBusinessException {

        return this.escritBOXA.obtenirNumCopiesPendentsProcurador(idUsuari);
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaDilSolXA( final Integer idEscrit ) {

        return this.escritBOXA.obtenirDiligenciaDilSolXA(idEscrit);
    }

    /**
     * Two-argument overload selecting a diligencia by escrit and type. The one-argument overload
     * further down selects it by diligencia id.
     */
    @Override
    public Redtbdiligencia obtenirDiligenciaXA( final Integer idEscrit, final String tipus ) {

        return this.escritBOXA.obtenirDiligenciaXA(idEscrit, tipus);
    }

    /**
     * The four cached translation methods fill the passed copy list, DTO, escrit or copy in place.
     */
    @Override
    public void obtenirTraduccionsLlistaCopiesCached( final List<CopiaRebudaDTO> llistaCopies, final String codiIdioma )
        throws JusticiaBusinessException {

        this.escritBO.obtenirTraduccionsLlistaCopiesCached(llistaCopies, codiIdioma);
    }

    @Override
    public void obtenirTraduccionsCopiaRebudaDTOCached( final CopiaRebudaDTO copiaRebudaDTO, final String codiIdioma )
        throws JusticiaBusinessException {

        this.escritBO.obtenirTraduccionsCopiaRebudaDTOCached(copiaRebudaDTO, codiIdioma);
    }

    @Override
    public void obtenirTraduccionsEscritAmbCopiaCached( final Redtbescrit escritAmbCopia, final String codiIdioma )
        throws JusticiaBusinessException {

        this.escritBO.obtenirTraduccionsEscritAmbCopiaCached(escritAmbCopia, codiIdioma);
    }

    @Override
    public void obtenirTraduccionsCopiaCached( final RedtbescritCopia escritCopia, final String codiIdioma )
        throws JusticiaBusinessException {

        this.escritBO.obtenirTraduccionsCopiaCached(escritCopia, codiIdioma);
    }

    @Override
    public String obtenirDescEstat( String estat, String codiIdioma ) {

        return this.escritBO.obtenirDescEstat(estat, codiIdioma);
    }

    @Override
    public String obtenirDescTipusIdent( String tipusIdent, String codiIdioma ) {

        return this.escritBO.obtenirDescTipusIdent(tipusIdent, codiIdioma);
    }

    @Override
    public String obtenirCodiTipusProfessional( Integer colegiColegiat, String codiIdioma ) {

        return this.escritBO.obtenirCodiTipusProfessional(colegiColegiat, codiIdioma);
    }

    @Override
    public String obtenirDescTipusProfessional( String codiTipusProfessional, String codiIdioma ) {

        return this.escritBO.obtenirDescTipusProfessional(codiTipusProfessional, codiIdioma);
    }

    /**
     * Loads the documents onto the passed received-copy DTO.
     */
    @Override
    public void obtenirDocumentsEscrit( final CopiaRebudaDTO copiaRebuda )
        throws JusticiaBusinessException {

        this.escritBO.obtenirDocumentsEscrit(copiaRebuda);
    }

    /**
     * Bulk state change for the documents of the escrit whose id is given as text.
     */
    @Override
    public void modificaEstatMassiuDocs( final String idEscrit )
        throws Exception {

        this.escritBOXA.modificaEstatMassiuDocs(idEscrit);
    }


    @Override
    public String obtenirDescTipusEscritConsulta( final String tipusEscrit, final String idioma ) {

        return this.escritBO.obtenirDescTipusEscritConsulta(tipusEscrit, idioma);
    }

    @Override
    public RedtbescritCopia obtenirRedtbescritCopiaById( final Integer idEscritCopia ) {

        return this.escritBO.obtenirRedtbescritCopiaById(idEscritCopia);
    }

    @Override
    public Redtbdiligencia obtenirDiligenciaXA( final Integer idDiligencia ) {

        return this.escritBOXA.obtenirDiligenciaXA(idDiligencia);
    }


    @Override
    public byte[] obtenirBytesDocument( Redtbescrit escrit, Redtbdocument documentBD )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirBytesDocument(escrit, documentBD);
    }

    /**
     * Updates the state of the copies listed in the ids string.
     */
    @Override
    public void modificarEstatEscritCopia( final String ids )
        throws JusticiaBusinessException {

        this.escritBO.modificarEstatEscritCopia(ids);
    }

    @Override
    public List<RedvwentitatsExternes> obtenirCodiCollegi( final String unitat ) {

        return this.escritBO.obtenirCodiCollegi(unitat);
    }

    /**
     * Returns a translated string for the session unit id in the given language.
     */
    @Override
    public String obtenirTraduccionsEscritCachedIdUnitatSessio( final String idUnitatSessio,
                                                                final String codiIdioma )
        throws JusticiaBusinessException {

        return this.escritBO.obtenirTraduccionsEscritCachedIdUnitatSessio(idUnitatSessio, codiIdioma);
    }

    /**
     * Scheduled linking job. It fetches the audience procedures generated in tramitacioBO and
     * passes that document to escritBO for linking. It returns 0 on success and 1 on a business
     * exception, which it logs; other exceptions propagate.
     */
    public int vinculacioAutomaticaProcAudiencia() {

        try {
            TraConsultaLlistatProcedimentsRetornDocument retorn = this.tramitacioBO.obtenirProcedimentsGeneratsAudiencia();
            this.escritBO.vinculacioAutomaticaProcAudiencia(retorn);
            return 0;
        } catch (JusticiaBusinessException e) {
            LogUtil.error(this,
                          new Object[]{"Error durant l'execuci\u00f3 de la vinculaci\u00f3 autom\u00e0tica d'escrits de personaci\u00f3."
                              + e});
            return 1;
        }
    }

    @Override
    public TraConsultaLlistatProcedimentsRetornDocument
        obtenirProcedimentsGeneratsAudiencia()
                                              throws JusticiaBusinessException {

        return this.tramitacioBO.obtenirProcedimentsGeneratsAudiencia();
    }

    /**
     * Overload that links an already fetched procedure document, with no status code and no
     * logging.
     */
    @Override
    public void vinculacioAutomaticaProcAudiencia( final TraConsultaLlistatProcedimentsRetornDocument inDoc )
        throws JusticiaBusinessException {

        this.escritBO.vinculacioAutomaticaProcAudiencia(inDoc);
    }

    @Override
    public RedvwentitatsExternesColab obtenirEntitatExterna( Integer colegi, String idioma ) {

        return this.escritBO.obtenirEntitatExterna(colegi, idioma);
    }

    @Override
    public RedvwtipusPerfil obtenirTipusPerfil( String tipusEntitat, String idioma ) {

        return this.escritBO.obtenirTipusPerfil(tipusEntitat, idioma);

    }

    /**
     * Returns gestioProfessionalsBO's XMLBeans response document for the member number and
     * association.
     */
    @Override
    public GppConsultaIdentificadorProfessionalRetornDocument
        obtenirIdentificadorProfessional( String colegiatAltaEscrit, Integer idColegi )
            throws JusticiaBusinessException {

        return this.gestioProfessionalsBO.obtenirIdentificadorProfessional(colegiatAltaEscrit, idColegi);
    }

    @Override
    public RedvwtipusColabora obtenirTipusColabora( String tipusCol, String idioma ) {

        return this.escritBO.obtenirTipusColabora(tipusCol, idioma);
    }

    @Override
    public Redvwuni obtenirUnitat( Integer idUnitat ) {

        return this.escritBO.obtenirUnitat(idUnitat);

    }

}
