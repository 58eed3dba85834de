package cat.gencat.justicia.red.dto.red;

import lombok.Data;

@Data
public class ProfessionalDTO {
}
