/*
 * Gives the business-object subclasses shared JDBC helpers over one injected JdbcTemplate:
 * bean-mapped row lists and first-row lookups, counts, inserts that may return a generated key,
 * updates driven by the table's column list, and expansion of comma-separated id strings into
 * IN-clause placeholders with matching arguments. Translations from REDTBTRADUCCIO are read
 * through an Ehcache cache named traduccions, which is created on first use. The template and the
 * cache manager must both be set through the Lombok setters before any helper runs.
 */
package cat.gencat.justicia.red.bo.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Setter;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.support.JdbcUtils;

@Setter
public abstract class BaseBO {

    /**
     * Four-column procedure key fragment with a leading space, bound in the order unit, type,
     * number, year; callers append it directly after WHERE or AND.
     */
    protected static final String PROCEDIMENT = " PROCEDIMENT_ID_UNITAT = ? AND PROCEDIMENT_CODI_TIPUS = ?"
        + " AND PROCEDIMENT_NUMERO = ? AND PROCEDIMENT_ANY = ?";

    protected JdbcTemplate jdbcTemplate;

    protected CacheManager cacheManager;

    /**
     * Maps every row to a new instance of tipus by matching underscore column names to camelCase
     * properties.
     */
    protected <T> List<T> llista( Class<T> tipus, String sql, Object... args ) {

        return this.jdbcTemplate.query(sql, new BeanPropertyRowMapper<T>(tipus), args);
    }

    /**
     * Returns the first mapped row, or null when there are none; extra rows are read and ignored,
     * so callers that need a particular row must order the query.
     */
    protected <T> T un( Class<T> tipus, String sql, Object... args ) {

        List<T> files = llista(tipus, sql, args);
        return files.isEmpty() ? null : files.get(0);
    }

    /**
     * Same first-or-null rule as un, for a single-column result converted to tipus.
     */
    protected <T> T valor( Class<T> tipus, String sql, Object... args ) {

        List<T> valors = this.jdbcTemplate.queryForList(sql, tipus, args);
        return valors.isEmpty() ? null : valors.get(0);
    }

    /**
     * Meant for COUNT queries, which always return exactly one row.
     */
    protected int compta( String sql, Object... args ) {

        return this.jdbcTemplate.queryForObject(sql, Integer.class, args);
    }

    /**
     * With a null key column the row is inserted and null is returned; otherwise the value the
     * database generates for that column comes back as an int, which callers store on the bean.
     */
    protected Integer inserir( String taula, String clau, Object objecte ) {

        SimpleJdbcInsert insert = new SimpleJdbcInsert(this.jdbcTemplate).withTableName(taula);
        BeanPropertySqlParameterSource font = new BeanPropertySqlParameterSource(objecte);
        if (clau == null) {
            insert.execute(font);
            return null;
        }
        return insert.usingGeneratedKeyColumns(clau).executeAndReturnKey(font).intValue();
    }

    /**
     * Turns "4,7,9" into "(?,?,?)": each run of non-comma characters becomes one placeholder.
     */
    protected static String interrogants( String llista ) {

        return "(" + llista.replaceAll("[^,]+", "?") + ")";
    }

    /**
     * Splits the same string into String arguments "4","7","9" in placeholder order and appends
     * the extra arguments after them, so the IN list must come before any other placeholder in the
     * SQL.
     */
    protected static Object[] llistaArgs( String llista, Object... altres ) {

        List<Object> args = new ArrayList<Object>(Arrays.asList(llista.split(",")));
        args.addAll(Arrays.asList(altres));
        return args.toArray();
    }

    /**
     * Builds the UPDATE from the table's column list in INFORMATION_SCHEMA, so the bean needs no
     * column mapping of its own.
     */
    protected void modificar( String taula, String clau, Object objecte ) {

        BeanPropertySqlParameterSource font = new BeanPropertySqlParameterSource(objecte);
        StringBuilder sql = new StringBuilder();
        for (String columna : this.jdbcTemplate.queryForList(
            "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ?", String.class, taula)) {
            String propietat = JdbcUtils.convertUnderscoreNameToPropertyName(columna);
            // A column is set when it is not the key and the bean has a readable property of its
            // camelCase name, e.g. NUM_REGISTRE to numRegistre; a null property still counts and
            // writes NULL.
            if (!columna.equals(clau) && font.hasValue(propietat)) {
                sql.append(sql.length() == 0 ? "" : ", ").append(columna).append(" = :").append(propietat);
            }
        }
        // The key is bound by its camelCase name too, so ID_ESCRIT becomes WHERE ID_ESCRIT =
        // :idEscrit.
        new NamedParameterJdbcTemplate(this.jdbcTemplate).update("UPDATE " + taula + " SET " + sql + " WHERE " + clau
            + " = :" + JdbcUtils.convertUnderscoreNameToPropertyName(clau), font);
    }

    protected String traduccio( String taula, Object codi, String idioma ) {

        Ehcache cache = this.cacheManager.addCacheIfAbsent("traduccions");
        // Key joins the three parts with bars, e.g. ESTAT|PRE|<idioma>.
        String clau = taula + "|" + codi + "|" + idioma;
        Element element = cache.get(clau);
        // On a miss the lookup result is cached even when it is null, so an absent translation is
        // not queried again; this method does not refresh entries.
        if (element == null) {
            element = new Element(clau, valor(String.class, "SELECT DESCRIPCIO FROM REDTBTRADUCCIO WHERE TAULA = ? AND CODI = ?"
                + " AND CODI_IDIOMA = ?", taula, String.valueOf(codi), idioma));
            cache.put(element);
        }
        return (String) element.getObjectValue();
    }
}
