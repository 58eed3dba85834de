/*
 * Lombok bean for a unit row. PerfilBOImpl reads its audience-access flag from REDVWUNI, and
 * TramitacioBOImpl reads its college.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class Redvwuni {

    private Integer idUnitat;

    private String codiCgpj;

    private Integer idColegi;

    private Integer idPartitJudicial;

    private String indAccesAudiencia;

    private Integer idUnitatRegistre;
}
