/*
 * Minimal abstract ViewDataBinding that only forwards its three constructor arguments to the
 * superclass.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBindingBase2 extends ViewDataBinding {

    public ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
