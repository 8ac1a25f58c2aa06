/*
 * Gives typed access to the single BannerView in the item_banner layout. Callers either inflate
 * the layout through ViewDataBinding.inflateInternal or wrap an already inflated view through the
 * base class's bind, both keyed on R.layout.item_banner. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.R;
import com.lorvito.library.widget.autoscrollviewpager.BannerView;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerView banner;

    /**
     * Keeps the BannerView passed in by the subclass; the count goes to the base class for field
     * tracking.
     */
    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is null and attachToRoot is false, so the returned view has no parent yet.
        return (ItemBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, null, false, component);
    }

    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose hierarchy came from item_banner.
        return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
    }
}
