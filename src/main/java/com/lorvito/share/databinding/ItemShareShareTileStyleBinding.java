/*
 * Declares the view fields and the bindable item and listener for the tile-style share item
 * layout, leaving both setters to a subclass that does the actual binding. Every static inflate
 * and bind method inflates or attaches through R.layout.item_share_share_tile_style, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.lorvito.share.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.share.R;

public abstract class ItemShareShareTileStyleBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView imgFile;

    public final android.widget.TextView tvFileName;

    public final android.view.View viewBg;

    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener;

    @Bindable
    protected com.lorvito.nextcloud.api.model.FilesResource mItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected ItemShareShareTileStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imgFile
        , android.widget.TextView tvFileName
        , android.view.View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFile = imgFile;
        this.tvFileName = tvFileName;
        this.viewBg = viewBg;
    }
    public abstract void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener);
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setItem(com.lorvito.nextcloud.api.model.FilesResource Item);
    public com.lorvito.nextcloud.api.model.FilesResource getItem() {
        return mItem;
    }

    public static ItemShareShareTileStyleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareShareTileStyleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the general binding type, and the cast relies on this layout id
        // being bound to this class.
        return (ItemShareShareTileStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_share_tile_style, root, attachToRoot, bindingComponent);
    }
    public static ItemShareShareTileStyleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareShareTileStyleBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, with no layout params
        // taken from a parent.
        return (ItemShareShareTileStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_share_tile_style, null, false, bindingComponent);
    }
    public static ItemShareShareTileStyleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareShareTileStyleBinding bind(android.view.View view, Object bindingComponent) {
        // Attaches a binding to an already-inflated view of this layout instead of inflating a new
        // one.
        return (ItemShareShareTileStyleBinding)bind(bindingComponent, view, R.layout.item_share_share_tile_style);
    }
}
