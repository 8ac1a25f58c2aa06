/*
 * Typed view binding for the user-manager row layout, exposing seven of its views as final fields
 * (a Fresco SimpleDraweeView avatar, a selection icon, four text views and viewUserInfo). It also
 * holds the bound DeviceUserInfo and click listener. The concrete subclass implements both
 * setters. Static inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind attaches to an already inflated view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;

public abstract class ItemUserManagerBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgHead;
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    public final TextView tvNewUser;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvNotLimit;
    @NonNull
    public final TextView tvUsedSpace;
    @NonNull
    public final View viewUserInfo;
    @Bindable
    protected DeviceUserInfo mItem;
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;

    /**
     * Four arguments share the TextView type, so a subclass that passes them out of order still
     * compiles but wires the wrong views to the fields.
     */
    protected ItemUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     com.facebook.drawee.view.SimpleDraweeView imgHead, ImageView imgSelected, TextView tvNewUser,
                                     TextView tvNickName, TextView tvNotLimit, TextView tvUsedSpace, View viewUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgSelected = imgSelected;
        this.tvNewUser = tvNewUser;
        this.tvNickName = tvNickName;
        this.tvNotLimit = tvNotLimit;
        this.tvUsedSpace = tvUsedSpace;
        this.viewUserInfo = viewUserInfo;
    }

    /**
     * Implementations must store the value in mItem, since getItem only returns that field.
     */
    public abstract void setItem(@Nullable DeviceUserInfo item);

    @Nullable
    public DeviceUserInfo getItem() {
        return mItem;
    }

    /**
     * The stored listener is returned by getListener as is; whether it triggers a rebind depends
     * on the subclass.
     */
    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller decides whether the row is attached to root; a non-null root with false only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the view has no parent layout parameters and is not
        // attached.
        return (ItemUserManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_manager, null, false, component);
    }

    public static ItemUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_user_manager layout, because that layout id goes to
        // ViewDataBinding.bind and the result is cast to this type.
        return (ItemUserManagerBinding)bind(component, view, R.layout.item_user_manager);
    }
}
