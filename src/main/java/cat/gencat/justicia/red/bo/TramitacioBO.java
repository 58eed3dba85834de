/*
 * Methods take a Redtbescrit or ids and return Redtbescrit lists, a ProcedimentsDTO, a
 * TraRecepcioLlistaEscritsRetornDTO or an XMLBeans procedures document. Exception declarations
 * differ: the methods taking tipusSollicitant, and obtenirConsultaDemandaCCD, declare a bare
 * Exception. obtenirEnviamentLlistaEscrits declares none, and the rest declare
 * JusticiaBusinessException.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.red.ProcedimentsDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.dto.red.TraRecepcioLlistaEscritsRetornDTO;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;

import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument;

import java.util.List;

public interface TramitacioBO {

    Integer obtenirCollegiByIdUnitatDestiEscrit( Integer procedimentIdUnitat ) throws JusticiaBusinessException;

    Redtbescrit obtenirConsultaDemandaCCD( String ccd, String idioma ) throws Exception;

    /**
     * Takes a Redtbdocument list, the same element type that
     * EscritBO.obtenirDocumentsPendentsEnviar returns, and declares no checked exception.
     */
    TraRecepcioLlistaEscritsRetornDTO obtenirEnviamentLlistaEscrits( Redtbescrit redtbescrit, List<Redtbdocument> documentsList );

    List<Redtbescrit> obtenirProcedimentsAudienciaTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) throws Exception;

    /**
     * Takes no input; its return type is what EscritBO.vinculacioAutomaticaProcAudiencia accepts.
     */
    TraConsultaLlistatProcedimentsRetornDocument obtenirProcedimentsGeneratsAudiencia() throws JusticiaBusinessException;

    List<Redtbescrit> obtenirProcedimentsOrigenTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) throws Exception;

    List<Redtbescrit> obtenirProcedimentsPerNIG( Redtbescrit escritResguard, String codiIdioma ) throws JusticiaBusinessException;

    List<Redtbescrit> obtenirProcedimentsTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) throws Exception;

    ProcedimentsDTO obtenirProcuradors( Redtbescrit escrit, String procedimentCodiTipus, boolean indObtenirTotsColaboradors ) throws JusticiaBusinessException;

    /**
     * Unlike the other ProcedimentsDTO methods, takes an escrit id, a user NIF, raw signature
     * bytes and a SignaturaDTO instead of a Redtbescrit.
     */
    ProcedimentsDTO obtenirProcuradorsMassiu( Integer idEscrit, String nifUsuari, byte[] signatura, SignaturaDTO signaturaDTO ) throws JusticiaBusinessException;

    ProcedimentsDTO obtenirProcuradorsProcOrigen( Redtbescrit escrit, String procedimentCodiTipus, boolean indObtenirTotsColaboradors ) throws JusticiaBusinessException;

    ProcedimentsDTO obtenirProfessionalsImport( Redtbescrit redtbescrit, String codiIdioma, boolean isCollaborador ) throws JusticiaBusinessException;

    ProcedimentsDTO obtenirProfessionalsProc( Redtbescrit escrit, String procedimentCodiTipus, String tipusProfessional ) throws JusticiaBusinessException;
}
