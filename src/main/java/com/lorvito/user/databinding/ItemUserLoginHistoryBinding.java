/*
 * Typed view binding for the login-history row layout, exposing its delete icon and account text
 * view as final fields and holding the bound User and click listener. The setters are abstract and
 * supplied by a concrete subclass that tracks changes. The static inflate overloads build the
 * layout with ViewDataBinding.inflateInternal and cast the result, while bind attaches to a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.lorvito.user.databinding;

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

import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;

public abstract class ItemUserLoginHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final TextView tvUserAccount;
    @Bindable
    protected User mItem;
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount, the number of
     * observable fields the subclass watches, goes straight to ViewDataBinding.
     */
    protected ItemUserLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imgDelete, TextView tvUserAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.tvUserAccount = tvUserAccount;
    }

    /**
     * Implementations must store the value in mItem themselves, since getItem only returns that
     * field.
     */
    public abstract void setItem(@Nullable User item);

    @Nullable
    public User getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemUserLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only supplies layout parameters, which suits
        // list rows that their adapter adds later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserLoginHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_login_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the view gets no parent layout parameters and is not
        // attached anywhere.
        return (ItemUserLoginHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_login_history, null, false, component);
    }

    public static ItemUserLoginHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserLoginHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_user_login_history layout, because the layout id is
        // handed to ViewDataBinding.bind and the result is cast to this type.
        return (ItemUserLoginHistoryBinding)bind(component, view, R.layout.item_user_login_history);
    }
}
