/*
 * Forwards a view click to a shared ClickCallback, adding the index fixed at construction, so one
 * callback can serve many views and tell them apart by index.
 */
package app.binding.callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int index;

    public IndexedClickListener(ClickCallback clickCallback,
                                int idx) {
        callback = clickCallback;
        index = idx;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(index, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View v);
    }
}
