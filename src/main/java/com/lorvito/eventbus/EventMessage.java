package com.lorvito.eventbus;

/**
 * Event posted through EventBusManager; the index string names the event, e.g.
 * "from_other_2_main_bottom_gone", and subscribers branch on it.
 */
public class EventMessage<T> {
    private final String index;

    public EventMessage(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }
}
