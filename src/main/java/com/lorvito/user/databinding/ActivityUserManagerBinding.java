/*
 * Exposes the list, the pull-to-refresh container and the title bar of the user manager screen,
 * together with the UserManagerViewModel bound to them. inflate builds the view tree from
 * R.layout.activity_user_manager, and bind wraps an existing one. Both use the default
 * DataBindingComponent when none is given. ActivityUserManagerBindingImpl implements setViewModel
 * and does the work of pushing model values into these views.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserManagerViewModel;

public abstract class ActivityUserManagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    /**
     * Written by the subclass's setViewModel. getViewModel returns null until that call.
     */
    @Bindable
    protected UserManagerViewModel mViewModel;

    /**
     * Stores the three views that the subclass constructor takes out of its mapped bindings array.
     */
    protected ActivityUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public UserManagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(UserManagerViewModel viewModel);
    public static ActivityUserManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityUserManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_manager, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the returned root view is detached.
     */
    public static ActivityUserManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserManagerBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityUserManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_manager, null, false, component);
    }
    /**
     * The view must come from activity_user_manager for the cast in the overload below to succeed.
     */
    public static ActivityUserManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserManagerBinding bind(View view, Object component) {
        return (ActivityUserManagerBinding)bind(component, view, R.layout.activity_user_manager);
    }
}
