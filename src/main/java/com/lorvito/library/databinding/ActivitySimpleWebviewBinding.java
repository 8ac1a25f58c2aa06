/*
 * Binding for the simple web-view activity layout, exposing its progress bar, title bar and web
 * view as fields, plus a TitleBarViewModel slot. The static inflate and bind overloads all resolve
 * to the activity_simple_webview layout. The overloads without a component pass DataBindingUtil's
 * default component to the variants that take one.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.TitleBarViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivitySimpleWebviewBinding extends ViewDataBinding {
  /**
   * The model the concrete binding pushes into titleBar each time a binding pass runs.
   */
  @Bindable
  protected TitleBarViewModel mViewModel;

  public final ProgressBar progressBar;

  public final TitleBar titleBar;

  public final WebView webView;

  /**
   * titleBar is a custom TitleBar view, the only view here that receives the view model.
   */
  protected ActivitySimpleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public TitleBarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TitleBarViewModel viewModel);

  public static ActivitySimpleWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySimpleWebviewBinding>inflateInternal(inflater, R.layout.activity_simple_webview, root, attachToRoot, component);
  }

  public static ActivitySimpleWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleWebviewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySimpleWebviewBinding>inflateInternal(inflater, R.layout.activity_simple_webview, null, false, component);
  }

  public static ActivitySimpleWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleWebviewBinding bind(View view, Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ActivitySimpleWebviewBinding)bind(component, view, R.layout.activity_simple_webview);
  }
}
