/*
 * Gives typed access to the single view of the item_search_child layout, a SimpleDraweeView named
 * photoImg. It creates the binding either by inflating that layout or by binding a view that
 * already holds it.
 */
package com.lorvito.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.search.R;

public abstract class ItemSearchChildBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photoImg;

    /**
     * The local field count goes straight to the superclass, and photoImg is fixed for the life of
     * the binding.
     */
    protected ItemSearchChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView photoImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImg = photoImg;
    }

    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
     * matching overload that takes one.
     */
    @NonNull
    public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, @Deprecated boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, @Deprecated boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchChildBinding>inflateInternal(inflater, R.layout.item_search_child, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchChildBinding>inflateInternal(inflater, R.layout.item_search_child, null, false, component);
    }
    /**
     * Binds a view that was already inflated from item_search_child, using the default component,
     * and returns the result as this type.
     */
    public static ItemSearchChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemSearchChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchChildBinding)bind(component, view, R.layout.item_search_child);
    }
}
