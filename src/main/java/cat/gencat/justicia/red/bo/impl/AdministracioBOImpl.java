/*
 * Serves properties and templated messages from REDTBPROPIETAT and REDTBMISSATGE through BaseBO's
 * query helpers, and extracts a NIF from a certificate. AvisosBOImpl, GdeBOImpl and
 * DiligenciaBOImpl read their properties and texts through this class. The only state held is the
 * inherited cache manager.
 */
package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.red.bo.AdministracioBO;
import cat.gencat.justicia.sig.aoc.utils.DadesConnexioAoc;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import net.sf.ehcache.CacheManager;

public class AdministracioBOImpl
    extends BaseBO
    implements AdministracioBO {

    /**
     * Codes that obtenirValidacioPropietats requires to have a value. The list includes the AOC
     * codes read by obteDadesConnexio, MAX_INTENTS_AVIS read by AvisosBOImpl and
     * MAIL_ADMINISTRADOR read by GdeBOImpl.
     */
    private static final String[] PROPIETATS = {"IND_TRASLLAT_COPIA", "IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA",
        "IND_ENVIAMENT_ESCRITS_HIB", "IND_ELIMINAR_DOCUMENTS", "MAX_ENVIAMENTS_TRA", "IND_INVOKER_TRASLLAT_COLLEGI",
        "IND_INVOKER_CARATULES_CADUCADES", "IND_INVOKER_GENERACIO_AVISOS", "IND_INVOKER_ENVIAMENT_AVISOS",
        "IND_INVOKER_REENVIAMENT_ESCRITS_PRE", "AOC_URL", "AOC_ENTITAT", "AOC_USUARI", "MAX_INTENTS_AVIS", "MAIL_ADMINISTRADOR",
        "DIES_CADUCITAT_CARATULA"};

    /**
     * Fills the connection data from three separate property reads. A missing property is passed
     * through as null; only obtenirValidacioPropietats reports absences.
     */
    public DadesConnexioAoc obteDadesConnexio() {

        DadesConnexioAoc dades = new DadesConnexioAoc();
        dades.setUrl(obtenirPropietat("AOC_URL"));
        dades.setEntitat(obtenirPropietat("AOC_ENTITAT"));
        dades.setUsuari(obtenirPropietat("AOC_USUARI"));
        return dades;
    }

    public CacheManager obtenirCacheManager() {

        return this.cacheManager;
    }

    public String obtenirMissatge( String tipusMsg, String canal, String codiIdioma, Map params )
        throws JusticiaBusinessException {

        // Templates are keyed by type, channel and language together, and a null result is treated
        // as a missing template.
        String text = valor(String.class, "SELECT TEXT FROM REDTBMISSATGE WHERE TIPUS = ? AND CANAL = ? AND CODI_IDIOMA = ?",
                            tipusMsg, canal, codiIdioma);
        if (text == null) {
            throw new JusticiaBusinessException("No existeix el missatge " + tipusMsg + " " + canal + " " + codiIdioma);
        }
        // Each {key} occurrence is replaced by the value's text, or by an empty string when the
        // value is null; placeholders with no matching key stay as written. For example, the
        // template "Escrit {id}" with params {id=5} becomes "Escrit 5".
        if (params != null) {
            for (Object clau : params.keySet()) {
                text = text.replace("{" + clau + "}", Objects.toString(params.get(clau), ""));
            }
        }
        return text;
    }

    public String obtenirNifCertificat( String certificatBase64 )
        throws JusticiaBusinessException {

        try {
            X509Certificate certificat = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(certificatBase64)));
            String subjecte = certificat.getSubjectX500Principal()
                .getName(X500Principal.RFC2253, Collections.singletonMap("2.5.4.5", "SERIALNUMBER"));
            for (Rdn rdn : new LdapName(subjecte).getRdns()) {
                if ("SERIALNUMBER".equals(rdn.getType())) {
                    // The first serial-number attribute wins, and a leading IDCES- prefix is
                    // dropped, so IDCES-ABC123 yields ABC123.
                    return rdn.getValue().toString().replaceFirst("^IDCES-", "");
                }
            }
        } catch (Exception e) {
            // Any Base64, certificate or name parsing failure becomes a business exception
            // carrying the original message.
            throw new JusticiaBusinessException("Certificat incorrecte: " + e.getMessage());
        }
        // Reached only when the certificate parsed but its subject has no serial-number attribute.
        throw new JusticiaBusinessException("El certificat no informa el NIF");
    }

    public String obtenirPropietat( String codiPropietat ) {

        return valor(String.class, "SELECT VALOR FROM REDTBPROPIETAT WHERE CODI = ?", codiPropietat);
    }

    public void obtenirValidacioPropietats() {

        List<String> absents = new ArrayList<String>();
        for (String codi : PROPIETATS) {
            // Every code is checked before failing, so a single exception lists all missing
            // properties; the IllegalStateException is unchecked and not declared by the
            // interface.
            if (obtenirPropietat(codi) == null) {
                absents.add(codi);
            }
        }
        if (!absents.isEmpty()) {
            throw new IllegalStateException("Propietats sense valor: " + absents);
        }
    }
}
