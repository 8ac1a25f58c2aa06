/*
 * Abstract binding for the item_person_photo_classify layout. It holds the layout's photo, select
 * icon and name views, plus bindable fields for a FacePicBean item, an item-click listener and a
 * child-click listener, and leaves the setters to a subclass. All the static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or bind with the same layout id, and they use
 * DataBindingUtil's default component when none is given.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.R;

public abstract class ItemPersonPhotoClassifyBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only by the subclass setter; getItem returns null until setItem is called.
     */
    @android.databinding.Bindable protected com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean mItem;
    public final com.facebook.drawee.view.SimpleDraweeView ivAlbumPerson;
    public final android.widget.ImageView ivAlbumPersonSelect;
    public final android.widget.TextView tvAlbumPersonName;
    @android.databinding.Bindable protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener;
    /**
     * Receives clicks on the select icon, as wired by the implementing subclass.
     */
    @android.databinding.Bindable protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mCheckChange;

    /**
     * _localFieldCount is passed through to the superclass as the number of observable objects the
     * subclass watches.
     */
    protected ItemPersonPhotoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivAlbumPerson
        , android.widget.ImageView ivAlbumPersonSelect
        , android.widget.TextView tvAlbumPersonName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumPerson = ivAlbumPerson;
        this.ivAlbumPersonSelect = ivAlbumPersonSelect;
        this.tvAlbumPersonName = tvAlbumPersonName;
    }
    /**
     * Forwards with DataBindingUtil's default component; whether the result is attached to root
     * follows attachToRoot.
     */
    public static ItemPersonPhotoClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the layout's binding class is this type or a subclass of it.
        return (ItemPersonPhotoClassifyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_person_photo_classify, root, attachToRoot, bindingComponent);
    }
    public static ItemPersonPhotoClassifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoClassifyBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not
        // attached to any parent.
        return (ItemPersonPhotoClassifyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_person_photo_classify, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from item_person_photo_classify, rather than
     * inflating a new one.
     */
    public static ItemPersonPhotoClassifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoClassifyBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemPersonPhotoClassifyBinding)bind(bindingComponent, view, R.layout.item_person_photo_classify);
    }

    /**
     * Implementations store the item and schedule a rebind instead of updating views right away.
     */
    public abstract void setItem(com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean item);
    public com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean getItem() {
        return mItem;
    }
    public abstract void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener);
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    /**
     * Stores the listener that receives select-icon clicks.
     */
    public abstract void setCheckChange(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange);
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener getCheckChange() {
        return mCheckChange;
    }
}
