/*
 * Holds the views of the activity_user_setting_privacy_space layout, plus a bindable
 * SettingPrivacySpacePwdViewModel for a subclass to bind. The static inflate and bind methods turn
 * a LayoutInflater or an existing view into an instance for that layout. When no binding component
 * is given, they pass DataBindingUtil.getDefaultComponent(), and the concrete subclass they return
 * supplies setViewModel.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

public abstract class ActivityUserSettingPrivacySpaceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnComplete;
    @NonNull
    public final EditTxtWithDelete passwordEt;
    @NonNull
    public final ConstraintLayout pwdLayout;
    @NonNull
    public final EditTxtWithDelete surePasswordEt;
    @NonNull
    public final ConstraintLayout surePwdLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView visiblePwdImg;
    @NonNull
    public final ImageView visibleSurePwdImg;
    /**
     * Stays null until a subclass stores a model here; getViewModel returns it unchanged.
     */
    @Bindable
    protected SettingPrivacySpacePwdViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     * Each view argument is stored as given, so the subclass must pass them in this order.
     */
    protected ActivityUserSettingPrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnComplete
        , EditTxtWithDelete passwordEt
        , ConstraintLayout pwdLayout
        , EditTxtWithDelete surePasswordEt
        , ConstraintLayout surePwdLayout
        , TitleBar titleBar
        , ImageView visiblePwdImg
        , ImageView visibleSurePwdImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.passwordEt = passwordEt;
        this.pwdLayout = pwdLayout;
        this.surePasswordEt = surePasswordEt;
        this.surePwdLayout = surePwdLayout;
        this.titleBar = titleBar;
        this.visiblePwdImg = visiblePwdImg;
        this.visibleSurePwdImg = visibleSurePwdImg;
    }

    /**
     * getViewModel reads mViewModel, so a model only appears there once the implementing subclass
     * stores it in that field.
     */
    public abstract void setViewModel(@Nullable SettingPrivacySpacePwdViewModel viewModel);

    @Nullable
    public SettingPrivacySpacePwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Without a component argument, the overloads use the default component and forward to the
     * deprecated variants.
     */
    @NonNull
    public static ActivityUserSettingPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, rootId, root, attachToRoot, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityUserSettingPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with root as parent and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityUserSettingPrivacySpaceBinding>inflateInternal(inflater, R.layout.activity_user_setting_privacy_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, rootId, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityUserSettingPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<ActivityUserSettingPrivacySpaceBinding>inflateInternal(inflater, R.layout.activity_user_setting_privacy_space, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingPrivacySpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityUserSettingPrivacySpaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_user_setting_privacy_space, or the cast to this type
        // fails.
        return (ActivityUserSettingPrivacySpaceBinding)bind(bindingComponent, view, R.layout.activity_user_setting_privacy_space);
    }
}
