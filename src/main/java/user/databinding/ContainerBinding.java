/*
 * Abstract data-binding base for a layout whose one exposed view is a FrameLayout. The constructor
 * passes the binding component, root and observed-field count upward, then stores that view in a
 * final field.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
