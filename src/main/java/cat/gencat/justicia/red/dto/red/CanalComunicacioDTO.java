/*
 * Lombok bean for a user's channel row; IapBOImpl maps IAP_CANAL results onto it.
 */
package cat.gencat.justicia.red.dto.red;

import lombok.Data;

@Data
public class CanalComunicacioDTO {

    private String usuari;

    private String canal;

    private String adreca;
}
