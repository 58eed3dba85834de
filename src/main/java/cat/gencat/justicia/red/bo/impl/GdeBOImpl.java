package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.GdeBO;
import cat.gencat.justicia.red.model.Redtbavisos;

import java.util.Map;

public class GdeBOImpl
    extends BaseBO
    implements GdeBO {

    public void desaNouAvis( Redtbavisos redtbavisos ) {

        throw new UnsupportedOperationException();
    }

    public void gdeEnviaCorreuAvisLimitReintents( Map params ) {

        throw new UnsupportedOperationException();
    }

    public int gdeEnviaNovaDiligencia( Redtbavisos avis ) {

        throw new UnsupportedOperationException();
    }

    public void modificarAvis( Redtbavisos redtbavisos ) {

        throw new UnsupportedOperationException();
    }
}
