/*
 * Keeps a single shared list of open/close listeners, reached through SingletonHolder.INSTANCE.
 * Adding and removing are synchronized, a duplicate add is ignored, and removing an absent
 * listener does nothing.
 */
package app.manager;

import java.util.LinkedList;
import java.util.List;

public class ListenerRegistry {
    public List<RegistryListener> listeners;
    private ListenerRegistry() {
        listeners = new LinkedList<>();
    }
    public synchronized void addListener(RegistryListener listener){
        if (!listeners.contains(listener)){
            listeners.add(listener);
        }
    }
    public synchronized void removeListener(RegistryListener listener){
        if (listeners.contains(listener)){
            listeners.remove(listener);
        }
    }
    /**
     * Receivers implement both methods, one for the open event and one for the close event.
     */
    public interface RegistryListener {
        void onOpen();
        void onClose();
    }

    public static class SingletonHolder {
        public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    }
}
