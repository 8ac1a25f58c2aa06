/*
 * Gives typed access to the views of the view_loading_empty_retry layout and holds a
 * BgLoadingDialogViewModel that the layout's expressions can read. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through the base class's bind,
 * both keyed on R.layout.view_loading_empty_retry. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The view model is stored by the subclass through
 * the abstract setViewModel, and getViewModel reads it back.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import com.lorvito.library.widget.AutoAnimImageView;

public abstract class ViewLoadingEmptyRetryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyRetryImg;
    @NonNull
    public final TextView emptyRetryTxt;
    @NonNull
    public final AutoAnimImageView loadingImg;
    @NonNull
    public final TextView loadingTxt;
    @NonNull
    public final ConstraintLayout retryLayout;
    @NonNull
    public final ConstraintLayout rlProgress;
    @Bindable
    protected BgLoadingDialogViewModel mViewModel;

    /**
     * Assigns only the views; the view model is not part of construction and has to be set
     * afterwards.
     */
    protected ViewLoadingEmptyRetryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView emptyRetryImg, TextView emptyRetryTxt,
            AutoAnimImageView loadingImg, TextView loadingTxt, ConstraintLayout retryLayout,
            ConstraintLayout rlProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRetryImg = emptyRetryImg;
        this.emptyRetryTxt = emptyRetryTxt;
        this.loadingImg = loadingImg;
        this.loadingTxt = loadingTxt;
        this.retryLayout = retryLayout;
        this.rlProgress = rlProgress;
    }

    @Nullable
    public BgLoadingDialogViewModel getViewModel() {
        // Returns null when no view model has been set, so callers must check before using it.
        return this.mViewModel;
    }

    @NonNull
    public static ViewLoadingEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null if none is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLoadingEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLoadingEmptyRetryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_loading_empty_retry, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLoadingEmptyRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLoadingEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent; the caller must add the root view and then call setViewModel.
        return (ViewLoadingEmptyRetryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_loading_empty_retry, null, false, component);
    }

    public static ViewLoadingEmptyRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingEmptyRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view leaves mViewModel null until setViewModel is called.
        return (ViewLoadingEmptyRetryBinding)bind(component, view, R.layout.view_loading_empty_retry);
    }

    /**
     * The subclass stores the model in mViewModel; passing null clears it.
     */
    public abstract void setViewModel(@Nullable BgLoadingDialogViewModel viewModel);
}
