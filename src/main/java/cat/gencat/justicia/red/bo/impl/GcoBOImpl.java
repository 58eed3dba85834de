/*
 * Computes the next business day after an escrit's delivery date, skipping weekends and the dates
 * in GCO_FESTIU.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.GcoBO;
import cat.gencat.justicia.red.model.Redtbescrit;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class GcoBOImpl
    extends BaseBO
    implements GcoBO {

    public Date obtenirSeguentDiaHabil( Redtbescrit redtbescrit ) {

        // Falls back to the current time when no delivery date is set.
        Date data = redtbescrit.getDataLliurament() == null ? new Date() : redtbescrit.getDataLliurament();
        LocalDate dia = new java.sql.Date(data.getTime()).toLocalDate();
        // Always advances at least one day, so a delivery on a business day still moves forward.
        // For example, a Friday delivery with the following Monday listed in GCO_FESTIU returns
        // Tuesday.
        do {
            dia = dia.plusDays(1);
        } while (dia.getDayOfWeek() == DayOfWeek.SATURDAY || dia.getDayOfWeek() == DayOfWeek.SUNDAY
            || compta("SELECT COUNT(*) FROM GCO_FESTIU WHERE DATA = ?", java.sql.Date.valueOf(dia)) > 0);
        // Midnight of that day in the system time zone.
        return Date.from(dia.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
