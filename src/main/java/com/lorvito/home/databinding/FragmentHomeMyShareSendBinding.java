/*
 * Gives typed access to the views of the fragment_home_my_share_send layout and holds the
 * MyShareSendViewModel that the layout reads. It exposes four views: the included bottom-window
 * binding, the recycler view, the refresh layout and the create-share text view. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that one
 * layout id, using the default binding component unless the caller supplies one. The concrete
 * subclass supplies setViewModel and the view-to-model updates.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class FragmentHomeMyShareSendBinding extends ViewDataBinding {
  @NonNull
  public final ViewHomeMyShareSendBottomWindowBinding bottomWindow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreateShare;

  @Bindable
  protected MyShareSendViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already located by the subclass from the inflated layout.
   */
  protected FragmentHomeMyShareSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeMyShareSendBottomWindowBinding bottomWindow, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCreateShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWindow = bottomWindow;
    // Marks the included bottom-window binding as contained in this one, so its rebinds are tied
    // to this binding.
    setContainedBinding(this.bottomWindow);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCreateShare = tvCreateShare;
  }

  /**
   * Implemented by the subclass, which stores the model, registers it for change events and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyShareSendViewModel viewModel);

  @Nullable
  public MyShareSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMyShareSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyShareSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyShareSendBinding>inflateInternal(inflater, R.layout.fragment_home_my_share_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMyShareSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyShareSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeMyShareSendBinding>inflateInternal(inflater, R.layout.fragment_home_my_share_send, null, false, component);
  }

  public static FragmentHomeMyShareSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyShareSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from
    // fragment_home_my_share_send.
    return (FragmentHomeMyShareSendBinding)bind(component, view, R.layout.fragment_home_my_share_send);
  }
}
