/*
 * Holds typed references to a burn-queue row's image view and three text views, and offers static
 * ways to get the binding. It can inflate item_home_burn_queue_burning or bind a view already
 * inflated from that layout. Each overload without a component argument passes the data binding
 * default component to the deprecated overload that takes one.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;

public abstract class ItemHomeBurnQueueBurningBinding extends ViewDataBinding {

    public final ImageView burnQueueIv;
    public final TextView burnQueueTvName;
    public final TextView burnQueueTvProgress;
    public final TextView burningStatus;
    /**
     * The view references are fixed at construction; _localFieldCount tells the base class how
     * many observable fields a subclass watches.
     */
    protected ItemHomeBurnQueueBurningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView burnQueueIv, TextView burnQueueTvName, TextView burnQueueTvProgress, TextView burningStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.burnQueueIv = burnQueueIv;
        this.burnQueueTvName = burnQueueTvName;
        this.burnQueueTvProgress = burnQueueTvProgress;
        this.burningStatus = burningStatus;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static ItemHomeBurnQueueBurningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBurnQueueBurningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeBurnQueueBurningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_burn_queue_burning, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBurnQueueBurningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBurnQueueBurningBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ItemHomeBurnQueueBurningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_burn_queue_burning, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from item_home_burn_queue_burning; the result is cast to this type.
     */
    public static ItemHomeBurnQueueBurningBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBurnQueueBurningBinding bind(View view, Object bindingComponent) {
        return (ItemHomeBurnQueueBurningBinding)bind(bindingComponent, view, R.layout.item_home_burn_queue_burning);
    }
}
