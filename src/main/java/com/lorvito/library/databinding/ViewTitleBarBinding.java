/*
 * Exposes the views of the view_title_bar layout and holds a TitleBarViewModel variable for them.
 * inflate and bind create a concrete subclass, and that subclass implements setViewModel and turns
 * the model into view updates. The non-deprecated entry points pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
 * getViewModel returns whatever was stored in mViewModel.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract because setViewModel has no body here; the concrete class for view_title_bar supplies
 * it.
 */
public abstract class ViewTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgLeft;
    @NonNull
    public final android.widget.FrameLayout leftLayout;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ImageView rightImg;
    @NonNull
    public final android.widget.FrameLayout rightLayout;
    @NonNull
    public final android.widget.ImageView rightToolbarImg;
    @NonNull
    public final android.widget.FrameLayout rightToolbarLayout;
    @NonNull
    public final android.widget.TextView rightToolbarTxt;
    @NonNull
    public final android.widget.TextView rightTxt;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subTitleTxt;
    @NonNull
    public final android.widget.ImageView titleImg;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.ImageView titleTipsImg;
    @NonNull
    public final android.widget.TextView titleTxt;
    @NonNull
    public final android.widget.TextView txtLeft;
    /**
     * viewStatus is typed only as View, so only plain View methods are available on it.
     */
    @NonNull
    public final android.view.View viewStatus;
    // variables
    @Bindable
    protected com.lorvito.library.viewmodel.TitleBarViewModel mViewModel;

    /**
     * The seventeen view arguments are stored in the same order as they are declared.
     */
    protected ViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgLeft
            , android.widget.FrameLayout leftLayout
            , android.view.View line
            , android.widget.ImageView rightImg
            , android.widget.FrameLayout rightLayout
            , android.widget.ImageView rightToolbarImg
            , android.widget.FrameLayout rightToolbarLayout
            , android.widget.TextView rightToolbarTxt
            , android.widget.TextView rightTxt
            , android.support.constraint.ConstraintLayout rootLayout
            , android.widget.TextView subTitleTxt
            , android.widget.ImageView titleImg
            , android.widget.RelativeLayout titleLayout
            , android.widget.ImageView titleTipsImg
            , android.widget.TextView titleTxt
            , android.widget.TextView txtLeft
            , android.view.View viewStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.leftLayout = leftLayout;
        this.line = line;
        this.rightImg = rightImg;
        this.rightLayout = rightLayout;
        this.rightToolbarImg = rightToolbarImg;
        this.rightToolbarLayout = rightToolbarLayout;
        this.rightToolbarTxt = rightToolbarTxt;
        this.rightTxt = rightTxt;
        this.rootLayout = rootLayout;
        this.subTitleTxt = subTitleTxt;
        this.titleImg = titleImg;
        this.titleLayout = titleLayout;
        this.titleTipsImg = titleTipsImg;
        this.titleTxt = titleTxt;
        this.txtLeft = txtLeft;
        this.viewStatus = viewStatus;
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_title_bar; root and attachToRoot decide whether the result is added to a
        // parent.
        return ViewDataBinding.<ViewTitleBarBinding>inflateInternal(inflater, com.lorvito.library.R.layout.view_title_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached; the caller places its root view.
        return ViewDataBinding.<ViewTitleBarBinding>inflateInternal(inflater, com.lorvito.library.R.layout.view_title_bar, null, false, component);
    }

    public static ViewTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must come from view_title_bar for the cast to succeed.
        return (ViewTitleBarBinding) bind(component, view, com.lorvito.library.R.layout.view_title_bar);
    }

    /**
     * Returns the last model passed to setViewModel, or null if none was set.
     */
    @Nullable
    public com.lorvito.library.viewmodel.TitleBarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding. It stores the model in mViewModel and triggers an
     * update of the title bar views.
     */
    public abstract void setViewModel(@Nullable com.lorvito.library.viewmodel.TitleBarViewModel viewModel);
}
