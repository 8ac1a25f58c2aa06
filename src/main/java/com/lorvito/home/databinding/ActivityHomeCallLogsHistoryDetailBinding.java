/*
 * Declares the typed binding for the call-log history detail screen. It holds the tab strip, title
 * bar and view pager found in the layout, along with the bound view model. Its inflate and bind
 * factories return the concrete subclass for this layout.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

/**
 * Base binding for activity_home_call_logs_history_detail: a title bar over four tabs (all,
 * incoming, outgoing, missed calls) whose pages live in the view pager.
 */
public abstract class ActivityHomeCallLogsHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final PagerSlidingTabStrip tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Only the subclass's setViewModel writes this field; getViewModel returns whatever was last
     * set there, and null before any call.
     */
    @Bindable
    protected CallLogsHistoryDetailViewModel mViewModel;

    protected ActivityHomeCallLogsHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PagerSlidingTabStrip tabLayout
        , TitleBar titleBar
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than updating
     * the views at once.
     */
    public abstract void setViewModel(@Nullable CallLogsHistoryDetailViewModel ViewModel);

    @Nullable
    public CallLogsHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with the default binding component; the cast holds because
     * inflateInternal picks the binding class registered for this layout id.
     */
    @NonNull
    public static ActivityHomeCallLogsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityHomeCallLogsHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.activity_home_call_logs_history_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout with the default component instead of inflating a new
     * one.
     */
    public static ActivityHomeCallLogsHistoryDetailBinding bind(@NonNull View view) {
        return (ActivityHomeCallLogsHistoryDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.lorvito.home.R.layout.activity_home_call_logs_history_detail);
    }
}
