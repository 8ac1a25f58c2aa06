/*
 * Binds activity_user_forget_user_pwd to a ForgetUserPwdViewModel. Its only view field is
 * includeLayout, the binding of an included seekbar verification layout, and the constructor
 * registers it as a child binding. A concrete subclass implements setViewModel. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout id. They
 * use DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ForgetUserPwdViewModel;

public abstract class ActivityUserForgetUserPwdBinding extends ViewDataBinding {
    /**
     * The subclass supplies this from the include's slot in the bindings array, and it is marked
     * non-null.
     */
    @NonNull
    public final ViewUserSeekbarVerifyBinding includeLayout;

    /**
     * Written only through the subclass setter, and null until then.
     */
    @Bindable
    protected ForgetUserPwdViewModel mViewModel;

    protected ActivityUserForgetUserPwdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewUserSeekbarVerifyBinding includeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLayout = includeLayout;
        // Records includeLayout as a binding contained in this one.
        setContainedBinding(this.includeLayout);
    }

    public abstract void setViewModel(@Nullable ForgetUserPwdViewModel viewModel);

    @Nullable
    public ForgetUserPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserForgetUserPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserForgetUserPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityUserForgetUserPwdBinding>inflateInternal(inflater, R.layout.activity_user_forget_user_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserForgetUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserForgetUserPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.<ActivityUserForgetUserPwdBinding>inflateInternal(inflater, R.layout.activity_user_forget_user_pwd, null, false, component);
    }

    public static ActivityUserForgetUserPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserForgetUserPwdBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the generic result for this layout id. The view is expected to be this
        // layout's root.
        return (ActivityUserForgetUserPwdBinding)bind(component, view, R.layout.activity_user_forget_user_pwd);
    }
}
