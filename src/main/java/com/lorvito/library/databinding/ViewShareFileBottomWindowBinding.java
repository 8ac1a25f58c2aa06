/*
 * Holds the five text and layout views of the view_share_file_bottom_window layout and provides
 * static inflate and bind entry points for it. Every view field is @NonNull, and the class
 * declares no variables, so it only gives typed access to views. The non-deprecated overloads each
 * pass the default component to a deprecated overload, which does the inflating or binding.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Instances are created through inflate or bind; the class is abstract and has no setters.
 */
public abstract class ViewShareFileBottomWindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bottomWindowCollect;
    @NonNull
    public final android.widget.TextView bottomWindowDelete;
    @NonNull
    public final android.widget.TextView bottomWindowDownload;
    /**
     * bottomWindowLl is the one LinearLayout among the fields; the others are TextViews.
     */
    @NonNull
    public final android.widget.LinearLayout bottomWindowLl;
    @NonNull
    public final android.widget.TextView bottomWindowMore;
    @NonNull
    public final android.widget.TextView bottomWindowShare;

    /**
     * Every view is stored as given and is final, so the references never change after
     * construction.
     */
    protected ViewShareFileBottomWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView bottomWindowCollect
            , android.widget.TextView bottomWindowDelete
            , android.widget.TextView bottomWindowDownload
            , android.widget.LinearLayout bottomWindowLl
            , android.widget.TextView bottomWindowMore
            , android.widget.TextView bottomWindowShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWindowCollect = bottomWindowCollect;
        this.bottomWindowDelete = bottomWindowDelete;
        this.bottomWindowDownload = bottomWindowDownload;
        this.bottomWindowLl = bottomWindowLl;
        this.bottomWindowMore = bottomWindowMore;
        this.bottomWindowShare = bottomWindowShare;
    }

    @NonNull
    public static ViewShareFileBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers do not have to supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShareFileBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and the attach flag control where the inflated view_share_file_bottom_window
        // goes; they work as in LayoutInflater.inflate.
        return ViewDataBinding.<ViewShareFileBottomWindowBinding>inflateInternal(inflater, com.lorvito.library.R.layout.view_share_file_bottom_window, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShareFileBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShareFileBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<ViewShareFileBottomWindowBinding>inflateInternal(inflater, com.lorvito.library.R.layout.view_share_file_bottom_window, null, false, component);
    }

    public static ViewShareFileBottomWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShareFileBottomWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast requires that view to come from
        // view_share_file_bottom_window.
        return (ViewShareFileBottomWindowBinding) bind(component, view, com.lorvito.library.R.layout.view_share_file_bottom_window);
    }

}
