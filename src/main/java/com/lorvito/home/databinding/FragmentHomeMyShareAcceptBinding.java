/*
 * Declares the typed view references for the my-share-accept fragment layout, the bindable view
 * model, and static factories that either inflate that layout or attach to a view already inflated
 * from it. A subclass supplies setViewModel and the actual binding logic.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class FragmentHomeMyShareAcceptBinding extends ViewDataBinding {

    public final ViewHomeMyShareAcceptBottomWindowBinding bottomWindow;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvCreateShare;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected MyShareAcceptViewModel mViewModel;

    /**
     * Each field is assigned once here, from views the subclass has already located. The bottom
     * window include is registered as a contained binding so that it is tied to this binding.
     */
    protected FragmentHomeMyShareAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewHomeMyShareAcceptBottomWindowBinding bottomWindow, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCreateShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWindow = bottomWindow;
        setContainedBinding(this.bottomWindow);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCreateShare = tvCreateShare;
    }

    public abstract void setViewModel(MyShareAcceptViewModel viewModel);

    public MyShareAcceptViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentHomeMyShareAcceptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fall back to the default binding component; every path
        // resolves the fragment_home_my_share_accept layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeMyShareAcceptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentHomeMyShareAcceptBinding>inflateInternal(inflater, R.layout.fragment_home_my_share_accept, root, attachToRoot, component);
    }
    public static FragmentHomeMyShareAcceptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeMyShareAcceptBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is not attached anywhere and gets no parent
        // layout params.
        return ViewDataBinding.<FragmentHomeMyShareAcceptBinding>inflateInternal(inflater, R.layout.fragment_home_my_share_accept, null, false, component);
    }
    public static FragmentHomeMyShareAcceptBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeMyShareAcceptBinding bind(View view, Object component) {
        // Binds a view inflated elsewhere from this same layout and casts the result to this
        // binding type.
        return (FragmentHomeMyShareAcceptBinding)bind(component, view, R.layout.fragment_home_my_share_accept);
    }
}
