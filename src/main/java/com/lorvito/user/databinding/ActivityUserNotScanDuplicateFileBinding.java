/*
 * Holds the view references and the NotDuplicateFileViewModel slot for the
 * activity_user_not_scan_duplicate_file layout. It offers static factories to inflate that layout
 * or bind an already inflated view tree. The constructor receives views that a concrete subclass
 * has already located. The inflate and bind paths return the binding the library creates for this
 * layout, cast to this type.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityUserNotScanDuplicateFileBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned only through the abstract setViewModel. getViewModel returns null until one is set.
     */
    @Bindable
    protected com.lorvito.user.viewmodel.NotDuplicateFileViewModel mViewModel;
    // views
    public final android.widget.Button btnComplete;
    public final android.widget.Button btnRescan;
    public final android.widget.ImageView imgBg;
    public final com.lorvito.library.widget.TitleBar titleBar;
    public final android.widget.TextView tvNotDuplicateFileTips;
    public final android.widget.TextView tvScanCompleteTips;

    /**
     * The view arguments arrive already found in the layout, and this class only keeps them.
     * _localFieldCount goes to the base class for change tracking.
     */
    protected ActivityUserNotScanDuplicateFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnComplete
        , android.widget.Button btnRescan
        , android.widget.ImageView imgBg
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView tvNotDuplicateFileTips
        , android.widget.TextView tvScanCompleteTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.btnRescan = btnRescan;
        this.imgBg = imgBg;
        this.titleBar = titleBar;
        this.tvNotDuplicateFileTips = tvNotDuplicateFileTips;
        this.tvScanCompleteTips = tvScanCompleteTips;
    }
    /**
     * Left to the concrete binding, which decides how the view model is stored, observed and
     * rebound.
     */
    public abstract void setViewModel(@Nullable com.lorvito.user.viewmodel.NotDuplicateFileViewModel ViewModel);
    @Nullable
    public com.lorvito.user.viewmodel.NotDuplicateFileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityUserNotScanDuplicateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserNotScanDuplicateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal chooses the binding from the layout id. The cast relies on that id
        // mapping to this type.
        return (ActivityUserNotScanDuplicateFileBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_not_scan_duplicate_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserNotScanDuplicateFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserNotScanDuplicateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached for the
        // caller to place.
        return (ActivityUserNotScanDuplicateFileBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_not_scan_duplicate_file, null, false, bindingComponent);
    }
    public static ActivityUserNotScanDuplicateFileBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout instead of inflating a new one,
        // using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserNotScanDuplicateFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Variant taking an explicit component, passed together with the layout id to the base
        // class lookup.
        return (ActivityUserNotScanDuplicateFileBinding)bind(bindingComponent, view, com.lorvito.user.R.layout.activity_user_not_scan_duplicate_file);
    }
}
