/*
 * Handles applicants and related lookups. It saves a particular by insert or update, keyed on
 * identification type and number. It splits a comma-separated property into a list and resolves
 * the identified indicator for an identification type. Missing data in each of these cases becomes
 * a JusticiaBusinessException.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.SollicitantBO;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.util.Arrays;
import java.util.List;

import lombok.Setter;

import org.springframework.util.StringUtils;

public class SollicitantBOImpl
    extends BaseBO
    implements SollicitantBO {

    @Setter
    private AdministracioBO administracioBO;

    public void desaParticular( Redtbparticular particular )
        throws JusticiaBusinessException {

        // Blank identification is rejected first because the lookup key depends on it.
        if (!StringUtils.hasText(particular.getIdentificacio())) {
            throw new JusticiaBusinessException("El particular no t\u00e9 identificaci\u00f3");
        }
        // The found id, or null, is written onto the particular before branching. An update then
        // targets the existing row, and an insert stores the id that inserir returns.
        particular.setIdParticular(valor(Integer.class, "SELECT ID_PARTICULAR FROM REDTBPARTICULAR WHERE TIPUS_IDENTIFICACIO = ?"
            + " AND IDENTIFICACIO = ?", particular.getTipusIdentificacio(), particular.getIdentificacio()));
        if (particular.getIdParticular() == null) {
            particular.setIdParticular(inserir("REDTBPARTICULAR", "ID_PARTICULAR", particular));
        } else {
            modificar("REDTBPARTICULAR", "ID_PARTICULAR", particular);
        }
    }

    public List<String> obtenirEstatsAvisExporta( String llista )
        throws JusticiaBusinessException {

        String valor = this.administracioBO.obtenirPropietat(llista);
        if (valor == null) {
            throw new JusticiaBusinessException("No existeix la propietat " + llista);
        }
        // A value "A,B" yields [A, B]. Spaces are kept, and Arrays.asList returns a fixed-size
        // list that cannot be added to.
        return Arrays.asList(valor.split(","));
    }

    public String obtenirIndIdentificat( String tipusIdent )
        throws JusticiaBusinessException {

        String indicador = valor(String.class, "SELECT IND_IDENTIFICAT FROM REDVWTIPUS_IDENT WHERE CODI = ?", tipusIdent);
        // A null means no matching code, or an empty indicator column; both are reported as an
        // unknown identification type.
        if (indicador == null) {
            throw new JusticiaBusinessException("Tipus d'identificaci\u00f3 desconegut: " + tipusIdent);
        }
        return indicador;
    }
}
