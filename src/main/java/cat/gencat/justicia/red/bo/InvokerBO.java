/*
 * Two batch entry points, each returning an Integer and declaring Exception.
 */
package cat.gencat.justicia.red.bo;



public interface InvokerBO {

    Integer processarCaratulesCaducades() throws Exception;

    Integer processarTrasllatCollegi() throws Exception;
}
