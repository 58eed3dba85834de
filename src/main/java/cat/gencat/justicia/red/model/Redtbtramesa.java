/*
 * Lombok bean for a writ's shipment: XML and signature bytes plus the response text.
 */
package cat.gencat.justicia.red.model;

import lombok.Data;

@Data
public class Redtbtramesa {

    private Integer idEscrit;

    private byte[] xml;

    private byte[] signatura;

    private String resposta;
}
