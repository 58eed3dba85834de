package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.DiligenciaBO;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.util.List;

public class DiligenciaBOImpl
    extends BaseBO
    implements DiligenciaBO {

    @Override
    public List<Redtbdiligencia> processarGeneracioDiligencies( Redtbescrit redtbescrit, Redtbparticular particular, List<RedtbescritCopia> redtbescritCopiaList, String idioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }

    @Override
    public List<Redtbdiligencia> processarGeneracioDiligenciesAudiencia( Redtbescrit redtbescrit, Redtbparticular particular, String idioma ) throws JusticiaBusinessException {

        throw new UnsupportedOperationException();
    }
}
