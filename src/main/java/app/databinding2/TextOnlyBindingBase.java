/*
 * Holds a single text view for a layout with no bindable variable, forwarding the three framework
 * arguments to ViewDataBinding and keeping the view in a final field.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
