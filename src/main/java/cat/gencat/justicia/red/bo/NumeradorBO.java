/*
 * Two numbering operations that take a date and return a String; the first also takes codiCgpj and
 * a flag, and declares a bare Exception.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.Date;

public interface NumeradorBO {

    String processarAltaNouValorRegistre( Date dataRegistre, String codiCgpj, boolean isContestacioDemanda ) throws Exception;

    String processarAltaNouValorSollicitud( Date dataLliuramentEscrit ) throws JusticiaBusinessException;
}
