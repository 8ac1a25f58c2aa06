/*
 * Declares the upload layout's list and title bar views and its UploadLocalStorageFileViewModel
 * variable, with static helpers that inflate or bind the layout and return this type. The subclass
 * fills the two views through the constructor and implements setViewModel to store the variable
 * and schedule a rebind. No included binding is registered in this constructor, so it only stores
 * the views.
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
 * Generated form: the views and variables of activity_fileshare_local_storage_file_upload.
 */
public abstract class ActivityFileshareLocalStorageFileUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    /**
     * Stays null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; it is passed
     * up unchanged.
     */
    protected ActivityFileshareLocalStorageFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, com.lorvito.library.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel viewModel);

    @Nullable
    public com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileshareLocalStorageFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads supply DataBindingUtil's default component and delegate to the
        // deprecated forms that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileshareLocalStorageFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileshareLocalStorageFileUploadBinding>inflateInternal(inflater, R.layout.activity_fileshare_local_storage_file_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileshareLocalStorageFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileshareLocalStorageFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached view.
        return ViewDataBinding.<ActivityFileshareLocalStorageFileUploadBinding>inflateInternal(inflater, R.layout.activity_fileshare_local_storage_file_upload, null, false, component);
    }

    public static ActivityFileshareLocalStorageFileUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareLocalStorageFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found by layout id, so the view must have been inflated from
        // activity_fileshare_local_storage_file_upload.
        return (ActivityFileshareLocalStorageFileUploadBinding)bind(component, view, R.layout.activity_fileshare_local_storage_file_upload);
    }
}
