/*
 * Wraps the default greenrobot EventBus behind a singleton that the holder class creates on the
 * first getInstance call. Registration is guarded by isRegistered, so repeated register or
 * unregister calls do nothing, and failures there and in post are printed rather than thrown.
 */
package com.lorvito.eventbus;

import com.lorvito.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    private static final String TAG = "EventBusManager";

    private static class SingletonHolder {
        private static final EventBusManager ourInstance = new EventBusManager();
    }

    public static EventBusManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    private EventBusManager() {
    }

    public void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        try {
            // EventBus throws when the same subscriber registers twice, hence the check.
            if (!eventBus.isRegistered(subscriber)) {
                eventBus.register(subscriber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        try {
            if (eventBus.isRegistered(subscriber)) {
                eventBus.unregister(subscriber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T> void post(EventMessage<T> eventMessage) {
        LogUtils.d(TAG, "post eventMessage index:%s", eventMessage.getIndex());
        try {
            EventBus.getDefault().post(eventMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T>  void postSticky(EventMessage<T> eventMessage) {
        LogUtils.d(TAG, "postSticky eventMessage index:%s", eventMessage.getIndex());
        // Unlike post, exceptions from postSticky reach the caller; the event is also kept as the
        // latest sticky event of its type for subscribers that register later.
        EventBus.getDefault().postSticky(eventMessage);
    }

}
