/*
 * Binds a fixed position to a click handler, so one callback can serve many list items. Each click
 * passes that position and the clicked view to the callback.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    /**
     * Fixed at construction, so a view rebound to another position needs a new listener.
     */
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
