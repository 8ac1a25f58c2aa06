/*
 * Gives typed access to the three views of the view_drop_edittext layout: the EditText
 * dropviewEdit and the ImageViews dropviewImage and imgDelete. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the base class's bind, both
 * keyed on R.layout.view_drop_edittext. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call their deprecated counterparts.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorvito.library.R;

public abstract class ViewDropEdittextBinding extends ViewDataBinding {
    @NonNull
    public final EditText dropviewEdit;
    @NonNull
    public final ImageView dropviewImage;
    @NonNull
    public final ImageView imgDelete;

    /**
     * Only assigns the three views; input handling and click listeners for the images are left to
     * the caller.
     */
    protected ViewDropEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText dropviewEdit, ImageView dropviewImage, ImageView imgDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropviewEdit = dropviewEdit;
        this.dropviewImage = dropviewImage;
        this.imgDelete = imgDelete;
    }

    @NonNull
    public static ViewDropEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set on DataBindingUtil, and that value
        // is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDropEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters for the inflated view; with attachToRoot true, the
        // view is also added as a child of root.
        return (ViewDropEdittextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_drop_edittext, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDropEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDropEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached.
        return (ViewDropEdittextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_drop_edittext, null, false, component);
    }

    public static ViewDropEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDropEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already contain the view_drop_edittext hierarchy; the layout id tells the
        // base class which binding to create.
        return (ViewDropEdittextBinding)bind(component, view, R.layout.view_drop_edittext);
    }
}
