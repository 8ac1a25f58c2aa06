/*
 * Forwards a view long click to a shared callback, adding the index fixed at construction; the
 * callback's boolean result is passed back to Android unchanged.
 */
package app.binding.callback;

import android.view.View;

public final class IndexedLongClickListener implements View.OnLongClickListener {

    public final LongClickCallback callback;
    public final int index;

    public IndexedLongClickListener(LongClickCallback longClickCallback,
                                    int idx) {
        callback = longClickCallback;
        index = idx;
    }

    @Override
    public boolean onLongClick(View v) {

        // Returning true tells Android the long click was consumed.
        return callback.onLongClicked(index, v);
    }

    public interface LongClickCallback {
        boolean onLongClicked(int index, View v);
    }
}
