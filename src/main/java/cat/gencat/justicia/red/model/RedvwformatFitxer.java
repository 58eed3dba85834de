/*
 * Lombok bean describing a file format: file type, content type, inline flag, end date and
 * description.
 */
package cat.gencat.justicia.red.model;

import java.util.Date;

import lombok.Data;

@Data
public class RedvwformatFitxer {

    private String tipusFitxer;

    private String contentType;

    private String indInline;

    private Date dataFi;

    private String descripcio;
}
