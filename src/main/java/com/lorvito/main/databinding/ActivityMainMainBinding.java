/*
 * Abstract binding for the activity_main_main layout that exposes its content FrameLayout, a plain
 * View named line, the bottom RadioGroup and four RadioButtons as non-null fields, together with a
 * MainViewModel slot. The concrete subclass passes the views, already looked up, to the protected
 * constructor, which only stores them. The static inflate overloads inflate the layout and build
 * the binding, and bind wraps an existing view. Each non-deprecated overload supplies
 * DataBindingUtil's default component and delegates to the deprecated one that takes an explicit
 * component.
 */
package com.lorvito.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvito.main.R;
import com.lorvito.main.viewmodel.MainViewModel;

public abstract class ActivityMainMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup bottomGroup;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RadioButton fileButton;

  @NonNull
  public final RadioButton homeButton;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton mineButton;

  @NonNull
  public final RadioButton shareButton;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, not layout order, so the subclass
   * must pass its slots in exactly this sequence.
   */
  protected ActivityMainMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bottomGroup, FrameLayout contentFrame, RadioButton fileButton,
      RadioButton homeButton, View line, RadioButton mineButton, RadioButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.contentFrame = contentFrame;
    this.fileButton = fileButton;
    this.homeButton = homeButton;
    this.line = line;
    this.mineButton = mineButton;
    this.shareButton = shareButton;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainMainBinding>inflateInternal(inflater, R.layout.activity_main_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and nothing is attached.
    return ViewDataBinding.<ActivityMainMainBinding>inflateInternal(inflater, R.layout.activity_main_main, null, false, component);
  }

  public static ActivityMainMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view against the main layout and casts it to
    // this type.
    return (ActivityMainMainBinding)bind(component, view, R.layout.activity_main_main);
  }
}
