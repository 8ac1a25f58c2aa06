package app.eventbus;

import app.key.KeyBus;

/**
 * Process-wide facade over KeyBus. Every call catches and prints exceptions, so callers never see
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
            KeyBus.getInstance().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void register(Object obj) {
        final KeyBus keyBus = KeyBus.getInstance();
        try {
            // Checking first makes register a no-op for an object that is already registered, and
            // unregister a no-op for one that is not.
            if (!keyBus.isRegistered(obj)) {
                keyBus.register(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregister(Object obj) {
        final KeyBus keyBus = KeyBus.getInstance();
        try {
            if (keyBus.isRegistered(obj)) {
                keyBus.unregister(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
