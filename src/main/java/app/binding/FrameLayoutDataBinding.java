/*
 * Base binding that exposes a single FrameLayout from its layout and passes the setup arguments on
 * to ViewDataBinding.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public FrameLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
