/*
 * Forwards a view click to a shared Callback along with a fixed integer id, so one callback can
 * serve many views and tell them apart.
 */
package app.databinding.listener;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {
    public final Callback callback;
    public final int viewId;

    public ClickCallbackListener(Callback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(viewId, view);
    }

    public interface Callback {
        public void _internalCallbackOnClick(int viewId, View view);
    }
}
