/*
 * Gives typed access to the five views of the item_fileshare_backup_failed row: a check box, an
 * image view for the icon, name and status texts, and a restart button. Unlike the other bindings
 * here, it declares no view-model variable and no setViewModel. The static inflate overloads
 * inflate the row layout, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
 * Generated form: the views and variables of item_fileshare_backup_failed.
 */
public abstract class ItemFileshareBackupFailedBinding extends ViewDataBinding {
    /**
     * Filled from the view with id upload_finished_cb, as mapped in the subclass.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView restartButton;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * The view arguments arrive from the subclass's bindings slots 1 to 5, in this order.
     */
    protected ItemFileshareBackupFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, com.facebook.drawee.view.SimpleDraweeView icon, android.widget.TextView nameText, android.widget.ImageView restartButton, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.nameText = nameText;
        this.restartButton = restartButton;
        this.statusText = statusText;
    }

    @NonNull
    public static ItemFileshareBackupFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters for the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileshareBackupFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileshareBackupFailedBinding>inflateInternal(inflater, R.layout.item_fileshare_backup_failed, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileshareBackupFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileshareBackupFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false give a detached view without parent layout parameters.
        return ViewDataBinding.<ItemFileshareBackupFailedBinding>inflateInternal(inflater, R.layout.item_fileshare_backup_failed, null, false, component);
    }

    public static ItemFileshareBackupFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileshareBackupFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_fileshare_backup_failed; the base bind's result is
        // cast to this type.
        return (ItemFileshareBackupFailedBinding)bind(component, view, R.layout.item_fileshare_backup_failed);
    }
}
