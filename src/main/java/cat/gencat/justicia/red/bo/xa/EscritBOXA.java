/*
 * Declares writ operations over Redtbescrit, its documents, copies, diligences and particulars,
 * grouped in the XA business package. It covers reading, changing state and document data, and
 * processing deliveries and registration. Many methods declare Exception or
 * JusticiaBusinessException, so callers must handle checked failures.
 */
package cat.gencat.justicia.red.bo.xa;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.util.List;

public interface EscritBOXA {

    Redtbescrit associarSolicitudAudiencia( Redtbescrit redtbescrit, String codiIdioma ) throws Exception;

    void esborrarRedtbEscritCopies( Integer idEscrit );

    void insertarEscritTelematic( Redtbescrit escrit ) throws Exception;

    /**
     * Takes the writ id as a String, unlike the Integer ids used by the other methods here.
     */
    void modificaEstatMassiuDocs( String idEscrit ) throws Exception;

    void modificarDocument( Redtbdocument redtbdocument );

    void modificarEscritCopiaXA( RedtbescritCopia redtbescritCopia );

    String obtenirDescTipusDocumentXA( Integer idTipusDocument, String idioma );

    Redtbdiligencia obtenirDiligenciaDilSolXA( Integer idEscrit );

    /**
     * Looks up by writ id plus a type string. The single-Integer overload below looks up by
     * diligence id, and the argument count decides which one is called.
     */
    Redtbdiligencia obtenirDiligenciaXA( Integer idEscrit, String tipus );

    Redtbdiligencia obtenirDiligenciaXA( Integer idDiligencia );

    Redtbdocument obtenirDocumentXA( Integer idDocument );

    Redtbescrit obtenirEscritXA( Redtbescrit redtbescrit );

    List<Redtbdocument> obtenirLlistatDocuments( Integer idEscrit );

    String obtenirNomCollegiProcuradorXA( Integer colegiDestiEscrit, String idioma );

    String obtenirNomCollegiXA( Integer idColegiPertinencia, String idioma );

    /**
     * Returns a primitive long, so the result is always a number and never null.
     */
    long obtenirNumCopiesPendentsProcurador( String idUsuari ) throws JusticiaBusinessException;

    List<RedtbescritCopia> obtenirRedtbescritCopiaXA( Integer idEscrit );

    void processarLliuramentMassiu( SignaturaDTO signaturaDTO ) throws Exception;

    void processarLliuramentSolicitud( Redtbescrit redtbescrit, Redtbparticular redtbparticular, List<RedtbescritCopia> redtbescritCopiaList, String codiIdioma ) throws Exception;

    void processarLliuramentSolicitudAudiencia( Redtbescrit redtbescrit, Redtbparticular redtbparticular, String codiIdioma ) throws Exception;

    void processarLliuramentSolicitudExtranet( Redtbescrit redtbescrit, String codiIdioma ) throws Exception;

    void processarRegistreEscrit( Redtbescrit redtbescrit, String codiIdioma ) throws Exception;
}
