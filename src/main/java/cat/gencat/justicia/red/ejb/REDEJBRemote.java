package cat.gencat.justicia.red.ejb;

import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsPeticioDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedLlistatEscritsPresentatsRetornDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedSignaturaAsincronRespostaDocument;
import cat.gencat.justicia.red.model.xmlbeans.RedSignaturaAsincronaPeticioDocument;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote EJB 2.x interface: every method must declare RemoteException. Arguments and results are
 * copied across the call, so changes the bean makes to a passed document are not seen by the
 * caller.
 */
public interface REDEJBRemote extends EJBObject {
	
	/**
	 * Mètode que consulta els escrits presentats
	 * @param peticio
	 */
        public RedLlistatEscritsPresentatsRetornDocument redConsultaLlistatEscritsPresentats(
                        final RedLlistatEscritsPresentatsPeticioDocument peticio) throws RemoteException;

		/**
		 * The request document goes in and a separate response document comes back; any result
		 * must be read from the returned object, not from the argument.
		 */
		public RedSignaturaAsincronRespostaDocument signaturaAsincResposta(
				final RedSignaturaAsincronaPeticioDocument peticio) throws RemoteException;
    
    /**
	 * 
	 * Mètode que retorna el nombre  d'avisos pendents d'enviar
	 * @return Objecte amb el nombre d'avisos pendents d'enviar i informació d'execució del proces
	 * @throws RemoteException
	 */
	public Integer enviamentAvisosPendents() throws RemoteException, Exception;
    
    
	/**
	 * 
	 * Mètode que processa el trasllat de col·legi
	 * @throws RemoteException
	 */
	public Integer processarTrasllatCollegi() throws RemoteException, Exception;
	
    
    /**
     * Procés programat de vinculació automàtica de procediments d'audiència
     * @throws RemoteException
     */
    public int vinculacioAutomaticaProcAudiencia() throws RemoteException;
    
    /**
     * <p>
     * WS de procediments per despertar el procés automàtic d'enviament de llista d'escrits presentats a tramitació.
     * </p>
     * 
     * @return Numero d'escrits enviats
	 */
	public int enviamentLlistatEscritsPresentatsTramitacio() throws RemoteException;
	
    /**
     * Declares both RemoteException and Exception. Since Exception covers RemoteException, callers
     * end up catching Exception.
     */
    public Integer processarCaratulesCaducades() throws RemoteException, Exception;

	/**
	 * Same name as the local method, but this declaration is independent and adds RemoteException.
	 */
	public int processarEscritsMigracioProcediment() throws RemoteException, Exception;

	/**
	 * Void remote call: the caller gets no result, only success or an exception.
	 */
	public void obtenirReenviamentLlistatEscritsPresentats() throws RemoteException, Exception;

	/**
	 * Declares Exception, so any checked failure may reach the remote caller.
	 */
	public String processarMetodeRemotDebug() throws RemoteException, Exception;
	
}
