/*
 * Binds the user-configuration edit screen to an EditUserConfigViewModel. It shows the user's
 * nickname and used, remaining and allowed space. It keeps three permission checkboxes and a space
 * text field in two-way sync with the view model's observables, and routes the save and cancel
 * buttons to the view model. Changes reported through onFieldChange only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits, re-reads just the
 * affected values, re-registers observers and writes to the views. User edits flow back through
 * the four inverse listeners, which write into the observables and so mark their own flags dirty
 * in turn.
 */
package com.lorvito.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.utils.StringUtils;

public class ActivityUserEditUserConfigBindingImpl extends ActivityUserEditUserConfigBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included here, so mapBindings has no included-binding slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slots 12 to 19 in the 20-entry
     * bindings array; slots 0 to 11 hold the root and the bound views, whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_tips, 12);
        sViewsWithIds.put(R.id.tv_space_permissions_tips, 13);
        sViewsWithIds.put(R.id.tv_current_user_space_tips, 14);
        sViewsWithIds.put(R.id.tv_used_space_tips, 15);
        sViewsWithIds.put(R.id.tv_update_user_space_tips, 16);
        sViewsWithIds.put(R.id.view_edit_space, 17);
        sViewsWithIds.put(R.id.tv_size_tips, 18);
        sViewsWithIds.put(R.id.tv_remain_space_for_cloud_tips, 19);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Cancel button wrapper; it reports source id 1 to _internalCallbackOnClick, while the save
     * button's mCallback5 reports id 2.
     */
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbDeleteandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the user toggles the delete checkbox and copies its checked state into
        // viewModel.mDeletePermission; if the view model or that field is null, the toggle is
        // dropped. The set fires slot 1's callback, which marks 0x2, and the next pass calls
        // setChecked with the same value, which leaves the box alone, so the round trip does not
        // loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDeletePermission.get()
            // is viewModel.mDeletePermission.set(callbackArg_0)
            boolean callbackArg_0 = cbDelete.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDeletePermission != null
            boolean viewModelMDeletePermissionJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
            // viewModel.mDeletePermission
            android.databinding.ObservableBoolean viewModelMDeletePermission = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMDeletePermission = viewModel.mDeletePermission;

                viewModelMDeletePermissionJavaLangObjectNull = (viewModelMDeletePermission) != (null);
                if (viewModelMDeletePermissionJavaLangObjectNull) {

                    viewModelMDeletePermission.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener cbDownloadandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the delete listener, for the download checkbox into
        // viewModel.mDownloadPermission, which then marks flag 0x8 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDownloadPermission.get()
            // is viewModel.mDownloadPermission.set(callbackArg_0)
            boolean callbackArg_0 = cbDownload.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDownloadPermission != null
            boolean viewModelMDownloadPermissionJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
            // viewModel.mDownloadPermission
            android.databinding.ObservableBoolean viewModelMDownloadPermission = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMDownloadPermission = viewModel.mDownloadPermission;

                viewModelMDownloadPermissionJavaLangObjectNull = (viewModelMDownloadPermission) != (null);
                if (viewModelMDownloadPermissionJavaLangObjectNull) {

                    viewModelMDownloadPermission.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener cbUploadandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for the upload checkbox into viewModel.mUploadPermission, which then
        // marks flag 0x20 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.mUploadPermission.get()
            // is viewModel.mUploadPermission.set(callbackArg_0)
            boolean callbackArg_0 = cbUpload.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUploadPermission != null
            boolean viewModelMUploadPermissionJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
            // viewModel.mUploadPermission
            android.databinding.ObservableBoolean viewModelMUploadPermission = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMUploadPermission = viewModel.mUploadPermission;

                viewModelMUploadPermissionJavaLangObjectNull = (viewModelMUploadPermission) != (null);
                if (viewModelMUploadPermissionJavaLangObjectNull) {

                    viewModelMUploadPermission.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtSpaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the space field's text as a String into viewModel.mNewUserAvailableSpace after
        // each edit; nothing is parsed or range-checked here, so any text, including an empty one,
        // reaches the view model. The change marks 0x10, and the later setText finds the same text
        // and leaves the field unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewUserAvailableSpace.get()
            // is viewModel.mNewUserAvailableSpace.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSpace);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNewUserAvailableSpace
            android.databinding.ObservableField<java.lang.String> viewModelMNewUserAvailableSpace = null;
            // viewModel.mNewUserAvailableSpace != null
            boolean viewModelMNewUserAvailableSpaceJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMNewUserAvailableSpace = viewModel.mNewUserAvailableSpace;

                viewModelMNewUserAvailableSpaceJavaLangObjectNull = (viewModelMNewUserAvailableSpace) != (null);
                if (viewModelMNewUserAvailableSpaceJavaLangObjectNull) {

                    viewModelMNewUserAvailableSpace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used when inflating or binding the layout: mapBindings walks the tree under root and
     * collects 20 views into an array indexed by the layout tags and sViewsWithIds.
     */
    public ActivityUserEditUserConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditUserConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching registration ids 0 to 6 used by
        // updateRegistration and onFieldChange; the casts fix which array slot becomes which view
        // field of the superclass.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[8]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Clears the tags of the bound views, which served only to locate them while mapping the
        // layout.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.cbDelete.setTag(null);
        this.cbDownload.setTag(null);
        this.cbUpload.setTag(null);
        this.edtSpace.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvCurrentUserSpace.setTag(null);
        this.tvName.setTag(null);
        this.tvRemainSpaceForCloud.setTag(null);
        this.tvUserSpace.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 passed here are the sourceId values switched on in
        // _internalCallbackOnClick.
        mCallback4 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings; until that runs, the
        // views show the layout's own values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every mask tested in executeBindings
                // except the branch bit 0x2000, which that pass derives itself, so this one bit
                // re-reads every value, writes every view and also attaches the listeners and
                // click handlers.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is recognised; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.EditUserConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.EditUserConfigViewModel ViewModel) {
        // Registers the new view model in slot 6 and drops the observer on any previous one, so
        // only the current view model's notifications reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new view model makes all permission, space,
            // user and title bar values be re-read on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler only sets flag bits
        // and returns true when the change matters, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserGet((com.lorvito.user.model.DeviceUserInfo) object, fieldId);
            case 1 :
                return onChangeViewModelMDeletePermission((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUser((android.databinding.ObservableField<com.lorvito.user.model.DeviceUserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelMDownloadPermission((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMNewUserAvailableSpace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMUploadPermission((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lorvito.user.viewmodel.EditUserConfigViewModel) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * Slot 0 watches the DeviceUserInfo itself. A whole-object change sets 0x1 and refreshes every
     * user text; a single property sets only its own bit. Example: a nickname change sets 0x80,
     * which inside the user block matches only the 0x10c5 mask, so only tvName is rewritten.
     */
    private boolean onChangeViewModelUserGet(com.lorvito.user.model.DeviceUserInfo ViewModelUserGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.limitCapacity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.userAvailableSpace) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.usedSpaceLocal) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.residueSpace) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any other property id of the user object is ignored and triggers no rebind.
        return false;
    }
    /**
     * Slots 1, 3 and 5 watch the three permission booleans; their changes arrive as BR._all, so a
     * set from the view model or from a checkbox's inverse listener marks 0x2, 0x8 or 0x20.
     */
    private boolean onChangeViewModelMDeletePermission(android.databinding.ObservableBoolean ViewModelMDeletePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the ObservableField holding the user; replacing the held DeviceUserInfo sets
     * 0x4, which makes executeBindings move the slot 0 registration to the new object and re-read
     * all its values.
     */
    private boolean onChangeViewModelUser(android.databinding.ObservableField<com.lorvito.user.model.DeviceUserInfo> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDownloadPermission(android.databinding.ObservableBoolean ViewModelMDownloadPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the space text's ObservableField; 0x10 later drives setText on edtSpace.
     */
    private boolean onChangeViewModelMNewUserAvailableSpace(android.databinding.ObservableField<java.lang.String> ViewModelMNewUserAvailableSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUploadPermission(android.databinding.ObservableBoolean ViewModelMUploadPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the view model; a whole-object notification is treated like a new view model
     * and sets 0x40, while other property ids are ignored.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.EditUserConfigViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving while the views are being
        // written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once; every value below keeps its default of false, 0 or null when it
        // or anything on the path to a value is null.
        com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelMDeletePermission = null;
        long viewModelUserAvailableSpace = 0;
        android.databinding.ObservableField<com.lorvito.user.model.DeviceUserInfo> viewModelUser = null;
        boolean viewModelUserLimitCapacity = false;
        boolean viewModelMDownloadPermissionGet = false;
        android.databinding.ObservableBoolean viewModelMDownloadPermission = null;
        boolean viewModelMUploadPermissionGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMNewUserAvailableSpace = null;
        java.lang.String viewModelMNewUserAvailableSpaceGet = null;
        java.lang.String viewModelUserAvailableSpaceFormatFileSizeViewModelUserAvailableSpace = null;
        android.databinding.ObservableBoolean viewModelMUploadPermission = null;
        boolean viewModelMDeletePermissionGet = false;
        java.lang.String viewModelUserNickname = null;
        com.lorvito.user.model.DeviceUserInfo viewModelUserGet = null;
        java.lang.String viewModelUserLimitCapacityTvCurrentUserSpaceAndroidStringUserEditUserConfigNotLimitViewModelUserAvailableSpaceFormatFileSizeViewModelUserAvailableSpace = null;
        boolean viewModelUserLimitCapacityViewModelUserLimitCapacity = false;
        long viewModelUserResidueSpace = 0;
        java.lang.String viewModelUserUsedSpaceLocalFormatFileSizeViewModelUserUsedSpaceLocal = null;
        java.lang.String viewModelUserResidueSpaceFormatFileSizeViewModelUserResidueSpace = null;
        long viewModelUserUsedSpaceLocal = 0;

        // 0x1fff covers flags 0 to 12, the bits that need reads from the view model; the branch
        // bits 0x2000 and 0x4000 are only ever set inside this block on the local copy.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1042 is full rebind, view model or mDeletePermission; the same mask guards the
            // write to cbDelete below, so reading and writing stay paired.
            if ((dirtyFlags & 0x1042L) != 0) {

                // Trigger read when value is not null
                if (viewModel != null) {
                    // read viewModel.mDeletePermission
                    viewModelMDeletePermission = viewModel.mDeletePermission;
                }
                // Called even with null so that a removed or replaced ObservableBoolean stops
                // being observed in slot 1.
                updateRegistration(1, viewModelMDeletePermission);

                // Trigger read when value is not null
                if (viewModelMDeletePermission != null) {
                    // read viewModel.mDeletePermission.get()
                    viewModelMDeletePermissionGet = viewModelMDeletePermission.get();
                }
            }
            // 0x1fc5 is exactly the union of the four masks tested inside (0x1845, 0x1445, 0x10c5,
            // 0x1345), so the user is fetched only when one of its texts needs work.
            if ((dirtyFlags & 0x1fc5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // Re-registering slots 2 and 0 on every such pass follows a replaced user: the old
                // object is unsubscribed and the new one, or none when null, takes its place.
                updateRegistration(2, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }
                updateRegistration(0, viewModelUserGet);

                // Remaining space for cloud, mask 0x1845 with 0x800 for residueSpace; with no user
                // the value stays 0 and formatFileSize(0) is still shown.
                if ((dirtyFlags & 0x1845L) != 0) {

                        if (viewModelUserGet != null) {
                            // read viewModel.user.get().residueSpace
                            viewModelUserResidueSpace = viewModelUserGet.getResidueSpace();
                        }

                        // read StringUtils.formatFileSize(viewModel.user.get().residueSpace)
                        viewModelUserResidueSpaceFormatFileSizeViewModelUserResidueSpace = StringUtils.formatFileSize(viewModelUserResidueSpace);
                }
                // Locally used space, same pattern with 0x400 for usedSpaceLocal.
                if ((dirtyFlags & 0x1445L) != 0) {

                        if (viewModelUserGet != null) {
                            // read viewModel.user.get().usedSpaceLocal
                            viewModelUserUsedSpaceLocal = viewModelUserGet.getUsedSpaceLocal();
                        }

                        // read StringUtils.formatFileSize(viewModel.user.get().usedSpaceLocal)
                        viewModelUserUsedSpaceLocalFormatFileSizeViewModelUserUsedSpaceLocal = StringUtils.formatFileSize(viewModelUserUsedSpaceLocal);
                }
                // The nickname stays null when there is no user, and that null is what tvName
                // receives.
                if ((dirtyFlags & 0x10c5L) != 0) {

                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().nickname
                        viewModelUserNickname = viewModelUserGet.getNickname();
                    }
                }
                // The current-space text depends on both limitCapacity (0x100) and
                // userAvailableSpace (0x200), so 0x1345 contains both bits.
                if ((dirtyFlags & 0x1345L) != 0) {

                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().limitCapacity
                        viewModelUserLimitCapacity = viewModelUserGet.isLimitCapacity();
                    }

                    // read viewModel.user.get().limitCapacity == false
                    viewModelUserLimitCapacityViewModelUserLimitCapacity = (viewModelUserLimitCapacity) == (false);
                    if((dirtyFlags & 0x1345L) != 0) {
                        // With no limit, or no user since the default is false, 0x4000 is set and
                        // the not-limit string is used; with a limit, 0x2000 is set. Example:
                        // limitCapacity true gives 0x2000, so userAvailableSpace is read and
                        // formatted below.
                        if(viewModelUserLimitCapacityViewModelUserLimitCapacity) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            // Download permission, mask 0x1048, read and registered in slot 3 the same way as
            // delete.
            if ((dirtyFlags & 0x1048L) != 0) {

                // Trigger read when value is not null
                if (viewModel != null) {
                    // read viewModel.mDownloadPermission
                    viewModelMDownloadPermission = viewModel.mDownloadPermission;
                }
                updateRegistration(3, viewModelMDownloadPermission);

                // Trigger read when value is not null
                if (viewModelMDownloadPermission != null) {
                    // read viewModel.mDownloadPermission.get()
                    viewModelMDownloadPermissionGet = viewModelMDownloadPermission.get();
                }
            }
            // Space text, mask 0x1050, registered in slot 4; a null field leaves the text null.
            if ((dirtyFlags & 0x1050L) != 0) {

                // Trigger read when value is not null
                if (viewModel != null) {
                    // read viewModel.mNewUserAvailableSpace
                    viewModelMNewUserAvailableSpace = viewModel.mNewUserAvailableSpace;
                }
                updateRegistration(4, viewModelMNewUserAvailableSpace);

                // Trigger read when value is not null
                if (viewModelMNewUserAvailableSpace != null) {
                    // read viewModel.mNewUserAvailableSpace.get()
                    viewModelMNewUserAvailableSpaceGet = viewModelMNewUserAvailableSpace.get();
                }
            }
            // Upload permission, mask 0x1060, registered in slot 5.
            if ((dirtyFlags & 0x1060L) != 0) {

                // Trigger read when value is not null
                if (viewModel != null) {
                    // read viewModel.mUploadPermission
                    viewModelMUploadPermission = viewModel.mUploadPermission;
                }
                updateRegistration(5, viewModelMUploadPermission);

                // Trigger read when value is not null
                if (viewModelMUploadPermission != null) {
                    // read viewModel.mUploadPermission.get()
                    viewModelMUploadPermissionGet = viewModelMUploadPermission.get();
                }
            }
        }
        // Runs only on the limited branch, so userAvailableSpace is never read or formatted when
        // the user has no limit.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelUserGet != null) {
                    // read viewModel.user.get().userAvailableSpace
                    viewModelUserAvailableSpace = viewModelUserGet.getUserAvailableSpace();
                }

                // read StringUtils.formatFileSize(viewModel.user.get().userAvailableSpace)
                viewModelUserAvailableSpaceFormatFileSizeViewModelUserAvailableSpace = StringUtils.formatFileSize(viewModelUserAvailableSpace);
        }
        // Picks tvCurrentUserSpace's text from the branch chosen above, loading the not-limit
        // string through that view's resources.
        if ((dirtyFlags & 0x1345L) != 0) {

                // read (viewModel.user.get().limitCapacity == false) ? (@string/user_edit_user_config_not_limit) : (StringUtils.formatFileSize(viewModel.user.get().userAvailableSpace))
                viewModelUserLimitCapacityTvCurrentUserSpaceAndroidStringUserEditUserConfigNotLimitViewModelUserAvailableSpaceFormatFileSizeViewModelUserAvailableSpace = ((viewModelUserLimitCapacityViewModelUserLimitCapacity) ? (tvCurrentUserSpace.getResources().getString(R.string.user_edit_user_config_not_limit)) : (viewModelUserAvailableSpaceFormatFileSizeViewModelUserAvailableSpace));
        }

        // Only the full-rebind bit attaches click handlers and inverse listeners, so they are
        // installed on the first pass and after each invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnCancel.setOnClickListener(mCallback4);
            this.btnSave.setOnClickListener(mCallback5);
            // A null checked-change listener leaves only the inverse listener, which copies each
            // toggle back into the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDelete, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDownload, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDownloadandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUpload, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbUploadandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSpace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSpaceandroidTextAttrChanged);
        }
        // setChecked leaves the box untouched when it already shows that value, so the inverse
        // listener is not fired again.
        if ((dirtyFlags & 0x1042L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDelete, viewModelMDeletePermissionGet);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDownload, viewModelMDownloadPermissionGet);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUpload, viewModelMUploadPermissionGet);
        }
        // While the user types, the inverse listener has already stored the same text, so setText
        // finds it unchanged and leaves the field as is.
        if ((dirtyFlags & 0x1050L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSpace, viewModelMNewUserAvailableSpaceGet);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // Hands the current view model, possibly null, to the title bar through TitleBar's
            // static setViewModel.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x1345L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentUserSpace, viewModelUserLimitCapacityTvCurrentUserSpaceAndroidStringUserEditUserConfigNotLimitViewModelUserAvailableSpaceFormatFileSizeViewModelUserAvailableSpace);
        }
        if ((dirtyFlags & 0x10c5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNickname);
        }
        // Written under the same mask that computed the residue text, so the two stay in step.
        if ((dirtyFlags & 0x1845L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainSpaceForCloud, viewModelUserResidueSpaceFormatFileSizeViewModelUserResidueSpace);
        }
        if ((dirtyFlags & 0x1445L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserSpace, viewModelUserUsedSpaceLocalFormatFileSizeViewModelUserUsedSpaceLocal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 is save (mCallback5 on btnSave) and 1 is cancel (mCallback4 on btnCancel); a
        // click while no view model is set does nothing, and other ids are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveInfoClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user.get()
        flag 1 (0x2L): viewModel.mDeletePermission
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel.mDownloadPermission
        flag 4 (0x10L): viewModel.mNewUserAvailableSpace
        flag 5 (0x20L): viewModel.mUploadPermission
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.user.get().nickname
        flag 8 (0x100L): viewModel.user.get().limitCapacity
        flag 9 (0x200L): viewModel.user.get().userAvailableSpace
        flag 10 (0x400L): viewModel.user.get().usedSpaceLocal
        flag 11 (0x800L): viewModel.user.get().residueSpace
        flag 12 (0x1000L): null
        flag 13 (0x2000L): (viewModel.user.get().limitCapacity == false) ? (@string/user_edit_user_config_not_limit) : (StringUtils.formatFileSize(viewModel.user.get().userAvailableSpace)), false branch
        flag 14 (0x4000L): (viewModel.user.get().limitCapacity == false) ? (@string/user_edit_user_config_not_limit) : (StringUtils.formatFileSize(viewModel.user.get().userAvailableSpace)), true branch
    flag mapping end*/
}
