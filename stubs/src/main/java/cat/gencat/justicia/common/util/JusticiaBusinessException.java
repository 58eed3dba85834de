// Stand-in for the maker's common library (not served): its checked business exception.
package cat.gencat.justicia.common.util;

public class JusticiaBusinessException
    extends Exception {

    private static final long serialVersionUID = 1L;

    public JusticiaBusinessException( String missatge ) {

        super(missatge);
    }
}
