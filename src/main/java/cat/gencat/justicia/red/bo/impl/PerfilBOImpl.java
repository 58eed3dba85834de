/*
 * Reads and writes user profiles in REDTBPERFIL and answers access and college lookups.
 * existeixPerfil supplies the flag that insertarPerfil uses to choose between update and insert.
 * obtenirPerfil fills the caller's bean in place rather than returning a new one.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.PerfilBO;
import cat.gencat.justicia.red.model.Redtbperfil;

import java.util.List;

import org.springframework.beans.BeanUtils;

public class PerfilBOImpl
    extends BaseBO
    implements PerfilBO {

    public boolean existeixPerfil( Redtbperfil redtbperfil ) {

        return compta("SELECT COUNT(*) FROM REDTBPERFIL WHERE ID_USUARI = ?", redtbperfil.getIdUsuari()) > 0;
    }

    /**
     * Expects bExisteix to state whether a row with this ID_USUARI exists, as existeixPerfil
     * reports. true updates that row by ID_USUARI; false inserts a new one.
     */
    public void insertarPerfil( Redtbperfil redtbperfil, boolean bExisteix ) {

        if (bExisteix) {
            modificar("REDTBPERFIL", "ID_USUARI", redtbperfil);
        } else {
            inserir("REDTBPERFIL", null, redtbperfil);
        }
    }

    public Integer obtenirAccesAudiencia( String unitat ) {

        return compta("SELECT COUNT(*) FROM REDVWUNI WHERE ID_UNITAT = ? AND IND_ACCES_AUDIENCIA = 'S'", unitat);
    }

    public Integer obtenirCollegi( String idUsuari ) {

        return valor(Integer.class, "SELECT ID_COLEGI FROM REDTBPERFIL WHERE ID_USUARI = ?", idUsuari);
    }

    /**
     * Copies matching properties from the stored row onto the argument. When no row exists, the
     * argument is left exactly as passed.
     */
    public void obtenirPerfil( Redtbperfil redtbperfil ) {

        Redtbperfil fila = un(Redtbperfil.class, "SELECT * FROM REDTBPERFIL WHERE ID_USUARI = ?", redtbperfil.getIdUsuari());
        if (fila != null) {
            BeanUtils.copyProperties(fila, redtbperfil);
        }
    }

    /**
     * interrogants supplies the IN list and llistaArgs the matching arguments. A null tipusPerfil
     * drops the profile-type filter, so every profile in the groups is returned.
     */
    public List<Redtbperfil> obtenirPerfilsRED( String idsGrup, String tipusPerfil ) {

        String sql = "SELECT * FROM REDTBPERFIL WHERE ID_GRUP IN " + interrogants(idsGrup);
        if (tipusPerfil == null) {
            return llista(Redtbperfil.class, sql, llistaArgs(idsGrup));
        }
        return llista(Redtbperfil.class, sql + " AND TIPUS_PERFIL = ?", llistaArgs(idsGrup, tipusPerfil));
    }
}
