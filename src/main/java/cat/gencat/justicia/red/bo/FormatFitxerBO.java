/*
 * Declares file-format lookups keyed by a file type string, plus one that lists format records for
 * a language code.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.red.model.RedvwformatFitxer;

import java.util.List;

public interface FormatFitxerBO {

    String obtenirContentType( String tipusFitxer );

    RedvwformatFitxer obtenirFormatFitxerVigent( String tipusFitxer );

    List<RedvwformatFitxer> obtenirFormatsFitxersVigents( String codiIdioma );

    boolean obtenirInLine( String tipusFitxer );
}
