/*
 * Runs two bulk updates and returns the number of rows each one changed. The first marks pending
 * HIB writs as CAD once their delivery date is older than a configured number of days. The second
 * copies a procurator's current college onto pending copies.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.InvokerBO;

import lombok.Setter;

public class InvokerBOImpl
    extends BaseBO
    implements InvokerBO {

    /**
     * SQL fragment used by both the SET subquery and the EXISTS filter; it joins copy C to
     * procurator P through the procurator's NIF.
     */
    private static final String PROCURADOR_GPP =
        " FROM GPP_PROFESSIONAL P WHERE P.NIF = C.NIF_PROCURADOR AND P.TIPUS_PROFESSIONAL = 'PRO'";

    @Setter
    private AdministracioBO administracioBO;

    public Integer processarCaratulesCaducades() {

        // DIES_CADUCITAT_CARATULA must parse as an integer. With 30, writs delivered more than 30
        // days before now change state.
        return this.jdbcTemplate.update("UPDATE REDTBESCRIT SET ESTAT = 'CAD' WHERE TIPUS_ESCRIT = 'HIB' AND ESTAT = 'PEN'"
            + " AND DATA_LLIURAMENT < DATEADD(DAY, -?, CURRENT_TIMESTAMP)",
                                        Integer.valueOf(this.administracioBO.obtenirPropietat("DIES_CADUCITAT_CARATULA")));
    }

    public Integer processarTrasllatCollegi() {

        // The EXISTS clause limits the update to copies whose college differs, so copies that
        // already match are not rewritten or counted.
        return this.jdbcTemplate.update("UPDATE REDTBESCRIT_COPIA C SET (ID_COLEGI, CODI_COLEGIAT) = (SELECT P.ID_COLEGI,"
            + " P.CODI_COLEGIAT" + PROCURADOR_GPP + ") WHERE C.ESTAT = 'PEN' AND EXISTS (SELECT 1" + PROCURADOR_GPP
            + " AND P.ID_COLEGI <> C.ID_COLEGI)");
    }
}
