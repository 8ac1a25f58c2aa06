/*
 * Abstract data-binding base for a layout made of a single TextView. The constructor stores the
 * view so that callers can set its text.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
