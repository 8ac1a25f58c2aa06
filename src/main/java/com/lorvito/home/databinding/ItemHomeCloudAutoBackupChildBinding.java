/*
 * Declares a bindable CloudAutoBackupChild item for rows inflated from
 * item_home_cloud_auto_backup_child and leaves the writing of that item to a subclass. Static
 * methods either inflate the layout or bind an already inflated view. Each overload without a
 * component argument passes the data binding default component to the deprecated overload that
 * takes one.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.CloudAutoBackupChild;

public abstract class ItemHomeCloudAutoBackupChildBinding extends ViewDataBinding {
    @Bindable
    protected CloudAutoBackupChild mItem;
    protected ItemHomeCloudAutoBackupChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation must also start observing the new item and schedule a rebind so the row
     * redraws.
     */
    public abstract void setItem(CloudAutoBackupChild Item);
    /**
     * Returns the last item set, or null before any setItem call.
     */
    public CloudAutoBackupChild getItem() {
        return mItem;
    }
    public static ItemHomeCloudAutoBackupChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCloudAutoBackupChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeCloudAutoBackupChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_cloud_auto_backup_child, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeCloudAutoBackupChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCloudAutoBackupChildBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemHomeCloudAutoBackupChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_cloud_auto_backup_child, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from item_home_cloud_auto_backup_child; the result is cast to this
     * type.
     */
    public static ItemHomeCloudAutoBackupChildBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCloudAutoBackupChildBinding bind(View view, Object bindingComponent) {
        return (ItemHomeCloudAutoBackupChildBinding)bind(bindingComponent, view, R.layout.item_home_cloud_auto_backup_child);
    }
}
