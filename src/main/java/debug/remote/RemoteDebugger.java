/*
 * Marker interface: a java.rmi.Remote type that declares no methods of its own.
 */
package debug.remote;

import java.rmi.Remote;

public interface RemoteDebugger extends Remote {
}
