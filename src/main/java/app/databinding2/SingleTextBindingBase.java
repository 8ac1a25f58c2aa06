package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Generated-form base binding of layout item_home_blueray_select_tag_group: the root text view,
 * which is its only view.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
