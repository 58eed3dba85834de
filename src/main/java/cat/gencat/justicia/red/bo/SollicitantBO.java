/*
 * Three operations: saving a Redtbparticular and two String-keyed lookups, returning a list of
 * Strings and a single String, all declaring JusticiaBusinessException.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.util.List;

public interface SollicitantBO {

    void desaParticular( Redtbparticular particular ) throws JusticiaBusinessException;

    List<String> obtenirEstatsAvisExporta( String llista ) throws JusticiaBusinessException;

    String obtenirIndIdentificat( String tipusIdent ) throws JusticiaBusinessException;
}
