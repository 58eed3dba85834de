/*
 * Reads file formats from REDVWFORMAT_FITXER: the content type and inline flag for a type, and the
 * formats still in force with descriptions translated into the given language.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.FormatFitxerBO;
import cat.gencat.justicia.red.model.RedvwformatFitxer;

import java.util.List;

public class FormatFitxerBOImpl
    extends BaseBO
    implements FormatFitxerBO {

    /**
     * In force means no end date, or an end date of today or later.
     */
    private static final String VIGENTS = "SELECT * FROM REDVWFORMAT_FITXER WHERE (DATA_FI IS NULL OR DATA_FI >= CURRENT_DATE)";

    public String obtenirContentType( String tipusFitxer ) {

        // No validity filter is applied here, so a format past its end date still yields a content
        // type.
        return valor(String.class, "SELECT CONTENT_TYPE FROM REDVWFORMAT_FITXER WHERE TIPUS_FITXER = ?", tipusFitxer);
    }

    public RedvwformatFitxer obtenirFormatFitxerVigent( String tipusFitxer ) {

        return un(RedvwformatFitxer.class, VIGENTS + " AND TIPUS_FITXER = ?", tipusFitxer);
    }

    public List<RedvwformatFitxer> obtenirFormatsFitxersVigents( String codiIdioma ) {

        List<RedvwformatFitxer> formats = llista(RedvwformatFitxer.class, VIGENTS + " ORDER BY TIPUS_FITXER");
        for (RedvwformatFitxer format : formats) {
            format.setDescripcio(traduccio("FORMAT_FITXER", format.getTipusFitxer(), codiIdioma));
        }
        return formats;
    }

    public boolean obtenirInLine( String tipusFitxer ) {

        // True only for the value S; a missing row or any other value gives false.
        return "S".equals(valor(String.class, "SELECT IND_INLINE FROM REDVWFORMAT_FITXER WHERE TIPUS_FITXER = ?", tipusFitxer));
    }
}
