/*
 * Base class for the EJB tests. It deploys the bean once through an OpenEJB local context and
 * shares the local bean through static fields. It also provides helpers for a fresh remote bean,
 * business refusals, SQL counts against an in-memory H2 database, and day parsing.
 */
package cat.gencat.justicia.red.ejb;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;

public abstract class REDEJBBase {

    protected static Context context;

    protected static REDEJBLocal red;

    @BeforeClass
    public static void desplegar() throws Exception {

        // @BeforeClass runs for every subclass, but the static fields live here, so the lookup
        // happens only once per JVM.
        if (red == null) {
            Properties propietats = new Properties();
            propietats.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            context = new InitialContext(propietats);
            red = ((REDEJBLocalHome) context.lookup("REDEJBLocalHome")).create();
        }
    }

    protected static REDEJBRemote remot() throws Exception {

        // Needs the context set by desplegar; each call creates a new remote bean.
        return ((REDEJBRemoteHome) context.lookup("REDEJBRemoteHome")).create();
    }

    protected static void refusat( String text, ThrowingRunnable crida ) {

        String missatge = assertThrows(JusticiaBusinessException.class, crida).getMessage();
        assertTrue(missatge, missatge.contains(text));
    }

    protected static int compta( String sql ) throws Exception {

        try (Connection connexio = DriverManager.getConnection("jdbc:h2:mem:dataSource", "sa", "")) {
            Statement sentencia = connexio.createStatement();
            // For an update statement, execute returns false and the update count is returned.
            // Otherwise the first column of the first row is returned, and that row must exist.
            if (!sentencia.execute(sql)) {
                return sentencia.getUpdateCount();
            }
            ResultSet files = sentencia.getResultSet();
            files.next();
            return files.getInt(1);
        }
    }

    protected static Date data( String dia ) throws Exception {

        return new SimpleDateFormat("yyyy-MM-dd").parse(dia);
    }
}
