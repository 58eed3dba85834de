package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.TramesaBO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbtramesa;
import cat.gencat.justicia.sig.xmlbeans.ValidaXadesResponse;

import org.apache.xmlbeans.XmlObject;

public class TramesaBOImpl
    extends BaseBO
    implements TramesaBO {

    public void desaDocsSignaturaTramesa( ValidaXadesResponse signatures, Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    public void desaRespostaSignaturaAsinc( Integer idEscrit, XmlObject tiquet ) {

        throw new UnsupportedOperationException();
    }

    public Redtbtramesa desarEscritXML( byte[] fitxer, Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    public void desarSignaturaSollicitant( byte[] fitxer, Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    public void obtenirDadesSignatura( SignaturaDTO signatura ) {

        throw new UnsupportedOperationException();
    }

    public Redtbtramesa obtenirRemesaEscrit( Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    public byte[] obtenirXMLTramesa( Integer idEscrit, String codiIdiomaSessio ) {

        throw new UnsupportedOperationException();
    }

    public ValidaXadesResponse validaSignaturaTramesa( Integer idEscrit, String idiomaSessio ) {

        throw new UnsupportedOperationException();
    }
}
