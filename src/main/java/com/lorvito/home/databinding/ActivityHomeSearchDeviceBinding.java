/*
 * Abstract binding for the device-search screen layout. It holds five included sub-bindings and a
 * bindable SearchDeviceViewModel, and it provides static factories that inflate or bind
 * activity_home_search_device. The inflate and bind overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated overloads, which cast the result of
 * ViewDataBinding's inflate or bind. setViewModel is left to the concrete subclass, which also
 * decides how the view model reaches the included views.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;

public abstract class ActivityHomeSearchDeviceBinding extends ViewDataBinding {
  /**
   * Each field is the binding of one included sub-layout and is fixed at construction.
   */
  public final ViewHomeSearchDeviceBindFailedBinding searchDeviceBindFailed;

  public final ViewHomeSearchDeviceBindSuccessBinding searchDeviceBindSuccess;

  public final ViewHomeSearchDeviceSearchFailBinding searchDeviceSearchFail;

  public final ViewHomeSearchDeviceSearchSuccessBinding searchDeviceSearchSuccess;

  public final ViewHomeSearchDeviceSearchingBinding searchDeviceSearching;

  @Bindable
  protected SearchDeviceViewModel mViewModel;

  /**
   * The subclass passes its local observable count and the sub-bindings it built while mapping the
   * root view.
   */
  protected ActivityHomeSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeSearchDeviceBindFailedBinding searchDeviceBindFailed,
      ViewHomeSearchDeviceBindSuccessBinding searchDeviceBindSuccess,
      ViewHomeSearchDeviceSearchFailBinding searchDeviceSearchFail,
      ViewHomeSearchDeviceSearchSuccessBinding searchDeviceSearchSuccess,
      ViewHomeSearchDeviceSearchingBinding searchDeviceSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDeviceBindFailed = searchDeviceBindFailed;
    // Marks each included binding as contained in this one, so the library handles its pending
    // work together with this parent's.
    setContainedBinding(this.searchDeviceBindFailed);
    this.searchDeviceBindSuccess = searchDeviceBindSuccess;
    setContainedBinding(this.searchDeviceBindSuccess);
    this.searchDeviceSearchFail = searchDeviceSearchFail;
    setContainedBinding(this.searchDeviceSearchFail);
    this.searchDeviceSearchSuccess = searchDeviceSearchSuccess;
    setContainedBinding(this.searchDeviceSearchSuccess);
    this.searchDeviceSearching = searchDeviceSearching;
    setContainedBinding(this.searchDeviceSearching);
  }

  public abstract void setViewModel(SearchDeviceViewModel viewModel);

  public SearchDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHomeSearchDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the root is only used for layout parameters, and the caller adds the
    // view itself.
    return (ActivityHomeSearchDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_search_device, root, attachToRoot, component);
  }

  public static ActivityHomeSearchDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchDeviceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the returned root view has no layout
    // parameters from a container.
    return (ActivityHomeSearchDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_search_device, null, false, component);
  }

  public static ActivityHomeSearchDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchDeviceBinding bind(View view,
      Object component) {
    // Binds an already-inflated view, checked against this layout's id, and casts the result to
    // this binding type.
    return (ActivityHomeSearchDeviceBinding)bind(component, view, R.layout.activity_home_search_device);
  }
}
