/*
 * Lombok bean for a REDTBPERFIL row, which PerfilBOImpl reads and updates by idUsuari.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class Redtbperfil {

    private String idUsuari;

    private String idGrup;

    private String tipusPerfil;

    private Integer idColegi;
}
