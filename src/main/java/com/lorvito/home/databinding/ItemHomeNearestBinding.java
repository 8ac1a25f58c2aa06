/*
 * Declares the typed holder for a one-TextView row: the text view, a bound String item and a click
 * listener, with the setters left abstract. The static inflate and bind methods all resolve to
 * R.layout.item_home_nearest through ViewDataBinding; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class ItemHomeNearestBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected String mItem;
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    @NonNull
    public final TextView text;
    /**
     * The view arrives already cast from the bindings array, and _localFieldCount is the number of
     * observable slots, passed straight to ViewDataBinding.
     */
    protected ItemHomeNearestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    public abstract void setItem(@Nullable String Item);
    @Nullable
    public String getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener);
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static ItemHomeNearestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNearestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeNearestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_nearest, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the row and give it
     * layout parameters.
     */
    @NonNull
    public static ItemHomeNearestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNearestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeNearestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_nearest, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_home_nearest instead of inflating a new one.
     */
    @NonNull
    public static ItemHomeNearestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNearestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeNearestBinding)bind(bindingComponent, view, R.layout.item_home_nearest);
    }
}
