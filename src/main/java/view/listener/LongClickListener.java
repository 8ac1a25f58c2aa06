/*
 * Long-click listener that passes the clicked view and a fixed position to a callback and returns
 * the callback's result.
 */
package view.listener;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final LongClickCallback callback;
    public final int position;

    public LongClickListener(LongClickCallback longClickCallback, int position) {
        this.callback = longClickCallback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Android treats a true result as the long click being consumed.
        return callback.onLongClick2(position, v);
    }

    /**
     * The callback for long clicked.
     */
    public interface LongClickCallback {
        boolean onLongClick2(int position, View clicked);

    }
}
