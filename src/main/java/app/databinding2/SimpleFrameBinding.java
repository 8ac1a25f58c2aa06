/*
 * Wraps a layout whose only referenced view is a FrameLayout and which has no bindable data,
 * giving callers a typed handle to that container.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SimpleFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public SimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
