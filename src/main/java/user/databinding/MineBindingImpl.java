/*
 * Binds a MineViewModel to a screen of user and device details. It maps the inflated views, sends
 * their clicks and switch toggles to the view model or to ARouter routes, and pushes observable
 * view-model values back into the views. Each observable the view model exposes is registered
 * under a local slot from 0 to 17. A change to one sets that slot's bit in mDirtyFlags through
 * onFieldChange and the onChange* methods, and requestRebind later runs executeBindings.
 * executeBindings takes and clears the flags under the object's lock, computes only the values
 * whose masks are dirty, and calls the matching view setters. Bit 0x200000, set by invalidateAll,
 * is in every mask and also attaches every listener, and the two inverse listeners carry switch
 * states back into the view model.
 */
package user.databinding;

import app.binding.callback.IndexedCompoundListener;
import app.binding.callback.IndexedClickListener;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding3.AppUtils;
import app.cache.CacheManager;
import app.data.service.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.MineViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Receives the indexed callbacks of the IndexedClickListener and IndexedCompoundListener objects
 * it creates, so one switch on the source id in each callback method takes the place of a separate
 * listener class per view.
 */
public class MineBindingImpl extends MineFragmentBinding implements IndexedClickListener.ClickCallback, IndexedCompoundListener.CompoundCheckedCallback {

    /**
     * Views that have an id but no binding expression, with the index each takes in the array that
     * mapBindings fills; indices 0 to 33 are the other views cast in the private constructor, so
     * the size of 38 passed to mapBindings covers indices 0 to 37.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_nick_name, 34);
        sViewsWithIds.put(R.id.fl_tag, 35);
        sViewsWithIds.put(R.id.device_line, 36);
        sViewsWithIds.put(R.id.ic_transmission_encryption, 37);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener transmissionEncryptionInverseListener = new InverseBindingListener() {
        // Copies the switch's checked state into viewModel.encryptionEnabled. With no view
        // model or a null field, the user's change is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.encryptionEnabled.get()
            //         is switchButton.isChecked()
            boolean viewModelTransmissionEncryptionGet = SwitchButton.isChecked(switchButton);

            if (true) {
                {
                    // localize variables for thread safety
                    // viewModel.encryptionEnabled
                    ObservableBoolean viewModelTransmissionEncryption = null;
                    // viewModel
                    MineViewModel viewModel = mViewModel;
                    // viewModel.encryptionEnabled != null
                    boolean viewModelTransmissionEncryptionJavaLangObjectNull = false;

                    viewModelTransmissionEncryptionJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelTransmissionEncryptionJavaLangObjectNull) {

                        viewModelTransmissionEncryption = viewModel.encryptionEnabled;

                        viewModelTransmissionEncryptionJavaLangObjectNull = (viewModelTransmissionEncryption) != (null);
                        if (viewModelTransmissionEncryptionJavaLangObjectNull) {

                            // Writing here notifies the registration that executeBindings made for
                            // slot 7, so onChangeTransmissionEncryption sets bit 0x80 and the next
                            // pass calls SwitchButton.setChecked with the state the switch already
                            // shows.
                            viewModelTransmissionEncryption.set(viewModelTransmissionEncryptionGet);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies allowNoWifiSetting's checked state into viewModel.noWifiUpDownloadEnabled. With no view
     * model or a null field, the change is not stored.
     */
    public InverseBindingListener allowUpDownloadInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noWifiUpDownloadEnabled.get()
            //         is allowNoWifiSetting.isChecked()
            boolean viewModelAllowUpDownloadNoWifiGet = SettingView.isChecked(allowNoWifiSetting);

