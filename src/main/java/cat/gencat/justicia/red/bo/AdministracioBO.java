/*
 * Administrative services backed by the REDTBPROPIETAT and REDTBMISSATGE tables: single property
 * reads, templated messages, AOC connection data, a check that required properties exist, NIF
 * extraction from a certificate, and access to the shared cache manager.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.sig.aoc.utils.DadesConnexioAoc;

import java.util.Map;

import net.sf.ehcache.CacheManager;

public interface AdministracioBO {

    DadesConnexioAoc obteDadesConnexio();

    CacheManager obtenirCacheManager();

    String obtenirMissatge( String tipusMsg, String canal, String codiIdioma, Map params ) throws JusticiaBusinessException;

    String obtenirNifCertificat( String certificatBase64 ) throws JusticiaBusinessException;

    String obtenirPropietat( String codiPropietat );

    void obtenirValidacioPropietats();
}
