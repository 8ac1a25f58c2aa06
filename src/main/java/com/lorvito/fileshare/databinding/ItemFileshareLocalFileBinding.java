/*
 * Declares the views and bindable variables of the local-file row layout, plus static entry points
 * that inflate or bind it. Subclasses implement setItem and setListener. The getters return mItem
 * and mListener directly, so each stays null until it is set. The overloads that take no binding
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class ItemFileshareLocalFileBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imgFile;
    public final android.widget.ImageView imgSelected;
    public final android.widget.TextView tvFileName;
    public final android.widget.TextView tvTimeAndSize;
    // variables
    @Bindable
    protected BaseLocalFileBean mItem;
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    /**
     * _localFieldCount is passed through to ViewDataBinding and sizes the observable slots a
     * subclass may register. The four views arrive already resolved from the bound layout.
     */
    protected ItemFileshareLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgFile
        , android.widget.ImageView imgSelected
        , android.widget.TextView tvFileName
        , android.widget.TextView tvTimeAndSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFile = imgFile;
        this.imgSelected = imgSelected;
        this.tvFileName = tvFileName;
        this.tvTimeAndSize = tvTimeAndSize;
    }
    public abstract void setItem(BaseLocalFileBean Item);
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setListener(BaseRecyclerViewModel.OnItemClickListener Listener);
    public BaseLocalFileBean getItem() {
        return mItem;
    }
    public static ItemFileshareLocalFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, and it decides whether the inflated row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileshareLocalFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemFileshareLocalFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fileshare_local_file, root, attachToRoot, bindingComponent);
    }
    public static ItemFileshareLocalFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileshareLocalFileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ItemFileshareLocalFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fileshare_local_file, null, false, bindingComponent);
    }
    public static ItemFileshareLocalFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileshareLocalFileBinding bind(View view, Object bindingComponent) {
        // bind looks the binding up by this layout id, so view must be the root of
        // item_fileshare_local_file.
        return (ItemFileshareLocalFileBinding)bind(bindingComponent, view, R.layout.item_fileshare_local_file);
    }
}
