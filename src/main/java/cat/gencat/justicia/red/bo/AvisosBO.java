/*
 * Two notice batches: one creates pending notices for copies, the other sends pending notices.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

public interface AvisosBO {

    void obtenirEnviamentAvisosPendents() throws JusticiaBusinessException;

    void obtenirEscritsCopiaPendents() throws JusticiaBusinessException;
}
