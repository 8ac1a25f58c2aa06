/*
 * Abstract binding for the item_person_photo_details_list layout; it exposes the row's CheckBox
 * and drawee image so callers can set the check state and the image directly. The static factories
 * without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, casting the result to
 * this type.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemPersonPhotoDetailsListBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor; any check-state listener has to be attached by the
     * caller through this field.
     */
    public final android.widget.CheckBox cbPhotoDetailsList;
    public final com.facebook.drawee.view.SimpleDraweeView ivPhotoDetailsList;

    protected ItemPersonPhotoDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPhotoDetailsList, com.facebook.drawee.view.SimpleDraweeView ivPhotoDetailsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPhotoDetailsList = cbPhotoDetailsList;
        this.ivPhotoDetailsList = ivPhotoDetailsList;
    }
    public static ItemPersonPhotoDetailsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass straight through to inflation; an adapter normally passes
        // false and lets the list attach the row.
        return (ItemPersonPhotoDetailsListBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_details_list, root, attachToRoot, component);
    }
    public static ItemPersonPhotoDetailsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsListBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ItemPersonPhotoDetailsListBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_details_list, null, false, component);
    }
    public static ItemPersonPhotoDetailsListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsListBinding bind(android.view.View view, Object component) {
        // Reuses a view that is already inflated; it must come from item_person_photo_details_list
        // or the cast does not hold.
        return (ItemPersonPhotoDetailsListBinding)bind(component, view, com.lorvito.home.R.layout.item_person_photo_details_list);
    }
}
