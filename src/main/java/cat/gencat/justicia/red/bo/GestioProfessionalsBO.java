/*
 * Operations on professionals and particulars: inserts and updates that return Integer or
 * BigInteger values, and lookups that return ProfessionalDTO lists, String arrays, a String, a
 * boolean or an XMLBeans response document.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.red.ProfessionalDTO;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.Redtbparticular;

import es.tsystems.gpp.model.xmlbeans.GppConsultaIdentificadorProfessionalRetornDocument;

import java.math.BigInteger;
import java.util.List;

public interface GestioProfessionalsBO {

    /**
     * The only method here that declares no checked exception; it returns a BigInteger, whereas
     * the particular operations return Integer.
     */
    BigInteger insertarColaboradorGPP( Redtbescrit redtbescrit );

    Integer insertarParticularGPP( Redtbparticular redtbparticular ) throws JusticiaBusinessException;

    Integer modificarNomParticularGPP( Redtbparticular redtbparticular ) throws JusticiaBusinessException;

    List<ProfessionalDTO> obtenirCollaborador( Integer colegi, Integer colegiat, String codiIdioma ) throws JusticiaBusinessException;

    String obtenirDniProfessional( String idUsuari, String tipusProfessional ) throws JusticiaBusinessException;

    /**
     * Takes the colegiat number as a String, while obtenirNomCognomsCollaborador and
     * obtenirNomCognomsProfessional take it as an Integer, so callers must convert between the
     * two.
     */
    GppConsultaIdentificadorProfessionalRetornDocument obtenirIdentificadorProfessional( String colegiatAltaEscrit, Integer idColegi ) throws JusticiaBusinessException;

    /**
     * The name lookups here return String arrays; this interface does not fix which position holds
     * which part.
     */
    String[] obtenirNomCognomsCollaborador( Integer colegiAltaEscrit, Integer colegiatAltaEscrit, String idiomaColegiat ) throws JusticiaBusinessException;

    List<ProfessionalDTO> obtenirNomCognomsCollaboradorPerNom( Integer colegi, Integer colegiat, String nom, String tipusCollaborador, String codiIdioma ) throws JusticiaBusinessException;

    String[] obtenirNomCognomsPersona( String codiTipusDocum, String tipusIdentificacio, String identificacio, String codiIdioma ) throws JusticiaBusinessException;

    String obtenirNomCognomsProfessional( Integer colegiatAltaEscrit, Integer idColegi ) throws JusticiaBusinessException;

    boolean obtenirSiExisteixColaborador( String codiIdentificacio, String tipusIdentificacio ) throws JusticiaBusinessException;
}
