/*
 * Binds a fixed position to a click listener, so one callback can serve many views and learn which
 * position was clicked.
 */
package app.view.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position comes first and the view second.
        callback._internalCallbackOnClick(position, view);
    }
}
