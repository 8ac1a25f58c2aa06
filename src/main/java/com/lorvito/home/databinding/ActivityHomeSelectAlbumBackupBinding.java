/*
 * Declares the binding for the activity_home_select_album_backup layout. It holds the layout's
 * RecyclerView and TitleBar and a SelectAlbumBackupViewModel variable whose setter a subclass must
 * supply. Every static inflate and bind entry point ends in ViewDataBinding's inflateInternal or
 * bind for that layout id; the versions without a component pass DataBindingUtil's default
 * component.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeSelectAlbumBackupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected SelectAlbumBackupViewModel mViewModel;

    protected ActivityHomeSelectAlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RecyclerView recyclerView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable SelectAlbumBackupViewModel viewModel);

    @Nullable
    public SelectAlbumBackupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null for root with attachToRoot false returns an unattached view tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSelectAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_home_select_album_backup, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the view is never attached and layout params are not taken
        // from a container.
        return ViewDataBinding.<ActivityHomeSelectAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_home_select_album_backup, null, false,
                component);
    }

    public static ActivityHomeSelectAlbumBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeSelectAlbumBackupBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The view must come from the activity_home_select_album_backup layout; the cast fails if
        // the binding found for it has another type.
        return (ActivityHomeSelectAlbumBackupBinding)bind(component, view, R.layout.activity_home_select_album_backup);
    }
}