            if (true) {
                {
                    // localize variables for thread safety
                    // viewModel
                    MineViewModel viewModel = mViewModel;
                    // viewModel.noWifiUpDownloadEnabled != null
                    boolean viewModelAllowUpDownloadNoWifiJavaLangObjectNull = false;
                    // viewModel.noWifiUpDownloadEnabled
                    ObservableBoolean viewModelAllowUpDownloadNoWifi = null;

                    viewModelAllowUpDownloadNoWifiJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelAllowUpDownloadNoWifiJavaLangObjectNull) {

                        viewModelAllowUpDownloadNoWifi = viewModel.noWifiUpDownloadEnabled;

                        viewModelAllowUpDownloadNoWifiJavaLangObjectNull = (viewModelAllowUpDownloadNoWifi) != (null);
                        if (viewModelAllowUpDownloadNoWifiJavaLangObjectNull) {

                            // Setting the observable notifies slot 3, so
                            // onChangeAllowUpDownloadNoWifi sets bit 0x8 and the next pass calls
                            // SettingView.setChecked with the value just written.
                            viewModelAllowUpDownloadNoWifi.set(viewModelAllowUpDownloadNoWifiGet);
                        }
                    }
                }
            }
        }
    };
    // Inverse Binding End

    public long mDirtyFlags = -1L;

    /**
     * rootScrollView and deviceGroup are the only views this class assigns itself, from indices 0
     * and 11; every other view field is set by the MineFragmentBinding constructor from the casts
     * passed to super.
     */
    @NonNull
    public final ScrollView rootScrollView;
    @NonNull
    public final Group deviceGroup;
    /**
     * Each listener below forwards to _internalCallbackOnClick or onChecked with the source id
     * given in the constructor, and that id picks the branch there; none holds state of its own.
     */
    @Nullable
    public final android.view.View.OnClickListener fileDuplicateClickListener;
    @Nullable
    public final android.view.View.OnClickListener unbindClickListener;
    @Nullable
    public final android.view.View.OnClickListener nicknameClickListener;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener transmissionEncryptionChangeListener;
    @Nullable
    public final android.view.View.OnClickListener helpClickListener;
    @Nullable
    public final android.view.View.OnClickListener securityManagerClickListener;
    @Nullable
    public final android.view.View.OnClickListener mobileClickListener;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener allowUpDownloadNoWifiChangeListener;
    @Nullable
    public final android.view.View.OnClickListener transmissionEncryptionTipsClickListener;
    @Nullable
    public final android.view.View.OnClickListener deviceDormancyClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener transmissionEncryptionHelpClickListener;
    @Nullable
    public final android.view.View.OnClickListener showDeviceDetailClickListener;
    @Nullable
    public final android.view.View.OnClickListener emailClickListener;
    @Nullable
    public final android.view.View.OnClickListener cleanCacheClickListener;
    @Nullable
    public final android.view.View.OnClickListener logoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener deviceSwitchClickListener;
    @Nullable
    public final android.view.View.OnClickListener deviceEncryptionHelpClickListener;
    @Nullable
    public final android.view.View.OnClickListener userDetailClickListener;
    @Nullable
    public final android.view.View.OnClickListener dataRecyclerClickListener;
    @Nullable
    public final android.view.View.OnClickListener settingClickListener;
    @Nullable
    public final android.view.View.OnClickListener deviceManagerClickListener;
    @Nullable
    public final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    public final android.view.View.OnClickListener offlineDownloadClickListener;
    @Nullable
    public final android.view.View.OnClickListener rebootClickListener;
    @Nullable
    public final android.view.View.OnClickListener shutdownClickListener;

    /**
     * mapBindings walks root and fills an array of 38 view slots, using sViewsWithIds for the
     * id-only views, and the private constructor then casts the entries; bindingComponent may be
     * null.
     */
    public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 matches the observable slots 0 to 17 that updateRegistration and onFieldChange use;
        // each cast must match the view type at its index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 18
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[36]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[35]
            , (ImageView) bindings[22]
            , (ImageView) bindings[37]
            , (SimpleDraweeView) bindings[2]
            , (LinearLayout) bindings[34]
            , (Button) bindings[33]
            , (SwitchButton) bindings[25]
            , (SettingView) bindings[32]
            , (SettingView) bindings[20]
            , (SettingView) bindings[27]
            , (SettingView) bindings[30]
            , (SettingView) bindings[28]
            , (SettingView) bindings[31]
            , (SettingView) bindings[29]
            , (SettingView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        // Clears the tag of each mapped view once mapBindings has located it; the id-only views at
        // indices 34 to 37 are left as they are.
        this.transmissionEncryptionLayout.setTag(null);
        this.deviceManagerLayout.setTag(null);
        this.deviceManagerText.setTag(null);
        this.deviceNameText.setTag(null);
        this.rebootText.setTag(null);
        this.shutdownText.setTag(null);
        this.storageProgress.setTag(null);
        this.spaceUsageText.setTag(null);
        this.deviceSwitchText.setTag(null);
        this.transmissionEncryptionHelpImage.setTag(null);
        this.avatarView.setTag(null);
        this.logoutButton.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.deviceGroup = (Group) bindings[11];
        this.deviceGroup.setTag(null);
        this.switchButton.setTag(null);
        this.aboutSetting.setTag(null);
        this.cleanCacheSetting.setTag(null);
        this.deviceDormancySetting.setTag(null);
        this.helpSetting.setTag(null);
        this.deviceDetailSetting.setTag(null);
        this.userSetting.setTag(null);
        this.unbindSetting.setTag(null);
        this.allowNoWifiSetting.setTag(null);
        this.transmissionEncryptionTitle.setTag(null);
        this.transmissionEncryptionTips.setTag(null);
        this.roleText.setTag(null);
        this.fileDuplicateLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.offlineDownloadLayout.setTag(null);
        this.dataRecyclerLayout.setTag(null);
        this.securityManagerLayout.setTag(null);
        this.bindHintText.setTag(null);
        this.deviceModelText.setTag(null);
        this.userInfoView.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        fileDuplicateClickListener = new IndexedClickListener(this, 10);
        unbindClickListener = new IndexedClickListener(this, 22);
        nicknameClickListener = new IndexedClickListener(this, 4);
        transmissionEncryptionChangeListener = new IndexedCompoundListener(this, 18);
        helpClickListener = new IndexedClickListener(this, 23);
        securityManagerClickListener = new IndexedClickListener(this, 11);
        mobileClickListener = new IndexedClickListener(this, 5);
        allowUpDownloadNoWifiChangeListener = new IndexedCompoundListener(this, 19);
        transmissionEncryptionTipsClickListener = new IndexedClickListener(this, 16);
        deviceDormancyClickListener = new IndexedClickListener(this, 20);
        avatarClickListener = new IndexedClickListener(this, 2);
        transmissionEncryptionHelpClickListener = new IndexedClickListener(this, 17);
        showDeviceDetailClickListener = new IndexedClickListener(this, 21);
        emailClickListener = new IndexedClickListener(this, 3);
        cleanCacheClickListener = new IndexedClickListener(this, 14);
        logoutClickListener = new IndexedClickListener(this, 26);
        deviceSwitchClickListener = new IndexedClickListener(this, 9);
        deviceEncryptionHelpClickListener = new IndexedClickListener(this, 15);
        userDetailClickListener = new IndexedClickListener(this, 1);
        dataRecyclerClickListener = new IndexedClickListener(this, 12);
        settingClickListener = new IndexedClickListener(this, 24);
        deviceManagerClickListener = new IndexedClickListener(this, 6);
        aboutClickListener = new IndexedClickListener(this, 25);
        offlineDownloadClickListener = new IndexedClickListener(this, 13);
        rebootClickListener = new IndexedClickListener(this, 8);
        shutdownClickListener = new IndexedClickListener(this, 7);
        // Replaces the initial all-ones mDirtyFlags with 0x200000, which every mask in
        // executeBindings contains, so the first pass computes every view value and attaches the
        // listeners built just above.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // Three outcomes in order: without a login, a DeviceUserInfo built from UserManager's
            // current user opens the info detail route with bind set to false; an admin opens the
            // user manager route; anyone else goes to onToHisSelfInfoPageClick.
            case 1: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.notLoggedIn.get()) {
                        DeviceUserInfo info = new DeviceUserInfo();
                        info.setNickname(UserManager.getInstance().getUser().getNickname());
                        info.setBind(false);
                        // The route is built with ARouter directly so that the serializable
                        // DeviceUserInfo under "mUser" and the "isToHisSelfInfoPage" flag travel
                        // as extras.
                        ARouter.getInstance().build("/user/user_info_detail").withSerializable("mUser", info)
                                .withBoolean("isToHisSelfInfoPage", true).navigation();
                        return;
                    }
                    // Reached only when notLoggedIn is false; the admin test reads the User held
                    // in viewModel.user, not viewModel.isAdmin, which is what executeBindings uses
                    // for the admin-only views.
                    if (viewModel.user.get().isAdmin()) {
                        viewModel.startActivityByARouter("/user/user_manager");
                        return;
                    }
                    viewModel.onToHisSelfInfoPageClick(view);
                }
                return;
            }
            // The avatar (2), nicknameText (3), roleText (4) and bindHintText (5) all lead to the
            // same self-info handler, with no login check in this class.
            case 2:
            case 3:
            case 4:
            case 5: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onToHisSelfInfoPageClick(view);
                }
                return;
            }
            // Device manager, shutdown, reboot and device switch (ids 6 to 9) each pass the
            // clicked view to their own view-model method, with no login check in this class.
            case 6: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeviceManagerClick(view);
                }
                return;
            }
            case 7: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShutdownClick(view);
                }
                return;
            }
            case 8: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRebootClick(view);
                }
                return;
            }
            case 9: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeviceSwitchClick(view);
                }
                return;
            }
            case 10: {
                MineViewModel viewModel = mViewModel;
                // Ignored while boundState is true. Checks run in order: an active scan first,
                // then the duplicateEmpty flag, then a cached FileDuplicateBean on disk, then the
                // removal home page.
                if (viewModel != null && !viewModel.notLoggedIn.get()) {
                    String path;
                    if (UserManager.getInstance().scanRunning) {
                        path = "/user/file_duplicate_removal_scan";
                    } else {
                        // The cached bean is fetched before duplicateEmpty is tested but is only
                        // used on the branch where duplicateEmpty is false; a null from the disk
                        // cache there sends the user to the removal home route.
                        FileDuplicateBean bean = CacheManager.getInstance()
                                .getObject(Cacheable.CACHETYPE.DISK, "user_duplicate_file", FileDuplicateBean.class);
                        if (UserManager.getInstance().duplicateEmpty) {
                            path = "/user/user_no_duplicate_file";
                        } else {
                            if (bean != null) {
                                // Example: scanRunning false, duplicateEmpty false and a cached
                                // bean present leads here, with the boolean extra "mDuplicateBean"
                                // set to true; the early return skips startActivityByARouter
                                // below.
                                ARouter.getInstance().build("/user/user_has_duplicate_file").withBoolean("mDuplicateBean", true)
                                        .navigation();
                                return;
                            }
                            path = "/user/user_file_duplicate_removal_home";
                        }
                    }
                    // The scan, no-duplicate and home routes all go through the view model; only
                    // the has-duplicate route uses ARouter directly, so that it can attach its
                    // extra.
                    viewModel.startActivityByARouter(path);
                }
                return;
            }
            case 11: {
                // The BaseViewModel type is enough here because only startActivityByARouter is
                // called; it is the same mViewModel object as in the other branches.
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startActivityByARouter("/user/security_manager");
                }
                return;
            }
            case 12: {
                MineViewModel viewModel = mViewModel;
                // Data recycler (12) and offline download (13) do nothing while notLoggedIn is
                // true. Otherwise they navigate through app.utils.AppUtils, written out in full
                // because the imported AppUtils is the class from app.binding3.
                if (viewModel != null && !viewModel.notLoggedIn.get()) {
                    app.utils.AppUtils.navigateTo("/user/user_data_recycler");
                }
                return;
            }
            case 13: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null && !viewModel.notLoggedIn.get()) {
                    app.utils.AppUtils.navigateTo("/user/user_offline_download");
                }
                return;
            }
            case 14: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null && !viewModel.notLoggedIn.get()) {
                    // The clean-cache confirmation has no title; its callbackId of 1 differs from
                    // the 2 that the logout dialog below uses, so the two confirmations can be
                    // told apart.
                    BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                    params.msgTxt = viewModel.getString(R.string.user_mine_clean_cache);
                    params.sureTxt = viewModel.getString(R.string.user_confirm);
                    params.cancelTxt = viewModel.getString(com.lorvito.library.R.string.cancel);
                    params.callbackId = 1;
                    viewModel.showDialog(params);
                }
                return;
            }
            case 15:
            case 16:
            case 17: {
                // The help image (15), tips text (16) and title text (17) share one help handler;
                // all three are enabled by executeBindings only for a logged-in admin.
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTransmissionEncryptionHelpClick(view);
                }
                return;
            }
            case 20: {
                // Device dormancy needs only a view model, not a login, before it opens its route.
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startActivityByARouter("/user/user_device_dormancy");
                }
                return;
            }
            case 21: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The device detail setting only raises timeZoneVisible; nothing in this class
                    // sets it back to false.
                    viewModel.timeZoneVisible.set(true);
                }
                return;
            }
            case 22: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Without a bound device the time zone dialog is refused with a toast and
                    // showDeviceInfo is left untouched.
                    if (viewModel.notLoggedIn.get()) {
                        viewModel.showToast(R.string.unbind_device_hint);
                        return;
                    }
                    // Only reached with a login. Note that executeBindings also disables
                    // unbindSetting and dims it to 0.3 while notLoggedIn is true.
                    viewModel.showDeviceInfo.set(true);
                }
                return;
            }
            case 23: {
                // Help (23), settings (24) and about (25) navigate with no login check, though a
                // bound view model is still required.
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    app.utils.AppUtils.navigateTo("/user/user_help");
                }
                return;
            }
            case 24: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    app.utils.AppUtils.navigateTo("/user/user_setting");
                }
                return;
            }
            case 25: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    app.utils.AppUtils.navigateTo("/user/user_about");
                }
                return;
            }
            case 26: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The logout confirmation is offered with or without a login; unlike the
                    // clean-cache dialog it carries a title, and its callbackId is 2.
                    BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                    params.titleTxt = viewModel.getString(R.string.tips);
                    params.msgTxt = viewModel.getString(R.string.user_mine_logout_confirm);
                    params.sureTxt = viewModel.getString(R.string.user_confirm);
                    params.cancelTxt = viewModel.getString(com.lorvito.library.R.string.cancel);
                    params.callbackId = 2;
                    viewModel.showDialog(params);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onChecked(int sourceId, CompoundButton button, boolean checked) {
        if (sourceId != 18) {
            if (sourceId == 19) {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAllowUpDownloadNoWifi(button, checked);
                }
            }
        } else {
            MineViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onTransmissionEncryptionClick(button, checked);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag that forces a full rebind
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including the all-ones value that mDirtyFlags holds before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the view model itself under slot 17, replacing whatever that slot watched before.
     * Bit 0x20000 is in every first-level mask, so a new view model, or null, refreshes every view
     * value. The other slots keep watching the old view model's observables until executeBindings
     * registers them again from the new one.
     */
    public void setViewModel(@Nullable MineViewModel viewModel) {
        updateRegistration(17, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Announces the change under the same id 113 that setVariable matches.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                User user = (User) object;
                return onChangeUserInfo(fieldId);
            }
            case 1 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeBoundState(fieldId);
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                return onChangeDeviceName(fieldId);
            }
            case 3 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeAllowUpDownloadNoWifi(fieldId);
            }
            case 4 : {
                ObservableField field = (ObservableField) object;
                return onChangeDeviceStorage(fieldId);
            }
            case 5 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeEngEnv(fieldId);
            }
            case 6 : {
                ObservableField field = (ObservableField) object;
                return onChangeMemberLevel(fieldId);
            }
            case 7 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeTransmissionEncryption(fieldId);
            }
            case 8 : {
                ObservableField field = (ObservableField) object;
                return onChangeUserObservable(fieldId);
            }
            case 9 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeOverseasEdition(fieldId);
            }
            case 10 : {
                ObservableField field = (ObservableField) object;
                return onChangeDeviceModel(fieldId);
            }
            case 11 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeAdmin(fieldId);
            }
            case 12 : {
                ObservableField field = (ObservableField) object;
                return onChangeDormancyTips(fieldId);
            }
            case 13 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeSwitchClickable(fieldId);
            }
            case 14 : {
                ObservableField field = (ObservableField) object;
                return onChangeCleanCacheTips(fieldId);
            }
            case 15 : {
                ObservableField field = (ObservableField) object;
                return onChangeUsedSpace(fieldId);
            }
            case 16 : {
                ObservableField field = (ObservableField) object;
                return onChangeTotalSpace(fieldId);
            }
            case 17 : {
                MineViewModel model = (MineViewModel) object;
                return onChangeViewModel(fieldId);
            }
            default:
                return false;
        }
    }
    /**
     * Slot 0 watches the User object itself. Besides a whole-object change (bit 0x1), property ids
     * 77, 71 and 66 get bits 0x40000, 0x80000 and 0x100000. 0x40000 lies in the avatar mask
     * 0x260101, and the other two lie in the nickname mask 0x3a0301. Any other property returns
     * false and causes no rebind.
     */
    public final boolean onChangeUserInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is viewModel.notLoggedIn. Its bit 0x2 reaches every value derived from login:
     * deviceManagerText, unbindSetting, the alpha of eight views, the admin group, the device
     * name, the storage progress and the space text.
     */
    public final boolean onChangeBoundState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is viewModel.deviceId. It is registered only while logged in, so its bit 0x4 only
     * changes the device name text in that state.
     */
    public final boolean onChangeDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is viewModel.noWifiUpDownloadEnabled; bit 0x8 drives SettingView.setChecked on
     * allowNoWifiSetting.
     */
    public final boolean onChangeAllowUpDownloadNoWifi(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.usagePercent. It is registered only while logged in, and its bit 0x10
     * drives storageProgress.
     */
    public final boolean onChangeDeviceStorage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is viewModel.isEngEnv; bit 0x20 rewrites the two layout margins at the end of
     * executeBindings.
     */
    public final boolean onChangeEngEnv(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is viewModel.memberType; bit 0x40 recomputes the badge drawable next to the nickname.
     */
    public final boolean onChangeMemberLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is viewModel.encryptionEnabled; bit 0x80 pushes the value into switchButton and is
     * also raised by the inverse listener's write.
     */
    public final boolean onChangeTransmissionEncryption(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the viewModel.user field. Besides a whole change (0x100), it maps property 71 to
     * the same 0x80000 bit that the User object uses, so that change reaches the nickname mask
     * whichever object reports it.
     */
    public final boolean onChangeUserObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is viewModel.isOverseasEdition; bit 0x200 lies in both the unbindSetting visibility
     * mask and the nickname mask.
     */
    public final boolean onChangeOverseasEdition(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is viewModel.manageLabel; bit 0x400 drives deviceModelText.
     */
    public final boolean onChangeDeviceModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is viewModel.isAdmin; bit 0x800 lies in the roleText mask 0x220800 and the admin
     * group mask 0x220802.
     */
    public final boolean onChangeAdmin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is viewModel.emptyLabel; bit 0x1000 sets the tips text of unbindSetting.
     */
    public final boolean onChangeDormancyTips(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is viewModel.encryptionSwitchEnabled; bit 0x2000 sets whether switchButton is
     * clickable.
     */
    public final boolean onChangeSwitchClickable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is viewModel.cacheSize; bit 0x4000 sets the tips text of cleanCacheSetting.
     */
    public final boolean onChangeCleanCacheTips(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 15 and 16, used and total space, are registered only while logged in; their bits lie
     * in mask 0x238816, so login state is recomputed before the space text is built.
     */
    public final boolean onChangeUsedSpace(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalSpace(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the view model itself, registered by setViewModel; its whole-object change sets
     * the same 0x20000 bit that setViewModel sets.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineViewModel viewModel = mViewModel;
        // Stays null; it is only picked for the nickname when nicknameTextMask is zero, and then
        // that setter is skipped.
        String noText = null;
        int memberLevelValue;
        boolean overseasEdition;
        float fileDuplicateMarginLeft;
        float offlineDownloadMarginRight;
        boolean boundStateValue;
        boolean notBoundState;
        boolean isSVip;
        String roleString;
        String dormancyValue;
        int bindHintVisibility;
        int roleVisibility;
        String deviceModelValue;
        String deviceManagerString;
        boolean allowUpDownloadNoWifiValue;
        float boundAlpha;
        int unbindSettingVisibility;
        String cleanCacheValue;
        boolean switchClickableValue;
        boolean transmissionEncryptionValue;
        ObservableField<User> userObservable;
        User user;
        ObservableBoolean isAdmin;
        boolean isAdminValue;
        String portrait;
        // 0x3fffff covers every slot bit, the three user property bits and 0x200000; when none is
        // set, every value falls to the defaults in the final else.
        if ((0x3fffffL & dirtyFlags) != 0L) {
            // Mask 0x238816 joins login with the storage, device name, admin and used and total
            // space bits, because each of those view values is computed from boundStateValue or
            // notBoundState.
            if ((0x238816L & dirtyFlags) != 0L) {
                ObservableBoolean boundState;
                if (viewModel != null) {
                    boundState = viewModel.notLoggedIn;
                } else {
                    boundState = null;
                }
                // Registering slot 1 again on each pass points it at the current view model's
                // field, or releases it when the view model is null.
                updateRegistration(1, boundState);
                if (boundState != null) {
                    boundStateValue = boundState.get();
                } else {
                    // With no view model boundStateValue is false, the same as being logged in, so
                    // notBoundState becomes true and the views get full alpha.
                    boundStateValue = false;
                }
                if ((dirtyFlags & 0x220002L) != 0L) {
                    dirtyFlags |= boundStateValue ? 33554432L : 16777216L;
                }
                // Bit 0x4000000 is added only when boundStateValue is false; the second stage
                // reads usedSpace and totalSpace under it, so that text is built only while logged
                // in.
                if ((dirtyFlags & 0x238002L) != 0L) {
                    dirtyFlags |= boundStateValue ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x220816L) != 0L) {
                    notBoundState = !boundStateValue;
                    // Logged in adds 0x800000, which makes the second stage read isAdmin again.
                    // Without it, a login change alone (bit 0x2) would reach the admin group with
                    // isAdminValue still false, because mask 0x220800 lacks 0x2.
                    if ((dirtyFlags & 0x220802L) != 0L) {
                        dirtyFlags |= notBoundState ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0x220002L) != 0L) {
                        long flags;
                        long extraFlag;
                        if (notBoundState) {
                            flags = dirtyFlags | 0x20000000L | 0x80000000L;
                            extraFlag = 562949953421312L;
                        } else {
                            flags = dirtyFlags | 0x10000000L | 0x40000000L;
                            extraFlag = 281474976710656L;
                        }
                        dirtyFlags = flags | extraFlag;
                    }
                    // Logged in adds 0x2000000000, the bit under which the second stage reads
                    // usagePercent for the progress bar.
                    if ((dirtyFlags & 0x220012L) != 0L) {
                        if (notBoundState) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Logged in adds 0x20000000000, the bit under which the second stage formats
                    // the device name from deviceId.
                    if ((dirtyFlags & 0x220006L) != 0L) {
                        if (notBoundState) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220002L) != 0L) {
                        // Example: notLoggedIn true gives notBoundState false, so boundAlpha is
                        // 0.3 and deviceManagerText reads user_mine_to_bind; notLoggedIn false
                        // gives 1.0 and user_mine_device_manager.
                        boundAlpha = notBoundState ? 1.0F : 0.3F;
                        // roleText is VISIBLE only when boundState is false, and GONE otherwise.
                        if (notBoundState) {
                            roleVisibility = View.VISIBLE;
                        } else {
                            roleVisibility = View.GONE;
                        }
                        deviceManagerString = deviceManagerText.getResources()
                                .getString(notBoundState ? R.string.user_mine_device_manager : R.string.user_mine_to_bind);
                    } else {
                        deviceManagerString = null;
                        boundAlpha = 0.0F;
                        roleVisibility = 0;
                    }
                } else {
                    deviceManagerString = null;
                    notBoundState = false;
                    boundAlpha = 0.0F;
                    roleVisibility = 0;
                }
                // bindHintText is GONE when boundState is false and VISIBLE when it is true. Its
                // setter sits behind the same 0x220002 mask, so the fallback VISIBLE is never
                // applied.
                if ((dirtyFlags & 0x220002L) != 0L && !boundStateValue) {
                    bindHintVisibility = View.GONE;
                } else {
                    bindHintVisibility = View.VISIBLE;
                }
            } else {
                deviceManagerString = null;
                boundStateValue = false;
                notBoundState = false;
                bindHintVisibility = 0;
                boundAlpha = 0.0F;
                roleVisibility = 0;
            }
            // Read on a no-Wi-Fi change, a new view model or a full rebind; a null view model or
            // field leaves the setting unchecked.
            if ((dirtyFlags & 0x220008L) != 0L) {
                ObservableBoolean allowUpDownloadNoWifi;
                if (viewModel != null) {
                    allowUpDownloadNoWifi = viewModel.noWifiUpDownloadEnabled;
                } else {
                    allowUpDownloadNoWifi = null;
                }
                updateRegistration(3, allowUpDownloadNoWifi);
                if (allowUpDownloadNoWifi != null) {
                    allowUpDownloadNoWifiValue = allowUpDownloadNoWifi.get();
                } else {
                    allowUpDownloadNoWifiValue = false;
                }
            } else {
                allowUpDownloadNoWifiValue = false;
            }
            long engEnvMask = dirtyFlags & 0x220020L;
            if (engEnvMask != 0L) {
                ObservableBoolean isEngEnv;
                if (viewModel != null) {
                    isEngEnv = viewModel.isEngEnv;
                } else {
                    isEngEnv = null;
                }
                updateRegistration(5, isEngEnv);
                boolean engEnv;
                if (isEngEnv != null) {
                    engEnv = isEngEnv.get();
                } else {
                    engEnv = false;
                }
                if (engEnvMask != 0L) {
                    long flags;
                    long extraFlag;
                    if (engEnv) {
                        flags = dirtyFlags | 0x200000000L;
                        extraFlag = 35184372088832L;
                    } else {
                        flags = dirtyFlags | 0x100000000L;
                        extraFlag = 17592186044416L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // Example: isEngEnv true gives margin_ordinary for both the left margin of
                // fileDuplicateLayout and the right margin of offlineDownloadLayout; false, or a
                // null field, gives margin_0dp for both.
                offlineDownloadMarginRight = offlineDownloadLayout.getResources().getDimension(engEnv ? R.dimen.margin_ordinary : R.dimen.margin_0dp);
                Resources resources;
                int marginRes;
                if (engEnv) {
                    resources = fileDuplicateLayout.getResources();
                    marginRes = R.dimen.margin_ordinary;
                } else {
                    resources = fileDuplicateLayout.getResources();
                    marginRes = R.dimen.margin_0dp;
                }
                fileDuplicateMarginLeft = resources.getDimension(marginRes);
            } else {
                fileDuplicateMarginLeft = 0.0F;
                offlineDownloadMarginRight = 0.0F;
            }
            long memberLevelMask = dirtyFlags & 0x220040L;
            if (memberLevelMask != 0L) {
                ObservableField<Integer> memberLevel;
                if (viewModel != null) {
                    memberLevel = viewModel.memberType;
                } else {
                    memberLevel = null;
                }
                updateRegistration(6, memberLevel);
                // safeUnbox turns a null view model, field or value into 0, which is neither of
                // the values 1 and 2 that pick a badge, so no drawable is shown.
                memberLevelValue = ViewDataBinding.safeUnbox(memberLevel != null ? memberLevel.get() : null);
                isSVip = memberLevelValue == 2;
                if (memberLevelMask != 0L) {
                    // SVIP adds 0x20000000000000 and gets its drawable in the member step after
                    // the second stage; any other level adds 0x10000000000000, under which the
                    // level is compared with 1 for the VIP drawable.
                    if (isSVip) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                memberLevelValue = 0;
                isSVip = false;
            }
            if ((dirtyFlags & 0x220080L) != 0L) {
                ObservableBoolean transmissionEncryption;
                if (viewModel != null) {
                    transmissionEncryption = viewModel.encryptionEnabled;
                } else {
                    transmissionEncryption = null;
                }
                updateRegistration(7, transmissionEncryption);
                if (transmissionEncryption != null) {
                    transmissionEncryptionValue = transmissionEncryption.get();
                } else {
                    transmissionEncryptionValue = false;
                }
            } else {
                transmissionEncryptionValue = false;
            }
            // Mask 0x260101 covers the user field, the User itself and property bit 0x40000; the
            // User read here is also reused by the nickname step later in the same pass.
            if ((dirtyFlags & 0x260101L) != 0L) {
                if (viewModel != null) {
                    userObservable = viewModel.user;
                } else {
                    userObservable = null;
                }
                updateRegistration(8, userObservable);
                if (userObservable != null) {
                    user = userObservable.get();
                } else {
                    user = null;
                }
                // Registers slot 0 on the User currently in the field, so property changes of a
                // replaced User stop reaching onChangeUserInfo and those of the new one start.
                updateRegistration(0, user);
                portrait = user != null ? user.getPortrait() : null;
            } else {
                portrait = null;
                userObservable = null;
                user = null;
            }
            // Mask 0x3a0301 reads the edition flag both for unbindSetting's visibility and for the
            // nickname text, whose source differs by edition.
            if ((dirtyFlags & 0x3a0301L) != 0L) {
                ObservableBoolean isOverseasEdition;
                if (viewModel != null) {
                    isOverseasEdition = viewModel.isOverseasEdition;
                } else {
                    isOverseasEdition = null;
                }
                updateRegistration(9, isOverseasEdition);
                if (isOverseasEdition != null) {
                    overseasEdition = isOverseasEdition.get();
                } else {
                    overseasEdition = false;
                }
                if ((dirtyFlags & 0x220200L) != 0L) {
                    dirtyFlags |= overseasEdition ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x3a0301L) != 0L) {
                    // Either branch sets a bit inside 0x300000000000000, so the second stage reads
                    // the nickname whenever this block runs; the overseas bit also enables the
                    // empty-nickname check.
                    if (overseasEdition) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                // unbindSetting is GONE when isOverseasEdition is false.
                if ((dirtyFlags & 0x220200L) != 0L && !overseasEdition) {
                    unbindSettingVisibility = View.GONE;
                } else {
                    unbindSettingVisibility = View.VISIBLE;
                }
            } else {
                overseasEdition = false;
                unbindSettingVisibility = 0;
            }
            if ((dirtyFlags & 0x220400L) != 0L) {
                ObservableField<String> deviceModel;
                if (viewModel != null) {
                    deviceModel = viewModel.manageLabel;
                } else {
                    deviceModel = null;
                }
                updateRegistration(10, deviceModel);
                if (deviceModel != null) {
                    deviceModelValue = deviceModel.get();
                } else {
                    deviceModelValue = null;
                }
            } else {
                deviceModelValue = null;
            }
            long adminMask = dirtyFlags & 0x220800L;
            if (adminMask != 0L) {
                if (viewModel != null) {
                    isAdmin = viewModel.isAdmin;
                } else {
                    isAdmin = null;
                }
                updateRegistration(11, isAdmin);
                if (isAdmin != null) {
                    isAdminValue = isAdmin.get();
                } else {
                    isAdminValue = false;
                }
                if (adminMask != 0L) {
                    dirtyFlags |= isAdminValue ? 140737488355328L : 70368744177664L;
                }
                // roleText shows user_admin for an admin and userl_role_not_admin otherwise,
                // whatever the login state; login only decides whether roleText is visible.
                roleString = roleText.getResources().getString(isAdminValue ? R.string.user_admin : R.string.userl_role_not_admin);
            } else {
                roleString = null;
                isAdmin = null;
                isAdminValue = false;
            }
            if ((dirtyFlags & 0x221000L) != 0L) {
                ObservableField<String> dormancy;
                if (viewModel != null) {
                    dormancy = viewModel.emptyLabel;
                } else {
                    dormancy = null;
                }
                // The tips text of unbindSetting comes from viewModel.emptyLabel; a null view
                // model or field gives null text.
                updateRegistration(12, dormancy);
                if (dormancy != null) {
                    dormancyValue = dormancy.get();
                } else {
                    dormancyValue = null;
                }
            } else {
                dormancyValue = null;
            }
            if ((dirtyFlags & 0x222000L) != 0L) {
                ObservableBoolean switchClickable;
                if (viewModel != null) {
                    switchClickable = viewModel.encryptionSwitchEnabled;
                } else {
                    switchClickable = null;
                }
                updateRegistration(13, switchClickable);
                if (switchClickable != null) {
                    switchClickableValue = switchClickable.get();
                } else {
                    // A null view model or field leaves switchButton not clickable, since the
                    // value defaults to false.
                    switchClickableValue = false;
                }
            } else {
                switchClickableValue = false;
            }
            if ((dirtyFlags & 0x224000L) != 0L) {
                ObservableField<String> cleanCache;
                if (viewModel != null) {
                    cleanCache = viewModel.cacheSize;
                } else {
                    cleanCache = null;
                }
                // The cleanCacheSetting tips text comes from viewModel.cacheSize, and is null
                // without a view model or field.
                updateRegistration(14, cleanCache);
                if (cleanCache != null) {
                    cleanCacheValue = cleanCache.get();
                } else {
                    cleanCacheValue = null;
                }
            } else {
                cleanCacheValue = null;
            }
        } else {
            // Nothing dirty in the low bits: every value takes its default, and since every setter
            // mask uses low bits or bits derived from them, no view is touched.
            cleanCacheValue = null;
            portrait = null;
            deviceManagerString = null;
            user = null;
            deviceModelValue = null;
            roleString = null;
            userObservable = null;
            dormancyValue = null;
            isAdmin = null;
            switchClickableValue = false;
            transmissionEncryptionValue = false;
            unbindSettingVisibility = 0;
            roleVisibility = 0;
            boundAlpha = 0.0F;
            memberLevelValue = 0;
            boundStateValue = false;
            notBoundState = false;
            bindHintVisibility = 0;
            isSVip = false;
            overseasEdition = false;
            allowUpDownloadNoWifiValue = false;
            isAdminValue = false;
            fileDuplicateMarginLeft = 0.0F;
            offlineDownloadMarginRight = 0.0F;
        }
        // The second stage starts here: each block tests a high bit added in the first stage, so
        // it runs only in the state that added it.
        long vipMask = dirtyFlags & 0x10000000000000L;
        Drawable memberDrawable;
        if (vipMask != 0L) {
            // Example: memberType 1 adds its bit and loads user_mine_member_vip through
            // nicknameText; memberType 0 or 3 leaves memberDrawable null.
            boolean isVip = memberLevelValue == 1;
            if (vipMask != 0L) {
                dirtyFlags |= isVip ? 549755813888L : 274877906944L;
            }
            if (isVip) {
                memberDrawable = getDrawableFromResource(nicknameText, R.drawable.user_mine_member_vip);
            } else {
                memberDrawable = null;
            }
        } else {
            memberDrawable = null;
        }
        Integer deviceStorageValue;
        boolean nicknameEmpty;
        String spaceUsageString;
        String nickname;
        String deviceNameString;
        // 0x300022004800000 joins the gating bits tested inside: the two edition bits and the
        // logged-in bits for device name, storage, space and admin.
        if ((dirtyFlags & 0x300022004800000L) != 0L) {
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                ObservableField<String> deviceName;
                if (viewModel != null) {
                    deviceName = viewModel.deviceId;
                } else {
                    deviceName = null;
                }
                updateRegistration(2, deviceName);
                String deviceNameValue = deviceName != null ? deviceName.get() : null;
                // user_mine_device_name takes deviceId as its one argument; when notLoggedIn is
                // true this text is never built, and the unbind tip replaces it below.
                deviceNameString = deviceNameText.getResources().getString(R.string.user_mine_device_name, deviceNameValue);
            } else {
                deviceNameString = null;
            }
            if ((0x2000000000L & dirtyFlags) != 0L) {
                ObservableField<Integer> deviceStorage;
                if (viewModel != null) {
                    deviceStorage = viewModel.usagePercent;
                } else {
                    deviceStorage = null;
                }
                updateRegistration(4, deviceStorage);
                if (deviceStorage != null) {
                    deviceStorageValue = deviceStorage.get();
                } else {
                    deviceStorageValue = null;
                }
            } else {
                deviceStorageValue = null;
            }
            // Reuses the field and User from the first stage when that block ran; otherwise the
            // view model's user field is read here and both registrations are refreshed.
            if ((0x300000000000000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    userObservable = viewModel.user;
                }
                updateRegistration(8, userObservable);
                if (userObservable != null) {
                    user = userObservable.get();
                }
                updateRegistration(0, user);
                if (user != null) {
                    nickname = user.getNickname();
                } else {
                    nickname = null;
                }
                long nicknameMask = dirtyFlags & 0x200000000000000L;
                if (nicknameMask != 0L) {
                    // TextUtils.isEmpty treats a null nickname and a zero-length one alike.
                    nicknameEmpty = TextUtils.isEmpty(nickname);
                    if (nicknameMask != 0L) {
                        // Only the overseas bit leads here; an empty nickname adds the bit that
                        // the display-name step tests before it reads the mobile number.
                        dirtyFlags |= nicknameEmpty ? 2251799813685248L : 1125899906842624L;
                    }
                } else {
                    nicknameEmpty = false;
                }
            } else {
                nickname = null;
                nicknameEmpty = false;
            }
            // Logged-in read of isAdmin, taking over the first-stage object when there is one, so
            // the admin group below sees the real flag after a login change.
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (viewModel != null) {
                    isAdmin = viewModel.isAdmin;
                }
                updateRegistration(11, isAdmin);
                if (isAdmin != null) {
                    isAdminValue = isAdmin.get();
                }
                if ((dirtyFlags & 0x220800L) != 0L) {
                    dirtyFlags |= isAdminValue ? 140737488355328L : 70368744177664L;
                }
            }
            if ((0x4000000L & dirtyFlags) != 0L) {
                ObservableField<String> usedSpace;
                ObservableField<String> totalSpace;
                if (viewModel != null) {
                    usedSpace = viewModel.usedSpace;
                    totalSpace = viewModel.totalSpace;
                } else {
                    totalSpace = null;
                    usedSpace = null;
                }
                updateRegistration(15, usedSpace);
                updateRegistration(16, totalSpace);
                String usedSpaceValue = usedSpace != null ? usedSpace.get() : null;
                String totalSpaceValue = totalSpace != null ? totalSpace.get() : null;
                // Formats user_user_info_detail_space_usage_value with used and then total space
                // as its two arguments; slots 15 and 16 are registered only on this logged-in
                // path.
                spaceUsageString = spaceUsageText.getResources().getString(R.string.user_user_info_detail_space_usage_value, usedSpaceValue, totalSpaceValue);
            } else {
                spaceUsageString = null;
            }
        } else {
            spaceUsageString = null;
            deviceNameString = null;
            deviceStorageValue = null;
            nickname = null;
            nicknameEmpty = false;
        }
        long adminEnabledMask = dirtyFlags & 0x220802L;
        int adminVisibility;
        float adminAlpha;
        // Example: logged in with isAdmin true gives deviceGroup VISIBLE and
        // transmissionEncryptionLayout alpha 1.0 with its controls enabled; logged out,
        // isAdminValue is forced false first, giving GONE and 0.3.
        if (adminEnabledMask != 0L) {
            // the admin-only controls are enabled only while the device is bound
            if (!notBoundState) {
                isAdminValue = false;
            }
            if (adminEnabledMask != 0L) {
                long flags;
                long extraFlag;
                if (isAdminValue) {
                    flags = dirtyFlags | 0x800000000L;
                    extraFlag = 36028797018963968L;
                } else {
                    flags = dirtyFlags | 0x400000000L;
                    extraFlag = 18014398509481984L;
                }
                dirtyFlags = flags | extraFlag;
            }
            adminVisibility = isAdminValue ? View.VISIBLE : View.GONE;
            adminAlpha = isAdminValue ? 1.0F : 0.3F;
        } else {
            adminAlpha = 0.0F;
            isAdminValue = false;
            adminVisibility = 0;
        }
        long spaceUsageMask = dirtyFlags & 0x238002L;
        if (spaceUsageMask != 0L) {
            // When notLoggedIn is true, user_user_info_detail_space_usage_null replaces the used
            // and total text; when logged in, the string built in the second stage is kept.
            if (boundStateValue) {
                spaceUsageString = spaceUsageText.getResources().getString(R.string.user_user_info_detail_space_usage_null);
            }
        } else {
            spaceUsageString = null;
        }
        long storageMask = dirtyFlags & 0x220012L;
        // Logged out shows progress 0; logged in shows usagePercent, with a null value unboxed to
        // 0 by safeUnbox.
        int deviceStorageProgress = storageMask != 0L ? ViewDataBinding.safeUnbox(notBoundState ? deviceStorageValue : Integer.valueOf(0)) : 0;
        long deviceNameMask = dirtyFlags & 0x220006L;
        if (deviceNameMask != 0L) {
            // Logged out replaces the formatted device name with user_mine_device_unbind_tips.
            if (!notBoundState) {
                deviceNameString = deviceNameText.getResources().getString(R.string.user_mine_device_unbind_tips);
            }
        } else {
            deviceNameString = null;
        }
        long memberMask = dirtyFlags & 0x220040L;
        if (memberMask != 0L) {
            // The SVIP badge is set here rather than in the second stage. When memberMask is
            // clear, memberDrawable is reset to null but the drawable setter below is skipped too,
            // so the shown badge stays.
            if (isSVip) {
                memberDrawable = getDrawableFromResource(nicknameText,
                        R.drawable.user_mine_member_svip);
            }
        } else {
            memberDrawable = null;
        }
        // the mobile number stands in for an empty nickname
        String displayName = (dirtyFlags & 0x8000000000000L) != 0L && user != null ? user.getMobile() : null;
        // Example in the overseas edition: an empty nickname gives the user's mobile number and a
        // non-empty one gives the nickname; outside the overseas branch displayName ends as null.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (!nicknameEmpty) {
                displayName = nickname;
            }
        } else {
            displayName = null;
        }
        long nicknameTextMask = dirtyFlags & 0x3a0301L;
        // Outside the overseas edition the raw nickname is shown even when it is empty, with no
        // mobile fallback.
        String nicknameValue = nicknameTextMask != 0L ? overseasEdition ? displayName : nickname : noText;
        // batch finished
        if ((dirtyFlags & 0x220802L) != 0L) {
            // View.setAlpha exists from API 11, hence this build check here and for the eight
            // dimmed views below.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                transmissionEncryptionLayout.setAlpha(adminAlpha);
            }
            transmissionEncryptionHelpImage.setEnabled(isAdminValue);
            deviceGroup.setVisibility(adminVisibility);
            switchButton.setEnabled(isAdminValue);
            transmissionEncryptionTitle.setEnabled(isAdminValue);
            transmissionEncryptionTips.setEnabled(isAdminValue);
        }
        // Listeners are attached only on a full rebind, because 0x200000 comes only from
        // invalidateAll; a later setViewModel does not attach them again, and the callbacks read
        // mViewModel at click time.
        if ((0x200000L & dirtyFlags) != 0L) {
            deviceManagerLayout.setOnClickListener(deviceManagerClickListener);
            rebootText.setOnClickListener(rebootClickListener);
            shutdownText.setOnClickListener(shutdownClickListener);
            deviceSwitchText.setOnClickListener(deviceSwitchClickListener);
            transmissionEncryptionHelpImage.setOnClickListener(deviceEncryptionHelpClickListener);
            avatarView.setOnClickListener(avatarClickListener);
            logoutButton.setOnClickListener(logoutClickListener);
            // The inverse listener writes the switch's state back into
            // viewModel.encryptionEnabled. The callback with source id 18 fires as well.
            SwitchButton.setOnCheckedChangeListener(switchButton, transmissionEncryptionChangeListener, transmissionEncryptionInverseListener);
            aboutSetting.setOnClickListener(aboutClickListener);
            cleanCacheSetting.setOnClickListener(cleanCacheClickListener);
            deviceDormancySetting.setOnClickListener(deviceDormancyClickListener);
            helpSetting.setOnClickListener(helpClickListener);
            deviceDetailSetting.setOnClickListener(showDeviceDetailClickListener);
            userSetting.setOnClickListener(settingClickListener);
            unbindSetting.setOnClickListener(unbindClickListener);
            // Same pairing for the no-Wi-Fi setting: source id 19 plus a write-back into
            // viewModel.noWifiUpDownloadEnabled.
            SettingView.setOnCheckedChangeListener(allowNoWifiSetting, allowUpDownloadNoWifiChangeListener, allowUpDownloadInverseListener);
            transmissionEncryptionTitle.setOnClickListener(transmissionEncryptionHelpClickListener);
            transmissionEncryptionTips.setOnClickListener(transmissionEncryptionTipsClickListener);
            roleText.setOnClickListener(nicknameClickListener);
            fileDuplicateLayout.setOnClickListener(fileDuplicateClickListener);
            nicknameText.setOnClickListener(emailClickListener);
            offlineDownloadLayout.setOnClickListener(offlineDownloadClickListener);
            dataRecyclerLayout.setOnClickListener(dataRecyclerClickListener);
            securityManagerLayout.setOnClickListener(securityManagerClickListener);
            bindHintText.setOnClickListener(mobileClickListener);
            userInfoView.setOnClickListener(userDetailClickListener);
        }
        // Example: notLoggedIn true disables unbindSetting and the no-Wi-Fi checkbox, hides
        // roleText, shows bindHintText and dims eight views to 0.3.
        if ((dirtyFlags & 0x220002L) != 0L) {
            TextViewBindingAdapter.setText(deviceManagerText, deviceManagerString);
            unbindSetting.setEnabled(notBoundState);
            SettingView.setCheckBoxEnable(allowNoWifiSetting, notBoundState);
            roleText.setVisibility(roleVisibility);
            bindHintText.setVisibility(bindHintVisibility);
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                spaceUsageText.setAlpha(boundAlpha);
                deviceSwitchText.setAlpha(boundAlpha);
                cleanCacheSetting.setAlpha(boundAlpha);
                unbindSetting.setAlpha(boundAlpha);
                allowNoWifiSetting.setAlpha(boundAlpha);
                fileDuplicateLayout.setAlpha(boundAlpha);
                offlineDownloadLayout.setAlpha(boundAlpha);
                dataRecyclerLayout.setAlpha(boundAlpha);
            }
        }
        if (deviceNameMask != 0L) {
            TextViewBindingAdapter.setText(deviceNameText, deviceNameString);
        }
        if (storageMask != 0L) {
            storageProgress.setProgress(deviceStorageProgress);
        }
        if (spaceUsageMask != 0L) {
            TextViewBindingAdapter.setText(spaceUsageText, spaceUsageString);
        }
        if ((0x260101L & dirtyFlags) != 0L) {
            // Loads the portrait URL again on a new view model, a replaced User or property bit
            // 0x40000.
            AppUtils.loadImageUrl(avatarView, portrait);
        }
        if ((0x222000L & dirtyFlags) != 0L) {
            switchButton.setClickable(switchClickableValue);
        }
        if ((0x220080L & dirtyFlags) != 0L) {
            // Sets the switch from encryptionEnabled; a null view model or field unchecks it.
            SwitchButton.setChecked(switchButton, transmissionEncryptionValue);
        }
        if ((0x224000L & dirtyFlags) != 0L) {
            SettingView.setTipsTxt(cleanCacheSetting, cleanCacheValue);
        }
        if ((dirtyFlags & 0x220200L) != 0L) {
            unbindSetting.setVisibility(unbindSettingVisibility);
        }
        if ((0x221000L & dirtyFlags) != 0L) {
            SettingView.setTipsTxt(unbindSetting, dormancyValue);
        }
        if ((dirtyFlags & 0x220008L) != 0L) {
            SettingView.setChecked(allowNoWifiSetting, allowUpDownloadNoWifiValue);
        }
        if ((dirtyFlags & 0x220800L) != 0L) {
            TextViewBindingAdapter.setText(roleText, roleString);
        }
        if ((dirtyFlags & 0x220020L) != 0L) {
            View fileDuplicate = fileDuplicateLayout;
            // Each view's margin params are fetched, one margin is replaced (left for
            // fileDuplicateLayout, right for offlineDownloadLayout) and the params are set back;
            // the cast throws if a parent's params are not MarginLayoutParams.
            ViewGroup.MarginLayoutParams fileDuplicateParams = (ViewGroup.MarginLayoutParams) fileDuplicate.getLayoutParams();
            fileDuplicateParams.setMargins((int) fileDuplicateMarginLeft, fileDuplicateParams.topMargin, fileDuplicateParams.rightMargin,
                    fileDuplicateParams.bottomMargin);
            fileDuplicate.setLayoutParams(fileDuplicateParams);
            View offlineDownload = offlineDownloadLayout;
            ViewGroup.MarginLayoutParams offlineDownloadParams = (ViewGroup.MarginLayoutParams) offlineDownload.getLayoutParams();
            offlineDownloadParams.setMargins(offlineDownloadParams.leftMargin, offlineDownloadParams.topMargin, (int) offlineDownloadMarginRight,
                    offlineDownloadParams.bottomMargin);
            offlineDownload.setLayoutParams(offlineDownloadParams);
        }
        if (nicknameTextMask != 0L) {
            // Shows the nickname or the overseas display name chosen above.
            TextViewBindingAdapter.setText(nicknameText, nicknameValue);
        }
        if (memberMask != 0L) {
            // Sets the member badge at the end of nicknameText; a null drawable leaves no badge.
            TextViewBindingAdapter.setDrawableEnd(nicknameText, memberDrawable);
        }
        if ((dirtyFlags & 0x220400L) != 0L) {
            TextViewBindingAdapter.setText(deviceModelText, deviceModelValue);
        }
    }

}
