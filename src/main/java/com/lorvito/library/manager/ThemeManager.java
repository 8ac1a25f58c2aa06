/*
 * Singleton registry that broadcasts day/night theme changes. Each listener is registered at most
 * once. notifyThemeChange copies the list under the instance lock and passes isNight to every
 * listener outside it, so a listener may unregister during its own callback.
 */
package com.lorvito.library.manager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * function: 主题监听管理类
 */
public class ThemeManager {

    public static ThemeManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    private static class SingletonHolder{
        private static final ThemeManager ourInstance = new ThemeManager();
    }

    private ThemeManager() {
    }

    private List<OnThemeChangeLinstener> listeners = new LinkedList<>();

    /**
     * Duplicates are detected with equals, so an equal listener is not added twice.
     */
    public synchronized void addListener(OnThemeChangeLinstener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(OnThemeChangeLinstener listener) {
        if(listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    //状态发生变化时，通知所有的Observer
    public void notifyThemeChange (boolean isNight) {
        List<OnThemeChangeLinstener> snapshot;
        synchronized (this) {
            snapshot = new LinkedList<>(listeners);
        }
        Iterator<OnThemeChangeLinstener> iterators = snapshot.iterator();
        while(iterators.hasNext()) {
            iterators.next().onThemeChange(isNight);
        }
    }

    public interface OnThemeChangeLinstener {
        void onThemeChange(boolean isNight);
    }
}
