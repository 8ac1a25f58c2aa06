/*
 * Declares the binding for the item_user_switch_url layout: four views exposed as final fields,
 * plus a SwitchUrl item and a row click listener as bindable variables whose setters a subclass
 * supplies. The static inflate and bind methods create or wrap that layout through ViewDataBinding
 * and cast the result to this type, using the default binding component when none is given.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.SwitchUrl;

public abstract class ItemUserSwitchUrlBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;
  @NonNull
  public final android.widget.RelativeLayout rltItem;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;
  // variables
  @Bindable
  protected SwitchUrl mItem;
  /**
   * Both variables are protected so the subclass setters can store them. The getters return
   * whatever was last stored, which is null before any set.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemUserSwitchUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrow
      , android.widget.RelativeLayout rltItem
      , TextView tvContent
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.rltItem = rltItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
  public abstract void setItem(@Nullable SwitchUrl Item);
  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }
  @Nullable
  public SwitchUrl getItem() {
    return mItem;
  }
  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener);
    @NonNull
    public static ItemUserSwitchUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserSwitchUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserSwitchUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_switch_url, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserSwitchUrlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserSwitchUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return (ItemUserSwitchUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_switch_url, null, false, component);
    }
    public static ItemUserSwitchUrlBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserSwitchUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view already inflated from item_user_switch_url instead of inflating a new
        // one.
        return (ItemUserSwitchUrlBinding)bind(component, view, R.layout.item_user_switch_url);
    }
}
