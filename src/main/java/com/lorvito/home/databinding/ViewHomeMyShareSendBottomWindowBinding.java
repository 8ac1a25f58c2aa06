/*
 * Abstract data binding for the share-send bottom window layout. It holds three final TextView
 * references and a bindable MyShareSendViewModel, and leaves setViewModel to a concrete subclass.
 * Every static inflate and bind factory ends up in ViewDataBinding with
 * R.layout.view_home_my_share_send_bottom_window. Factories that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;

public abstract class ViewHomeMyShareSendBottomWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomWindowCancelShare;

  @NonNull
  public final TextView bottomWindowCopyLink;

  @NonNull
  public final TextView bottomWindowSendShareDelete;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it, so it is null
   * until a model is set.
   */
  @Bindable
  protected MyShareSendViewModel mViewModel;

  /**
   * The caller passes the views already located in the inflated hierarchy. _localFieldCount is the
   * number of observable slots that the concrete binding watches.
   */
  protected ViewHomeMyShareSendBottomWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomWindowCancelShare, TextView bottomWindowCopyLink,
      TextView bottomWindowSendShareDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWindowCancelShare = bottomWindowCancelShare;
    this.bottomWindowCopyLink = bottomWindowCopyLink;
    this.bottomWindowSendShareDelete = bottomWindowSendShareDelete;
  }

  public abstract void setViewModel(@Nullable MyShareSendViewModel viewModel);

  @Nullable
  public MyShareSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeMyShareSendBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component so the layout
    // inflates the same way in every case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomeMyShareSendBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ViewHomeMyShareSendBottomWindowBinding>inflateInternal(inflater, R.layout.view_home_my_share_send_bottom_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeMyShareSendBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomeMyShareSendBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached until the caller adds
    // it.
    return ViewDataBinding.<ViewHomeMyShareSendBottomWindowBinding>inflateInternal(inflater, R.layout.view_home_my_share_send_bottom_window, null, false, component);
  }

  public static ViewHomeMyShareSendBottomWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHomeMyShareSendBottomWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The base bind looks it up by this layout id and
    // the cast narrows the result to this binding type.
    return (ViewHomeMyShareSendBottomWindowBinding)bind(component, view, R.layout.view_home_my_share_send_bottom_window);
  }
}
