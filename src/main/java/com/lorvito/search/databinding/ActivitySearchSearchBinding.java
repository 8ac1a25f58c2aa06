/*
 * Gives typed access to the views of the activity_search_search layout and to the SearchViewModel
 * bound to it. The static inflate and bind methods obtain an instance through ViewDataBinding,
 * which creates the concrete subclass and passes the views it found into the protected
 * constructor. Callers then hand a view model to setViewModel, which the subclass implements. The
 * public view fields are final and assigned once, so each keeps pointing at the same view for the
 * lifetime of the binding.
 */
package com.lorvito.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.AutoWrapLayout;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

public abstract class ActivitySearchSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView clearHistoryImg;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final EditTxtWithDelete inputEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoWrapLayout searchHistoryLayout;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Read by getViewModel and by the subclass when it copies view-model values into the views; it
   * stays null until setViewModel runs.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may track. Each
   * view argument is stored as given, so the views must be passed in exactly this parameter order.
   */
  protected ActivitySearchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTxt, ImageView clearHistoryImg, ConstraintLayout historyLayout,
      EditTxtWithDelete inputEt, RecyclerView recyclerView, RecyclerView recyclerViewSearch,
      SmartRefreshLayout refreshLayout, AutoWrapLayout searchHistoryLayout,
      TextView searchHistoryTitle, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.clearHistoryImg = clearHistoryImg;
    this.historyLayout = historyLayout;
    this.inputEt = inputEt;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.refreshLayout = refreshLayout;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTitle = searchHistoryTitle;
    this.titleLayout = titleLayout;
  }

  /**
   * Null is accepted, after which every binding that reads the model receives null values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the new view is added to root only when attachToRoot is
    // true, otherwise root just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSearchBinding>inflateInternal(inflater, R.layout.activity_search_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is detached and its XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySearchSearchBinding>inflateInternal(inflater, R.layout.activity_search_search, null, false, component);
  }

  public static ActivitySearchSearchBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivitySearchSearchBinding)bind(component, view, R.layout.activity_search_search);
  }
}
