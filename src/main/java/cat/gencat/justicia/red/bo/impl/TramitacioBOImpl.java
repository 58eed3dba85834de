package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.TramitacioBO;
import cat.gencat.justicia.red.dto.red.EscritCorrectaDTO;
import cat.gencat.justicia.red.dto.red.ProcedimentsDTO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.dto.red.TraRecepcioLlistaEscritsRetornDTO;
import cat.gencat.justicia.red.helper.TramitacioHelper;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;

import es.tsystems.tra.model.xmlbeans.TraConsultaLlistatProcedimentsRetornDocument;

import java.util.ArrayList;
import java.util.List;

public class TramitacioBOImpl
    extends BaseBO
    implements TramitacioBO {

    @Override
    public Integer obtenirCollegiByIdUnitatDestiEscrit( Integer procedimentIdUnitat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Redtbescrit obtenirConsultaDemandaCCD( String ccd, String idioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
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
                correcta.setIdDocumentum(String.format("09%014d", document.getIdDocument()));
                this.jdbcTemplate.update("INSERT INTO DOCUMENTUM_DOC VALUES (?, ?, ?, ?)", correcta.getIdDocumentum(),
                                         redtbescrit.getProcedimentIdUnitat(), document.getNomFitxer(), document.getContingut());
                correctes.add(correcta);
            }
        }
        retorn.setEscritCorrectaDTO(correctes.toArray(new EscritCorrectaDTO[0]));
        retorn.setEscritErroniDTO(TramitacioHelper.adaptaDocumentsIncorrectes(erronis).getEscritErroniDTO());
        return retorn;
    }

    @Override
    public List<Redtbescrit> obtenirProcedimentsAudienciaTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public TraConsultaLlistatProcedimentsRetornDocument obtenirProcedimentsGeneratsAudiencia() {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbescrit> obtenirProcedimentsOrigenTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbescrit> obtenirProcedimentsPerNIG( Redtbescrit escritResguard, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbescrit> obtenirProcedimentsTramitacio( Redtbescrit redtbescrit, String idioma, String tipusSollicitant ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public ProcedimentsDTO obtenirProcuradors( Redtbescrit escrit, String procedimentCodiTipus, boolean indObtenirTotsColaboradors ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public ProcedimentsDTO obtenirProcuradorsMassiu( Integer idEscrit, String nifUsuari, byte[] signatura, SignaturaDTO signaturaDTO ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public ProcedimentsDTO obtenirProcuradorsProcOrigen( Redtbescrit escrit, String procedimentCodiTipus, boolean indObtenirTotsColaboradors ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public ProcedimentsDTO obtenirProfessionalsImport( Redtbescrit redtbescrit, String codiIdioma, boolean isCollaborador ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public ProcedimentsDTO obtenirProfessionalsProc( Redtbescrit escrit, String procedimentCodiTipus, String tipusProfessional ) {

        throw new UnsupportedOperationException();
    }
}
