/*
 * Declares operations keyed by an Integer escrit id or a SignaturaDTO, all declaring
 * JusticiaBusinessException and working with raw byte arrays, Redtbtramesa and XMLBeans objects.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbtramesa;
import cat.gencat.justicia.sig.xmlbeans.ValidaXadesResponse;

import org.apache.xmlbeans.XmlObject;

public interface TramesaBO {

    void desaDocsSignaturaTramesa( ValidaXadesResponse signatures, Integer idEscrit ) throws JusticiaBusinessException;

    void desaRespostaSignaturaAsinc( Integer idEscrit, XmlObject tiquet ) throws JusticiaBusinessException;

    Redtbtramesa desarEscritXML( byte[] fitxer, Integer idEscrit ) throws JusticiaBusinessException;

    void desarSignaturaSollicitant( byte[] fitxer, Integer idEscrit ) throws JusticiaBusinessException;

    void obtenirDadesSignatura( SignaturaDTO signatura ) throws JusticiaBusinessException;

    Redtbtramesa obtenirRemesaEscrit( Integer idEscrit ) throws JusticiaBusinessException;

    byte[] obtenirXMLTramesa( Integer idEscrit, String codiIdiomaSessio ) throws JusticiaBusinessException;

    /**
     * Returns the ValidaXadesResponse type that desaDocsSignaturaTramesa accepts, together with
     * the same escrit id.
     */
    ValidaXadesResponse validaSignaturaTramesa( Integer idEscrit, String idiomaSessio ) throws JusticiaBusinessException;
}
