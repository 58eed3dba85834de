package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.GestioProfessionalsBO;
import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.Redtbparticular;

import es.tsystems.gpp.model.xmlbeans.GppConsultaIdentificadorProfessionalRetornDocument;

import java.math.BigInteger;
import java.util.List;

public class GestioProfessionalsBOImpl
    extends BaseBO
    implements GestioProfessionalsBO {

    @Override
    public BigInteger insertarColaboradorGPP( Redtbescrit redtbescrit ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Integer insertarParticularGPP( Redtbparticular redtbparticular ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Integer modificarNomParticularGPP( Redtbparticular redtbparticular ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<ProfessionalDTO> obtenirCollaborador( Integer colegi, Integer colegiat, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirDniProfessional( String idUsuari, String tipusProfessional ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public GppConsultaIdentificadorProfessionalRetornDocument obtenirIdentificadorProfessional( String colegiatAltaEscrit, Integer idColegi ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String[] obtenirNomCognomsCollaborador( Integer colegiAltaEscrit, Integer colegiatAltaEscrit, String idiomaColegiat ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<ProfessionalDTO> obtenirNomCognomsCollaboradorPerNom( Integer colegi, Integer colegiat, String nom, String tipusCollaborador, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String[] obtenirNomCognomsPersona( String codiTipusDocum, String tipusIdentificacio, String identificacio, String codiIdioma ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirNomCognomsProfessional( Integer colegiatAltaEscrit, Integer idColegi ) {

        throw new UnsupportedOperationException();
    }

    @Override
    public boolean obtenirSiExisteixColaborador( String codiIdentificacio, String tipusIdentificacio ) {

        throw new UnsupportedOperationException();
    }
}
