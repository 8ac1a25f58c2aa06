/*
 * Content observer that forwards the first change seen for each distinct URI string to every
 * non-null listener in its list. Later changes to a URI already in the map are ignored, and
 * nothing in this class removes map entries.
 */
package app.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriChangeObserver extends ContentObserver {
    public Map<String, Boolean> notifiedUris = new HashMap<>();

    public List<OnUriChangedListener> listeners = new ArrayList<>();

    public UriChangeObserver(Handler handler) {
        // With a handler given, change callbacks are delivered on that handler's thread.
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        uri.toString();
        // each uri is reported to the listeners only once
        if (notifiedUris.get(uri.toString()) == null) {
            notifiedUris.put(uri.toString(), true);
            if (listeners != null && !listeners.isEmpty()) {
                for (OnUriChangedListener listener : listeners) {
                    if (listener != null) {
                        listener.onUriChanged(uri);
                    }
                }
            }
        }
    }

    public interface OnUriChangedListener{

        void onUriChanged(Uri uri);
    }

}
