/*
 * Gives typed access to the views and view-model variable of the
 * activity_fileshare_privacy_space_file layout: seven public final fields hold the screen's
 * buttons and its RecyclerView, and a protected bindable field holds the
 * PrivacySpaceFileListViewModel. The static inflate overloads inflate that layout resource and
 * return the binding, while the bind overloads attach to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. setViewModel is abstract, so the subclass decides how a new model marks the views
 * for refresh.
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
 * Generated form: the views and variables of activity_fileshare_privacy_space_file.
 */
public abstract class ActivityFilesharePrivacySpaceFileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bottomMenuButton;

    @NonNull
    public final android.widget.TextView copyButton;

    @NonNull
    public final android.widget.TextView deleteButton;

    @NonNull
    public final android.widget.TextView downloadButton;

    @NonNull
    public final android.widget.ImageView homeMenuButton;

    @NonNull
    public final android.widget.TextView moveButton;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it is
     * null until a model is set.
     */
    @Bindable
    protected com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to (the Impl passes
     * 3); the view arguments are stored in the order the subclass reads them from its bindings
     * array, slots 1 to 7.
     */
    protected ActivityFilesharePrivacySpaceFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bottomMenuButton, android.widget.TextView copyButton, android.widget.TextView deleteButton, android.widget.TextView downloadButton, android.widget.ImageView homeMenuButton, android.widget.TextView moveButton, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenuButton = bottomMenuButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.homeMenuButton = homeMenuButton;
        this.moveButton = moveButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel viewModel);

    @Nullable
    public com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFilesharePrivacySpaceFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilesharePrivacySpaceFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFilesharePrivacySpaceFileBinding>inflateInternal(inflater, R.layout.activity_fileshare_privacy_space_file, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilesharePrivacySpaceFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilesharePrivacySpaceFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false mean the inflated view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityFilesharePrivacySpaceFileBinding>inflateInternal(inflater, R.layout.activity_fileshare_privacy_space_file, null, false, component);
    }

    public static ActivityFilesharePrivacySpaceFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilesharePrivacySpaceFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_fileshare_privacy_space_file; the result of the
        // base bind is cast to this type.
        return (ActivityFilesharePrivacySpaceFileBinding)bind(component, view, R.layout.activity_fileshare_privacy_space_file);
    }
}
