package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Generated-form base binding of layout item_home_blueray_select_tag_child: its one view with an
 * id, the tag title text.
 */
public abstract class TitleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected TitleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
