/*
 * Lombok bean linking a collaboration type to a professional type, with a description.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwtipusColabora {

    private String tipusColabora;

    private String tipusProfessional;

    private String descripcio;
}
