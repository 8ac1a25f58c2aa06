/*
 * Singleton registry that relays network connect and disconnect events to listeners. Each listener
 * is stored at most once, compared with equals. Both notify methods copy the list under the
 * instance lock and call the listeners outside it. Callbacks can therefore add or remove listeners
 * without disturbing the current broadcast.
 */
package com.lorvito.library.manager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * function: 网络连接监听管理类
 */
public class NetworkManager {

    public static NetworkManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    private static class SingletonHolder{
        private static final NetworkManager ourInstance = new NetworkManager();
    }

    private NetworkManager() {
    }

    private List<OnNetworkLinstener> listeners = new LinkedList<>();

    public synchronized void addListener(OnNetworkLinstener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public synchronized void removeListener(OnNetworkLinstener listener) {
        if(listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    //状态发生变化时，通知所有的Observer
    public void notifyNetworkConnected (int curNetworkType) {
        // curNetworkType is passed through unchanged; its meaning is defined by whoever calls this
        // method.
        List<OnNetworkLinstener> snapshot;
        synchronized (this) {
            snapshot = new LinkedList<>(listeners);
        }
        Iterator<OnNetworkLinstener> iterators = snapshot.iterator();
        while(iterators.hasNext()) {
            iterators.next().onNetworkConnected(curNetworkType);
        }
    }

    //状态发生变化时，通知所有的Observer
    public void notifyNetworkDisConnected () {
        List<OnNetworkLinstener> snapshot;
        synchronized (this) {
            snapshot = new LinkedList<>(listeners);
        }
        Iterator<OnNetworkLinstener> iterators = snapshot.iterator();
        while(iterators.hasNext()) {
            iterators.next().onNetworkDisConnected ();
        }
    }

    public interface OnNetworkLinstener {
        void onNetworkConnected(int curNetworkType);
        void onNetworkDisConnected();
    }
}
