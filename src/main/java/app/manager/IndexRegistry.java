/*
 * Keeps a single shared list of IndexListener objects, reached through SingletonHolder.INSTANCE.
 * Adding and removing are synchronized; adding skips a listener already present, and removing
 * ignores one that is absent.
 */
package app.manager;

import java.util.LinkedList;
import java.util.List;

public class IndexRegistry {
    /**
     * Holds each listener at most once, since addListener checks contains first.
     */
    public List<IndexListener> listeners;
    private IndexRegistry(){
        listeners = new LinkedList<>();
    }
    public synchronized void addListener(IndexRegistry.IndexListener l){
        if (!listeners.contains(l)){
            listeners.add(l);
        }
    }

    public synchronized void removeListener(IndexRegistry.IndexListener listener) {
        if (listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    public static class SingletonHolder {
        public static final IndexRegistry INSTANCE = new IndexRegistry();
    }

    public interface IndexListener {
        void onIndexChanged(int value);
    }
}
