/*
 * Lombok bean pairing a writ's id with its state.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwescritsPresentatsAudici {

    private Integer idEscrit;

    private String estat;
}
