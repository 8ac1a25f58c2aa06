/*
 * Keeps a single shared list of progress listeners, reached through SingletonHolder.INSTANCE.
 * Adding and removing are synchronized, a duplicate add is ignored, and removing an absent
 * listener does nothing.
 */
package app.manager;

import java.util.LinkedList;
import java.util.List;

public class ProgressRegistry {
    public List<ProgressListener> listeners;
    private ProgressRegistry(){
        listeners = new LinkedList<>();
    }
    public synchronized void addListener(ProgressRegistry.ProgressListener l){
        if (!listeners.contains(l)){
            listeners.add(l);
        }
    }

    public synchronized void removeListener(ProgressRegistry.ProgressListener listener) {
        if (listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    public static class SingletonHolder {
        public static final ProgressRegistry INSTANCE = new ProgressRegistry();
    }

    /**
     * Receivers get onProgress with an int value for each update and onFinish when the work
     * completes.
     */
    public interface ProgressListener {
        void onFinish();
        void onProgress(int progress);
    }
}
