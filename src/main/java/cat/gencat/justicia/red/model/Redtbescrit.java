/*
 * Lombok bean for a writ and its procedure; TRA_PROCEDIMENT rows are also mapped onto it. Unit,
 * type, number and year form the procedure key that TramitacioBOImpl binds.
 */
package cat.gencat.justicia.red.model;

import java.util.Date;
import java.util.Map;

import lombok.Data;

@Data
public class Redtbescrit {

    private Integer idEscrit;

    private String tipusEscrit;

    private String codiTipusEscrit;

    private String estat;

    private Date dataCreacio;

    private Date dataLliurament;

    private Date dataRegistre;

    private Date dataTerminiLecturaCopia;

    private String numSollicitud;

    private String codiBarres;

    /**
     * A null numRegistre makes obtenirEnviamentLlistaEscrits return code -2 without processing
     * documents.
     */
    private String numRegistre;

    private Integer procedimentIdUnitat;

    private String procedimentCodiTipus;

    private Integer procedimentNumero;

    private Integer procedimentAny;

    private String procedimentSeccio;

    /**
     * These four Origen fields form the origin procedure key, in the same order as the procedure
     * key above.
     */
    private Integer procedimentIdUnitatOrigen;

    private String procedimentCodiTipusOrigen;

    private Integer procedimentNumeroOrigen;

    private Integer procedimentAnyOrigen;

    private String nig;

    private Integer colegiAltaEscrit;

    private Integer colegiatAltaEscrit;

    /**
     * Professional queries exclude this NIF unless all collaborators are requested.
     */
    private String nifSollicitant;

    private Integer idParticular;

    private String trasllatCopies;

    private String indLlistatTra;

    private String indVinculacio;

    private Map mapSignatures;

    private String descEstat;

    private String descTipusEscrit;

    private String nomCollegi;

    private String descOrgan;

    private String descProcediment;

    private String descOrganOrigen;

    private String descProcedimentOrigen;

    private Integer colegiDestiEscrit;

    private Integer idPartitJudicial;
}
