/*
 * Holds the views of the view_setting layout and offers static ways to create it, either by
 * inflating the layout or by binding an existing view. No variables or observable state are
 * declared here; the constructor only stores the views it is given.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.widget.SwitchButton;

/**
 * Abstract, so instances come from inflate or bind, which return a concrete subclass for the
 * layout.
 */
public abstract class ViewSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconArrow;
    @Nullable
    public final android.widget.ImageView iconImg;
    @Nullable
    public final android.view.View line;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final SwitchButton switchBtn;
    @NonNull
    public final android.widget.TextView tipsTxt;
    @NonNull
    public final android.widget.TextView titleTxt;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the binding
     * has.
     */
    protected ViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconArrow
            , android.widget.ImageView iconImg
            , android.view.View line
            , android.support.constraint.ConstraintLayout rootLayout
            , SwitchButton switchBtn
            , android.widget.TextView tipsTxt
            , android.widget.TextView titleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconArrow = iconArrow;
        this.iconImg = iconImg;
        this.line = line;
        this.rootLayout = rootLayout;
        this.switchBtn = switchBtn;
        this.tipsTxt = tipsTxt;
        this.titleTxt = titleTxt;
    }

    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The call is equivalent to the deprecated overload
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_setting into root and attaches it only if attachToRoot is true.
        return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, com.lorvito.library.R.layout.view_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, com.lorvito.library.R.layout.view_setting, null, false, component);
    }

    public static ViewSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_setting; a view from another layout
        // will not give a ViewSettingBinding.
        return (ViewSettingBinding) bind(component, view, com.lorvito.library.R.layout.view_setting);
    }

}
