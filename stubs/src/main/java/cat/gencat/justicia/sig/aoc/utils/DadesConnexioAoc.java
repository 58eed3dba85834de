// Stand-in for the signature platform's client library (not served): the AOC connection data.
package cat.gencat.justicia.sig.aoc.utils;

import lombok.Data;

@Data
public class DadesConnexioAoc {

    private String url;

    private String entitat;

    private String usuari;
}
