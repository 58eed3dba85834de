/*
 * Lombok bean for an external entity: college, judicial district, codiIne, entity type and
 * collaboration type.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwentitatsExternes {

    private Integer idColegi;

    private Integer idPartitJudicial;

    private String codiIne;

    private String tipusEntitat;

    private String tipusColabora;
}
