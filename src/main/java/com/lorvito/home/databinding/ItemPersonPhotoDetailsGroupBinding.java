/*
 * Abstract binding for the item_person_photo_details_group layout; it exposes the layout's single
 * TextView and offers static factories that inflate the layout or wrap an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or bind with this layout's resource id and
 * cast the result, so the layout must correspond to this binding type.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemPersonPhotoDetailsGroupBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped views and never replaced.
     */
    public final android.widget.TextView photoDetailsTime;

    protected ItemPersonPhotoDetailsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView photoDetailsTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoDetailsTime = photoDetailsTime;
    }
    public static ItemPersonPhotoDetailsGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself, as a RecyclerView adapter does.
        return (ItemPersonPhotoDetailsGroupBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_details_group, root, attachToRoot, component);
    }
    public static ItemPersonPhotoDetailsGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsGroupBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the root view gets no parent layout
        // parameters.
        return (ItemPersonPhotoDetailsGroupBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.item_person_photo_details_group, null, false, component);
    }
    public static ItemPersonPhotoDetailsGroupBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonPhotoDetailsGroupBinding bind(android.view.View view, Object component) {
        // Wraps a view that is already inflated instead of creating one; the view must have been
        // inflated from item_person_photo_details_group.
        return (ItemPersonPhotoDetailsGroupBinding)bind(component, view, com.lorvito.home.R.layout.item_person_photo_details_group);
    }
}
