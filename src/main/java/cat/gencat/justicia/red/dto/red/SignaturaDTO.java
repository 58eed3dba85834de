/*
 * Lombok bean with signatures keyed by Integer, writ ids in one string, a language code and raw
 * signature bytes.
 */
package cat.gencat.justicia.red.dto.red;

import java.util.Map;

import lombok.Data;

@Data
public class SignaturaDTO {

    private Map<Integer, String> signatures;

    private String idsEscrits;

    private String codiIdioma;

    private byte[] signatura;
}
