/*
 * Binds the activity_test_recyclerview layout to a TestRecyclerViewModel and exposes its
 * RecyclerView and TitleBar. Every static inflate and bind method passes
 * R.layout.activity_test_recyclerview to ViewDataBinding and casts what comes back, so a concrete
 * subclass chosen by the data binding runtime does the view lookup and implements setViewModel.
 * getViewModel returns whatever that setter stored last.
 */
package com.lorvito.cloud.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.cloud.R;
import com.lorvito.cloud.test.TestRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityTestRecyclerviewBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called on the concrete binding.
     */
    @Bindable
    protected TestRecyclerViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    /**
     * Receives views already located by the subclass; _localFieldCount sizes the base class's
     * observer slots.
     */
    protected ActivityTestRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView
        , TitleBar titleBar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable TestRecyclerViewModel ViewModel);
    @Nullable
    public TestRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTestRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads differ only in taking an explicit component.
        return (ActivityTestRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_recyclerview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller must add the root itself.
        return (ActivityTestRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_recyclerview, null, false, component);
    }
    public static ActivityTestRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_test_recyclerview, or the cast fails.
        return (ActivityTestRecyclerviewBinding)bind(component, view, R.layout.activity_test_recyclerview);
    }
}
