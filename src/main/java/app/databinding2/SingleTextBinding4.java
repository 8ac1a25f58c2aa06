/*
 * Declares a binding holder for a layout whose only kept view is one TextView, with no bindable
 * variables.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
