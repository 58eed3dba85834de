/*
 * Generates and stores diligences for an escrit. The audiencia variant returns one DIL_SOL
 * diligence; the general variant returns that one followed by a DIL_TRA diligence for each copy.
 */
package cat.gencat.justicia.red.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.util.List;

public interface DiligenciaBO {

    List<Redtbdiligencia> processarGeneracioDiligencies( Redtbescrit redtbescrit, Redtbparticular particular, List<RedtbescritCopia> redtbescritCopiaList, String idioma ) throws JusticiaBusinessException;

    List<Redtbdiligencia> processarGeneracioDiligenciesAudiencia( Redtbescrit redtbescrit, Redtbparticular particular, String idioma ) throws JusticiaBusinessException;
}
