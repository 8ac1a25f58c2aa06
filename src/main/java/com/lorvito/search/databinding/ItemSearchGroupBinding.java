/*
 * Gives typed access to three views of the item_search_group layout: a wrapping container, a
 * "more" image and a title text view. It creates the binding by inflating that layout or by
 * binding an already inflated view, with either a given or the default component. It declares no
 * variables, so any content for these views is set on them directly.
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

public abstract class ItemSearchGroupBinding extends ViewDataBinding {

    @NonNull
    public final com.lorvito.library.widget.AutoWrapLayout autoWrapLayout;

    @NonNull
    public final android.widget.ImageView moreImg;

    @NonNull
    public final android.widget.TextView searchTitle;

    /**
     * The three view references pass in from the mapped layout and are fixed afterwards, and the
     * field count goes to the superclass.
     */
    protected ItemSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lorvito.library.widget.AutoWrapLayout autoWrapLayout, android.widget.ImageView
            moreImg, android.widget.TextView searchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoWrapLayout = autoWrapLayout;
        this.moreImg = moreImg;
        this.searchTitle = searchTitle;
    }

    /**
     * Adds the default component and delegates. attachToRoot true attaches the new root to the
     * parent.
     */
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, @Deprecated boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, @Deprecated boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, root, attachToRoot, component);
    }
    /**
     * With no parent and no attaching, the caller must place the returned root itself.
     */
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, null, false, component);
    }
    /**
     * Binds a view already inflated from item_search_group, using the default component, and
     * returns the result as this type.
     */
    public static ItemSearchGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchGroupBinding)bind(component, view, R.layout.item_search_group);
    }
}
