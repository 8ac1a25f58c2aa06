/*
 * Abstract binding for the item_person_photo_classify_details layout. It exposes the layout's one
 * SimpleDraweeView, holds a bindable FacePicBean item and item-click listener whose setters a
 * subclass must supply, and provides inflate and bind factories that all resolve to that layout
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.R;

public abstract class ItemPersonPhotoClassifyDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only through the subclass's setItem; getItem returns null before that.
     */
    @android.databinding.Bindable protected com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean mItem;
    public final com.facebook.drawee.view.SimpleDraweeView ivPhotoClassifyDetails;
    @android.databinding.Bindable protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener;

    /**
     * _localFieldCount is passed straight to the superclass and gives the number of objects the
     * subclass observes.
     */
    protected ItemPersonPhotoClassifyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivPhotoClassifyDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoClassifyDetails = ivPhotoClassifyDetails;
    }
    public static ItemPersonPhotoClassifyDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoClassifyDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the layout's binding class is this type or a subclass of it.
        return (ItemPersonPhotoClassifyDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_person_photo_classify_details, root, attachToRoot, bindingComponent);
    }
    public static ItemPersonPhotoClassifyDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoClassifyDetailsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // parent.
        return (ItemPersonPhotoClassifyDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_person_photo_classify_details, null, false, bindingComponent);
    }
    /**
     * Binds an existing view already inflated from item_person_photo_classify_details.
     */
    public static ItemPersonPhotoClassifyDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoClassifyDetailsBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemPersonPhotoClassifyDetailsBinding)bind(bindingComponent, view, R.layout.item_person_photo_classify_details);
    }

    public abstract void setItem(com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean item);
    public com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean getItem() {
        return mItem;
    }
    /**
     * Implementations store the listener; getListener returns the last stored value.
     */
    public abstract void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener);
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
}
