package cat.gencat.justicia.red.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Utilitza aquesta interficie per obtenir una referencia en els clients locals:
 * Context ctx; Object o =ctx.lookupLink("java:comp/env/ejb/MyLocalHome");----
 * REDEJBLocalHome home =
 * (REDEJBLocalHome)PortableRemoteObject.narrow(o,REDEJBLocalHome.class);
 */
public interface REDEJBLocalHome extends EJBLocalHome {

	/**
	 * Returns the local component interface. Being local, it declares no RemoteException, only
	 * CreateException when the container cannot create the bean.
	 */
	public REDEJBLocal create() throws CreateException;

}
