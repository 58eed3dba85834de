/*
 * Filter bean for writ listings. TramitacioHelper fills the unit, dates and language, leaving
 * college, member code and ids null.
 */
package cat.gencat.justicia.red.dto.red;

import java.util.Date;

import lombok.Data;

@Data
public class LlistatEscritsDTO {

    private Date dataInici;

    private Date dataFi;

    private Integer idUnitat;

    private String codiIdioma;

    private Integer idColegi;

    private Integer codiColegiat;

    private String ids;
}
