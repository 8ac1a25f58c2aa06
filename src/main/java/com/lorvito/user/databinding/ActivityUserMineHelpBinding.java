/*
 * Gives typed access to the help screen's title bar and four SettingView rows in
 * R.layout.activity_user_mine_help, together with the HelpViewModel they are bound to. Instances
 * come from the static inflate or bind factories. The model is supplied afterwards through
 * setViewModel, which a concrete subclass implements, and getViewModel reads it back.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HelpViewModel;

public abstract class ActivityUserMineHelpBinding extends ViewDataBinding {
    public final com.lorvito.library.widget.SettingView svContactCustomerService;
    public final com.lorvito.library.widget.SettingView svFeedback;
    public final com.lorvito.library.widget.SettingView svFrequentlyAskedQuestions;
    public final com.lorvito.library.widget.SettingView svInstructionsForUse;
    public final TitleBar titleBar;
    @Bindable
    protected HelpViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the final field of the same name, so these
     * references never change after construction.
     */
    protected ActivityUserMineHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingView svContactCustomerService, SettingView svFeedback
        , SettingView svFrequentlyAskedQuestions, SettingView svInstructionsForUse
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svContactCustomerService = svContactCustomerService;
        this.svFeedback = svFeedback;
        this.svFrequentlyAskedQuestions = svFrequentlyAskedQuestions;
        this.svInstructionsForUse = svInstructionsForUse;
        this.titleBar = titleBar;
    }

    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(HelpViewModel viewModel);
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters.
     */
    public static ActivityUserMineHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserMineHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityUserMineHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_mine_help, root, attachToRoot, component);
    }
    public static ActivityUserMineHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserMineHelpBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false are passed, so the returned view is detached.
        return (ActivityUserMineHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_mine_help, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_user_mine_help. The cast in the
     * overload below fails for a view from any other layout.
     */
    public static ActivityUserMineHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserMineHelpBinding bind(View view, Object component) {
        return (ActivityUserMineHelpBinding)bind(component, view, R.layout.activity_user_mine_help);
    }
}
