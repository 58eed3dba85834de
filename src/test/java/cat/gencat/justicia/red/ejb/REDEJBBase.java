package cat.gencat.justicia.red.ejb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;

public abstract class REDEJBBase {

    protected static Context context;

    protected static REDEJBLocal red;

    @BeforeClass
    public static void desplegar() throws Exception {

        if (red == null) {
            Properties propietats = new Properties();
            propietats.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            context = new InitialContext(propietats);
            red = ((REDEJBLocalHome) context.lookup("REDEJBLocalHome")).create();
        }
    }

    protected static void sql( String sql ) throws Exception {

        try (Connection connexio = DriverManager.getConnection("jdbc:h2:mem:dataSource", "sa", "")) {
            connexio.createStatement().execute(sql);
        }
    }

    protected static Date data( String dia ) throws Exception {

        return new SimpleDateFormat("yyyy-MM-dd").parse(dia);
    }
}
