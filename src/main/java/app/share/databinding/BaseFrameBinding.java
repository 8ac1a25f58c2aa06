/*
 * Abstract binding base that holds one FrameLayout and passes the component, root view and local
 * field count through to ViewDataBinding unchanged.
 */
package app.share.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
