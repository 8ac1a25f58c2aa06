/*
 * Holds typed references to the eight views of the item_fileshare_backup_finished layout and
 * offers static factories that return one. The views are a checkbox, delete and retry buttons,
 * name, size, status and time text, and a Fresco SimpleDraweeView thumbnail. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields through the
 * protected constructor, so callers reach the views here instead of calling findViewById.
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
 * Generated form: the views and variables of item_fileshare_backup_finished.
 */
public abstract class ItemFileshareBackupFinishedBinding extends ViewDataBinding {
    /**
     * Set once by the constructor. Field names need not match view ids:
     * ItemFileshareBackupFinishedBindingImpl puts R.id.upload_finished_cb into this field.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.ImageView deleteButton;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView retryButton;

    @NonNull
    public final android.widget.TextView sizeText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;

    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Takes the views in a fixed order that the subclass must follow argument by argument.
     * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding.
     */
    protected ItemFileshareBackupFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.ImageView deleteButton, android.widget.TextView nameText, android.widget.ImageView retryButton, android.widget.TextView sizeText, android.widget.TextView statusText, com.facebook.drawee.view.SimpleDraweeView thumbnail, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.retryButton = retryButton;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.thumbnail = thumbnail;
        this.timeText = timeText;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true. root may be null, and
     * then no parent supplies layout params for the new root view.
     */
    @NonNull
    public static ItemFileshareBackupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant. inflateInternal inflates R.layout.item_fileshare_backup_finished
     * through DataBindingUtil and returns it typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemFileshareBackupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileshareBackupFinishedBinding>inflateInternal(inflater, R.layout.item_fileshare_backup_finished, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the component-taking overload below.
     */
    @NonNull
    public static ItemFileshareBackupFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileshareBackupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFileshareBackupFinishedBinding>inflateInternal(inflater, R.layout.item_fileshare_backup_finished, null, false, component);
    }

    /**
     * The view passed in must be the root of an item_fileshare_backup_finished layout, because the
     * cast below assumes that layout's binding.
     */
    public static ItemFileshareBackupFinishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileshareBackupFinishedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFileshareBackupFinishedBinding)bind(component, view, R.layout.item_fileshare_backup_finished);
    }
}
