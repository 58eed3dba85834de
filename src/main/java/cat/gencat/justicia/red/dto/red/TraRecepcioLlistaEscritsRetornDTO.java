/*
 * Reply bean for a document delivery: an int return code, 0 unless set, plus the correct and
 * erroneous entries.
 */
package cat.gencat.justicia.red.dto.red;

import lombok.Data;

@Data
public class TraRecepcioLlistaEscritsRetornDTO {

    private int codiRetorn;

    private EscritCorrectaDTO[] escritCorrectaDTO;

    private EscritErroniDTO[] escritErroniDTO;
}
