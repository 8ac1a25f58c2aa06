/*
 * Binds a security-settings screen to a SecurityManagerViewModel through Android data binding; the
 * screen is a column of SettingView rows plus a TitleBar. The binding watches four
 * ObservableBoolean fields and the view model itself. Each change sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later takes those bits and refreshes only the rows that
 * depend on them. User input flows back two ways: inverse listeners write a row's checked state
 * into the matching ObservableBoolean, and numbered callbacks forward checked changes and clicks
 * to view-model handler methods. Until setViewModel supplies a model, reads fall back to false or
 * null and user events reach no model.
 */
package com.lorvito.user.databinding;

import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

/**
 * Implements both generated callback listener interfaces so that each wrapper built in the
 * constructor routes back here with its own source id, which the two _internalCallback methods
 * switch on.
 */
public class ActivityUserSecurityManagerBindingImpl extends ActivityUserSecurityManagerBinding implements com.lorvito.user.generated.callback.OnCheckedChangeListener.Listener, com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array so
     * mapBindings can still find them; the bound views in slots 0 to 9 are located through the
     * layout's own binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four tip TextViews land in slots 10 to 13, which the private constructor passes to
        // the superclass as its last four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_common_login_tips, 10);
        sViewsWithIds.put(R.id.tv_one_key_login_tips, 11);
        sViewsWithIds.put(R.id.tv_gesture_login_tips, 12);
        sViewsWithIds.put(R.id.tv_privacy_space_tips, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    /**
     * Callback wrappers built once in the constructor; the number each carries is the sourceId
     * seen by _internalCallbackOnClick or _internalCallbackOnCheckedChanged, so changing one here
     * needs the matching switch case changed too.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener gestureLockLayoutcheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the gesture lock row reports a checked change through the listener installed
        // in executeBindings, and copies the row's state into viewModel.isOpenGestureLockObr.
        @Override
        public void onChange() {
            // Inverse of viewModel.isOpenGestureLockObr.get()
            //         is viewModel.isOpenGestureLockObr.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.widget.SettingView.isChecked(gestureLockLayout);
            // localize variables for thread safety
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelIsOpenGestureLockObrJavaLangObjectNull = false;
            viewModelIsOpenGestureLockObrJavaLangObjectNull = (viewModel) != (null);
            // viewModel.isOpenGestureLockObr
            android.databinding.ObservableBoolean viewModelIsOpenGestureLockObr = null;
            // viewModel.isOpenGestureLockObr != null
            boolean viewModelIsOpenGestureLockObrJavaLangObjectNull1 = false;
            // If the view model or its field is null the new state is dropped, and the row keeps
            // whatever checked state the user gave it with no model behind it.
            if (viewModelIsOpenGestureLockObrJavaLangObjectNull) {

                viewModelIsOpenGestureLockObr = viewModel.isOpenGestureLockObr;

                viewModelIsOpenGestureLockObrJavaLangObjectNull1 = (viewModelIsOpenGestureLockObr) != (null);
                if (viewModelIsOpenGestureLockObrJavaLangObjectNull1) {




                    // Setting the observable notifies this binding, which sets bit 0x1 and reruns
                    // the gesture-lock block of executeBindings, pushing the same value back to
                    // the row.
                    viewModelIsOpenGestureLockObr.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the QQ row: reads svQqBindStatus and writes viewModel.isQQBindStatus, whose
     * change then sets bit 0x4 through onFieldChange case 2.
     */
    private android.databinding.InverseBindingListener svQqBindStatuscheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isQQBindStatus.get()
            //         is viewModel.isQQBindStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.widget.SettingView.isChecked(svQqBindStatus);
            // localize variables for thread safety
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelIsQQBindStatusJavaLangObjectNull = false;
            viewModelIsQQBindStatusJavaLangObjectNull = (viewModel) != (null);
            // viewModel.isQQBindStatus
            android.databinding.ObservableBoolean viewModelIsQQBindStatus = null;
            // viewModel.isQQBindStatus != null
            boolean viewModelIsQQBindStatusJavaLangObjectNull1 = false;
            if (viewModelIsQQBindStatusJavaLangObjectNull) {

                viewModelIsQQBindStatus = viewModel.isQQBindStatus;

                viewModelIsQQBindStatusJavaLangObjectNull1 = (viewModelIsQQBindStatus) != (null);
                if (viewModelIsQQBindStatusJavaLangObjectNull1) {




                    viewModelIsQQBindStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the WeChat row: reads svWechatBindStatus and writes
     * viewModel.isWechatBindStatus, whose change then sets bit 0x2 through onFieldChange case 1.
     */
    private android.databinding.InverseBindingListener svWechatBindStatuscheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isWechatBindStatus.get()
            //         is viewModel.isWechatBindStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.widget.SettingView.isChecked(svWechatBindStatus);
            // localize variables for thread safety
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelIsWechatBindStatusJavaLangObjectNull = false;
            viewModelIsWechatBindStatusJavaLangObjectNull = (viewModel) != (null);
            // viewModel.isWechatBindStatus
            android.databinding.ObservableBoolean viewModelIsWechatBindStatus = null;
            // viewModel.isWechatBindStatus != null
            boolean viewModelIsWechatBindStatusJavaLangObjectNull1 = false;
            if (viewModelIsWechatBindStatusJavaLangObjectNull) {

                viewModelIsWechatBindStatus = viewModel.isWechatBindStatus;

                viewModelIsWechatBindStatusJavaLangObjectNull1 = (viewModelIsWechatBindStatus) != (null);
                if (viewModelIsWechatBindStatusJavaLangObjectNull1) {




                    viewModelIsWechatBindStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the Weibo row: reads svWeiboBindStatus and writes
     * viewModel.isWeiboBindStatus, whose change then sets bit 0x10 through onFieldChange case 4.
     */
    private android.databinding.InverseBindingListener svWeiboBindStatuscheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isWeiboBindStatus.get()
            //         is viewModel.isWeiboBindStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.widget.SettingView.isChecked(svWeiboBindStatus);
            // localize variables for thread safety
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelIsWeiboBindStatusJavaLangObjectNull = false;
            viewModelIsWeiboBindStatusJavaLangObjectNull = (viewModel) != (null);
            // viewModel.isWeiboBindStatus
            android.databinding.ObservableBoolean viewModelIsWeiboBindStatus = null;
            // viewModel.isWeiboBindStatus != null
            boolean viewModelIsWeiboBindStatusJavaLangObjectNull1 = false;
            if (viewModelIsWeiboBindStatusJavaLangObjectNull) {

                viewModelIsWeiboBindStatus = viewModel.isWeiboBindStatus;

                viewModelIsWeiboBindStatusJavaLangObjectNull1 = (viewModelIsWeiboBindStatus) != (null);
                if (viewModelIsWeiboBindStatusJavaLangObjectNull1) {




                    viewModelIsWeiboBindStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // bit 0x20 marks a full rebind
    private long mDirtyFlags = -1L;


    /**
     * Entry point used when the layout is inflated; mapBindings walks the root view and fills an
     * array of 14 views, with the root LinearLayout at index 0.
     */
    public ActivityUserSecurityManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserSecurityManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed first is the number of local observable ids (0 to 4) that
        // updateRegistration and onFieldChange use; the cast views follow in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 5
            , (com.lorvito.library.widget.SettingView) bindings[7]
            , (com.lorvito.library.widget.SettingView) bindings[8]
            , (com.lorvito.library.widget.SettingView) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[9]
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.SettingView) bindings[6]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the binding markers the layout wrote on these views, which
        // mapBindings has already used to place them in the array.
        this.gestureLockLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyGestureLockLayout.setTag(null);
        this.svPhoneBind.setTag(null);
        this.svPrivacySpacePwdUpdate.setTag(null);
        this.svPwdUpdate.setTag(null);
        this.svQqBindStatus.setTag(null);
        this.svWechatBindStatus.setTag(null);
        this.svWeiboBindStatus.setTag(null);
        this.titleBar.setTag(null);
        // Associates this binding with its root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorvito.user.generated.callback.OnCheckedChangeListener(this, 5);
        // Source ids in use: 1 password update click, 2 WeChat toggle, 3 QQ toggle, 4 Weibo
        // toggle, 5 gesture lock toggle, 6 modify gesture lock click, 7 privacy space click.
        mCallback23 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.lorvito.user.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.lorvito.user.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback25 = new com.lorvito.user.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback29 = new com.lorvito.user.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.lorvito.user.generated.callback.OnCheckedChangeListener(this, 4);
        // Starts with the full-rebind bit so the first executeBindings reads every value and also
        // installs all listeners, which happens only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 on its own selects every block in executeBindings,
                // since each block's mask includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit before the first pass;
            // executeBindings clears all bits as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing, while a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SecurityManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.SecurityManagerViewModel ViewModel) {
        // Registers the new view model as an observable under local id 3 and drops the watch on
        // the previous one, so later notifications from it arrive at onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x8 is set, yet every data block reruns because each mask includes 0x8;
            // those blocks reread the fields through the new instance and re-point ids 0, 1, 2 and
            // 4 at its observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding object that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId fires; the ids match the
     * updateRegistration calls in setViewModel and executeBindings. Returning true marks the
     * binding dirty so a rebind follows, and an id outside 0 to 4 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpenGestureLockObr((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsWechatBindStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsQQBindStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.user.viewmodel.SecurityManagerViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsWeiboBindStatus((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts; an ObservableBoolean reports its changes
     * that way, so every set on isOpenGestureLockObr reaches bit 0x1.
     */
    private boolean onChangeViewModelIsOpenGestureLockObr(android.databinding.ObservableBoolean ViewModelIsOpenGestureLockObr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWechatBindStatus(android.databinding.ObservableBoolean ViewModelIsWechatBindStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQQBindStatus(android.databinding.ObservableBoolean ViewModelIsQQBindStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, a notification naming one specific property returns false and
     * leaves the flags unchanged, so only a whole-object notification refreshes the screen through
     * bit 0x8.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.SecurityManagerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeiboBindStatus(android.databinding.ObservableBoolean ViewModelIsWeiboBindStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs when its mask shares a bit with the
     * snapshot: after the WeChat toggle only 0x2 is set, 0x2 & 0x2a is non-zero while 0x29, 0x28,
     * 0x2c and 0x38 all give zero, so only the WeChat row is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsOpenGestureLockObr = null;
        java.lang.String viewModelWechatBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerWechatBindStatusViewModelIsWechatBindStatusGetStringBind = null;
        java.lang.String viewModelIsQQBindStatusStringBing = null;
        boolean viewModelIsWechatBindStatusGet = false;
        android.databinding.ObservableBoolean viewModelIsQQBindStatus = null;
        java.lang.String viewModelWeiboBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerWeiboBindStatusViewModelIsWeiboBindStatusGetStringBind = null;
        android.databinding.ObservableBoolean viewModelIsWeiboBindStatus = null;
        boolean viewModelIsOpenGestureLockObrGet = false;
        java.lang.String viewModelQQBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerQqBindStatusViewModelIsQQBindStatusGetStringBind = null;
        java.lang.String viewModelIsWeiboBindStatusStringBing = null;
        java.lang.String viewModelDesensitedMobile = null;
        com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
        java.lang.String viewModelIsWechatBindStatusStringBing = null;
        boolean viewModelIsWeiboBindStatusGet = false;
        boolean viewModelIsQQBindStatusGet = false;
        android.databinding.ObservableBoolean viewModelIsWechatBindStatus = null;

        // 0x3f covers all six tracked bits; with none set no value is read, and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is full rebind, view model or gesture observable (0x20 | 0x8 | 0x1).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenGestureLockObr
                        viewModelIsOpenGestureLockObr = viewModel.isOpenGestureLockObr;
                    }
                    // Re-registering on each pass keeps id 0 tied to whichever observable the
                    // current view model holds; with no view model it passes null, leaving nothing
                    // watched under id 0.
                    updateRegistration(0, viewModelIsOpenGestureLockObr);


                    // Without an observable the checked state stays false.
                    if (viewModelIsOpenGestureLockObr != null) {
                        // read viewModel.isOpenGestureLockObr.get()
                        viewModelIsOpenGestureLockObrGet = viewModelIsOpenGestureLockObr.get();
                    }
            }
            // WeChat row, mask 0x20 | 0x8 | 0x2. Its title is the wechat_bind_status format string
            // with the user_bind word or the unbind word inserted as its argument, chosen by the
            // observable and read from the row's own Resources; false, including a missing field,
            // gives the unbind word.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWechatBindStatus
                        viewModelIsWechatBindStatus = viewModel.isWechatBindStatus;
                    }
                    updateRegistration(1, viewModelIsWechatBindStatus);


                    if (viewModelIsWechatBindStatus != null) {
                        // read viewModel.isWechatBindStatus.get()
                        viewModelIsWechatBindStatusGet = viewModelIsWechatBindStatus.get();
                    }
                // Repeats the outer mask, so it always holds here; the 0x800 or 0x400 bit goes
                // only into the local snapshot to record which string branch is taken, and no mask
                // tested below includes those bits.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsWechatBindStatusGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isWechatBindStatus.get() ? @string/user_bind : @string/user_user_security_manager_unbind
                    viewModelIsWechatBindStatusStringBing = ((viewModelIsWechatBindStatusGet) ? (svWechatBindStatus.getResources().getString(R.string.user_bind)) : (svWechatBindStatus.getResources().getString(R.string.user_user_security_manager_unbind)));
                    // read @string/user_user_security_manager_wechat_bind_status
                    viewModelWechatBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerWechatBindStatusViewModelIsWechatBindStatusGetStringBind = svWechatBindStatus.getResources().getString(R.string.user_user_security_manager_wechat_bind_status, viewModelIsWechatBindStatusStringBing);
            }
            // Mask 0x20 | 0x8: the phone text and the title bar read no observable field, so they
            // change only with the view model itself or a full rebind.
            if ((dirtyFlags & 0x28L) != 0) {





                    if (viewModel != null) {
                        // read viewModel.getDesensitedMobile()
                        viewModelDesensitedMobile = viewModel.getDesensitedMobile();
                    }
            }
            // QQ row, mask 0x20 | 0x8 | 0x4, built the same way as the WeChat row with the
            // qq_bind_status format string.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQQBindStatus
                        viewModelIsQQBindStatus = viewModel.isQQBindStatus;
                    }
                    updateRegistration(2, viewModelIsQQBindStatus);


                    if (viewModelIsQQBindStatus != null) {
                        // read viewModel.isQQBindStatus.get()
                        viewModelIsQQBindStatusGet = viewModelIsQQBindStatus.get();
                    }
                // Records the QQ string branch in the local snapshot as 0x80 or 0x40, following
                // the same scheme as the WeChat row.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelIsQQBindStatusGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isQQBindStatus.get() ? @string/user_bind : @string/user_user_security_manager_unbind
                    viewModelIsQQBindStatusStringBing = ((viewModelIsQQBindStatusGet) ? (svQqBindStatus.getResources().getString(R.string.user_bind)) : (svQqBindStatus.getResources().getString(R.string.user_user_security_manager_unbind)));
                    // read @string/user_user_security_manager_qq_bind_status
                    viewModelQQBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerQqBindStatusViewModelIsQQBindStatusGetStringBind = svQqBindStatus.getResources().getString(R.string.user_user_security_manager_qq_bind_status, viewModelIsQQBindStatusStringBing);
            }
            // Weibo row, mask 0x20 | 0x10 | 0x8, built the same way with the weibo_bind_status
            // format string and local branch bits 0x200 or 0x100.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWeiboBindStatus
                        viewModelIsWeiboBindStatus = viewModel.isWeiboBindStatus;
                    }
                    updateRegistration(4, viewModelIsWeiboBindStatus);


                    if (viewModelIsWeiboBindStatus != null) {
                        // read viewModel.isWeiboBindStatus.get()
                        viewModelIsWeiboBindStatusGet = viewModelIsWeiboBindStatus.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsWeiboBindStatusGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isWeiboBindStatus.get() ? @string/user_bind : @string/user_user_security_manager_unbind
                    viewModelIsWeiboBindStatusStringBing = ((viewModelIsWeiboBindStatusGet) ? (svWeiboBindStatus.getResources().getString(R.string.user_bind)) : (svWeiboBindStatus.getResources().getString(R.string.user_user_security_manager_unbind)));
                    // read @string/user_user_security_manager_weibo_bind_status
                    viewModelWeiboBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerWeiboBindStatusViewModelIsWeiboBindStatusGetStringBind = svWeiboBindStatus.getResources().getString(R.string.user_user_security_manager_weibo_bind_status, viewModelIsWeiboBindStatusStringBing);
            }
        }
        // Uses the same mask as its read block, so setChecked receives the value just read, or
        // false when the view model or field is null.
        if ((dirtyFlags & 0x29L) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.gestureLockLayout, viewModelIsOpenGestureLockObrGet);
        }
        // Listeners are installed only on a full rebind; swapping the view model needs no
        // reinstall because every callback looks up mViewModel at event time. Each toggle row gets
        // both a callback that forwards to the view model and an inverse listener that writes the
        // observable.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.gestureLockLayout, mCallback27, gestureLockLayoutcheckedAttrChanged);
            this.modifyGestureLockLayout.setOnClickListener(mCallback28);
            this.svPrivacySpacePwdUpdate.setOnClickListener(mCallback29);
            com.lorvito.library.widget.SettingView.setOnClickListener(this.svPwdUpdate, mCallback23);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.svQqBindStatus, mCallback25, svQqBindStatuscheckedAttrChanged);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.svWechatBindStatus, mCallback24, svWechatBindStatuscheckedAttrChanged);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.svWeiboBindStatus, mCallback26, svWeiboBindStatuscheckedAttrChanged);
        }
        // The phone row shows whatever getDesensitedMobile returned, null when there is no view
        // model, and the title bar receives the view model instance itself.
        if ((dirtyFlags & 0x28L) != 0) {

            com.lorvito.library.widget.SettingView.setTipsTxt(this.svPhoneBind, viewModelDesensitedMobile);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Checked state and title come from the same snapshot, so the text and the switch of the
        // QQ row agree.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.svQqBindStatus, viewModelIsQQBindStatusGet);
            com.lorvito.library.widget.SettingView.setTitleTxt(this.svQqBindStatus, viewModelQQBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerQqBindStatusViewModelIsQQBindStatusGetStringBind);
        }
        // Same pairing for the WeChat row under mask 0x2a.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.svWechatBindStatus, viewModelIsWechatBindStatusGet);
            com.lorvito.library.widget.SettingView.setTitleTxt(this.svWechatBindStatus, viewModelWechatBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerWechatBindStatusViewModelIsWechatBindStatusGetStringBind);
        }
        // Same pairing for the Weibo row under mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.svWeiboBindStatus, viewModelIsWeiboBindStatusGet);
            com.lorvito.library.widget.SettingView.setTitleTxt(this.svWeiboBindStatus, viewModelWeiboBindStatusJavaLangStringLorvitoUserRUserUserSecurityManagerWeiboBindStatusViewModelIsWeiboBindStatusGetStringBind);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelOnWechatBindStatusChangeJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelOnQQBindStatusChangeJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelOnGestureLockCheckedChangeJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelOnWeiboBindStatusChangeJavaLangObjectNull = false;


        // Cases match the ids given to the checked-change wrappers: 5 gesture lock, 2 WeChat, 3 QQ
        // and 4 Weibo; any other id does nothing. Each case rereads mViewModel and skips the call
        // when it is null, so a toggle before setViewModel changes only the view.
        switch (sourceId) {
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnGestureLockCheckedChangeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnGestureLockCheckedChangeJavaLangObjectNull) {



                    // The handler receives the toggled button and its new checked state; the
                    // inverse listener on the same row separately writes that state into
                    // isOpenGestureLockObr.
                    viewModel.onGestureLockCheckedChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnWechatBindStatusChangeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnWechatBindStatusChangeJavaLangObjectNull) {



                    viewModel.onWechatBindStatusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnQQBindStatusChangeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnQQBindStatusChangeJavaLangObjectNull) {



                    viewModel.onQQBindStatusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnWeiboBindStatusChangeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnWeiboBindStatusChangeJavaLangObjectNull) {



                    viewModel.onWeiboBindStatusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Handles the click wrappers, passing the clicked view through to the view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelOnModifyGestureLockClickJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelOnUpdateUserPwdClickJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelOnPrivacySpaceClickJavaLangObjectNull = false;



        // Cases match the ids given to the click wrappers: 6 modify gesture lock, 1 password
        // update, 7 privacy space; with a null view model the click is ignored.
        switch (sourceId) {
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnModifyGestureLockClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnModifyGestureLockClickJavaLangObjectNull) {


                    // viewModel.onModifyGestureLockClick(v)
                    viewModel.onModifyGestureLockClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnUpdateUserPwdClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnUpdateUserPwdClickJavaLangObjectNull) {


                    // viewModel.onUpdateUserPwdClick(v)
                    viewModel.onUpdateUserPwdClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelOnPrivacySpaceClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnPrivacySpaceClickJavaLangObjectNull) {


                    // viewModel.onPrivacySpaceClick(v)
                    viewModel.onPrivacySpaceClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
