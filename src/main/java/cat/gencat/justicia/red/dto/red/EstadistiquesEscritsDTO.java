/*
 * Lombok bean carrying the start and end dates of a writ statistics period.
 */
package cat.gencat.justicia.red.dto.red;

import java.util.Date;

import lombok.Data;

@Data
public class EstadistiquesEscritsDTO {

    private Date dataInici;

    private Date dataFi;
}
