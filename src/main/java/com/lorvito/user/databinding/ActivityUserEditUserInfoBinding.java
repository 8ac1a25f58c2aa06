/*
 * Declares the abstract binding type for the user info edit layout and its static factories. Each
 * inflate overload inflates R.layout.activity_user_edit_user_info with the default binding
 * component unless one is passed, and bind attaches to an existing view of that layout; the casts
 * expect this type or a subclass back.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.user.R;

public abstract class ActivityUserEditUserInfoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityUserEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public static ActivityUserEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUserEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityUserEditUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_edit_user_info, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the returned root is not attached to any view.
   */
  public static ActivityUserEditUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUserEditUserInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityUserEditUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_edit_user_info, null, false, bindingComponent);
  }
  public static ActivityUserEditUserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUserEditUserInfoBinding bind(View view, Object bindingComponent) {
    return (ActivityUserEditUserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_edit_user_info);
  }
}
