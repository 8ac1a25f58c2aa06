/*
 * Binds a scrolling "mine" screen to a MineViewModel: profile image and nickname, device name and
 * storage use, an admin tag, two toggles and a set of settings rows. When an observable in the
 * model changes, onFieldChange turns its local field id into a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the affected fields and
 * writes the affected views. Going the other way, three inverse listeners copy the switch states
 * and the nickname text back into the model. Click and checked callbacks carry a numeric source id
 * into _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which look up the current
 * mViewModel and call its handler. mDirtyFlags is shared between callers and always read or
 * written inside synchronized(this).
 */
package com.lorvito.user.databinding;

import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

/**
 * Implements both callback listener interfaces so that each small callback object created in the
 * constructor can pass its source id back here, where one switch for each callback type turns that
 * id into a view-model call.
 */
public class FragmentUserMineBindingImpl extends FragmentUserMineBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener, com.lorvito.user.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout has no included layouts that mapBindings would need to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 26 to 28 hold views that have an id but no binding expression; the constructor
        // passes them to the superclass but never clears their tags or binds them.
        sViewsWithIds.put(R.id.fl_tag, 26);
        sViewsWithIds.put(R.id.device_line, 27);
        sViewsWithIds.put(R.id.ic_transmission_encryption, 28);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each mCallbackNN wraps this binding with a fixed source id that differs from its suffix;
     * mCallback79, for example, carries id 17 and is set on svHelpFeedback, so a click there
     * reaches case 17 of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Checked-change callback with source id 15, handed to the encryption switch together with its
     * inverse listener in executeBindings.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback77;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Checked-change callback with source id 16 for svUpDownLoadNoWifi; ids 15 and 16 are the only
     * ones that reach _internalCallbackOnCheckedChanged.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback78;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Source id 1, set on viewUserInfo and routed to onUserManagerClick.
     */
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    // General Listeners
    private android.databinding.InverseBindingListener sbTransmissionEncryptioncheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the encryption switch changes; it copies the switch's checked state into the
        // model's ObservableBoolean. If that changes the value, the registration under local id 5
        // marks bit 0x20, and the next pass writes the same value back to the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.isChoseTransmissionEncryption.get()
            boolean isChoseTransmissionEncryption = com.lorvito.library.widget.SwitchButton.isChecked(sbTransmissionEncryption);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChoseTransmissionEncryption != null
            boolean viewModelIsChoseTransmissionEncryptionJavaLangObjectNull = false;
            // viewModel.isChoseTransmissionEncryption
            android.databinding.ObservableBoolean viewModelIsChoseTransmissionEncryption = null;
            // viewModel
            com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;

            // With no view model bound yet, the new switch state is read and then dropped, because
            // nothing else stores it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.isChoseTransmissionEncryption
                viewModelIsChoseTransmissionEncryption = viewModel.isChoseTransmissionEncryption;

                viewModelIsChoseTransmissionEncryptionJavaLangObjectNull = (viewModelIsChoseTransmissionEncryption) != (null);
                // The model may leave this observable null; the write is then skipped and the view
                // keeps the state the user chose.
                if (viewModelIsChoseTransmissionEncryptionJavaLangObjectNull) {
                    viewModelIsChoseTransmissionEncryption.set(((boolean) (isChoseTransmissionEncryption)));
                }
            }
        }
    };
    /**
     * Two-way listener for svUpDownLoadNoWifi, wired through
     * SettingView.setOnCheckedChangeListener alongside the id 16 callback.
     */
    private android.databinding.InverseBindingListener svUpDownLoadNoWificheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the setting row's checked state into viewModel.isAllowUpDownloadNoWifi; a real
        // change comes back through local id 3 as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAllowUpDownloadNoWifi.get()
            boolean isAllowUpDownloadNoWifi = com.lorvito.library.widget.SettingView.isChecked(svUpDownLoadNoWifi);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAllowUpDownloadNoWifi != null
            boolean viewModelIsAllowUpDownloadNoWifiJavaLangObjectNull = false;
            // viewModel.isAllowUpDownloadNoWifi
            android.databinding.ObservableBoolean viewModelIsAllowUpDownloadNoWifi = null;
            // viewModel
            com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or a missing observable means the toggle is not recorded
            // anywhere.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.isAllowUpDownloadNoWifi
                viewModelIsAllowUpDownloadNoWifi = viewModel.isAllowUpDownloadNoWifi;

                viewModelIsAllowUpDownloadNoWifiJavaLangObjectNull = (viewModelIsAllowUpDownloadNoWifi) != (null);
                if (viewModelIsAllowUpDownloadNoWifiJavaLangObjectNull) {
                    viewModelIsAllowUpDownloadNoWifi.set(((boolean) (isAllowUpDownloadNoWifi)));
                }
            }
        }
    };
    /**
     * Two-way listener for the nickname text, registered with setTextWatcher as its only watcher
     * callback.
     */
    private android.databinding.InverseBindingListener tvNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Pushes the current text of tvNickName into the User held by viewModel.user; the three
        // nested null checks mean it stops silently when the model, the field or its value is
        // absent.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().nickname
            java.lang.String userNickname = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel.user.get()
            com.lorvito.database.model.User viewModelUserGet = null;
            // viewModel.user
            android.databinding.ObservableField<com.lorvito.database.model.User> viewModelUser = null;
            // viewModel
            com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.user
                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {
                        // If User reports BR.nickname for this write, the change returns through
                        // local id 0 as bit 0x8000 and rewrites only tvNickName.
                        viewModelUserGet.setNickname(((java.lang.String) (userNickname)));
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x8000 mark observables by local field id, 0x2000 being the view model itself;
     * 0x10000 means full refresh. Higher bits are set only on the local copy inside
     * executeBindings. The starting value of -1 is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * 29 is the number of slots in the bindings array, indices 0 to 28, which mapBindings fills
     * from the root view using the tag and id tables.
     */
    public FragmentUserMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentUserMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable local field ids, 0 to 13, that
        // updateRegistration and onFieldChange use; the cast slots become the superclass view
        // fields.
        super(bindingComponent, root, 14
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.Button) bindings[25]
            , (com.lorvito.library.widget.SwitchButton) bindings[21]
            , (com.lorvito.library.widget.SettingView) bindings[24]
            , (com.lorvito.library.widget.SettingView) bindings[16]
            , (com.lorvito.library.widget.SettingView) bindings[23]
            , (com.lorvito.library.widget.SettingView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the tag the layout used so that mapBindings could find this view, leaving the tag
        // free for other use.
        this.clTransmissionEncryption.setTag(null);
        this.deviceInfoLayout.setTag(null);
        this.deviceManagerTxt.setTag(null);
        this.deviceNameTxt.setTag(null);
        this.deviceSpaceUsedPb.setTag(null);
        this.deviceSpaceUsedTxt.setTag(null);
        this.icHelp.setTag(null);
        this.imgHead.setTag(null);
        this.logoutBtn.setTag(null);
        // Slot 0 is the root ScrollView; it is held here instead of in the superclass and gets no
        // binding of its own.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sbTransmissionEncryption.setTag(null);
        this.svAbout.setTag(null);
        this.svCacheClean.setTag(null);
        this.svHelpFeedback.setTag(null);
        this.svUpDownLoadNoWifi.setTag(null);
        this.titleTipsTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.tvAdminTag.setTag(null);
        this.tvFileDuplicateRemoval.setTag(null);
        this.tvNickName.setTag(null);
        this.tvOfflineDownload.setTag(null);
        this.tvRecycleBin.setTag(null);
        this.tvSecurityManager.setTag(null);
        this.tvUnbindDevice.setTag(null);
        this.tvUserManager.setTag(null);
        this.viewUserInfo.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.lorvito.user.generated.callback.OnClickListener(this, 5);
        // Each callback stores this binding and an id from 1 to 19; clicks use 1 to 14 and 17 to
        // 19, checked changes use 15 and 16.
        mCallback79 = new com.lorvito.user.generated.callback.OnClickListener(this, 17);
        mCallback70 = new com.lorvito.user.generated.callback.OnClickListener(this, 8);
        mCallback68 = new com.lorvito.user.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.lorvito.user.generated.callback.OnClickListener(this, 9);
        mCallback65 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.lorvito.user.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback64 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.lorvito.user.generated.callback.OnClickListener(this, 18);
        mCallback78 = new com.lorvito.user.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback66 = new com.lorvito.user.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.lorvito.user.generated.callback.OnClickListener(this, 19);
        mCallback74 = new com.lorvito.user.generated.callback.OnClickListener(this, 12);
        mCallback76 = new com.lorvito.user.generated.callback.OnClickListener(this, 14);
        mCallback63 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.lorvito.user.generated.callback.OnClickListener(this, 13);
        mCallback69 = new com.lorvito.user.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.lorvito.user.generated.callback.OnClickListener(this, 10);
        mCallback73 = new com.lorvito.user.generated.callback.OnClickListener(this, 11);
        // Must come last, after the views and callbacks exist; it schedules the first pass, which
        // sets every value and attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x10000 instead of OR-ing it in, since every mask tested in
     * executeBindings contains 0x10000 and so a full pass covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10000 left by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell whether
     * this layout has that variable; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.MineViewModel ViewModel) {
        // Moves the local field 13 listener to the new model, so a BR._all notification from it
        // sets 0x2000; passing null removes the listener.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every mask in executeBindings, so a new model refreshes all bound
            // views but does not set 0x10000, and the click listeners are not attached again.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the local field id the observable was registered under; returning true makes the
     * base class request a rebind, while false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the updateRegistration calls: 0 is the current User, 1 to 12 are
        // the model's observable fields, and 13 is the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserGet((com.lorvito.database.model.User) object, fieldId);
            case 1 :
                return onChangeViewModelIsUnbind((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllowUpDownloadNoWifi((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMUsedProgressValue((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsChoseTransmissionEncryption((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUser((android.databinding.ObservableField<com.lorvito.database.model.User>) object, fieldId);
            case 7 :
                return onChangeViewModelMUseManagerTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMIsAdmin((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsEncryptionClick((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMCacheSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMUsedSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMTotalSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModel((com.lorvito.user.viewmodel.MineViewModel) object, fieldId);
        }
        // An id with no case, which only happens if registrations and this switch drift apart, is
        // ignored.
        return false;
    }
    /**
     * Unlike the other handlers, this one separates properties. A nickname change sets only
     * 0x8000, which matches mask 0x1a041 but not 0x16041, so tvNickName is rewritten and the
     * portrait is not reloaded; BR._all sets 0x1 and refreshes both.
     */
    private boolean onChangeViewModelUserGet(com.lorvito.database.model.User ViewModelUserGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.portrait) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Other property ids on User do not affect any view here and do not trigger a rebind.
        return false;
    }
    /**
     * Each handler from here down reacts only to BR._all, the notification that ObservableBoolean
     * and ObservableField send on set, and marks the one bit for its local field id.
     */
    private boolean onChangeViewModelIsUnbind(android.databinding.ObservableBoolean ViewModelIsUnbind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceId(android.databinding.ObservableField<java.lang.String> ViewModelDeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllowUpDownloadNoWifi(android.databinding.ObservableBoolean ViewModelIsAllowUpDownloadNoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the view only while the device is bound, because the progress value is read
     * only when executeBindings sets 0x10000000.
     */
    private boolean onChangeViewModelMUsedProgressValue(android.databinding.ObservableField<java.lang.Integer> ViewModelMUsedProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChoseTransmissionEncryption(android.databinding.ObservableBoolean ViewModelIsChoseTransmissionEncryption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(android.databinding.ObservableField<com.lorvito.database.model.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUseManagerTips(android.databinding.ObservableField<java.lang.String> ViewModelMUseManagerTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsAdmin(android.databinding.ObservableBoolean ViewModelMIsAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEncryptionClick(android.databinding.ObservableBoolean ViewModelIsEncryptionClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCacheSize(android.databinding.ObservableField<java.lang.String> ViewModelMCacheSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUsedSize(android.databinding.ObservableField<java.lang.String> ViewModelMUsedSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalSize(android.databinding.ObservableField<java.lang.String> ViewModelMTotalSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the model itself counts; a named property on the model
     * is not tracked, since its fields are reached as observables.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.MineViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules; it rewrites only the views whose masks
     * overlap the pending bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //!ViewModel.isUnbind.get()
        boolean notIsUnbindGet = false;
        //ViewModel.isUnbind.get()
        boolean isUnbindGet = false;
        //ViewModel.user.get()
        com.lorvito.database.model.User userGet = null;
        //ViewModel.isEncryptionClick.get()
        boolean isEncryptionClickGet = false;
        //ViewModel.mUsedSize.get()
        java.lang.String mUsedSizeGet = null;
        //!ViewModel.isUnbind.get() ? ViewModel.mIsAdmin.get() : false
        boolean isUnbindMIsAdminGetBooleanFalse = false;
        //ViewModel.isUnbind.get() ? View.VISIBLE : View.GONE
        int unbindDeviceVisibility = 0;
        //ViewModel.isUnbind
        android.databinding.ObservableBoolean isUnbind = null;
        //ViewModel.isChoseTransmissionEncryption.get()
        boolean isChoseTransmissionEncryptionGet = false;
        //ViewModel.deviceId
        android.databinding.ObservableField<java.lang.String> deviceId = null;
        //@string/user_mine_device_name formatted with ViewModel.deviceId.get()
        java.lang.String deviceNameText = null;
        //ViewModel.isUnbind.get() ? @string/user_user_info_detail_space_usage_null : spaceUsageValueText
        java.lang.String spaceUsageText = null;
        //ViewModel.isAllowUpDownloadNoWifi
        android.databinding.ObservableBoolean isAllowUpDownloadNoWifi = null;
        //!ViewModel.isUnbind.get() ? 1.0f : 0.3f
        float isUnbindFloat1fFloat03f1 = 0f;
        //ViewModel.user.get().getNickname()
        java.lang.String userGetNickname = null;
        //!ViewModel.isUnbind.get() ? View.VISIBLE : View.GONE
        int adminTagVisibility = 0;
        //ViewModel.mUsedProgressValue
        android.databinding.ObservableField<java.lang.Integer> mUsedProgressValue = null;
        //ViewModel.mCacheSize.get()
        java.lang.String mCacheSizeGet = null;
        //ViewModel.user.get().getPortrait()
        java.lang.String userGetPortrait = null;
        //ViewModel.isChoseTransmissionEncryption
        android.databinding.ObservableBoolean isChoseTransmissionEncryption = null;
        //ViewModel.mUsedProgressValue.get()
        java.lang.Integer mUsedProgressValueGet = null;
        //!ViewModel.isUnbind.get() ? deviceNameText : @string/user_mine_device_unbind_tips
        java.lang.String deviceNameOrUnbindTips = null;
        //ViewModel.mTotalSize.get()
        java.lang.String mTotalSizeGet = null;
        //ViewModel.user
        android.databinding.ObservableField<com.lorvito.database.model.User> user = null;
        //ViewModel.mUseManagerTips.get()
        java.lang.String mUseManagerTipsGet = null;
        //@string/user_user_info_detail_space_usage_value formatted with used and total size
        java.lang.String spaceUsageValueText = null;
        //!ViewModel.isUnbind.get() ? ViewModel.mUsedProgressValue.get() : 0
        int usedProgress = 0;
        //ViewModel.mUseManagerTips
        android.databinding.ObservableField<java.lang.String> mUseManagerTips = null;
        //ViewModel.mIsAdmin
        android.databinding.ObservableBoolean mIsAdmin = null;
        //ViewModel.isEncryptionClick
        android.databinding.ObservableBoolean isEncryptionClick = null;
        //ViewModel.mIsAdmin.get()
        boolean mIsAdminGet = false;
        //ViewModel.mIsAdmin.get() ? @string/user_admin : @string/userl_role_not_admin
        java.lang.String adminTagText = null;
        //ViewModel.deviceId.get()
        java.lang.String deviceIdGet = null;
        //!ViewModel.isUnbind.get() ? @string/user_mine_device_manager : @string/user_mine_to_bind
        java.lang.String deviceManagerText = null;
        //ViewModel.mCacheSize
        android.databinding.ObservableField<java.lang.String> mCacheSize = null;
        //ViewModel.isAllowUpDownloadNoWifi.get()
        boolean isAllowUpDownloadNoWifiGet = false;
        //isUnbindMIsAdminGetBooleanFalse ? 1.0f : 0.3f
        float isUnbindFloat1fFloat03f = 0f;
        //ViewModel.mUsedSize
        android.databinding.ObservableField<java.lang.String> mUsedSize = null;
        //ViewModel.mTotalSize
        android.databinding.ObservableField<java.lang.String> mTotalSize = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile; when it
        // is null, every read below keeps its default of false, null or 0.
        com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;

        // 0x1ffff covers the 17 bits that callers can set; the branch bits above that are only
        // ever added to the local copy further down.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // 0x13916 joins every input that depends on isUnbind: the flag itself, device id,
            // progress, admin flag, used and total size, plus 0x2000 and 0x10000. For example, a
            // change to mUsedSize alone (0x800) still reads isUnbind here, because the space text
            // depends on it.
            if ((dirtyFlags & 0x13916L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isUnbind
                    isUnbind = viewModel.isUnbind;
                }
                // Registers whatever observable is current, or clears local id 1 when it is null,
                // so later set calls on a replaced observable are no longer heard.
                updateRegistration(1, isUnbind);
                // With a null model or null field, isUnbindGet stays false and the screen is drawn
                // as if a device were bound.
                if (isUnbind != null) {
                    // read ViewModel.isUnbind.get()
                    isUnbindGet = isUnbind.get();
                }
                // Records which side of isUnbind was taken for the views tied to mask 0x12002,
                // which are the visibility, alpha and text that depend only on that flag.
                if ((dirtyFlags & 0x12002L) != 0) {
                    if (isUnbindGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When the device is bound this sets 0x200000, which makes the block further down
                // read and register mUsedSize and mTotalSize. When unbound, those fields are
                // neither read nor registered. Example: bound, mTotalSize changes (0x1000),
                // 0x13802 matches, 0x200000 is set and the text is reformatted.
                if ((dirtyFlags & 0x13802L) != 0) {
                    if (isUnbindGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x12116 is the union of every mask below that needs the negated flag, so
                // notIsUnbindGet is computed only when one of them will use it.
                if ((dirtyFlags & 0x12116L) != 0) {
                    // read !ViewModel.isUnbind.get()
                    notIsUnbindGet = !isUnbindGet;
                    // Bound sets 0x40000, which triggers the read of mIsAdmin after the batch, so
                    // the admin state feeds the encryption controls only while a device is bound.
                    if ((dirtyFlags & 0x12102L) != 0) {
                        if (notIsUnbindGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x12002L) != 0) {
                        if (notIsUnbindGet) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // Bound sets 0x10000000, which reads mUsedProgressValue after the batch;
                    // unbound leaves it unread and the bar gets 0.
                    if ((dirtyFlags & 0x12012L) != 0) {
                        if (notIsUnbindGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Bound sets 0x40000000, which reads deviceId and formats the name; unbound
                    // uses the unbind tips string and leaves deviceId unread.
                    if ((dirtyFlags & 0x12006L) != 0) {
                        if (notIsUnbindGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // For example, an unbound device gives alpha 0.3 for the storage and settings
                    // rows, hides the admin tag and shows the bind text; a bound one gives 1.0,
                    // shows the tag and shows the device manager text.
                    if ((dirtyFlags & 0x12002L) != 0) {
                        // read !ViewModel.isUnbind.get() ? 1.0f : 0.3f
                        isUnbindFloat1fFloat03f1 = ((notIsUnbindGet) ? (1.0f) : (0.3f));
                        // read !ViewModel.isUnbind.get() ? View.VISIBLE : View.GONE
                        adminTagVisibility = ((notIsUnbindGet) ? (View.VISIBLE) : (View.GONE));
                        // read !ViewModel.isUnbind.get() ? @string/user_mine_device_manager : @string/user_mine_to_bind
                        deviceManagerText = ((notIsUnbindGet) ? (deviceManagerTxt.getResources().getString(R.string.user_mine_device_manager)) : (deviceManagerTxt.getResources().getString(R.string.user_mine_to_bind)));
                    }
                }
                if ((dirtyFlags & 0x12002L) != 0) {
                    // read ViewModel.isUnbind.get() ? View.VISIBLE : View.GONE
                    unbindDeviceVisibility = ((isUnbindGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Each block from here reads one model observable only when its own bit, 0x2000 or
            // 0x10000 is pending, and re-registers it under the same local id so that replacing
            // the field object moves the listener with it.
            if ((dirtyFlags & 0x12008L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isAllowUpDownloadNoWifi
                    isAllowUpDownloadNoWifi = viewModel.isAllowUpDownloadNoWifi;
                }
                updateRegistration(3, isAllowUpDownloadNoWifi);
                if (isAllowUpDownloadNoWifi != null) {
                    // read ViewModel.isAllowUpDownloadNoWifi.get()
                    isAllowUpDownloadNoWifiGet = isAllowUpDownloadNoWifi.get();
                }
            }
            if ((dirtyFlags & 0x12020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isChoseTransmissionEncryption
                    isChoseTransmissionEncryption = viewModel.isChoseTransmissionEncryption;
                }
                updateRegistration(5, isChoseTransmissionEncryption);
                if (isChoseTransmissionEncryption != null) {
                    // read ViewModel.isChoseTransmissionEncryption.get()
                    isChoseTransmissionEncryptionGet = isChoseTransmissionEncryption.get();
                }
            }
            // 0x1e041 covers the user field, the User object, its portrait and nickname, the model
            // and a full refresh; any of them re-reads the current User.
            if ((dirtyFlags & 0x1e041L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.user
                    user = viewModel.user;
                }
                updateRegistration(6, user);
                if (user != null) {
                    // read ViewModel.user.get()
                    userGet = user.get();
                }
                // Moves the local id 0 listener to the current User, so property changes on a User
                // that was swapped out are no longer heard.
                updateRegistration(0, userGet);
                if ((dirtyFlags & 0x1a041L) != 0) {
                    if (userGet != null) {
                        // read ViewModel.user.get().getNickname()
                        userGetNickname = userGet.getNickname();
                    }
                }
                // Portrait is read only for masks that include 0x4000, so a nickname-only change
                // skips this read and the image reload below.
                if ((dirtyFlags & 0x16041L) != 0) {
                    if (userGet != null) {
                        // read ViewModel.user.get().getPortrait()
                        userGetPortrait = userGet.getPortrait();
                    }
                }
            }
            if ((dirtyFlags & 0x12080L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mUseManagerTips
                    mUseManagerTips = viewModel.mUseManagerTips;
                }
                updateRegistration(7, mUseManagerTips);
                if (mUseManagerTips != null) {
                    // read ViewModel.mUseManagerTips.get()
                    mUseManagerTipsGet = mUseManagerTips.get();
                }
            }
            // Runs when mIsAdmin itself, the model or a full refresh is pending, whatever the
            // device state, because the admin tag text depends on mIsAdmin alone; a null
            // observable yields the non-admin string.
            if ((dirtyFlags & 0x12100L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mIsAdmin
                    mIsAdmin = viewModel.mIsAdmin;
                }
                updateRegistration(8, mIsAdmin);
                if (mIsAdmin != null) {
                    // read ViewModel.mIsAdmin.get()
                    mIsAdminGet = mIsAdmin.get();
                }
                if ((dirtyFlags & 0x12100L) != 0) {
                    if (mIsAdminGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read ViewModel.mIsAdmin.get() ? @string/user_admin : @string/userl_role_not_admin
                adminTagText = ((mIsAdminGet) ? (tvAdminTag.getResources().getString(R.string.user_admin)) : (tvAdminTag.getResources().getString(R.string.userl_role_not_admin)));
            }
            // isEncryptionClick drives only whether the encryption switch accepts touches; its
            // checked state comes from isChoseTransmissionEncryption.
            if ((dirtyFlags & 0x12200L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isEncryptionClick
                    isEncryptionClick = viewModel.isEncryptionClick;
                }
                updateRegistration(9, isEncryptionClick);
                if (isEncryptionClick != null) {
                    // read ViewModel.isEncryptionClick.get()
                    isEncryptionClickGet = isEncryptionClick.get();
                }
            }
            // Cache size text feeds the tips line of svCacheClean; null reaches the widget's
            // setter as is.
            if ((dirtyFlags & 0x12400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mCacheSize
                    mCacheSize = viewModel.mCacheSize;
                }
                updateRegistration(10, mCacheSize);
                if (mCacheSize != null) {
                    // read ViewModel.mCacheSize.get()
                    mCacheSizeGet = mCacheSize.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Reached only when the device is bound and the device text needs refreshing; a null
            // model or field makes the format argument null.
            if (viewModel != null) {
                // read ViewModel.deviceId
                deviceId = viewModel.deviceId;
            }
            updateRegistration(2, deviceId);
            if (deviceId != null) {
                // read ViewModel.deviceId.get()
                deviceIdGet = deviceId.get();
            }
            // The device id is passed as a format argument to the device name string resource.
            deviceNameText = deviceNameTxt.getResources().getString(R.string.user_mine_device_name, deviceIdGet);
        }
        // Reached only when bound, so progress changes made while unbound are not registered until
        // a pass runs with the device bound.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.mUsedProgressValue
                mUsedProgressValue = viewModel.mUsedProgressValue;
            }
            updateRegistration(4, mUsedProgressValue);
            if (mUsedProgressValue != null) {
                // read ViewModel.mUsedProgressValue.get()
                mUsedProgressValueGet = mUsedProgressValue.get();
            }
        }
        // The enable rule needs mIsAdmin even when its own bit is not pending, for example when
        // only isUnbind changed; this reads and registers it for that case.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.mIsAdmin
                mIsAdmin = viewModel.mIsAdmin;
            }
            updateRegistration(8, mIsAdmin);
            if (mIsAdmin != null) {
                // read ViewModel.mIsAdmin.get()
                mIsAdminGet = mIsAdmin.get();
            }
            if ((dirtyFlags & 0x12100L) != 0) {
                if (mIsAdminGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Used and total sizes are read together because both go into one formatted string; either
        // may be null if the model or field is absent.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.mUsedSize
                mUsedSize = viewModel.mUsedSize;
                // read ViewModel.mTotalSize
                mTotalSize = viewModel.mTotalSize;
            }
            updateRegistration(11, mUsedSize);
            updateRegistration(12, mTotalSize);
            if (mUsedSize != null) {
                // read ViewModel.mUsedSize.get()
                mUsedSizeGet = mUsedSize.get();
            }
            if (mTotalSize != null) {
                // read ViewModel.mTotalSize.get()
                mTotalSizeGet = mTotalSize.get();
            }
            // Used size and total size are passed in that order as the two format arguments of the
            // space usage string resource.
            spaceUsageValueText = deviceSpaceUsedTxt.getResources().getString(R.string.user_user_info_detail_space_usage_value, mUsedSizeGet, mTotalSizeGet);
        }
        // Combines both flags: true only when a device is bound and the user is an admin. Example:
        // bound admin gives alpha 1.0 and enabled controls; bound non-admin or any unbound state
        // gives 0.3 and disabled controls.
        if ((dirtyFlags & 0x12102L) != 0) {
            // read !ViewModel.isUnbind.get() ? ViewModel.mIsAdmin.get() : false
            isUnbindMIsAdminGetBooleanFalse = ((notIsUnbindGet) ? (mIsAdminGet) : (false));
            if ((dirtyFlags & 0x12102L) != 0) {
                if (isUnbindMIsAdminGetBooleanFalse) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // read isUnbindMIsAdminGetBooleanFalse ? 1.0f : 0.3f
            isUnbindFloat1fFloat03f = ((isUnbindMIsAdminGetBooleanFalse) ? (1.0f) : (0.3f));
        }
        // Unbound shows the fixed placeholder string; bound shows the text formatted above, which
        // is always computed on that path because the same mask set 0x200000.
        if ((dirtyFlags & 0x13802L) != 0) {
            spaceUsageText = ((isUnbindGet) ? (deviceSpaceUsedTxt.getResources().getString(R.string.user_user_info_detail_space_usage_null)) : (spaceUsageValueText));
        }
        if ((dirtyFlags & 0x12012L) != 0) {
            // a missing progress value counts as 0
            usedProgress = ((notIsUnbindGet) ? (android.databinding.ViewDataBinding.safeUnbox(mUsedProgressValueGet)) : (0));
        }
        // notIsUnbindGet is always computed when this mask matches, because 0x12006 lies within
        // the 0x12116 test above.
        if ((dirtyFlags & 0x12006L) != 0) {
            deviceNameOrUnbindTips = ((notIsUnbindGet) ? (deviceNameText) : (deviceNameTxt.getResources().getString(R.string.user_mine_device_unbind_tips)));
        }
        // Applies the combined admin-and-bound rule to the encryption row: its alpha plus the
        // enabled state of the help icon, switch and both title texts.
        if ((dirtyFlags & 0x12102L) != 0) {
            // setAlpha exists only from API level 11, so older platforms skip the fade and keep
            // only the enabled state.
            if(getBuildSdkInt() >= 11) {
                this.clTransmissionEncryption.setAlpha(isUnbindFloat1fFloat03f);
            }
            this.icHelp.setEnabled(isUnbindMIsAdminGetBooleanFalse);
            this.sbTransmissionEncryption.setEnabled(isUnbindMIsAdminGetBooleanFalse);
            this.titleTipsTxt.setEnabled(isUnbindMIsAdminGetBooleanFalse);
            this.titleTxt.setEnabled(isUnbindMIsAdminGetBooleanFalse);
        }
        // Only the full-refresh bit attaches listeners, so this runs after invalidateAll and not
        // after setViewModel; the callbacks read mViewModel when they fire, so a new model needs
        // no rewiring.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.deviceInfoLayout.setOnClickListener(mCallback68);
            this.icHelp.setOnClickListener(mCallback74);
            this.imgHead.setOnClickListener(mCallback64);
            this.logoutBtn.setOnClickListener(mCallback81);
            // Hands the switch's static adapter both the id 15 callback for the model's click
            // handler and the inverse listener that stores the state.
            com.lorvito.library.widget.SwitchButton.setOnCheckedChangeListener(this.sbTransmissionEncryption, mCallback77, sbTransmissionEncryptioncheckedAttrChanged);
            this.svAbout.setOnClickListener(mCallback80);
            this.svCacheClean.setOnClickListener(mCallback73);
            this.svHelpFeedback.setOnClickListener(mCallback79);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.svUpDownLoadNoWifi, mCallback78, svUpDownLoadNoWificheckedAttrChanged);
            this.titleTipsTxt.setOnClickListener(mCallback76);
            this.titleTxt.setOnClickListener(mCallback75);
            this.tvAdminTag.setOnClickListener(mCallback66);
            this.tvFileDuplicateRemoval.setOnClickListener(mCallback69);
            this.tvNickName.setOnClickListener(mCallback65);
            // Attaches only the inverse listener, so each text change in tvNickName, including the
            // one setText causes below, is written back into the User.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNickNameandroidTextAttrChanged);
            this.tvOfflineDownload.setOnClickListener(mCallback72);
            this.tvRecycleBin.setOnClickListener(mCallback71);
            this.tvSecurityManager.setOnClickListener(mCallback70);
            this.tvUnbindDevice.setOnClickListener(mCallback67);
            this.viewUserInfo.setOnClickListener(mCallback63);
        }
        // Views that depend on isUnbind alone; setCheckBoxEnable blocks the no-Wi-Fi toggle while
        // no device is bound.
        if ((dirtyFlags & 0x12002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceManagerTxt, deviceManagerText);
            com.lorvito.library.widget.SettingView.setCheckBoxEnable(this.svUpDownLoadNoWifi, notIsUnbindGet);
            this.tvAdminTag.setVisibility(adminTagVisibility);
            this.tvUnbindDevice.setVisibility(unbindDeviceVisibility);
            // Same API level 11 guard as above, for the storage text and the settings rows that
            // fade when no device is bound.
            if(getBuildSdkInt() >= 11) {
                this.deviceSpaceUsedTxt.setAlpha(isUnbindFloat1fFloat03f1);
                this.svCacheClean.setAlpha(isUnbindFloat1fFloat03f1);
                this.svUpDownLoadNoWifi.setAlpha(isUnbindFloat1fFloat03f1);
                this.tvFileDuplicateRemoval.setAlpha(isUnbindFloat1fFloat03f1);
                this.tvOfflineDownload.setAlpha(isUnbindFloat1fFloat03f1);
                this.tvRecycleBin.setAlpha(isUnbindFloat1fFloat03f1);
            }
        }
        // The device text shows either the formatted device name or the unbind tips, chosen
        // earlier by isUnbind.
        if ((dirtyFlags & 0x12006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTxt, deviceNameOrUnbindTips);
        }
        // The bar shows the model's progress only while bound; a null Integer is unboxed to 0 and
        // an unbound device forces 0.
        if ((dirtyFlags & 0x12012L) != 0) {
            this.deviceSpaceUsedPb.setProgress(usedProgress);
        }
        if ((dirtyFlags & 0x13802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSpaceUsedTxt, spaceUsageText);
        }
        // Passes the portrait string, possibly null when there is no User, to the shared image
        // adapter for imgHead.
        if ((dirtyFlags & 0x16041L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, userGetPortrait);
        }
        // Only touchability changes here; the enabled state of the same switch follows the
        // admin-and-bound rule above.
        if ((dirtyFlags & 0x12200L) != 0) {
            this.sbTransmissionEncryption.setClickable(isEncryptionClickGet);
        }
        // Writing the checked state can fire the switch's own listeners; the inverse one then
        // stores the same value, which leaves the observable unchanged.
        if ((dirtyFlags & 0x12020L) != 0) {
            com.lorvito.library.widget.SwitchButton.setChecked(this.sbTransmissionEncryption, isChoseTransmissionEncryptionGet);
        }
        if ((dirtyFlags & 0x12400L) != 0) {
            com.lorvito.library.widget.SettingView.setTipsTxt(this.svCacheClean, mCacheSizeGet);
        }
        // Sets the no-Wi-Fi row from the model; whether the row reacts follows setCheckBoxEnable
        // above.
        if ((dirtyFlags & 0x12008L) != 0) {
            com.lorvito.library.widget.SettingView.setChecked(this.svUpDownLoadNoWifi, isAllowUpDownloadNoWifiGet);
        }
        if ((dirtyFlags & 0x12100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdminTag, adminTagText);
        }
        // The nickname comes from the same User read that feeds the portrait, so a new User object
        // refreshes both views in one pass.
        if ((dirtyFlags & 0x1a041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userGetNickname);
        }
        // tvUserManager has no click listener here; its text is the only thing bound.
        if ((dirtyFlags & 0x12080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserManager, mUseManagerTipsGet);
        }
    }

    /**
     * Called by the click callbacks with their source id; mViewModel is read at click time, so
     * clicks before setViewModel, or after it was set to null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids 15 and 16 have no case because they belong to the checked-change callbacks; an
        // unknown id falls through and does nothing.
        switch(sourceId) {
            // Id 1 comes from viewUserInfo.
            case 1: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserManagerClick(view);
                }
                break;
            }
            // Ids 2 to 5 come from four different views and all call the same handler, passing the
            // clicked view.
            case 2: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToHisSelfInfoPageClick(view);
                }
                break;
            }
            case 3: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToHisSelfInfoPageClick(view);
                }
                break;
            }
            case 4: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToHisSelfInfoPageClick(view);
                }
                break;
            }
            case 5: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToHisSelfInfoPageClick(view);
                }
                break;
            }
            // Id 6 comes from deviceInfoLayout, which passes the view; ids 7 to 11 call handlers
            // that take no arguments.
            case 6: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceManagerClick(view);
                }
                break;
            }
            case 7: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFileDuplicateRemovalClick();
                }
                break;
            }
            case 8: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecurityManagerClick();
                }
                break;
            }
            case 9: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecycleBinClick();
                }
                break;
            }
            case 10: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOfflineDownloadClick();
                }
                break;
            }
            case 11: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCacheCleanClick();
                }
                break;
            }
            // Ids 12 to 14 come from the help icon and the two title texts, which share one
            // handler; these are the views disabled by the admin-and-bound rule.
            case 12: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTransmissionEncryptionHelpClick(view);
                }
                break;
            }
            case 13: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTransmissionEncryptionHelpClick(view);
                }
                break;
            }
            case 14: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTransmissionEncryptionHelpClick(view);
                }
                break;
            }
            // Ids 17 to 19 come from svHelpFeedback, svAbout and logoutBtn.
            case 17: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHelpFeedbackClick();
                }
                break;
            }
            case 18: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAboutClick();
                }
                break;
            }
            case 19: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
    /**
     * Called by the checked-change callbacks with the button and its new state, which are passed
     * on to the model unchanged; this runs alongside the inverse listeners, which store the state
     * themselves.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Id 15 comes from the transmission encryption switch.
            case 15: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTransmissionEncryptionClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Id 16 comes from svUpDownLoadNoWifi; as with the click switch, nothing happens when
            // no model is bound.
            case 16: {
                // viewModel
                com.lorvito.user.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAllowUpDownloadNoWifi(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
