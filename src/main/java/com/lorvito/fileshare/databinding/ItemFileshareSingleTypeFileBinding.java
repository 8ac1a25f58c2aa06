/*
 * Base binding for a single-type file row. It holds a collected marker, a file image shown in a
 * SimpleDraweeView, a selected marker, and file-name and time-and-size texts. It also holds a
 * bindable click listener and a SingleTypeFileItemDataBean item, whose setters a subclass
 * implements. The static inflate and bind methods create or attach the binding for layout
 * item_fileshare_single_type_file, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFileshareSingleTypeFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCollected;
    @NonNull
    public final SimpleDraweeView imgFile;
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvTimeAndSize;

    /**
     * The getter returns the last listener set through setListener, or null before any set.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    /**
     * The file entry the row displays; the getter returns it as last set, or null before any set.
     */
    @Bindable
    protected SingleTypeFileItemDataBean mItem;

    /**
     * The five views arrive already found in the inflated layout and are fixed for the binding's
     * lifetime.
     */
    protected ItemFileshareSingleTypeFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCollected, SimpleDraweeView imgFile, ImageView imgSelected, TextView tvFileName, TextView tvTimeAndSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCollected = imgCollected;
        this.imgFile = imgFile;
        this.imgSelected = imgSelected;
        this.tvFileName = tvFileName;
        this.tvTimeAndSize = tvTimeAndSize;
    }
    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setItem(@Nullable SingleTypeFileItemDataBean item);
    @Nullable
    public SingleTypeFileItemDataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
        // params for the new row view.
        return ViewDataBinding.<ItemFileshareSingleTypeFileBinding>inflateInternal(inflater, R.layout.item_fileshare_single_type_file, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the row has no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemFileshareSingleTypeFileBinding>inflateInternal(inflater, R.layout.item_fileshare_single_type_file, null, false, component);
    }
    public static ItemFileshareSingleTypeFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileshareSingleTypeFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_fileshare_single_type_file, or the cast fails.
        return (ItemFileshareSingleTypeFileBinding)bind(component, view, R.layout.item_fileshare_single_type_file);
    }
}
