/*
 * Gives typed access to the two text views of the item_fileshare_download_group layout through
 * inflate and bind factories, with no bindable variables. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every inflate path passes
 * R.layout.item_fileshare_download_group to ViewDataBinding.inflateInternal, so a binding always
 * matches this one layout.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.fileshare.R;

public abstract class ItemFileshareDownloadGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView stopTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * Keeps the two located text views. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemFileshareDownloadGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stopTxt, TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopTxt = stopTxt;
    this.timeTxt = timeTxt;
  }

  @NonNull
  public static ItemFileshareDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFileshareDownloadGroupBinding>inflateInternal(inflater, R.layout.item_fileshare_download_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileshareDownloadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root view to
    // a container.
    return ViewDataBinding.<ItemFileshareDownloadGroupBinding>inflateInternal(inflater, R.layout.item_fileshare_download_group, null, false, component);
  }

  public static ItemFileshareDownloadGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareDownloadGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view. The result
    // is cast to this type.
    return (ItemFileshareDownloadGroupBinding)bind(component, view, R.layout.item_fileshare_download_group);
  }
}
