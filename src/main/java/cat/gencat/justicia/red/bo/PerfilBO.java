/*
 * Profile operations on Redtbperfil. obtenirPerfil returns void, so it can deliver data only
 * through the passed profile. insertarPerfil needs an existence flag supplied by the caller.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.red.model.Redtbperfil;

import java.util.List;

public interface PerfilBO {

    boolean existeixPerfil( Redtbperfil redtbperfil );

    void insertarPerfil( Redtbperfil redtbperfil, boolean bExisteix );

    Integer obtenirAccesAudiencia( String unitat );

    Integer obtenirCollegi( String idUsuari );

    void obtenirPerfil( Redtbperfil redtbperfil );

    List<Redtbperfil> obtenirPerfilsRED( String idsGrup, String tipusPerfil );
}
