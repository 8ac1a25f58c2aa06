/*
 * Declares the binding for the list screen layout that shows files with pull-to-refresh, a search
 * entry, a title bar and a bottom action window. It keeps one final reference per bound view or
 * included layout, plus the current view model, which subclasses set through setViewModel. The
 * static factories either inflate the layout resource or bind a view that already exists. Each
 * overload without a component passes the default DataBindingComponent from DataBindingUtil to the
 * overload that takes one.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;

public abstract class ActivityFilesharePrivacyFileAndCollectedListBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.databinding.ViewShareFileBottomWindowBinding bottomViewAction;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView searchTxt;
    @NonNull
    public final app.fileshare.databinding.IncludedTitleBinding titleBar;
    @Bindable
    protected com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel mViewModel;

    /**
     * Stores the views and included bindings found in the layout and passes the bindings slot
     * count to ViewDataBinding.
     */
    protected ActivityFilesharePrivacyFileAndCollectedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.library.databinding.ViewShareFileBottomWindowBinding bottomViewAction
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout
        , android.widget.TextView searchTxt
        , app.fileshare.databinding.IncludedTitleBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewAction = bottomViewAction;
        // Registers the bottom window's included binding as a child of this binding, as the title
        // bar is registered below, so the child follows this binding's rebinds.
        setContainedBinding(this.bottomViewAction);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchTxt = searchTxt;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
    /**
     * Implementations store the view model, which may be null, and schedule a rebind; getViewModel
     * returns whatever was stored last.
     */
    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel viewModel);
    @Nullable
    public com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFilesharePrivacyFileAndCollectedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilesharePrivacyFileAndCollectedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and places it under root only when attachToRoot is true; root can
        // still supply layout parameters when it is not attached.
        return ViewDataBinding.<ActivityFilesharePrivacyFileAndCollectedListBinding>inflateInternal(inflater, R.layout.activity_fileshare_privacy_file_and_collected_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFilesharePrivacyFileAndCollectedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilesharePrivacyFileAndCollectedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the new view has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityFilesharePrivacyFileAndCollectedListBinding>inflateInternal(inflater, R.layout.activity_fileshare_privacy_file_and_collected_list, null, false, component);
    }
    public static ActivityFilesharePrivacyFileAndCollectedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilesharePrivacyFileAndCollectedListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the cast assumes the view comes
        // from this layout resource.
        return (ActivityFilesharePrivacyFileAndCollectedListBinding)bind(component, view, R.layout.activity_fileshare_privacy_file_and_collected_list);
    }
}
