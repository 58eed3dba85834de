/*
 * Issues sequential numbers per series and year, using counters stored in REDTBNUMERADOR. Both
 * public methods delegate to nouValor, which increments the counter (or creates it), then reads it
 * back and formats it.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.NumeradorBO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NumeradorBOImpl
    extends BaseBO
    implements NumeradorBO {

    /**
     * The series is CON/ or REG/ plus the CGPJ code, so each court code keeps separate counters.
     * The result has the form code/yyyy/NNNNNN.
     */
    public String processarAltaNouValorRegistre( Date dataRegistre, String codiCgpj, boolean isContestacioDemanda ) {

        return codiCgpj + "/" + nouValor((isContestacioDemanda ? "CON/" : "REG/") + codiCgpj, dataRegistre);
    }

    public String processarAltaNouValorSollicitud( Date dataLliuramentEscrit ) {

        return nouValor("SOL", dataLliuramentEscrit);
    }

    /**
     * synchronized keeps the increment and the read-back together for callers of this object. When
     * the UPDATE matches no row, the key is new and starts at 1. %06d pads the value, so 42
     * becomes 000042.
     */
    private synchronized String nouValor( String serie, Date data ) {

        String any = new SimpleDateFormat("yyyy").format(data);
        String clau = serie + "/" + any;
        if (this.jdbcTemplate.update("UPDATE REDTBNUMERADOR SET VALOR = VALOR + 1 WHERE CLAU = ?", clau) == 0) {
            this.jdbcTemplate.update("INSERT INTO REDTBNUMERADOR (CLAU, VALOR) VALUES (?, 1)", clau);
        }
        return String.format("%s/%06d", any, valor(Integer.class, "SELECT VALOR FROM REDTBNUMERADOR WHERE CLAU = ?", clau));
    }
}
