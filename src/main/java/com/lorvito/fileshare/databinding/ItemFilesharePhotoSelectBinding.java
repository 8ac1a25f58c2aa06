/*
 * Declares the views and the single bindable item of the photo-selection layout, plus static
 * inflate and bind entry points. A subclass implements setItem. getItem returns mItem directly, so
 * it stays null until something stores into it. The overloads that take no binding component use
 * DataBindingUtil's default component.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;

public abstract class ItemFilesharePhotoSelectBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imgIsVideo;
    public final com.facebook.drawee.view.SimpleDraweeView imgPhoto;
    public final android.widget.ImageView imgSelect;
    // variables
    @Bindable
    protected PhotoChildBean mItem;
    /**
     * _localFieldCount is passed through to ViewDataBinding and sizes the observable slots a
     * subclass may register for property changes.
     */
    protected ItemFilesharePhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIsVideo
        , com.facebook.drawee.view.SimpleDraweeView imgPhoto
        , android.widget.ImageView imgSelect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIsVideo = imgIsVideo;
        this.imgPhoto = imgPhoto;
        this.imgSelect = imgSelect;
    }
    /**
     * Only an item variable is declared, so this layout has no listener setter or getter.
     */
    public abstract void setItem(PhotoChildBean Item);
    public PhotoChildBean getItem() {
        return mItem;
    }
    public static ItemFilesharePhotoSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilesharePhotoSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root.
        return (ItemFilesharePhotoSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fileshare_photo_select, root, attachToRoot, bindingComponent);
    }
    public static ItemFilesharePhotoSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilesharePhotoSelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ItemFilesharePhotoSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fileshare_photo_select, null, false, bindingComponent);
    }
    public static ItemFilesharePhotoSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilesharePhotoSelectBinding bind(View view, Object bindingComponent) {
        // bind resolves the binding by layout id, so view must be the root of
        // item_fileshare_photo_select.
        return (ItemFilesharePhotoSelectBinding)bind(bindingComponent, view, R.layout.item_fileshare_photo_select);
    }
}
