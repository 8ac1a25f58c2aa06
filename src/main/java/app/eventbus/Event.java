/*
 * Tagged message posted on the event bus; the tag-only constructor leaves payload null.
 */
package app.eventbus;

public class Event<T> {
    public String tag;

    public T payload;

    public Event(String tag) {
        this.tag = tag;
    }

    public Event(String tag, T payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
