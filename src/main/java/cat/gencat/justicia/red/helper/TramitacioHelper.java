/*
 * Static adapters between request and reply types. One wraps failed documents as erroneous
 * entries. The other converts a parsed listing request into a LlistatEscritsDTO, using strict
 * day/month/year dates.
 */
package cat.gencat.justicia.red.helper;

import cat.gencat.justicia.red.dto.red.EscritErroniDTO;
import cat.gencat.justicia.red.dto.red.LlistatEscritsDTO;
import cat.gencat.justicia.red.dto.red.TraRecepcioLlistaEscritsRetornDTO;
import cat.gencat.justicia.red.model.Redtbdocument;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsPeticioDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsPeticioDocument.RedLlistatEscritsPresentatsPeticio;
import cat.gencat.justicia.red.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TramitacioHelper {

    /**
     * Only idDocument is carried over. An empty list gives an empty array, not null, and a null id
     * becomes the text "null" through String.valueOf.
     */
    public static TraRecepcioLlistaEscritsRetornDTO adaptaDocumentsIncorrectes( List<Redtbdocument> documentsList ) {

        TraRecepcioLlistaEscritsRetornDTO retorn = new TraRecepcioLlistaEscritsRetornDTO();
        EscritErroniDTO[] erronis = new EscritErroniDTO[documentsList.size()];
        for (int i = 0; i < erronis.length; i++) {
            erronis[i] = new EscritErroniDTO();
            erronis[i].setIdDocument(String.valueOf(documentsList.get(i).getIdDocument()));
        }
        retorn.setEscritErroniDTO(erronis);
        return retorn;
    }

    public static LlistatEscritsDTO tractaEscritsPresentatsPeticioTRA( RedLlistatEscritsPresentatsPeticioDocument peticio )
        throws ParseException {

        RedLlistatEscritsPresentatsPeticio dades = peticio.getRedLlistatEscritsPresentatsPeticio();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // With leniency off, a date such as 31/02/yyyy throws ParseException instead of rolling
        // over into March.
        format.setLenient(false);
        LlistatEscritsDTO dto = new LlistatEscritsDTO();
        // A blank unit becomes null, and a non-numeric unit makes Integer.valueOf throw
        // NumberFormatException.
        dto.setIdUnitat(Utils.isEmpty(dades.getIdUnitat()) ? null : Integer.valueOf(dades.getIdUnitat()));
        dto.setDataInici(format.parse(dades.getDataInici()));
        dto.setDataFi(format.parse(dades.getDataFi()));
        dto.setCodiIdioma(dades.getCodiIdioma());
        return dto;
    }
}
