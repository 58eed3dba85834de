package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.SollicitantBO;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.util.List;

public class SollicitantBOImpl
    extends BaseBO
    implements SollicitantBO {

    @Override
    public void desaParticular( Redtbparticular particular ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<String> obtenirEstatsAvisExporta( String llista ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public String obtenirIndIdentificat( String tipusIdent ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }
}
