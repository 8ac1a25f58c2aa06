/*
 * Binds a fixed position to a long-click listener, so one callback serves many views and decides
 * per position whether to consume the event.
 */
package app.view.listener;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final LongClickCallback callback;
    public final int position;

    public interface LongClickCallback {
        boolean handleLongClick(int position, View view);
    }

    public PositionLongClickListener(LongClickCallback longClickCallback, int position) {
        this.callback = longClickCallback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback's result is returned unchanged, so true consumes the long click.
        return this.callback.handleLongClick(this.position, view);
    }
}
