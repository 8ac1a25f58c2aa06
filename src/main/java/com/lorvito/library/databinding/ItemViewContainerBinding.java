/*
 * Gives typed access to the LinearLayout named container in the item_view_container layout.
 * Inflation runs through ViewDataBinding.inflateInternal and binding an existing view runs through
 * the base class's bind, both with R.layout.item_view_container. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts, which
 * do the work.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvito.library.R;

public abstract class ItemViewContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * Keeps the LinearLayout handed over by the subclass, so callers can add child views to it
     * directly.
     */
    protected ItemViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root; if false, root only
        // supplies its layout parameters.
        return (ItemViewContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_container, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root view.
        return (ItemViewContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_container, null, false, component);
    }

    public static ItemViewContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds the item_view_container hierarchy.
        return (ItemViewContainerBinding)bind(component, view, R.layout.item_view_container);
    }
}
