/*
 * Exposes the one TextView of an inflated layout as messageText and declares no bindable
 * variables, so it carries no data of its own.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
