// Stand-in for the maker's logging EJB base (not served): Spring's stateless session bean support as it is.
package net.gencat.justicia.logging.ejb;

public abstract class AbstractStatelessSessionBean
    extends org.springframework.ejb.support.AbstractStatelessSessionBean {
}
