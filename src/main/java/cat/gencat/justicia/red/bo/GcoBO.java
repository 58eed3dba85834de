/*
 * Gives the first day after an escrit's delivery date that is neither a weekend day nor a
 * GCO_FESTIU holiday.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.model.Redtbescrit;

import java.util.Date;

public interface GcoBO {

    Date obtenirSeguentDiaHabil( Redtbescrit redtbescrit ) throws JusticiaBusinessException;
}
