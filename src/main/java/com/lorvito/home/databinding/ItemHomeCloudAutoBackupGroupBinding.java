/*
 * Declares a bindable CloudAutoBackupGroup item for rows inflated from
 * item_home_cloud_auto_backup_group, and a subclass writes that item. Static methods either
 * inflate the layout or bind an already inflated view. Each overload without a component argument
 * passes the data binding default component to the deprecated overload that takes one.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.CloudAutoBackupGroup;

public abstract class ItemHomeCloudAutoBackupGroupBinding extends ViewDataBinding {
    @Bindable
    protected CloudAutoBackupGroup mItem;
    protected ItemHomeCloudAutoBackupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation is expected to store the item and schedule a rebind so the row redraws.
     */
    public abstract void setItem(CloudAutoBackupGroup Item);
    /**
     * Returns the last item set, or null before any setItem call.
     */
    public CloudAutoBackupGroup getItem() {
        return mItem;
    }
    public static ItemHomeCloudAutoBackupGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCloudAutoBackupGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeCloudAutoBackupGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_cloud_auto_backup_group, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeCloudAutoBackupGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCloudAutoBackupGroupBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemHomeCloudAutoBackupGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_cloud_auto_backup_group, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from item_home_cloud_auto_backup_group; the result is cast to this
     * type.
     */
    public static ItemHomeCloudAutoBackupGroupBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCloudAutoBackupGroupBinding bind(View view, Object bindingComponent) {
        return (ItemHomeCloudAutoBackupGroupBinding)bind(bindingComponent, view, R.layout.item_home_cloud_auto_backup_group);
    }
}
