/*
 * Lombok bean mapping a judicial district id to its name.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwpartitsJudicials {

    private Integer idPartitJudicial;

    private String nomPartitJudicial;
}
