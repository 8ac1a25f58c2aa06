/*
 * Holds typed references to the three views with ids of view_fileshare_delete_bottom_window and
 * offers static factories to obtain them. The views are an action TextView, a count LinearLayout
 * and a ConstraintLayout named layout. That layout field is a view inside the tree, not the root,
 * which the subclass keeps separately. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;

/**
 * Generated form: the views and variables of view_fileshare_delete_bottom_window.
 */
public abstract class ViewFileshareDeleteBottomWindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.widget.LinearLayout countLayout;

    /**
     * Filled from the view with id R.id.layout in slot 3. It is distinct from the root
     * ConstraintLayout held as mboundView0 in ViewFileshareDeleteBottomWindowBindingImpl.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layout;

    /**
     * Argument order actionButton, countLayout, layout matches slots 1, 2 and 3 of the subclass.
     */
    protected ViewFileshareDeleteBottomWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionButton, android.widget.LinearLayout countLayout, android.support.constraint.ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.countLayout = countLayout;
        this.layout = layout;
    }

    /**
     * The result is added to root only when attachToRoot is true, and root may be null.
     */
    @NonNull
    public static ViewFileshareDeleteBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that inflates R.layout.view_fileshare_delete_bottom_window and
     * returns it typed.
     */
    @NonNull
    @Deprecated
    public static ViewFileshareDeleteBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFileshareDeleteBottomWindowBinding>inflateInternal(inflater, R.layout.view_fileshare_delete_bottom_window, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ViewFileshareDeleteBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFileshareDeleteBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFileshareDeleteBottomWindowBinding>inflateInternal(inflater, R.layout.view_fileshare_delete_bottom_window, null, false, component);
    }

    /**
     * view must be the root of a view_fileshare_delete_bottom_window layout.
     */
    public static ViewFileshareDeleteBottomWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for view with this layout id.
     */
    @Deprecated
    public static ViewFileshareDeleteBottomWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFileshareDeleteBottomWindowBinding)bind(component, view, R.layout.view_fileshare_delete_bottom_window);
    }
}
