/*
 * Wraps a layout whose one referenced view is a Fresco SimpleDraweeView, kept in a final field;
 * there are no bindable variables or included bindings.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SimpleDraweeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  public SimpleDraweeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
