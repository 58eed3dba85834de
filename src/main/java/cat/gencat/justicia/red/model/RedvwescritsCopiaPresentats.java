/*
 * Lombok bean for a presented writ in copy listings. It holds the registry number, the procedure
 * number, name, year and section, the registration date, and display names, descriptions and the
 * copy transfer flag.
 */
package cat.gencat.justicia.red.model;

import java.util.Date;

import lombok.Data;

@Data
public class RedvwescritsCopiaPresentats {

    private Integer idEscrit;

    private String numRegistre;

    private Integer procedimentNumero;

    private String nomProcediment;

    private Integer procedimentAny;

    private Date dataRegistre;

    private String usuariDestiEscritNom;

    private String colegiatAltaEscritNom;

    private String descTipusEscrit;

    private String trasllatCopies;

    private String descUnitat;

    private String procedimentSeccio;
}
