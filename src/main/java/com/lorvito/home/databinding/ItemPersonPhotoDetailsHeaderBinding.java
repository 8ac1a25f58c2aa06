/*
 * Abstract binding for the item_person_photo_details_header layout; it exposes the header's image
 * view and its four text views (edit, share, total and who) as final fields that the constructor
 * fills from the mapped views. The static inflate and bind factories fall back to
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The result is cast to this type, so callers receive a subclass instance
 * without naming it.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemPersonPhotoDetailsHeaderBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView ivPhotoDetailsHeader;
    public final android.widget.TextView tvPhotoDetailsHeaderEdit;
    public final android.widget.TextView tvPhotoDetailsHeaderShare;
    public final android.widget.TextView tvPhotoDetailsHeaderTotal;
    public final android.widget.TextView tvPhotoDetailsHeaderWho;

    /**
     * _localFieldCount tells the base class how many observable objects the concrete subclass
     * tracks; the five views follow in the order the subclass maps them.
     */
    protected ItemPersonPhotoDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivPhotoDetailsHeader, android.widget.TextView tvPhotoDetailsHeaderEdit, android.widget.TextView tvPhotoDetailsHeaderShare, android.widget.TextView tvPhotoDetailsHeaderTotal, android.widget.TextView tvPhotoDetailsHeaderWho
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoDetailsHeader = ivPhotoDetailsHeader;
        this.tvPhotoDetailsHeaderEdit = tvPhotoDetailsHeaderEdit;
        this.tvPhotoDetailsHeaderShare = tvPhotoDetailsHeaderShare;
        this.tvPhotoDetailsHeaderTotal = tvPhotoDetailsHeaderTotal;
        this.tvPhotoDetailsHeaderWho = tvPhotoDetailsHeaderWho;
    }
    public static ItemPersonPhotoDetailsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Passing attachToRoot true adds the inflated view to root right away; false only borrows
        // root's layout parameters.
        return (ItemPersonPhotoDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_details_header, root, attachToRoot, component);
    }
    public static ItemPersonPhotoDetailsHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsHeaderBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the header view has no parent layout parameters until
        // something adds it.
        return (ItemPersonPhotoDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_details_header, null, false, component);
    }
    public static ItemPersonPhotoDetailsHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsHeaderBinding bind(android.view.View view, Object component) {
        // Wraps an existing view instead of inflating one; the view must come from
        // item_person_photo_details_header for the cast to hold.
        return (ItemPersonPhotoDetailsHeaderBinding)bind(component, view, com.lorvito.home.R.layout.item_person_photo_details_header);
    }
}
