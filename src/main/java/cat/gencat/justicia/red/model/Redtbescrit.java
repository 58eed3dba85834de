package cat.gencat.justicia.red.model;

import java.util.Date;
import java.util.Map;

import lombok.Data;

@Data
public class Redtbescrit {

    private Integer idEscrit;

    private String tipusEscrit;

    private String trasllatCopies;

    private Date dataLliurament;

    private Date dataTerminiLecturaCopia;

    private Map mapSignatures;
}
