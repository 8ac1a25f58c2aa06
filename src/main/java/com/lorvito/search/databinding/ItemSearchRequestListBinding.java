/*
 * Declares the binding for the item_search_request_list row, which holds the row's image view, its
 * two text views, the bound search result and the click listener. A subclass supplies the setters,
 * which record the value and schedule a rebind; the getters here return the stored fields. The
 * static inflate and bind methods build or attach an instance from that layout, using the default
 * binding component unless one is passed.
 */
package com.lorvito.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.nextcloud.api.model.SearchDataResp;
import com.lorvito.search.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemSearchRequestListBinding extends ViewDataBinding {

    public final SimpleDraweeView imgFile;

    public final TextView tvFileName;

    public final TextView tvTimeAndSize;

    /**
     * Click listener for the row; the subclass reads it when a click happens, so it can be swapped
     * without refreshing the views.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;

    /**
     * Search result shown in the row; a null value leaves the text and image values null when the
     * bindings run.
     */
    @Bindable
    protected SearchDataResp mItem;

    /**
     * _localFieldCount is the number of observable values the subclass registers; the three views
     * arrive already located from the inflated layout.
     */
    protected ItemSearchRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imgFile, TextView tvFileName, TextView tvTimeAndSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFile = imgFile;
        this.tvFileName = tvFileName;
        this.tvTimeAndSize = tvTimeAndSize;
    }

    public abstract void setListener(BaseRecyclerViewModel.OnItemClickListener listener);

    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setItem(SearchDataResp item);

    public SearchDataResp getItem() {
        return mItem;
    }

    public static ItemSearchRequestListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRequestListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Delegates to the library's layout inflation, so root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return (ItemSearchRequestListBinding) ViewDataBinding.<ItemSearchRequestListBinding>inflateInternal(inflater, com.lorvito.search.R.layout.item_search_request_list, root, attachToRoot, component);
    }

    public static ItemSearchRequestListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRequestListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemSearchRequestListBinding) ViewDataBinding.<ItemSearchRequestListBinding>inflateInternal(inflater, com.lorvito.search.R.layout.item_search_request_list, null, false, component);
    }

    public static ItemSearchRequestListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRequestListBinding bind(View view, Object component) {
        // The view must be the root of an item_search_request_list layout; the result is cast to
        // this type.
        return (ItemSearchRequestListBinding)bind(component, view, com.lorvito.search.R.layout.item_search_request_list);
    }
}
