/*
 * Holds typed references to the views of the activity_search_burn_search layout, plus a bindable
 * SearchForBurnViewModel. Callers get an instance through inflate, which creates the view tree
 * from that layout, or through bind, which attaches to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the versions that take one. The
 * subclass's setViewModel stores the view model in mViewModel, and getViewModel reads it back.
 */
package com.lorvito.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.AutoWrapLayout;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

public abstract class ActivitySearchBurnSearchBinding extends ViewDataBinding {
  public final TextView cancelTxt;

  public final ImageView clearHistoryImg;

  public final ConstraintLayout historyLayout;

  public final EditTxtWithDelete inputEt;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewSearch;

  public final SmartRefreshLayout refreshLayout;

  public final ConstraintLayout searchCreateBurnTask;

  public final AutoWrapLayout searchHistoryLayout;

  public final TextView searchHistoryTitle;

  public final TitleBar titleBar;

  public final ConstraintLayout titleLayout;

  /**
   * Null until a view model is set, so getViewModel returns null before that.
   */
  @Bindable
  protected SearchForBurnViewModel mViewModel;

  protected ActivitySearchBurnSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTxt, ImageView clearHistoryImg,
      ConstraintLayout historyLayout, EditTxtWithDelete inputEt, RecyclerView recyclerView,
      RecyclerView recyclerViewSearch, SmartRefreshLayout refreshLayout,
      ConstraintLayout searchCreateBurnTask, AutoWrapLayout searchHistoryLayout,
      TextView searchHistoryTitle, TitleBar titleBar, ConstraintLayout titleLayout) {
    // The superclass takes the binding component, the root view and the count of locally observed
    // fields; each view field is then assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.clearHistoryImg = clearHistoryImg;
    this.historyLayout = historyLayout;
    this.inputEt = inputEt;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.refreshLayout = refreshLayout;
    this.searchCreateBurnTask = searchCreateBurnTask;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTitle = searchHistoryTitle;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(SearchForBurnViewModel viewModel);

  public SearchForBurnViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySearchBurnSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBurnSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it.
    return ViewDataBinding.<ActivitySearchBurnSearchBinding>inflateInternal(inflater, R.layout.activity_search_burn_search, root, attachToRoot, component);
  }

  public static ActivitySearchBurnSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBurnSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null root and false means the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBurnSearchBinding>inflateInternal(inflater, R.layout.activity_search_burn_search, null, false, component);
  }

  public static ActivitySearchBurnSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBurnSearchBinding bind(View view, Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivitySearchBurnSearchBinding)bind(component, view, R.layout.activity_search_burn_search);
  }
}
