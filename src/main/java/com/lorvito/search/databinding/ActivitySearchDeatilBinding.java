/*
 * Declares the typed view fields and the view model slot for the activity_search_deatil layout,
 * plus static factories that inflate that layout or bind an existing view and cast the result to
 * this type. A subclass supplies setViewModel and the actual view updates. The factories without a
 * component argument use DataBindingUtil's default binding component.
 */
package com.lorvito.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.search.R;

public abstract class ActivitySearchDeatilBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    /**
     * Held here so getViewModel can return it; the subclass's setViewModel assigns it.
     */
    @Bindable
    protected com.lorvito.search.viewmodel.SearchDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ActivitySearchDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable com.lorvito.search.viewmodel.SearchDetailsViewModel viewModel);

    @Nullable
    public com.lorvito.search.viewmodel.SearchDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivitySearchDeatilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySearchDeatilBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_deatil, null, false, bindingComponent);
    }
    /**
     * The root supplies layout parameters; attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static ActivitySearchDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchDeatilBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_deatil, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivitySearchDeatilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchDeatilBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchDeatilBinding)bind(bindingComponent, view, R.layout.activity_search_deatil);
    }
}
