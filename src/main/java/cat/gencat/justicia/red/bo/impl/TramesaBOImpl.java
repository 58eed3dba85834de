/*
 * Keeps a writ's shipment data (XML, applicant signature and asynchronous response) in
 * REDTBTRAMESA, one row per ID_ESCRIT. desarEscritXML creates or replaces the row. The other
 * writers go through desar, which requires the row to exist first. Several operations throw
 * UnsupportedOperationException.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.TramesaBO;
import cat.gencat.justicia.red.dto.red.SignaturaDTO;
import cat.gencat.justicia.red.model.Redtbtramesa;
import cat.gencat.justicia.sig.xmlbeans.ValidaXadesResponse;

import org.apache.xmlbeans.XmlObject;

public class TramesaBOImpl
    extends BaseBO
    implements TramesaBO {

    public void desaDocsSignaturaTramesa( ValidaXadesResponse signatures, Integer idEscrit ) {

        throw new UnsupportedOperationException();
    }

    public void desaRespostaSignaturaAsinc( Integer idEscrit, XmlObject tiquet ) throws JusticiaBusinessException {

        desar("RESPOSTA", tiquet.xmlText(), idEscrit);
    }

    public Redtbtramesa desarEscritXML( byte[] fitxer, Integer idEscrit ) throws JusticiaBusinessException {

        // The values are positional, so they follow the table's column order, and the last two are
        // written as NULL. The row is read back so the caller gets what was stored.
        this.jdbcTemplate.update("MERGE INTO REDTBTRAMESA VALUES (?, ?, NULL, NULL)", idEscrit, fitxer);
        return obtenirRemesaEscrit(idEscrit);
    }

    public void desarSignaturaSollicitant( byte[] fitxer, Integer idEscrit ) throws JusticiaBusinessException {

        desar("SIGNATURA", fitxer, idEscrit);
    }

    /**
     * Reading first throws when the writ has no shipment row, so an update never changes zero rows
     * without notice. columna is concatenated into the SQL, so it receives only the fixed names
     * RESPOSTA and SIGNATURA passed in this class.
     */
    private void desar( String columna, Object valor, Integer idEscrit ) throws JusticiaBusinessException {

        obtenirRemesaEscrit(idEscrit);
        this.jdbcTemplate.update("UPDATE REDTBTRAMESA SET " + columna + " = ? WHERE ID_ESCRIT = ?", valor, idEscrit);
    }

    public void obtenirDadesSignatura( SignaturaDTO signatura ) {

        throw new UnsupportedOperationException();
    }

    public Redtbtramesa obtenirRemesaEscrit( Integer idEscrit ) throws JusticiaBusinessException {

        Redtbtramesa tramesa = un(Redtbtramesa.class, "SELECT * FROM REDTBTRAMESA WHERE ID_ESCRIT = ?", idEscrit);
        // A missing row is reported with the writ id rather than returned as null.
        if (tramesa == null) {
            throw new JusticiaBusinessException("L'escrit " + idEscrit + " no t\u00e9 tramesa");
        }
        return tramesa;
    }

    public byte[] obtenirXMLTramesa( Integer idEscrit, String codiIdiomaSessio ) {

        throw new UnsupportedOperationException();
    }

    public ValidaXadesResponse validaSignaturaTramesa( Integer idEscrit, String idiomaSessio ) {

        throw new UnsupportedOperationException();
    }
}
