/*
 * Holds typed references to the duplicate-file home screen's views and its
 * FileDuplicateRemovalHomeViewModel, and offers static entry points that inflate or bind the
 * activity_user_file_duplicate_removal_home layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those give ViewDataBinding
 * the layout id, so the concrete subclass is built and fills these fields through the protected
 * constructor. The view model arrives through the subclass's setViewModel and is read back by
 * getViewModel.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FileDuplicateRemovalHomeViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityUserFileDuplicateRemovalHomeBinding extends ViewDataBinding {
  public final Button btnStartScanning;

  public final SimpleDraweeView imgBg;

  public final TitleBar titleBar;

  public final TextView tvEncryptionTips;

  public final TextView tvTips;

  @Bindable
  protected FileDuplicateRemovalHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityUserFileDuplicateRemovalHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartScanning, SimpleDraweeView imgBg, TitleBar titleBar,
      TextView tvEncryptionTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartScanning = btnStartScanning;
    this.imgBg = imgBg;
    this.titleBar = titleBar;
    this.tvEncryptionTips = tvEncryptionTips;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(FileDuplicateRemovalHomeViewModel viewModel);

  public FileDuplicateRemovalHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  public static ActivityUserFileDuplicateRemovalHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFileDuplicateRemovalHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserFileDuplicateRemovalHomeBinding>inflateInternal(inflater, R.layout.activity_user_file_duplicate_removal_home, root, attachToRoot, component);
  }

  public static ActivityUserFileDuplicateRemovalHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFileDuplicateRemovalHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityUserFileDuplicateRemovalHomeBinding>inflateInternal(inflater, R.layout.activity_user_file_duplicate_removal_home, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Passing the layout id lets the library pick this
   * binding type for that view.
   */
  public static ActivityUserFileDuplicateRemovalHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFileDuplicateRemovalHomeBinding bind(View view,
      Object component) {
    return (ActivityUserFileDuplicateRemovalHomeBinding)bind(component, view, R.layout.activity_user_file_duplicate_removal_home);
  }
}
