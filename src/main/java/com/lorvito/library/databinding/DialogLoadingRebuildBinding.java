/*
 * Describes the dialog_loading_rebuild layout: an ImageView, a tips text view and a
 * LoadingDialogViewModel variable. The view references are final and set by the protected
 * constructor. The view model sits in a protected field that the subclass updates through
 * setViewModel and that getViewModel reads back. Static inflate and bind methods return instances
 * for the layout id; the plain overloads fill in DataBindingUtil's default component before
 * forwarding to the deprecated ones.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

public abstract class DialogLoadingRebuildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dialogAnimImg;

    @NonNull
    public final TextView tipsTxt;

    /**
     * Marked Bindable, so the field gets the BR.viewModel id used by setVariable and
     * notifyPropertyChanged. It stays null until a view model is set.
     */
    @Bindable
    protected LoadingDialogViewModel mViewModel;

    protected DialogLoadingRebuildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dialogAnimImg, TextView tipsTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAnimImg = dialogAnimImg;
        this.tipsTxt = tipsTxt;
    }

    /**
     * The subclass implements this: it stores the model, registers for its changes and schedules a
     * rebind of the tips view.
     */
    public abstract void setViewModel(@Nullable LoadingDialogViewModel viewModel);

    @Nullable
    public LoadingDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogLoadingRebuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoadingRebuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // getRoot() later.
        return ViewDataBinding.<DialogLoadingRebuildBinding>inflateInternal(inflater, R.layout.dialog_loading_rebuild, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoadingRebuildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoadingRebuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadingRebuildBinding>inflateInternal(inflater, R.layout.dialog_loading_rebuild, null, false, component);
    }

    public static DialogLoadingRebuildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingRebuildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a dialog_loading_rebuild hierarchy.
        return (DialogLoadingRebuildBinding)bind(component, view, R.layout.dialog_loading_rebuild);
    }
}
