package cat.gencat.justicia.red.dto.gdo;

import lombok.Data;

@Data
public class RetornDocDTO {
}
