package app.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide facade over the default EventBus. Every call catches and prints exceptions, so callers never see
 * a failure from posting, registering or unregistering.
 */
public class BusRegistry {

    public static class InstanceHolder {
        public static final BusRegistry instance = new BusRegistry();
    }

    private BusRegistry() {
    }

    public <T> void post(Event<T> event) {
        String tag = event.tag;
        try {
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void register(Object subscriber) {
        final EventBus keyBus = EventBus.getDefault();
        try {
            // Checking first makes register a no-op for an object that is already registered, and
            // unregister a no-op for one that is not.
            if (!keyBus.isRegistered(subscriber)) {
                keyBus.register(subscriber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregister(Object subscriber) {
        final EventBus keyBus = EventBus.getDefault();
        try {
            if (keyBus.isRegistered(subscriber)) {
                keyBus.unregister(subscriber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
