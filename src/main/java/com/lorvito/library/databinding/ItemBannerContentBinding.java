/*
 * Gives typed access to the ImageView named img in the item_banner_content layout. Both the
 * inflate overloads, through ViewDataBinding.inflateInternal, and the bind overloads, through the
 * base class's bind, use R.layout.item_banner_content. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated variants that take a
 * component.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvito.library.R;

public abstract class ItemBannerContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    /**
     * Holds the ImageView passed in by the subclass; _localFieldCount goes unchanged to the base
     * class.
     */
    protected ItemBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which stays null until one is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBannerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given here, so layout_ attributes on the layout's root element take effect
        // only once the caller adds the view to a container.
        return (ItemBannerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_content, null, false, component);
    }

    public static ItemBannerContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_banner_content for the base class to bind it to this type.
        return (ItemBannerContentBinding)bind(component, view, R.layout.item_banner_content);
    }
}
