/*
 * Lombok bean pairing a presented writ's id with its state.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwescritsPresentats {

    private Integer idEscrit;

    private String estat;
}
