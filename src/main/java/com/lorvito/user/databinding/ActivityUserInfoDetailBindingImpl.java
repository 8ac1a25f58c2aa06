/*
 * Binds the user detail screen's layout to a UserInfoDetailViewModel. It fills its view fields
 * from the mapped view tree, watches the view model's observable fields and the current user
 * object, and writes their values into the title bar, setting rows, avatar, role text and two
 * button groups. Each change notice reaches onFieldChange, which sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and recomputes only the outputs whose input
 * mask overlaps them. Clicks go through numbered listeners into _internalCallbackOnClick, which
 * calls the view model current at click time. An included loading/empty/retry binding gets the
 * same view model and lifecycle owner and is run at the end of each pass.
 */
package com.lorvito.user.databinding;

import android.view.View;

import com.lorvito.user.BR;

public class ActivityUserInfoDetailBindingImpl extends ActivityUserInfoDetailBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the view_loading_empty_retry layout, whose binding lands at index
     * 13 of the 18-slot bindings array built by mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {13},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // Views at indices 14 to 17 have ids but no bound expressions; mapping them by id puts
        // them into the array so the super constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.user.R.id.tv_role_tips, 14);
        sViewsWithIds.put(com.lorvito.user.R.id.view_horizontal_line, 15);
        sViewsWithIds.put(com.lorvito.user.R.id.tv_head_tips, 16);
        sViewsWithIds.put(com.lorvito.user.R.id.view_horizontal_line2, 17);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Registered as a contained binding, so invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all pass down to it.
     */
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the id does not
     * match the field suffix, e.g. mCallback38 has id 1 and mCallback44 has id 7.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    public ActivityUserInfoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills an 18-element array, using the include
        // and id tables to place each view or included binding at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, local ids 0 to 5, that updateRegistration and
        // onFieldChange use; the array index order decides which view goes to which field.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.support.constraint.Group) bindings[7]
            , (android.support.constraint.Group) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // These tags let mapBindings find the bound views; they are set to null once the fields
        // hold the references.
        this.btnClearData.setTag(null);
        this.btnEdUser.setTag(null);
        this.btnReinvite.setTag(null);
        this.btnSetToAdmin.setTag(null);
        this.btnUnbind.setTag(null);
        this.groupHandlerBindUser.setTag(null);
        this.groupHandlerUnbindUser.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[13];
        // Makes the included binding a child of this one, so the base class treats it as part of
        // this binding.
        setContainedBinding(this.mboundView01);
        this.svNickname.setTag(null);
        this.svSpaceUsage.setTag(null);
        this.titleBar.setTag(null);
        this.tvRole.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.lorvito.user.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.lorvito.user.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.lorvito.user.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.lorvito.user.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit alone and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit: every output mask in executeBindings includes it,
                // and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x1000L;
        }
        // The included layout is invalidated as well, so that executeBindingsOn at the end of the
        // next pass redraws it too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still to run, including the all-ones starting value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UserInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.UserInfoDetailViewModel ViewModel) {
        // Slot 5 observes the view model object itself, so its whole-object change notices arrive
        // as onChangeViewModel; passing null only drops the earlier registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask that reads the view model, so a new model recomputes all bound
            // values; listeners are not re-attached because they look up mViewModel on each click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it binds follows the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change matters and a rebind is requested, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserGet((com.lorvito.user.model.DeviceUserInfo) object, fieldId);
            case 1 :
                return onChangeViewModelUser((android.databinding.ObservableField<com.lorvito.user.model.DeviceUserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelNotEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMIsToHisSelfInfoPage((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfoName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.user.viewmodel.UserInfoDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, and single properties set their own bits 0x40 to 0x800, so
     * only dependent outputs redo: a nickname change sets 0x40, which hits the nickname tip mask
     * 0x1063 and the title mask 0x106b but not the space-usage mask 0x1323.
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.portrait) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.usedSpaceLocal) {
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
        else if (fieldId == BR.isAdmin) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bind) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableField slot shares the nickname, isAdmin and bind bits with the user object;
     * other property ids, such as portrait, return false here.
     */
    private boolean onChangeViewModelUser(android.databinding.ObservableField<com.lorvito.user.model.DeviceUserInfo> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isAdmin) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bind) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean slots only react to whole-value changes, which is how
     * ObservableBoolean.set reports.
     */
    private boolean onChangeViewModelNotEdit(android.databinding.ObservableBoolean ViewModelNotEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsToHisSelfInfoPage(android.databinding.ObservableBoolean ViewModelMIsToHisSelfInfoPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoName(android.databinding.ObservableField<java.lang.String> ViewModelUserInfoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.UserInfoDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the same lock that setters use, so a change arriving
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.user.model.DeviceUserInfo viewModelUserGet = null;
        android.databinding.ObservableField<com.lorvito.user.model.DeviceUserInfo> viewModelUser = null;
        boolean viewModelMIsToHisSelfInfoPageGet = false;
        int groupHandlerUnbindUserVisibility = 0;
        int groupHandlerBindUserVisibility = 0;
        boolean viewModelNotEditInverted = false;
        java.lang.String svSpaceUsageTips = null;
        boolean viewModelUserIsBind = false;
        boolean viewModelNotEditGet = false;
        android.databinding.ObservableBoolean viewModelNotEdit = null;
        int viewModelMIsToHisSelfInfoPageViewVISIBLEViewGONE = 0;
        java.lang.String titleBarTitle = null;
        long viewModelUserUsedSpaceLocal = 0;
        boolean viewModelUserIsAdmin = false;
        long viewModelUserUserAvailableSpace = 0;
        int viewModelUserIsBindViewVISIBLEViewGONE = 0;
        boolean isAdminOrSelfInfoPage = false;
        java.lang.String viewModelUserNickname = null;
        android.databinding.ObservableBoolean viewModelMIsToHisSelfInfoPage = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserInfoName = null;
        int viewModelUserNotBindViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserPortrait = null;
        // The view model is read once into a local, so every block below works with the same
        // reference.
        com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoNameGet = null;

        // 0x1fff covers all 13 input bits; bits above it are only set inside this method, as
        // markers of which branch a combined expression took.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1feb is every input except notEdit (0x4) and userInfoName (0x10); the user field
            // and its value are re-registered on slots 1 and 0, so observation follows whichever
            // user object is current.
            if ((dirtyFlags & 0x1febL) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                updateRegistration(1, viewModelUser);
                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }
                updateRegistration(0, viewModelUserGet);
                // With no user both sizes stay 0, so the tip still shows formatted zero sizes; the
                // string resource takes the used size then the available size.
                if ((dirtyFlags & 0x1323L) != 0) {
                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().getUsedSpaceLocal()
                        viewModelUserUsedSpaceLocal = viewModelUserGet.getUsedSpaceLocal();
                        // read viewModel.user.get().getUserAvailableSpace()
                        viewModelUserUserAvailableSpace = viewModelUserGet.getUserAvailableSpace();
                    }
                    java.lang.String formatFileSizeViewModelUserGetUsedSpaceLocal = com.lorvito.utils.StringUtils.formatFileSize(viewModelUserUsedSpaceLocal);
                    java.lang.String formatFileSizeViewModelUserGetUserAvailableSpace = com.lorvito.utils.StringUtils.formatFileSize(viewModelUserUserAvailableSpace);
                    svSpaceUsageTips = svSpaceUsage.getResources().getString(com.lorvito.user.R.string.user_user_info_detail_space_usage_value,
                            formatFileSizeViewModelUserGetUsedSpaceLocal,
                            formatFileSizeViewModelUserGetUserAvailableSpace);
                }
                // Marks 0x1000000 when the user is admin and 0x800000 when not; only the non-admin
                // case needs the self-page flag to decide the button groups.
                if ((dirtyFlags & 0x1c2bL) != 0) {
                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().getIsAdmin()
                        viewModelUserIsAdmin = viewModelUserGet.getIsAdmin();
                    }
                    if((dirtyFlags & 0x1c2bL) != 0) {
                        if(viewModelUserIsAdmin) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // The nickname feeds the nickname row tip here, and the title when viewing someone
                // else's page.
                if ((dirtyFlags & 0x1063L) != 0 && viewModelUserGet != null) {
                    // read viewModel.user.get().getNickname()
                    viewModelUserNickname = viewModelUserGet.getNickname();
                }
                if ((dirtyFlags & 0x10a3L) != 0 && viewModelUserGet != null) {
                    // read viewModel.user.get().getPortrait()
                    viewModelUserPortrait = viewModelUserGet.getPortrait();
                }
            }
            // The inverted notEdit value decides whether the space-usage row shows its arrow.
            if ((dirtyFlags & 0x1024L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notEdit
                    viewModelNotEdit = viewModel.notEdit;
                }
                updateRegistration(2, viewModelNotEdit);
                if (viewModelNotEdit != null) {
                    // read viewModel.notEdit.get()
                    viewModelNotEditGet = viewModelNotEdit.get();
                }
                // read !viewModel.notEdit.get()
                viewModelNotEditInverted = !viewModelNotEditGet;
            }
            // Marker bits record the self-page branch: 0x40000 or 0x20000 for the nickname row
            // visibility, and 0x100000 or 0x80000 for the title, where 0x80000 later forces a
            // nickname read.
            if ((dirtyFlags & 0x106bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsToHisSelfInfoPage
                    viewModelMIsToHisSelfInfoPage = viewModel.mIsToHisSelfInfoPage;
                }
                updateRegistration(3, viewModelMIsToHisSelfInfoPage);
                if (viewModelMIsToHisSelfInfoPage != null) {
                    // read viewModel.mIsToHisSelfInfoPage.get()
                    viewModelMIsToHisSelfInfoPageGet = viewModelMIsToHisSelfInfoPage.get();
                }
                if((dirtyFlags & 0x1028L) != 0) {
                    if(viewModelMIsToHisSelfInfoPageGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x106bL) != 0) {
                    if(viewModelMIsToHisSelfInfoPageGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1028L) != 0) {
                    // read viewModel.mIsToHisSelfInfoPage.get() ? View.VISIBLE : View.GONE
                    viewModelMIsToHisSelfInfoPageViewVISIBLEViewGONE = ((viewModelMIsToHisSelfInfoPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The role text comes from userInfoName, which is watched on its own slot 4.
            if ((dirtyFlags & 0x1030L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoName
                    viewModelUserInfoName = viewModel.userInfoName;
                }
                updateRegistration(4, viewModelUserInfoName);
                if (viewModelUserInfoName != null) {
                    // read viewModel.userInfoName.get()
                    viewModelUserInfoNameGet = viewModelUserInfoName.get();
                }
            }
        }
        // A change to isAdmin (0x400) or bind (0x800) alone hits 0x1c2b but not 0x106b, so the
        // self-page flag was not read above; a non-admin result (0x800000) reads it here, because
        // the group visibility then depends on it.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                // read viewModel.mIsToHisSelfInfoPage
                viewModelMIsToHisSelfInfoPage = viewModel.mIsToHisSelfInfoPage;
            }
            updateRegistration(3, viewModelMIsToHisSelfInfoPage);
            if (viewModelMIsToHisSelfInfoPage != null) {
                // read viewModel.mIsToHisSelfInfoPage.get()
                viewModelMIsToHisSelfInfoPageGet = viewModelMIsToHisSelfInfoPage.get();
            }
            if((dirtyFlags & 0x1028L) != 0) {
                if(viewModelMIsToHisSelfInfoPageGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x106bL) != 0) {
                if(viewModelMIsToHisSelfInfoPageGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // If admin or on one's own page, 0x4000 and 0x10000 are set and the bind state is never
        // read; otherwise 0x2000 and 0x8000 ask the block below for isBind.
        if ((dirtyFlags & 0x1c2bL) != 0) {
            // read viewModel.user.get().getIsAdmin() ? true : viewModel.mIsToHisSelfInfoPage.get()
            isAdminOrSelfInfoPage = ((viewModelUserIsAdmin) ? (true) : (viewModelMIsToHisSelfInfoPageGet));
            if((dirtyFlags & 0x1c2bL) != 0) {
                if(isAdminOrSelfInfoPage) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // isBind is read only when a group can be visible; the 0x200000 to 0x4000000 markers only
        // record which branch was taken.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (viewModelUserGet != null) {
                // read viewModel.user.get().isBind()
                viewModelUserIsBind = viewModelUserGet.isBind();
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelUserIsBind) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read !viewModel.user.get().isBind()
                boolean viewModelUserNotBind = !viewModelUserIsBind;
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelUserNotBind) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !viewModel.user.get().isBind() ? View.VISIBLE : View.GONE
                viewModelUserNotBindViewVISIBLEViewGONE = ((viewModelUserNotBind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.user.get().isBind() ? View.VISIBLE : View.GONE
                viewModelUserIsBindViewVISIBLEViewGONE = ((viewModelUserIsBind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A change to the self-page flag alone (0x8) is outside 0x1063, so the nickname was not
        // read above; when the flag is false, 0x80000 fetches it here for the title.
        if ((dirtyFlags & 0x80000L) != 0 && viewModelUserGet != null) {
            // read viewModel.user.get().getNickname()
            viewModelUserNickname = viewModelUserGet.getNickname();
        }
        // Example: not admin, someone else's page, user bound gives the bind group VISIBLE and the
        // unbind group GONE; admin or one's own page hides both groups.
        if ((dirtyFlags & 0x1c2bL) != 0) {
            groupHandlerUnbindUserVisibility = ((isAdminOrSelfInfoPage) ? (android.view.View.GONE) : (viewModelUserNotBindViewVISIBLEViewGONE));
            groupHandlerBindUserVisibility = ((!isAdminOrSelfInfoPage) ? (viewModelUserIsBindViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // The title mask covers both the self-page flag and the nickname inputs, since the chosen
        // text depends on each.
        if ((dirtyFlags & 0x106bL) != 0) {
            // own info page shows the fixed title, otherwise the user's nickname
            if (viewModelMIsToHisSelfInfoPageGet) {
                titleBarTitle = titleBar.getResources().getString(com.lorvito.user.R.string.user_user_info_detail_title);
            }
            else {
                titleBarTitle = viewModelUserNickname;
            }
        }

        // Listeners are attached only on a full rebind; each click reads mViewModel then, so a
        // later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnClearData.setOnClickListener(mCallback43);
            this.btnEdUser.setOnClickListener(mCallback40);
            this.btnReinvite.setOnClickListener(mCallback44);
            this.btnSetToAdmin.setOnClickListener(mCallback42);
            this.btnUnbind.setOnClickListener(mCallback41);
            this.svNickname.setOnClickListener(mCallback38);
            this.svSpaceUsage.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x1c2bL) != 0) {
            this.groupHandlerBindUser.setVisibility(groupHandlerBindUserVisibility);
            this.groupHandlerUnbindUser.setVisibility(groupHandlerUnbindUserVisibility);
        }
        if ((dirtyFlags & 0x10a3L) != 0) {
            // With no user the portrait value stays null and is still passed to the image adapter.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, viewModelUserPortrait);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // The included layout and the title bar both bind to the same view model whenever it
            // is replaced or fully rebound.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            // The nickname row is VISIBLE only on one's own info page and GONE otherwise.
            this.svNickname.setVisibility(viewModelMIsToHisSelfInfoPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1063L) != 0) {
            com.lorvito.library.widget.SettingView.setTipsTxt(this.svNickname, viewModelUserNickname);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            // The arrow shows when notEdit is false; with no view model notEdit reads as false, so
            // the arrow shows.
            com.lorvito.library.widget.SettingView.setArrowVisible(this.svSpaceUsage, viewModelNotEditInverted);
        }
        if ((dirtyFlags & 0x1323L) != 0) {
            com.lorvito.library.widget.SettingView.setTipsTxt(this.svSpaceUsage, svSpaceUsageTips);
        }
        if ((dirtyFlags & 0x106bL) != 0) {
            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, titleBarTitle);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            // Role text is written only when userInfoName, the view model or the full-rebind bit
            // changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, viewModelUserInfoNameGet);
        }
        // The included binding runs its own pending work after this binding has written its views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        // Each case reads mViewModel into a local and calls it only when non-null, so a click with
        // no view model does nothing; ids 2 and 3 both call onEditUserInfoClick.
        switch(sourceId) {
            case 1: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onShowEditUserNameDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onEditUserInfoClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onEditUserInfoClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onUnbindClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onSetUserToAdminClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClearDataClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // mViewModel
                com.lorvito.user.viewmodel.UserInfoDetailViewModel viewModel = mViewModel;
                // mViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onReinviteClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
