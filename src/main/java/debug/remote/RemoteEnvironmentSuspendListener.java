package debug.remote;

import freemarker.debug.EnvironmentSuspendedEvent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Callback interface that a client exports over RMI. The event crosses the RMI boundary by
 * serialization, not by reference.
 */
public interface RemoteEnvironmentSuspendListener extends Remote, EventListener {
    
    /**
     * @param event the suspension event
     * @throws RemoteException If there is a remote communication problem.
     */
    public void onEnvironmentSuspended(EnvironmentSuspendedEvent event) 
            throws RemoteException;

}
