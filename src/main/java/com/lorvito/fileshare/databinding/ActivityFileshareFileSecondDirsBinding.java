/*
 * Declares the views and the single view-model variable of the second-level directory layout, plus
 * static helpers that inflate or bind that layout and return this type. The constructor stores
 * each view the subclass maps and registers the two included bindings as children, so rebinding
 * and lifecycle changes can reach them. mViewModel is written only through the abstract
 * setViewModel, which a subclass implements by marking its flags and requesting a rebind.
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

/**
 * Generated form: the views and variables of activity_fileshare_file_second_dirs.
 */
public abstract class ActivityFileshareFileSecondDirsBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.BottomWindowBinding bottomWindow;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;

    @NonNull
    public final app.fileshare.databinding.FileSecondDirsBindingBase titleBar;

    @NonNull
    public final android.view.View topMenuAnchor;

    @Bindable
    protected com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel mViewModel;

    protected ActivityFileshareFileSecondDirsBinding(Object _bindingComponent, View _root, int _localFieldCount, app.databinding.BottomWindowBinding bottomWindow, android.support.v7.widget.RecyclerView recyclerView, com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout, app.fileshare.databinding.FileSecondDirsBindingBase titleBar, android.view.View topMenuAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWindow = bottomWindow;
        // Registering the included binding as contained makes this binding its parent, so the
        // child's pending work can be run through this binding.
        setContainedBinding(this.bottomWindow);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.topMenuAnchor = topMenuAnchor;
    }

    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel viewModel);

    @Nullable
    public com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileshareFileSecondDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default DataBindingComponent, so
        // binding adapters supplied there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileshareFileSecondDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityFileshareFileSecondDirsBinding>inflateInternal(inflater, R.layout.activity_fileshare_file_second_dirs, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileshareFileSecondDirsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileshareFileSecondDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate a detached view without parent layout parameters.
        return ViewDataBinding.<ActivityFileshareFileSecondDirsBinding>inflateInternal(inflater, R.layout.activity_fileshare_file_second_dirs, null, false, component);
    }

    public static ActivityFileshareFileSecondDirsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareFileSecondDirsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the lookup by layout id is cast to this type, so the view must have been
        // inflated from activity_fileshare_file_second_dirs.
        return (ActivityFileshareFileSecondDirsBinding)bind(component, view, R.layout.activity_fileshare_file_second_dirs);
    }
}
