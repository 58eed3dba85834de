/*
 * Result bean for professional queries. TramitacioBOImpl fills either the procurator list or the
 * professional list in a given call.
 */
package cat.gencat.justicia.red.dto.red;

import java.util.List;

import lombok.Data;

@Data
public class ProcedimentsDTO {

    private String indTotsIntervinentsAmbProcurador;

    private List<ProfessionalDTO> procuradorsList;

    private List<ProfessionalDTO> professionalsList;
}
