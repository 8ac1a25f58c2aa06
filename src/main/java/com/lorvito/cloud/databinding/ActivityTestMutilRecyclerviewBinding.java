/*
 * Binds the activity_test_mutil_recyclerview layout to a TestMutiItemRecyclerViewModel and exposes
 * its RecyclerView and TitleBar. Each static inflate or bind overload hands
 * R.layout.activity_test_mutil_recyclerview to ViewDataBinding and casts the result, so the
 * concrete subclass supplied by the data binding runtime maps the views and implements
 * setViewModel. getViewModel simply returns whatever that setter last stored.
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
import com.lorvito.cloud.test.TestMutiItemRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityTestMutilRecyclerviewBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; written only by the subclass's setter.
     */
    @Bindable
    protected TestMutiItemRecyclerViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    /**
     * Keeps the views the subclass found by position; _localFieldCount tells the base class how
     * many observed objects it tracks.
     */
    protected ActivityTestMutilRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView
        , TitleBar titleBar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable TestMutiItemRecyclerViewModel ViewModel);
    @Nullable
    public TestMutiItemRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTestMutilRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestMutilRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot false lets the caller decide when the root joins the parent.
        return (ActivityTestMutilRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_mutil_recyclerview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestMutilRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestMutilRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller places the returned root view.
        return (ActivityTestMutilRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_mutil_recyclerview, null, false, component);
    }
    public static ActivityTestMutilRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestMutilRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_test_mutil_recyclerview for the cast to succeed.
        return (ActivityTestMutilRecyclerviewBinding)bind(component, view, R.layout.activity_test_mutil_recyclerview);
    }
}
