/*
 * Binds the activity_main_test layout to a MainTestViewModel and exposes its RecyclerView and
 * TitleBar to callers. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_main_test and casts the result to this type, so the concrete subclass the data
 * binding runtime picks does the actual view lookup. Subclasses must implement setViewModel;
 * getViewModel only reads back the protected field that setter stores.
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

import com.lorvito.cloud.MainTestViewModel;
import com.lorvito.cloud.R;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityMainTestBinding extends ViewDataBinding {

    /**
     * Holds the last view model given to setViewModel; null until one is set.
     */
    @Bindable
    protected MainTestViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    /**
     * Stores the two views the subclass located; _localFieldCount sizes the base class's slots for
     * observed objects.
     */
    protected ActivityMainTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView
        , TitleBar titleBar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable MainTestViewModel ViewModel);
    @Nullable
    public MainTestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_test, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityMainTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_test, null, false, component);
    }
    public static ActivityMainTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view; the view must come from
        // activity_main_test for the cast to hold.
        return (ActivityMainTestBinding)bind(component, view, R.layout.activity_main_test);
    }
}
