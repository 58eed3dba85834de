/*
 * Builds diligence records for an escrit, fills a message template for each diligence type and
 * inserts each row as soon as it is built. The general path reuses the list from the audiencia
 * path and appends copy diligences to it. Texts come from AdministracioBO.obtenirMissatge on the
 * DIL channel.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.red.bo.DiligenciaBO;
import cat.gencat.justicia.red.model.Redtbdiligencia;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;
import cat.gencat.justicia.red.model.Redtbparticular;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Setter;

public class DiligenciaBOImpl
    extends BaseBO
    implements DiligenciaBO {

    @Setter
    private AdministracioBO administracioBO;

    public List<Redtbdiligencia> processarGeneracioDiligencies( Redtbescrit redtbescrit, Redtbparticular particular,
                                                                List<RedtbescritCopia> redtbescritCopiaList, String idioma )
        throws JusticiaBusinessException {

        // The list from the audiencia path is a fresh ArrayList, so it can be extended here. Two
        // copies give three diligences: DIL_SOL first, then one DIL_TRA per copy in list order. An
        // empty copy list gives only DIL_SOL.
        List<Redtbdiligencia> diligencies = processarGeneracioDiligenciesAudiencia(redtbescrit, particular, idioma);
        for (RedtbescritCopia copia : redtbescritCopiaList) {
            diligencies.add(diligencia(redtbescrit, "DIL_TRA", copia.getIdEscritCopia(), idioma));
        }
        return diligencies;
    }

    public List<Redtbdiligencia> processarGeneracioDiligenciesAudiencia( Redtbescrit redtbescrit, Redtbparticular particular,
                                                                         String idioma )
        throws JusticiaBusinessException {

        List<Redtbdiligencia> diligencies = new ArrayList<Redtbdiligencia>();
        // DIL_SOL carries no copy id, so its copia parameter is null and obtenirMissatge renders
        // it as empty text.
        diligencies.add(diligencia(redtbescrit, "DIL_SOL", null, idioma));
        return diligencies;
    }

    private Redtbdiligencia diligencia( Redtbescrit escrit, String tipus, Integer idEscritCopia, String idioma )
        throws JusticiaBusinessException {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("numSollicitud", escrit.getNumSollicitud());
        params.put("numRegistre", escrit.getNumRegistre());
        // The delivery date must be set; the pattern produces day, month, four-digit year, 24-hour
        // hour and minute.
        params.put("data", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(escrit.getDataLliurament()));
        params.put("unitat", traduccio("UNITAT", escrit.getProcedimentIdUnitat(), idioma));
        params.put("copia", idEscritCopia);
        Redtbdiligencia diligencia = new Redtbdiligencia();
        diligencia.setIdEscrit(escrit.getIdEscrit());
        diligencia.setIdEscritCopia(idEscritCopia);
        diligencia.setTipusDiligencia(tipus);
        diligencia.setData(new Date());
        // The diligence type doubles as the message type, so every type needs a DIL template in
        // the requested language, or obtenirMissatge throws.
        diligencia.setText(this.administracioBO.obtenirMissatge(tipus, "DIL", idioma, params));
        // Each row is inserted before the next diligence is built, and the id returned by inserir
        // is stored on the returned object.
        diligencia.setIdDiligencia(inserir("REDTBDILIGENCIA", "ID_DILIGENCIA", diligencia));
        return diligencia;
    }
}
