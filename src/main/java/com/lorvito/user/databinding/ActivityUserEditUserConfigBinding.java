/*
 * Abstract binding for the edit-user-config layout. It holds final references to that layout's
 * buttons, check boxes, space input field, title bar, text views and a plain view, plus a bindable
 * EditUserConfigViewModel that subclasses store through setViewModel. The static inflate overloads
 * inflate activity_user_edit_user_config and return its binding. The bind overloads attach a
 * binding to a view that is already inflated. Overloads without a component argument delegate to
 * the component-taking ones, passing DataBindingUtil's default component.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityUserEditUserConfigBinding extends ViewDataBinding {

    public final android.widget.Button btnCancel;
    public final android.widget.Button btnSave;
    public final android.widget.CheckBox cbDelete;
    public final android.widget.CheckBox cbDownload;
    public final android.widget.CheckBox cbUpload;
    public final com.lorvito.library.widget.EditTxtWithDelete edtSpace;
    public final com.lorvito.library.widget.TitleBar titleBar;
    public final android.widget.TextView tvCurrentUserSpace;
    public final android.widget.TextView tvCurrentUserSpaceTips;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNameTips;
    public final android.widget.TextView tvRemainSpaceForCloud;
    public final android.widget.TextView tvRemainSpaceForCloudTips;
    public final android.widget.TextView tvSizeTips;
    public final android.widget.TextView tvSpacePermissionsTips;
    public final android.widget.TextView tvUpdateUserSpaceTips;
    public final android.widget.TextView tvUsedSpaceTips;
    public final android.widget.TextView tvUserSpace;
    public final android.view.View viewEditSpace;
    /**
     * Assigned only by subclass code, so getViewModel returns null until setViewModel has run.
     */
    @Bindable
    protected com.lorvito.user.viewmodel.EditUserConfigViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observer slots. The views
     * arrive already resolved from the layout and are stored as they are.
     */
    protected ActivityUserEditUserConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnSave
        , android.widget.CheckBox cbDelete
        , android.widget.CheckBox cbDownload
        , android.widget.CheckBox cbUpload
        , com.lorvito.library.widget.EditTxtWithDelete edtSpace
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView tvCurrentUserSpace
        , android.widget.TextView tvCurrentUserSpaceTips
        , android.widget.TextView tvName
        , android.widget.TextView tvNameTips
        , android.widget.TextView tvRemainSpaceForCloud
        , android.widget.TextView tvRemainSpaceForCloudTips
        , android.widget.TextView tvSizeTips
        , android.widget.TextView tvSpacePermissionsTips
        , android.widget.TextView tvUpdateUserSpaceTips
        , android.widget.TextView tvUsedSpaceTips
        , android.widget.TextView tvUserSpace
        , android.view.View viewEditSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.cbDelete = cbDelete;
        this.cbDownload = cbDownload;
        this.cbUpload = cbUpload;
        this.edtSpace = edtSpace;
        this.titleBar = titleBar;
        this.tvCurrentUserSpace = tvCurrentUserSpace;
        this.tvCurrentUserSpaceTips = tvCurrentUserSpaceTips;
        this.tvName = tvName;
        this.tvNameTips = tvNameTips;
        this.tvRemainSpaceForCloud = tvRemainSpaceForCloud;
        this.tvRemainSpaceForCloudTips = tvRemainSpaceForCloudTips;
        this.tvSizeTips = tvSizeTips;
        this.tvSpacePermissionsTips = tvSpacePermissionsTips;
        this.tvUpdateUserSpaceTips = tvUpdateUserSpaceTips;
        this.tvUsedSpaceTips = tvUsedSpaceTips;
        this.tvUserSpace = tvUserSpace;
        this.viewEditSpace = viewEditSpace;
    }

    /**
     * Implementations must also register for changes and schedule a rebind; this base only
     * declares the method.
     */
    public abstract void setViewModel(com.lorvito.user.viewmodel.EditUserConfigViewModel ViewModel);
    public com.lorvito.user.viewmodel.EditUserConfigViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. Otherwise root is used only for
     * layout parameters.
     */
    public static ActivityUserEditUserConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserEditUserConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding built for it, typed
        // by the explicit generic argument.
        return ViewDataBinding.<ActivityUserEditUserConfigBinding>inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_edit_user_config, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout is not attached anywhere.
     */
    public static ActivityUserEditUserConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserEditUserConfigBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityUserEditUserConfigBinding>inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_edit_user_config, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated activity_user_edit_user_config layout.
     */
    public static ActivityUserEditUserConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserEditUserConfigBinding bind(View view, Object component) {
        // Looks up the binding for this layout id and casts it to this type.
        return (ActivityUserEditUserConfigBinding)bind(component, view, com.lorvito.user.R.layout.activity_user_edit_user_config);
    }
}
