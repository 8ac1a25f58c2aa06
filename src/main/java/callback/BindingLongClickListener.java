package callback;

import android.view.View;

/**
 * Generated-style long-click callback of the item bindings: hands the long click, with the source
 * id fixed at construction, to the binding's _internalCallbackOnLongClick. The long-click
 * counterpart of click.BindingClickListener.
 */
public final class BindingLongClickListener implements View.OnLongClickListener {

    public interface BindingLongClickHandler {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }

    public final BindingLongClickHandler handler;
    public final int sourceId;

    public BindingLongClickListener(BindingLongClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View v) {
        return handler._internalCallbackOnLongClick(sourceId, v);
    }
}
