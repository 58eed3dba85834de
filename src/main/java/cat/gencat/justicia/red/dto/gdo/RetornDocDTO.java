/*
 * Holds a document file's name, content type and bytes, with Lombok accessors.
 */
package cat.gencat.justicia.red.dto.gdo;

import lombok.Data;

@Data
public class RetornDocDTO {

    private String nomFitxer;

    private String contentType;

    private byte[] contingut;
}
