/*
 * Holds final references to the six views of the dialog_custom_share_permission layout: two
 * RelativeLayouts and four text views. The static inflate overloads create a new hierarchy from
 * that layout id, and bind wraps one that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated forms, which do the work
 * through ViewDataBinding. Field values arrive only through the protected constructor of this
 * abstract class.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.R;

public abstract class DialogCustomSharePermissionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlReadOnly;

    @NonNull
    public final RelativeLayout rlReadWrite;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReadOnly;

    @NonNull
    public final TextView tvReadWrite;

    /**
     * Fields are assigned in parameter order. The same-typed parameters (two RelativeLayouts, four
     * TextViews) can be swapped by a subclass without a compile error, so this order is a contract
     * with the subclass.
     */
    protected DialogCustomSharePermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlReadOnly, RelativeLayout rlReadWrite,
        TextView tvCancel, TextView tvConfirm, TextView tvReadOnly, TextView tvReadWrite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlReadOnly = rlReadOnly;
        this.rlReadWrite = rlReadWrite;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvReadOnly = tvReadOnly;
        this.tvReadWrite = tvReadWrite;
    }

    @NonNull
    public static DialogCustomSharePermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomSharePermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters. When it is true, the new
        // tree is also added to root.
        return ViewDataBinding
            .<DialogCustomSharePermissionBinding>inflateInternal(inflater,
                R.layout.dialog_custom_share_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomSharePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomSharePermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both root and attachToRoot are fixed to null and false, so the caller must attach
        // getRoot() before it can be shown.
        return ViewDataBinding
            .<DialogCustomSharePermissionBinding>inflateInternal(inflater,
                R.layout.dialog_custom_share_permission, null, false, component);
    }

    public static DialogCustomSharePermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomSharePermissionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects that view is the root of this layout's hierarchy.
        return (DialogCustomSharePermissionBinding) bind(component, view,
            R.layout.dialog_custom_share_permission);
    }
}
