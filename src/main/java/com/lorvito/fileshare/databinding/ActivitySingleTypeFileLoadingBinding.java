/*
 * Gives typed access to the activity_single_type_file_loading layout: one public final field holds
 * its TitleBar, and a protected bindable field holds the SingleTypeFileLoadingViewModel. The
 * static inflate overloads inflate that layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one. setViewModel is abstract, so the subclass decides how the model reaches
 * the title bar.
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
 * Generated form: the views and variables of activity_single_type_file_loading.
 */
public abstract class ActivitySingleTypeFileLoadingBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as stored, null until
     * set.
     */
    @Bindable
    protected com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel mViewModel;

    /**
     * The subclass passes 0 observed fields and the title bar from bindings slot 1.
     */
    protected ActivitySingleTypeFileLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvito.library.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel viewModel);

    @Nullable
    public com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySingleTypeFileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root only supplies layout parameters unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleTypeFileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySingleTypeFileLoadingBinding>inflateInternal(inflater, R.layout.activity_single_type_file_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySingleTypeFileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleTypeFileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the inflated view detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySingleTypeFileLoadingBinding>inflateInternal(inflater, R.layout.activity_single_type_file_loading, null, false, component);
    }

    public static ActivitySingleTypeFileLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleTypeFileLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_single_type_file_loading; the base bind's result
        // is cast to this type.
        return (ActivitySingleTypeFileLoadingBinding)bind(component, view, R.layout.activity_single_type_file_loading);
    }
}
