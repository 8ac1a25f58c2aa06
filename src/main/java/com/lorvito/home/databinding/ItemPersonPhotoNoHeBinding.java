/*
 * Abstract binding for the item_person_photo_no_he layout; it exposes an image view and a name
 * TextView, and it holds four bindable variables: the item, a view model, an item-click listener
 * and a child-click listener. The getters return the protected fields, and the abstract setters
 * leave it to the concrete subclass to decide which views each value refreshes. The static inflate
 * and bind factories fall back to DataBindingUtil's default component and cast the result of
 * ViewDataBinding.inflateInternal or bind for this layout's resource id to this type.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemPersonPhotoNoHeBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView ivAlbumPerson;
    public final android.widget.TextView tvAlbumPersonName;
    /**
     * The bindable fields are protected so the concrete subclass can assign them in its setters;
     * each getter returns whatever value was last stored, including null.
     */
    @Bindable
    protected com.lorvito.home.model.PhotoClassifyBean mItem;
    @Bindable
    protected com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel mViewModel;
    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener;
    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mCheckChange;

    protected ItemPersonPhotoNoHeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivAlbumPerson, android.widget.TextView tvAlbumPersonName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumPerson = ivAlbumPerson;
        this.tvAlbumPersonName = tvAlbumPersonName;
    }
    /**
     * Implementations store the item and refresh the views that depend on it, such as the image
     * and the name.
     */
    public abstract void setItem(com.lorvito.home.model.PhotoClassifyBean Item);
    public com.lorvito.home.model.PhotoClassifyBean getItem() {
        return mItem;
    }
    /**
     * The view model is held alongside the item so expressions in the layout can reach it.
     */
    public abstract void setViewModel(com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel ViewModel);
    public com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Receives the row's clicks together with the current item.
     */
    public abstract void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener);
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    /**
     * Stores a child-click listener kept separate from the row-click listener.
     */
    public abstract void setCheckChange(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange);
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener getCheckChange() {
        return mCheckChange;
    }
    public static ItemPersonPhotoNoHeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoNoHeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller attaches
        // the view.
        return (ItemPersonPhotoNoHeBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_no_he, root, attachToRoot, component);
    }
    public static ItemPersonPhotoNoHeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoNoHeBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent layout parameters.
        return (ItemPersonPhotoNoHeBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_no_he, null, false, component);
    }
    public static ItemPersonPhotoNoHeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoNoHeBinding bind(android.view.View view, Object component) {
        // Wraps an existing view, which must have been inflated from item_person_photo_no_he.
        return (ItemPersonPhotoNoHeBinding)bind(component, view, com.lorvito.home.R.layout.item_person_photo_no_he);
    }
}
