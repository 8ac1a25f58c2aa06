/*
 * Abstract binding for the item_home_media_other row, holding its SimpleDraweeView icon and its
 * name TextView. Callers inflate the layout through the inflate overloads, or wrap an existing
 * view through bind. Each call without a component fills in DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeMediaOtherBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconImg;

  @NonNull
  public final TextView nameTxt;

  /**
   * The two views arrive in the same order as the parameters and are stored unchanged; the base
   * constructor receives the root and the slot count.
   */
  protected ItemHomeMediaOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconImg, TextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.nameTxt = nameTxt;
  }

  @NonNull
  public static ItemHomeMediaOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step through inflateInternal, keyed by
    // R.layout.item_home_media_other.
    return ViewDataBinding.<ItemHomeMediaOtherBinding>inflateInternal(inflater, R.layout.item_home_media_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMediaOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root-less form inflates with a null parent and attachToRoot false, so the caller adds
    // the view wherever it is needed.
    return ViewDataBinding.<ItemHomeMediaOtherBinding>inflateInternal(inflater, R.layout.item_home_media_other, null, false, component);
  }

  public static ItemHomeMediaOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMediaOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_media_other.
    return (ItemHomeMediaOtherBinding)bind(component, view, R.layout.item_home_media_other);
  }
}
