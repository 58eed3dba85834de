// Stand-in for the maker's logging utility (not served): writes to java.util.logging.
package es.tsystems.common.model.util;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogUtil {

    private LogUtil() {
    }

    public static void debug( Object origen, Object[] missatge ) {

        Logger.getLogger(origen.getClass().getName()).fine(Arrays.toString(missatge));
    }

    public static void error( Object origen, Object[] missatge ) {

        Logger.getLogger(origen.getClass().getName()).log(Level.SEVERE, Arrays.toString(missatge));
    }
}
