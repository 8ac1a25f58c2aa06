package view.listener;

import android.view.View;

/**
 * View click listener that forwards clicks to a {@link ClickCallback} together with {@link #position}.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    /**
     * Create the ClickListener. The callback given as the first param must
     * implement the {@link ClickCallback} interface.
     *
     * @param clickCallback Implement {@link ClickCallback} interface.
     * @param position      When invoke {@link ClickCallback#_internalCallbackOnClick(int, View)},
     *                      will give this to invoke.
     */
    public ClickListener(ClickCallback clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
