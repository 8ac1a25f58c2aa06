/*
 * Declares the typed binding for the accept-share bottom window layout: three TextView references
 * set once in the constructor and a bindable view model held in mViewModel. The abstract
 * setViewModel lets a subclass store and register the model and schedule a rebind. The static
 * inflate and bind overloads build or wrap the view tree from
 * R.layout.view_home_my_share_accept_bottom_window. The component-free forms forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

public abstract class ViewHomeMyShareAcceptBottomWindowBinding extends ViewDataBinding {
  public final TextView bottomWindowAcceptShareDelete;

  public final TextView bottomWindowCancelShare;

  public final TextView bottomWindowCopyLink;

  @Bindable
  protected MyShareAcceptViewModel mViewModel;

  protected ViewHomeMyShareAcceptBottomWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomWindowAcceptShareDelete, TextView bottomWindowCancelShare,
      TextView bottomWindowCopyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWindowAcceptShareDelete = bottomWindowAcceptShareDelete;
    this.bottomWindowCancelShare = bottomWindowCancelShare;
    this.bottomWindowCopyLink = bottomWindowCopyLink;
  }

  public MyShareAcceptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model in mViewModel before scheduling the rebind, so getViewModel
   * returns the new model at once, before any view updates.
   */
  public abstract void setViewModel(MyShareAcceptViewModel viewModel);

  public static ViewHomeMyShareAcceptBottomWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMyShareAcceptBottomWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewHomeMyShareAcceptBottomWindowBinding>inflateInternal(inflater, R.layout.view_home_my_share_accept_bottom_window, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root.
   */
  public static ViewHomeMyShareAcceptBottomWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMyShareAcceptBottomWindowBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewHomeMyShareAcceptBottomWindowBinding>inflateInternal(inflater, R.layout.view_home_my_share_accept_bottom_window, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one, using the default
   * component.
   */
  public static ViewHomeMyShareAcceptBottomWindowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMyShareAcceptBottomWindowBinding bind(View view,
      Object component) {
    return (ViewHomeMyShareAcceptBottomWindowBinding)bind(component, view, R.layout.view_home_my_share_accept_bottom_window);
  }
}
