/*
 * Lombok bean linking an entity type to a profile type, with a description.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class RedvwtipusPerfil {

    private String tipusEntitat;

    private String tipusPerfil;

    private String descripcio;
}
