/*
 * Keeps direct references to the four views of a photo details list row: a check box, two image
 * views and a Fresco drawee view. It declares no bindable variables, so it carries no model state,
 * and callers work on the views through these fields.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated-form base binding of layout item_person_photo_details_list: the views with ids and the
 * includes that PhotoDetailsItemBinding binds, in its constructor order.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbPhotoDetailsList;

    @NonNull
    public final android.widget.ImageView imgPhotoDetailsList;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPhotoDetailsList;

    @NonNull
    public final android.widget.ImageView ivVideoDetailsList;

    /**
     * The view arguments map to the fields by position. imgPhotoDetailsList and ivVideoDetailsList
     * are both ImageView, so swapping them would compile yet bind the wrong view.
     */
    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPhotoDetailsList
        , android.widget.ImageView imgPhotoDetailsList
        , com.facebook.drawee.view.SimpleDraweeView ivPhotoDetailsList
        , android.widget.ImageView ivVideoDetailsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPhotoDetailsList = cbPhotoDetailsList;
        this.imgPhotoDetailsList = imgPhotoDetailsList;
        this.ivPhotoDetailsList = ivPhotoDetailsList;
        this.ivVideoDetailsList = ivVideoDetailsList;
    }
}
