/*
 * Holds typed references to the views of a finished burn-queue row: a status text, a checkbox, two
 * image views and name, size and time texts. Static methods either inflate
 * item_home_burn_queue_finish or bind a view already inflated from it. Each overload without a
 * component argument forwards the data binding default component to the deprecated overload that
 * takes one. No bindable variables are declared, so callers set these views directly.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;

public abstract class ItemHomeBurnQueueFinishBinding extends ViewDataBinding {

    public final TextView burnStatus;
    public final CheckBox itemBurnQueueCb;
    public final ImageView itemBurnQueueIv;
    /**
     * Despite its name, this field holds an ImageView, not a TextView.
     */
    public final ImageView itemBurnQueueTvDelete;
    public final TextView itemBurnQueueTvName;
    public final TextView itemBurnQueueTvSize;
    public final TextView itemBurnQueueTvTime;
    /**
     * All seven view references are fixed here and never reassigned; _localFieldCount tells the
     * base class how many observable fields a subclass watches.
     */
    protected ItemHomeBurnQueueFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView burnStatus, CheckBox itemBurnQueueCb, ImageView itemBurnQueueIv, ImageView itemBurnQueueTvDelete, TextView itemBurnQueueTvName, TextView itemBurnQueueTvSize, TextView itemBurnQueueTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.burnStatus = burnStatus;
        this.itemBurnQueueCb = itemBurnQueueCb;
        this.itemBurnQueueIv = itemBurnQueueIv;
        this.itemBurnQueueTvDelete = itemBurnQueueTvDelete;
        this.itemBurnQueueTvName = itemBurnQueueTvName;
        this.itemBurnQueueTvSize = itemBurnQueueTvSize;
        this.itemBurnQueueTvTime = itemBurnQueueTvTime;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static ItemHomeBurnQueueFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBurnQueueFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeBurnQueueFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_burn_queue_finish, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBurnQueueFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBurnQueueFinishBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ItemHomeBurnQueueFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_burn_queue_finish, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from item_home_burn_queue_finish; the result is cast to this type.
     */
    public static ItemHomeBurnQueueFinishBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBurnQueueFinishBinding bind(View view, Object bindingComponent) {
        return (ItemHomeBurnQueueFinishBinding)bind(bindingComponent, view, R.layout.item_home_burn_queue_finish);
    }
}
