/*
 * Static helpers for date formatting as dd/MM/yyyy and dd/MM/yyyy HH:mm, date-range checks and
 * blank tests. Null dates format as null.
 */
package cat.gencat.justicia.red.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static String getFormatedDate( Date data ) {

        return data == null ? null : new SimpleDateFormat("dd/MM/yyyy").format(data);
    }

    public static String getFormatedDateHM( Date data ) {

        return data == null ? null : new SimpleDateFormat("dd/MM/yyyy HH:mm").format(data);
    }

    public static boolean controlDates( String dataInici, String dataFi, boolean iniciObligatori, boolean fiObligatori )
        throws ParseException {

        // When either date is blank, the result only reports whether a required date is missing.
        if (isEmpty(dataInici) || isEmpty(dataFi)) {
            return !(iniciObligatori && isEmpty(dataInici)) && !(fiObligatori && isEmpty(dataFi));
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // Equal dates pass, and an end date before the start date fails; 01/02 to 31/01 of one
        // year returns false.
        return !format.parse(dataFi).before(format.parse(dataInici));
    }

    public static boolean isEmpty( Object valor ) {

        // Whitespace-only values count as empty, and toString lets any object be tested.
        return valor == null || valor.toString().trim().isEmpty();
    }
}
