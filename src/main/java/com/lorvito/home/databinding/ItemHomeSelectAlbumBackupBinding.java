/*
 * Declares the typed holder for a row bound to a PVFolderBean: a checkbox, a folder-name text, an
 * image and a photo-count text, plus a row click listener and a child click listener. The setters
 * are abstract, so a subclass decides how new values reach the views, while each getter returns
 * the protected field. The static inflate and bind methods resolve to
 * R.layout.item_home_select_album_backup; those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeSelectAlbumBackupBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected BaseRecyclerViewModel.OnItemChildClickListener mChildListener;
    @Bindable
    protected PVFolderBean mItem;
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView dirNameTxt;
    @NonNull
    public final SimpleDraweeView photoImg;
    @NonNull
    public final TextView photoNumTxt;
    /**
     * The four views must come in this order, already cast from the bindings array, and
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ItemHomeSelectAlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , TextView dirNameTxt
        , SimpleDraweeView photoImg
        , TextView photoNumTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.dirNameTxt = dirNameTxt;
        this.photoImg = photoImg;
        this.photoNumTxt = photoNumTxt;
    }
    /**
     * Each getter returns its protected field, which stays null until a subclass setter stores a
     * value.
     */
    public abstract void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener ChildListener);
    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
        return mChildListener;
    }
    public abstract void setItem(@Nullable PVFolderBean Item);
    @Nullable
    public PVFolderBean getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener);
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    /**
     * With attachToRoot false, root supplies layout parameters without the row being added to it.
     */
    @NonNull
    public static ItemHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeSelectAlbumBackupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_select_album_backup, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the row itself.
     */
    @NonNull
    public static ItemHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSelectAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeSelectAlbumBackupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_select_album_backup, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_home_select_album_backup instead of inflating a new
     * one.
     */
    @NonNull
    public static ItemHomeSelectAlbumBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSelectAlbumBackupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeSelectAlbumBackupBinding)bind(bindingComponent, view, R.layout.item_home_select_album_backup);
    }
}
