/*
 * Marker interface: a java.rmi.Remote type that adds no methods.
 */
package debug.remote;

import java.rmi.Remote;

public interface RemoteDebugSession extends Remote {
}
