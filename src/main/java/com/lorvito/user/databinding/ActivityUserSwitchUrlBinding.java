/*
 * Declares the typed binding for the activity_user_switch_url layout: final fields hold the nine
 * bound views and mViewModel holds the SwitchUrlViewModel. The static inflate and bind methods all
 * produce a binding for that one layout; the short forms pass DataBindingUtil's default component
 * to the deprecated long forms. setViewModel is abstract, so storing the model and refreshing the
 * views happen in a subclass.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.SwitchUrlViewModel;

public abstract class ActivityUserSwitchUrlBinding extends ViewDataBinding {
    public final Button btnSure;
    public final RecyclerView recyclerView;
    public final RelativeLayout rltCurrentItem;
    public final RelativeLayout rltItem;
    public final EditTxtWithDelete switchEdit;
    public final TitleBar titleBar;
    public final TextView tvCurrentIp;
    public final TextView tvCurrentTitle;
    public final TextView tvTitle;
    /**
     * Read by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    protected SwitchUrlViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register; the views arrive already located.
     */
    protected ActivityUserSwitchUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , RecyclerView recyclerView
        , RelativeLayout rltCurrentItem
        , RelativeLayout rltItem
        , EditTxtWithDelete switchEdit
        , TitleBar titleBar
        , TextView tvCurrentIp
        , TextView tvCurrentTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.recyclerView = recyclerView;
        this.rltCurrentItem = rltCurrentItem;
        this.rltItem = rltItem;
        this.switchEdit = switchEdit;
        this.titleBar = titleBar;
        this.tvCurrentIp = tvCurrentIp;
        this.tvCurrentTitle = tvCurrentTitle;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(com.lorvito.user.viewmodel.SwitchUrlViewModel ViewModel);
    public com.lorvito.user.viewmodel.SwitchUrlViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * root and attachToRoot behave as in LayoutInflater.inflate; the cast assumes the layout
     * produces this binding type.
     */
    public static ActivityUserSwitchUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserSwitchUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUserSwitchUrlBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_switch_url, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, the same as passing null and false.
     */
    public static ActivityUserSwitchUrlBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserSwitchUrlBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUserSwitchUrlBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_switch_url, null, false, bindingComponent);
    }
    /**
     * Attaches to a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ActivityUserSwitchUrlBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserSwitchUrlBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityUserSwitchUrlBinding)bind(bindingComponent, view, com.lorvito.user.R.layout.activity_user_switch_url);
    }
}
