/*
 * Lombok bean that groups a writ copy with its parent writ and that writ's document list, so the
 * three are passed around together.
 */
package cat.gencat.justicia.red.dto.red;

import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.Redtbescrit;
import cat.gencat.justicia.red.model.RedtbescritCopia;

import java.util.List;

import lombok.Data;

@Data
public class CopiaRebudaDTO {

    private RedtbescritCopia copia;

    private Redtbescrit escrit;

    private List<Redtbdocument> documents;
}
