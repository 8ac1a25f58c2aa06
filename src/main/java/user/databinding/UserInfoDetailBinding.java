/*
 * Binds a user-detail view model to a screen made of five buttons, two groups, two setting rows,
 * an avatar, a title bar, a role label and the included view_loading_empty_retry layout. The
 * constructor maps the inflated views, creates eight click listeners and marks everything dirty.
 * setViewModel and the observable change callbacks OR bits into mDirtyFlags, and executeBindings
 * takes those bits, reads only the view-model values whose masks they hit, and writes the results
 * to the views. Bits 0x1 to 0x2000 record which observable slot, device-info property or full
 * invalidation changed; higher bits are set only inside executeBindings, to carry branch choices
 * such as admin, self and bound between its stages. Clicks come back through
 * _internalCallbackOnClick, which sends each listener index to one view-model handler.
 */
package user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.binding3.AppUtils;
import app.util.CommonUtils;
import app.binding.callback.IndexedClickListener;
import com.lorvito.library.R;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

/**
 * Implements the click callback so the eight IndexedClickListener instances can report back here
 * with their index; the view fields it binds to are inherited from UserInfoDetailFragmentBinding.
 */
public class UserInfoDetailBinding extends UserInfoDetailFragmentBinding implements IndexedClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 19 tracked views in total, so every binding array built by mapBindings
        // has indices 0 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included layout sits inside the root view at index 0, and its binding object is
        // stored at index 14 of the bindings array.
        sIncludes.setIncludes(
                0,
                new String[] { "view_loading_empty_retry" },
                new int[] { 14 },
                new int[] { R.layout.view_loading_empty_retry });
        // Views that have ids but no binding expressions get the fixed indices 15 to 18, which the
        // private constructor casts and passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.user.R.id.tv_role_tips, 15);
        sViewsWithIds.put(com.lorvito.user.R.id.view_horizontal_line, 16);
        sViewsWithIds.put(com.lorvito.user.R.id.tv_head_tips, 17);
        sViewsWithIds.put(com.lorvito.user.R.id.view_horizontal_line2, 18);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor
     * finishes; invalidateAll then replaces it with 0x2000 instead of ORing.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout2;
    @Nullable
    public final ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Inflation entry point: mapBindings walks root and fills a 19-slot array that the private
     * constructor unpacks by index.
     */
    public UserInfoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as mapped by mapBindings
    private UserInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observable slots, 0 to 7, that
        // onFieldChange can receive; every other argument is a view taken from the bindings array
        // at its mapped index.
        super(bindingComponent, root, 8, (Button) bindings[13], (Button) bindings[9], (Button) bindings[12],
                (Button) bindings[11], (Button) bindings[10], (Group) bindings[8], (Group) bindings[7],
                (SimpleDraweeView) bindings[4], (SettingView) bindings[5], (SettingView) bindings[6],
                (TitleBar) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[17],
                (TextView) bindings[2], (TextView) bindings[15], (View) bindings[16], (View) bindings[18]);
        // Clears the tags that mapBindings used to locate each view, so they no longer hold layout
        // markers.
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        fifthButton.setTag(null);
        firstGroup.setTag(null);
        secondGroup.setTag(null);
        avatarView.setTag(null);
        // The outer root layout is index 0, the view that also hosts the included layout.
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        viewLoadingEmptyRetry = (ViewLoadingEmptyRetryBinding) bindings[14];
        // Registers the included binding as a child so its pending state and lifecycle are tied to
        // this one.
        setContainedBinding(viewLoadingEmptyRetry);
        firstSettingView.setTag(null);
        secondSettingView.setTag(null);
        titleBar.setTag(null);
        rootLayout.setTag(null);
        textView.setTag(null);
        // Tags the root with this binding so the same binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 5);
        // Each listener carries a fixed index from 1 to 8; executeBindings attaches them to views
        // and _internalCallbackOnClick dispatches on that index.
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Forces the first full pass, because bit 0x2000 is present in every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are dropped; 0x2000 alone still
                // makes every block recompute.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated as well, because executeBindings only triggers its
        // pass and never marks it dirty.
        viewLoadingEmptyRetry.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that every writer uses, so a concurrent OR is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included layout also counts as pending here.
        if (viewLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable id this binding accepts, and the same id is passed to
        // notifyPropertyChanged in setViewModel; any other id returns false and changes nothing.
        if (113 == variableId) {
            setViewModel((UserInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserInfoDetailViewModel ViewModel) {
        // Slot 7 observes the view model itself; its change notifications reach onChangeViewModel,
        // which marks the same bit 0x80 that this setter does.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every data mask in executeBindings, so a new view model rebinds
            // all derived values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding, so both layouts follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 showAdminActions, 1 the
     * DeviceUserInfo object, 2 deviceUserField, 3 canEdit, 4 portraitUrl, 5 isSelfUser, 6
     * roleText, 7 the view model. A true return means a dirty bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalFlag(fieldId);
            case 1 :
                return onChangeDeviceInfo(fieldId);
            case 2 :
                return onChangeDeviceInfoField(fieldId);
            case 3 :
                return onChangeOffState(fieldId);
            case 4 :
                return onChangeNickname(fieldId);
            case 5 :
                return onChangeSwitchState(fieldId);
            case 6 :
                return onChangeHeadTips(fieldId);
            case 7 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is showAdminActions; bit 0x1 appears only in masks 0x3fa7 and 0x38a7, so it reruns
     * the admin logic without touching text or avatar bindings.
     */
    public final boolean onChangeLocalFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to its own bit so that only the bindings that use it recompute; for
     * example id 71 sets 0x100, which is in the nickname mask 0x2186 and the title mask 0x21a6 but
     * not in the space-usage mask 0x2686.
     */
    public final boolean onChangeDeviceInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes on the deviceUserField slot reuse the same property bits as the device info object
     * for ids 71, 52 and 4, but ignore 106 and 108.
     */
    public final boolean onChangeDeviceInfoField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds canEdit, registered in executeBindings; bit 0x8 appears only in mask 0x2088,
     * which drives the arrow on the second setting row.
     */
    public final boolean onChangeOffState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds portraitUrl; bit 0x10 feeds only the avatar mask 0x2090.
     */
    public final boolean onChangeNickname(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the view model sets the same bit as replacing it, so everything derived from
     * it recomputes.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds roleText; bit 0x40 feeds only the role label mask 0x20c0.
     */
    public final boolean onChangeHeadTips(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds isSelfUser; bit 0x20 reaches the masks 0x3fa7, 0x38a7, 0x21a6 and 0x20a0, so
     * title, name-row visibility and the admin branch all recompute.
     */
    public final boolean onChangeSwitchState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and resets them under the lock, so a change that arrives while binding
        // runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        UserInfoDetailViewModel viewModel = mViewModel;
        DeviceUserInfo viewModelDeviceInfo;
        String spaceUsageText;
        boolean deviceInfoIsAdmin;
        String deviceInfoNickname;
        boolean spaceArrowVisible;
        String viewModelAvatarUrl;
        ObservableBoolean viewModelIsSelf;
        boolean isSelf;
        int userNameVisibility;
        String viewModelRoleText;
        // 0x3fff covers bits 0x1 to 0x2000; when none is set, every derived local keeps its
        // default and only the later branch bits decide work.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x3fa7L) != 0L) {
                ObservableField<DeviceUserInfo> viewModelDeviceInfoField;
                if (viewModel != null) {
                    viewModelDeviceInfoField = viewModel.deviceUserField;
                } else {
                    viewModelDeviceInfoField = null;
                }
                // Re-registering on each pass moves the slot-2 listener to whatever field the
                // current view model holds.
                updateRegistration(2, viewModelDeviceInfoField);
                if (viewModelDeviceInfoField != null) {
                    viewModelDeviceInfo = viewModelDeviceInfoField.get();
                } else {
                    viewModelDeviceInfo = null;
                }
                // The DeviceUserInfo object itself is observed in slot 1, which is how property
                // ids 71, 106, 108, 52 and 4 reach onChangeDeviceInfo.
                updateRegistration(1, viewModelDeviceInfo);
                if ((dirtyFlags & 0x2686L) != 0L) {
                    long deviceInfoUsedSpaceLocal;
                    long deviceInfoUserAvailableSpace;
                    if (viewModelDeviceInfo != null) {
                        deviceInfoUsedSpaceLocal = viewModelDeviceInfo.getUsedSpaceLocal();
                        deviceInfoUserAvailableSpace = viewModelDeviceInfo.getUserAvailableSpace();
                    } else {
                        // With no device info, both sizes are zero, so the row still shows a
                        // formatted pair rather than null.
                        deviceInfoUsedSpaceLocal = 0L;
                        deviceInfoUserAvailableSpace = 0L;
                    }
                    String usedSpaceText = CommonUtils.formatFileSize(deviceInfoUsedSpaceLocal);
                    String availableSpaceText = CommonUtils.formatFileSize(deviceInfoUserAvailableSpace);
                    // The resource string takes the used size and then the available size as its
                    // two format arguments.
                    spaceUsageText = secondSettingView.getResources().getString(
                            com.lorvito.user.R.string.user_user_info_detail_space_usage_value,
                            usedSpaceText, availableSpaceText);
                } else {
                    spaceUsageText = null;
                }
                if ((dirtyFlags & 0x38a7L) != 0L) {
                    if (viewModelDeviceInfo != null) {
                        deviceInfoIsAdmin = viewModelDeviceInfo.getIsAdmin();
                    } else {
                        deviceInfoIsAdmin = false;
                    }
                    // Records the admin result as a branch bit: 0x20000000 when admin, 0x10000000
                    // when not; only the not-admin bit makes the next stage read isSelfUser.
                    if (deviceInfoIsAdmin) {
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x10000000L;
                    }
                } else {
                    deviceInfoIsAdmin = false;
                }
                // The nickname is read here only when a nickname-related bit is dirty; when only
                // isSelfUser changed, it is read later through bit 0x400000 instead.
                if ((dirtyFlags & 0x2186L) != 0L && viewModelDeviceInfo != null) {
                    deviceInfoNickname = viewModelDeviceInfo.getNickname();
                } else {
                    deviceInfoNickname = null;
                }
            } else {
                viewModelDeviceInfo = null;
                spaceUsageText = null;
                deviceInfoNickname = null;
                deviceInfoIsAdmin = false;
            }
            if ((dirtyFlags & 0x2088L) != 0L) {
                ObservableBoolean viewModelSpaceArrowHidden;
                if (viewModel != null) {
                    viewModelSpaceArrowHidden = viewModel.canEdit;
                } else {
                    viewModelSpaceArrowHidden = null;
                }
                updateRegistration(3, viewModelSpaceArrowHidden);
                // The arrow shows when canEdit is false, and also when there is no view model,
                // because a null field counts as false.
                spaceArrowVisible = !(viewModelSpaceArrowHidden != null ? viewModelSpaceArrowHidden.get() : false);
            } else {
                spaceArrowVisible = false;
            }
            if ((dirtyFlags & 0x2090L) != 0L) {
                ObservableField<String> viewModelAvatarUrlField;
                if (viewModel != null) {
                    viewModelAvatarUrlField = viewModel.portraitUrl;
                } else {
                    viewModelAvatarUrlField = null;
                }
                updateRegistration(4, viewModelAvatarUrlField);
                if (viewModelAvatarUrlField != null) {
                    viewModelAvatarUrl = viewModelAvatarUrlField.get();
                } else {
                    viewModelAvatarUrl = null;
                }
            } else {
                viewModelAvatarUrl = null;
            }
            // Mask 0x21a6 covers both the title and the name-row visibility, so isSelfUser is read
            // whenever either needs it.
            if ((dirtyFlags & 0x21a6L) != 0L) {
                if (viewModel != null) {
                    viewModelIsSelf = viewModel.isSelfUser;
                } else {
                    viewModelIsSelf = null;
                }
                updateRegistration(5, viewModelIsSelf);
                if (viewModelIsSelf != null) {
                    isSelf = viewModelIsSelf.get();
                } else {
                    isSelf = false;
                }
                // Bits 0x200000 and 0x100000 record the self result for the name-row visibility
                // path.
                if ((dirtyFlags & 0x20a0L) != 0L) {
                    if (isSelf) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Setting 0x400000 when the viewer is not self makes the nickname load further
                // down, because the title then shows the nickname; for example, if only isSelfUser
                // flips to false (bit 0x20), the nickname is read at the 0x400000 step and becomes
                // the title.
                if ((dirtyFlags & 0x21a6L) != 0L) {
                    if (isSelf) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The first setting row is shown only to the user themself; otherwise it becomes
                // GONE.
                if ((dirtyFlags & 0x20a0L) != 0L) {
                    userNameVisibility = isSelf ? View.VISIBLE : View.GONE;
                } else {
                    userNameVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsSelf = null;
                isSelf = false;
                userNameVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x20c0L) != 0L) {
                ObservableField<String> viewModelRoleTextField;
                if (viewModel != null) {
                    viewModelRoleTextField = viewModel.roleText;
                } else {
                    viewModelRoleTextField = null;
                }
                updateRegistration(6, viewModelRoleTextField);
                if (viewModelRoleTextField != null) {
                    viewModelRoleText = viewModelRoleTextField.get();
                } else {
                    viewModelRoleText = null;
                }
            } else {
                viewModelRoleText = null;
            }
        } else {
            viewModelDeviceInfo = null;
            spaceUsageText = null;
            viewModelAvatarUrl = null;
            deviceInfoNickname = null;
            viewModelIsSelf = null;
            viewModelRoleText = null;
            spaceArrowVisible = false;
            deviceInfoIsAdmin = false;
            userNameVisibility = View.VISIBLE;
            isSelf = false;
        }
        // batch finished
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // For a non-admin this block reads isSelfUser again even if the mask checks above
            // skipped it, since adminOrSelf below needs a real value.
            if (viewModel != null) {
                viewModelIsSelf = viewModel.isSelfUser;
            }
            updateRegistration(5, viewModelIsSelf);
            if (viewModelIsSelf != null) {
                isSelf = viewModelIsSelf.get();
            }
            if ((dirtyFlags & 0x20a0L) != 0L) {
                if (isSelf) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x21a6L) != 0L) {
                if (isSelf) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // batch finished
        boolean adminOrSelf;
        // adminOrSelf is true when the device user is admin or the viewer is self; example:
        // isAdmin false and isSelf true gives true, which later hides both groups and the fourth
        // button.
        if ((dirtyFlags & 0x38a7L) != 0L) {
            if (deviceInfoIsAdmin) {
                adminOrSelf = true;
            } else {
                adminOrSelf = isSelf;
            }
            // When neither admin nor self, bits 0x10000 and 0x40000 ask the next stage to read
            // isBind for the two group visibilities.
            if ((dirtyFlags & 0x38a6L) != 0L) {
                if (adminOrSelf) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Bit 0x1000000 (neither admin nor self) is the only path that reads showAdminActions.
            if ((dirtyFlags & 0x38a7L) != 0L) {
                if (adminOrSelf) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            adminOrSelf = false;
        }
        // batch finished
        int secondGroupVisibility = View.VISIBLE;
        boolean setAdminHidden;
        // showAdminActions is observed in slot 0 only for a viewer who is neither admin nor self.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            ObservableBoolean viewModelSetAdminHidden;
            if (viewModel != null) {
                viewModelSetAdminHidden = viewModel.showAdminActions;
            } else {
                viewModelSetAdminHidden = null;
            }
            updateRegistration(0, viewModelSetAdminHidden);
            if (viewModelSetAdminHidden != null) {
                // showAdminActions is true for an admin viewer, who gets the button.
                setAdminHidden = !viewModelSetAdminHidden.get();
            } else {
                // A missing showAdminActions field leaves setAdminHidden false.
                setAdminHidden = false;
            }
        } else {
            setAdminHidden = false;
        }
        boolean deviceInfoIsBind;
        int unboundVisibility;
        int boundVisibility;
        // isBind is read only when a group visibility needs it; otherwise both visibilities stay
        // VISIBLE and are not applied.
        if ((dirtyFlags & 0x50000L) != 0L) {
            if (viewModelDeviceInfo != null) {
                deviceInfoIsBind = viewModelDeviceInfo.isBind();
            } else {
                deviceInfoIsBind = false;
            }
            if ((dirtyFlags & 0x44000L) != 0L) {
                if (deviceInfoIsBind) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                boolean deviceInfoNotBind = !deviceInfoIsBind;
                if (deviceInfoNotBind) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
                // The second group shows only while the device user is not bound.
                unboundVisibility = deviceInfoNotBind ? View.VISIBLE : View.GONE;
            } else {
                unboundVisibility = View.VISIBLE;
            }
            // The first group is hidden only when 0x40000 asked for this value and the user is not
            // bound; otherwise it stays VISIBLE.
            if ((dirtyFlags & 0x40000L) != 0L && !deviceInfoIsBind) {
                boundVisibility = View.GONE;
            } else {
                boundVisibility = View.VISIBLE;
            }
        } else {
            deviceInfoIsBind = false;
            unboundVisibility = View.VISIBLE;
            boundVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0L && viewModelDeviceInfo != null) {
            // Fills the title nickname for the not-self case when the earlier nickname read was
            // skipped.
            deviceInfoNickname = viewModelDeviceInfo.getNickname();
        }
        // visibility bindings
        int firstGroupVisibility;
        if ((dirtyFlags & 0x38a6L) != 0L) {
            // Admin or self hides both groups; otherwise one group shows by bind state. Example:
            // not admin, not self, isBind true gives first group VISIBLE and second GONE.
            secondGroupVisibility = adminOrSelf ? View.GONE : unboundVisibility;
            firstGroupVisibility = adminOrSelf ? View.GONE : boundVisibility;
        } else {
            firstGroupVisibility = View.VISIBLE;
        }
        // The title is the fixed detail-title string for the user themself, and the nickname
        // otherwise; it stays null when mask 0x21a6 is clean, which is also when the title is not
        // applied.
        String titleText = (dirtyFlags & 0x21a6L) != 0L
                ? isSelf ? titleBar.getResources().getString(com.lorvito.user.R.string.user_user_info_detail_title)
                : deviceInfoNickname : null;
        // Admin or self always hides the fourth button; otherwise the value from showAdminActions
        // decides, and the chosen branch is stored as 0x8000 (hidden) or 0x4000 (may show).
        if ((dirtyFlags & 0x38a7L) != 0L) {
            if (adminOrSelf) {
                setAdminHidden = true;
            }
            if (setAdminHidden) {
                    dirtyFlags |= 0x8000L;
            } else {
                    dirtyFlags |= 0x4000L;
            }
        } else {
            setAdminHidden = false;
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0L) {
            // When the fourth button may show, isBind is read again here because the group stage
            // can be skipped; for example, when only showAdminActions changed (0x1), mask 0x38a6
            // is clean and boundVisibility would otherwise still be its VISIBLE default.
            if (viewModelDeviceInfo != null) {
                deviceInfoIsBind = viewModelDeviceInfo.isBind();
            }
            if ((dirtyFlags & 0x44000L) != 0L) {
                if (deviceInfoIsBind) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            boundVisibility = deviceInfoIsBind ? View.VISIBLE : View.GONE;
        }
        long setAdminFlags = dirtyFlags & 0x38a7L;
        // The fourth button is GONE when hidden and otherwise follows bind state; example: not
        // admin, not self, showAdminActions true and isBind false gives GONE.
        int setAdminVisibility = setAdminFlags != 0L ? !setAdminHidden ? boundVisibility : View.GONE : View.VISIBLE;

        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.firstButton.setOnClickListener(mCallback8);
            this.secondButton.setOnClickListener(mCallback4);
            this.thirdButton.setOnClickListener(mCallback7);
            this.fourthButton.setOnClickListener(mCallback6);
            this.fifthButton.setOnClickListener(mCallback5);
            this.firstSettingView.setOnClickListener(mCallback2);
            this.secondSettingView.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Each view setter below runs only when its mask is dirty, so views whose inputs did not
        // change are left alone.
        if (setAdminFlags != 0L) {
            this.fourthButton.setVisibility(setAdminVisibility);
        }
        if ((dirtyFlags & 0x38a6L) != 0L) {
            firstGroup.setVisibility(firstGroupVisibility);
            secondGroup.setVisibility(secondGroupVisibility);
        }
        if ((dirtyFlags & 0x2090L) != 0L) {
            AppUtils.loadImageUrl(this.avatarView, viewModelAvatarUrl);
        }
        // The included layout and the title bar receive the view model directly whenever it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x2080L) != 0L) {
            viewLoadingEmptyRetry.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Applied only under mask 0x20a0, the same mask under which userNameVisibility was
        // computed, so its VISIBLE default is never written.
        if ((dirtyFlags & 0x20a0L) != 0L) {
            firstSettingView.setVisibility(userNameVisibility);
        }
        if ((dirtyFlags & 0x2186L) != 0L) {
            SettingView.setTipsTxt(this.firstSettingView, deviceInfoNickname);
        }
        if ((dirtyFlags & 0x2088L) != 0L) {
            SettingView.setArrowVisible(this.secondSettingView, spaceArrowVisible);
        }
        // Shows the used and available sizes text formatted earlier under the same mask 0x2686.
        if ((dirtyFlags & 0x2686L) != 0L) {
            SettingView.setTipsTxt(this.secondSettingView, spaceUsageText);
        }
        if ((dirtyFlags & 0x21a6L) != 0L) {
            TitleBar.setTitleTxt(this.titleBar, titleText);
        }
        if ((dirtyFlags & 0x20c0L) != 0L) {
            TextViewBindingAdapter.setText(textView, viewModelRoleText);
        }
        // Runs the included binding's own pass after this one, so its view model is set before it
        // binds.
        executeBindingsOn(viewLoadingEmptyRetry);
    }

    /**
     * Called by the IndexedClickListener instances with their fixed index; clicks with no view
     * model set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        UserInfoDetailViewModel viewModel = mViewModel;
        // Index to view: 1 rootLayout, 2 first setting row, 3 second setting row, 4 second button,
        // 5 fifth button, 6 fourth button, 7 third button, 8 first button.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onChangePictureClick(callbackArg);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onShowEditUserNameDialog(callbackArg);
                }
                break;
            // The second setting row (3) and the second button (4) both open the same edit
            // handler.
            case 3:
            case 4:
                if (viewModel != null) {
                    viewModel.onEditUserInfoClick(callbackArg);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.onUnbindClick(callbackArg);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.onSetUserToAdminClick(callbackArg);
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.onClearDataClick(callbackArg);
                }
                break;
            case 8:
                if (viewModel != null) {
                    viewModel.onReinviteClick(callbackArg);
                }
                break;
            default:
                break;
        }
    }

}
