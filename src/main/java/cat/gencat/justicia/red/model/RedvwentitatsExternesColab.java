/*
 * Lombok bean for a collaborating external entity: college, codiIne, entity and collaboration
 * types, and college name.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwentitatsExternesColab {

    private Integer idColegi;

    private String codiIne;

    private String tipusEntitat;

    private String tipusColabora;

    private String nomColegi;
}
