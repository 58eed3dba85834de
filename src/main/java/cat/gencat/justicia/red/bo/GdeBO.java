/*
 * Notice operations: saving and updating Redtbavisos rows, queuing a notice for its user's
 * channel, and mailing the administrator when a notice reaches its retry limit.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.model.Redtbavisos;

import java.util.Map;

public interface GdeBO {

    void desaNouAvis( Redtbavisos redtbavisos ) throws JusticiaBusinessException;

    void gdeEnviaCorreuAvisLimitReintents( Map params ) throws JusticiaBusinessException;

    int gdeEnviaNovaDiligencia( Redtbavisos avis ) throws JusticiaBusinessException;

    void modificarAvis( Redtbavisos redtbavisos ) throws JusticiaBusinessException;
}
