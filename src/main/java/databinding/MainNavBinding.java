/*
 * Abstract base for the main navigation layout binding that keeps the bottom RadioGroup and the
 * add ImageView as public fields.
 */
package databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class MainNavBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup bottomGroup;
    @NonNull
    public final ImageView ivAdd;

    /**
     * MainBindingImpl passes the views in this order from its bindings array, for example
     * bottomGroup from slot 3 and ivAdd from slot 6. Only these two are stored.
     */
    public MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup bottomGroup, FrameLayout contentFrame, RadioButton fileButton, RadioButton homeButton, ImageView ivAdd, View line, RadioButton mineButton, RadioButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGroup = bottomGroup;
        this.ivAdd = ivAdd;
    }
}
