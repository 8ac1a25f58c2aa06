/*
 * Binds a fixed position to a long-click handler, so one callback can serve many list items. The
 * callback's boolean result is returned to Android, which reads it as whether the long click was
 * consumed.
 */
package app.listener;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final LongClickCallback callback;
    public final int position;

    public PositionLongClickListener(LongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return callback.onItemLongClick(position, v);
    }

    public interface LongClickCallback {
        boolean onItemLongClick(int position, View view);
    }
}
