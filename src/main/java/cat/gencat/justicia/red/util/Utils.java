package cat.gencat.justicia.red.util;

import java.util.Date;

public final class Utils {

    private Utils() {
    }

    public static String getFormatedDate( Date data ) {

        throw new UnsupportedOperationException();
    }

    public static String getFormatedDateHM( Date data ) {

        throw new UnsupportedOperationException();
    }

    public static boolean controlDates( String dataInici, String dataFi, boolean iniciObligatori, boolean fiObligatori ) {

        throw new UnsupportedOperationException();
    }

    public static boolean isEmpty( Object valor ) {

        throw new UnsupportedOperationException();
    }
}
