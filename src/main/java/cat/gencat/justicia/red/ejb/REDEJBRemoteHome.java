package cat.gencat.justicia.red.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Utilitza aquesta interficie per obtenir
 * una referencia en els clients remots:
 * Context ctx;
 * Object o =ctx.lookup("java:comp/env/ejb/MyRemoteHome");
 * REDEJBRemoteHome home = (REDEJBRemoteHome)
 * PortableRemoteObject.narrow(o,REDEJBRemoteHome.class);
 */
public interface REDEJBRemoteHome extends EJBHome {

	/**
	 * Returns the remote component interface. CreateException signals that the container could not
	 * create the bean; RemoteException signals a communication failure.
	 */
	REDEJBRemote create() throws CreateException, RemoteException;

}
