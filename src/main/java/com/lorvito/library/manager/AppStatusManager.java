/*
 * Lazily created singleton that keeps foreground/background listeners, each at most once, and
 * broadcasts state changes to them. Adding and removing lock on the instance. Each notify method
 * copies the list under that lock and then calls the listeners outside it. A listener may
 * therefore add or remove listeners during a callback; the change applies from the next
 * notification.
 */
package com.lorvito.library.manager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * function: 应用状态管理类（前台/后台）
 */
public class AppStatusManager {

    public static AppStatusManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily and once.
     */
    private static class SingletonHolder{
        private static final AppStatusManager ourInstance = new AppStatusManager();
    }

    private AppStatusManager() {
    }

    private List<OnAppStatusLinstener> listeners = new LinkedList<>();

    public synchronized void addListener(OnAppStatusLinstener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(OnAppStatusLinstener listener) {
        if(listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    //状态发生变化时，通知所有的Observer
    public void notifyForegroundChange () {
        Iterator<OnAppStatusLinstener> iterators;
        synchronized (this) {
            iterators = new LinkedList<>(listeners).iterator();
        }
        while(iterators.hasNext()) {
            iterators.next().onForegroundStatus ();
        }
    }

    //状态发生变化时，通知所有的Observer
    public void notifyBackgroundChange () {
        Iterator<OnAppStatusLinstener> iterators;
        synchronized (this) {
            iterators = new LinkedList<>(listeners).iterator();
        }
        while(iterators.hasNext()) {
            iterators.next().onBackgroundStatus ();
        }
    }

    public interface OnAppStatusLinstener{
        void onForegroundStatus();
        void onBackgroundStatus();
    }
}
