/*
 * Declares the binding for a sent-share list row: five view fields for the check box, image and
 * three texts, plus bindable item, view model, row-click and check-box listener fields. A concrete
 * subclass implements the setters for those fields. Every inflate and bind helper resolves to
 * layout item_home_my_share_send, and the short forms pass DataBindingUtil's default component.
 * Callers obtain an instance from these helpers and then set the item and the listeners.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeMyShareSendBinding extends ViewDataBinding {
    public final CheckBox cbMyShare;
    public final SimpleDraweeView ivMyShare;
    public final TextView tvMyShareFileInDate;
    public final TextView tvMyShareFileName;
    public final TextView tvMyShareFileTime;
    @Bindable
    protected MyShareInfo mItem;
    @Bindable
    protected MyShareSendViewModel mViewModel;
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    @Bindable
    protected BaseRecyclerViewModel.OnItemChildClickListener mCheckChange;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The views are
     * captured once and are final.
     */
    protected ItemHomeMyShareSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbMyShare
        , SimpleDraweeView ivMyShare
        , TextView tvMyShareFileInDate
        , TextView tvMyShareFileName
        , TextView tvMyShareFileTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMyShare = cbMyShare;
        this.ivMyShare = ivMyShare;
        this.tvMyShareFileInDate = tvMyShareFileInDate;
        this.tvMyShareFileName = tvMyShareFileName;
        this.tvMyShareFileTime = tvMyShareFileTime;
    }

    /**
     * The setters are abstract so the subclass can record its dirty state and request a rebind.
     * The getters return the last stored value, which is null before any set.
     */
    public abstract void setItem(MyShareInfo Item);
    public MyShareInfo getItem() {
        return mItem;
    }
    public abstract void setViewModel(MyShareSendViewModel ViewModel);
    public MyShareSendViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(BaseRecyclerViewModel.OnItemClickListener Listener);
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setCheckChange(BaseRecyclerViewModel.OnItemChildClickListener CheckChange);
    public BaseRecyclerViewModel.OnItemChildClickListener getCheckChange() {
        return mCheckChange;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies the layout
     * params.
     */
    public static ItemHomeMyShareSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMyShareSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeMyShareSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_my_share_send, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no container supplies layout params.
     */
    public static ItemHomeMyShareSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMyShareSendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemHomeMyShareSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_my_share_send, null, false, bindingComponent);
    }
    /**
     * The view must come from item_home_my_share_send, because the result is cast to this type.
     */
    public static ItemHomeMyShareSendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMyShareSendBinding bind(View view, Object bindingComponent) {
        return (ItemHomeMyShareSendBinding)bind(bindingComponent, view, R.layout.item_home_my_share_send);
    }
}
