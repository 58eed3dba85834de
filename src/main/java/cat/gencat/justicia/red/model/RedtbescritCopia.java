/*
 * Lombok bean for a writ copy addressed to a procurator by college, member code and NIF, with its
 * state and reading date.
 */
package cat.gencat.justicia.red.model;

import java.util.Date;

import lombok.Data;

@Data
public class RedtbescritCopia {

    private Integer idEscritCopia;

    private Integer idEscrit;

    private Integer idColegi;

    private Integer codiColegiat;

    private String nifProcurador;

    private String estat;

    private Date dataLectura;

    private String indAvis;

    private String descEstat;

    private String nomCollegi;
}
