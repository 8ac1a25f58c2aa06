/*
 * Binds the security-settings screen to a SecurityManagerViewModel. It maps the inflated layout's
 * sixteen views and keeps a bitmask of which observable inputs have changed. On executeBindings it
 * recomputes only the view properties whose inputs are dirty. Six observable slots (gesture lock,
 * overseas edition, WeChat, QQ, Weibo and the view model itself) report through onFieldChange,
 * which sets one dirty bit each before a rebind is requested. Switch toggles and row clicks reach
 * the view model through indexed listeners that call back into onChecked and
 * _internalCallbackOnClick, while inverse listeners copy switch states back into the observables;
 * every callback does nothing until setViewModel has supplied a non-null view model.
 */
package user.databinding;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.User;
import com.lorvito.user.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.data.service.UserManager;
import app.cache.CacheManager;
import app.binding.callback.IndexedCompoundListener;
import app.binding.callback.IndexedClickListener;
import app.share2.ShareConfig;
import util.AppInstallUtils;

/**
 * Implements both callback interfaces so that the eight listener objects created in the
 * constructor can route every event back to this one instance, identified only by their numeric
 * source id.
 */
public class ActivitySecurityManagerBinding extends SecurityManagerBinding implements IndexedClickListener.ClickCallback, IndexedCompoundListener.CompoundCheckedCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry no binding expression are found by id and stored at these fixed indices
        // of the bindings array; the four tip TextViews take slots 12 to 15, after the root and
        // the views cast in the constructor, which use slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.user.R.id.tv_common_login_tips, 12);
        sViewsWithIds.put(com.lorvito.user.R.id.tv_gesture_login_tips, 13);
        sViewsWithIds.put(com.lorvito.user.R.id.tv_privacy_space_tips, 14);
        sViewsWithIds.put(com.lorvito.user.R.id.tv_close_account_tips, 15);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener's number is the sourceId switched on later: 2 to 5 are checked-change
     * listeners handled by onChecked, and 1 and 6 to 8 are click listeners handled by
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public ActivitySecurityManagerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root LinearLayout at 0, the views cast below at
        // 1 to 11, and the sViewsWithIds entries at 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivitySecurityManagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching ids 0 to 5 used by
        // updateRegistration and switched on in onFieldChange; the cast views are passed
        // positionally to the superclass constructor.
        super(bindingComponent, root, 6
                , (com.lorvito.library.widget.SettingView) bindings[8]
                , (com.lorvito.library.widget.SettingView) bindings[9]
                , (com.lorvito.library.widget.SettingView) bindings[11]
                , (com.lorvito.library.widget.SettingView) bindings[2]
                , (com.lorvito.library.widget.SettingView) bindings[10]
                , (com.lorvito.library.widget.SettingView) bindings[3]
                , (com.lorvito.library.widget.SettingView) bindings[6]
                , (com.lorvito.library.widget.SettingView) bindings[5]
                , (com.lorvito.library.widget.SettingView) bindings[7]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
        );
        // Each captured view has its tag reset to null, removing the marker by which mapBindings
        // located it.
        this.itemFirst.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        this.itemFifth.setTag(null);
        this.itemSixth.setTag(null);
        this.itemSeventh.setTag(null);
        this.itemEighth.setTag(null);
        this.itemNinth.setTag(null);
        this.titleBar.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback3 = new IndexedCompoundListener(this, 3);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedCompoundListener(this, 5);
        mCallback4 = new IndexedCompoundListener(this, 4);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback2 = new IndexedCompoundListener(this, 2);
        // Starts from bit 0x40, so the first pass both computes every value and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough to refresh everything, because every property mask in
            // executeBindings includes 0x40; for example 0x51 is 0x40 | 0x10 | 0x1.
            mDirtyFlags = 0x40L;
        }
        // Asks for a binding pass; bits set before it runs accumulate in mDirtyFlags and are
        // handled together in one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from invalidateAll, setViewModel or an observable change,
            // counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel id 113, so a caller can tell whether this layout
        // declares the variable; any other id leaves the binding untouched.
        boolean variableSet = true;
        // 113: id of the viewModel variable
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SecurityManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel) {
        // Registering in slot 4 moves the property-change listener onto the new view model, so its
        // own notifications reach onViewModelChanged.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every property mask, so all observables are re-read, and
            // re-registered, from the new instance on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 113 has changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 gestureLockEnabled, 1
        // isOverseasEdition, 2 wxBound, 3 qqBound, 4 the view model, 5 sinaBound; the return value
        // says whether the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onGestureLockChanged(fieldId);
            case 1:
                return onOverseasChanged(fieldId);
            case 2:
                return onWechatBindChanged(fieldId);
            case 3:
                return onQqBindChanged(fieldId);
            case 4:
                return onViewModelChanged(fieldId);
            case 5:
                return onWeiboBindChanged(fieldId);
        }
        // A slot outside 0 to 5 is reported as unchanged and marks nothing dirty.
        return false;
    }

    public final boolean onGestureLockChanged(int fieldId) {
        // Only field id 0 marks slot 0's bit 0x1; any other field id is reported as not handled
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * In every handler the bit position equals the slot number: slot 1 sets 0x2, slot 4 (the view
     * model) sets 0x10 and slot 5 (sinaBound) sets 0x20.
     */
    public final boolean onOverseasChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWechatBindChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onQqBindChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A view model change with field id 0 sets 0x10, which reruns every property block because
     * each mask contains it.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWeiboBindChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
        java.lang.String viewModelIsOverseasEditionBindTitle = null;
        int viewModelIsOverseasEditionVisibility = 0;
        boolean viewModelWxBoundGet = false;
        java.lang.String viewModelWxBoundTitle = null;
        java.lang.String userMobile = null;
        boolean viewModelQqBoundGet = false;
        java.lang.String viewModelQqBoundTitle = null;
        boolean viewModelGestureLockEnabledGet = false;
        boolean viewModelSinaBoundGet = false;
        java.lang.String viewModelSinaBoundTitle = null;

        // 0x7f covers all seven tracked bits; when none is set no value is computed, and the apply
        // steps below still test their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x51 is the gesture-lock bit 0x1 plus the view-model bit 0x10 and the initial
            // bit 0x40; each later block has the same shape with its own bit, such as 0x58 for
            // qqBound (0x8).
            if ((dirtyFlags & 0x51L) != 0) {
                android.databinding.ObservableBoolean viewModelGestureLockEnabled = null;
                if (viewModel != null) {
                    // read viewModel.gestureLockEnabled
                    viewModelGestureLockEnabled = viewModel.gestureLockEnabled;
                }
                // Re-registering on each pass moves slot 0's listener onto whichever
                // ObservableBoolean the current view model holds, so a replaced observable stops
                // driving this screen.
                updateRegistration(0, viewModelGestureLockEnabled);

                // With no view model or no observable, the value stays false and the switch is
                // shown unchecked.
                if (viewModelGestureLockEnabled != null) {
                    // read viewModel.gestureLockEnabled.get()
                    viewModelGestureLockEnabledGet = viewModelGestureLockEnabled.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                android.databinding.ObservableBoolean viewModelIsOverseasEdition = null;
                // Defaults to false, so without a view model the screen uses the phone-binding
                // title and keeps the third-party rows visible.
                boolean viewModelIsOverseasEditionGet = false;
                if (viewModel != null) {
                    // read viewModel.isOverseasEdition
                    viewModelIsOverseasEdition = viewModel.isOverseasEdition;
                }
                // Slot 1 follows the overseas-edition observable the same way slot 0 follows the
                // gesture lock.
                updateRegistration(1, viewModelIsOverseasEdition);

                if (viewModelIsOverseasEdition != null) {
                    // read viewModel.isOverseasEdition.get()
                    viewModelIsOverseasEditionGet = viewModelIsOverseasEdition.get();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelIsOverseasEditionGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // overseas editions bind an e-mail instead of a phone number and hide the third-party logins
                viewModelIsOverseasEditionBindTitle = itemFourth.getResources().getString(viewModelIsOverseasEditionGet ? R.string.user_user_security_manager_email_bind : R.string.user_user_security_manager_phone_bind);
                // The same visibility is applied in the apply phase to four views: itemSeventh,
                // itemEighth, itemNinth and descriptionText.
                viewModelIsOverseasEditionVisibility = viewModelIsOverseasEditionGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                android.databinding.ObservableBoolean viewModelWxBound = null;
                if (viewModel != null) {
                    // read viewModel.wxBound
                    viewModelWxBound = viewModel.wxBound;
                }
                // Slot 2 tracks wxBound; if it is missing the WeChat switch falls back to
                // unchecked and the title to the not-bound label.
                updateRegistration(2, viewModelWxBound);

                if (viewModelWxBound != null) {
                    // read viewModel.wxBound.get()
                    viewModelWxBoundGet = viewModelWxBound.get();
                }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelWxBoundGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // The bound or not-bound label is looked up first and then substituted into the
                // WeChat status format string, so the row title states the binding; the QQ and
                // Weibo blocks build their titles the same way.
                java.lang.String viewModelWxBoundStatus = itemEighth.getResources().getString(viewModelWxBoundGet ? R.string.user_bind : R.string.user_not_bind);
                viewModelWxBoundTitle = itemEighth.getResources().getString(R.string.user_user_security_manager_wechat_bind_status, viewModelWxBoundStatus);
            }
            // This block depends only on 0x10 and 0x40, not on any observable, so the masked
            // number is refreshed when a view model is set or on invalidateAll, not when the
            // stored user changes; without a view model userMobile stays null.
            if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                // current user's mobile number with the middle digits masked
                User user = UserManager.getInstance().getUser();
                if (user != null) {
                    userMobile = user.getMobile();
                    // Keeps the first three characters and everything from index 7 on, so
                    // 12345678901 becomes 123****8901, and a seven-character value becomes its
                    // first three characters plus ****; empty or shorter numbers are shown as they
                    // are.
                    if (!TextUtils.isEmpty(userMobile) && 7 <= userMobile.length()) {
                        userMobile = userMobile.substring(0, 3) + "****" + userMobile.substring(7);
                    }
                } else {
                    // With no logged-in user the tip is set to an empty string rather than null.
                    userMobile = "";
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                android.databinding.ObservableBoolean viewModelQqBound = null;
                if (viewModel != null) {
                    // read viewModel.qqBound
                    viewModelQqBound = viewModel.qqBound;
                }
                // Slot 3 tracks qqBound for the QQ switch and title.
                updateRegistration(3, viewModelQqBound);

                if (viewModelQqBound != null) {
                    // read viewModel.qqBound.get()
                    viewModelQqBoundGet = viewModelQqBound.get();
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelQqBoundGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                java.lang.String viewModelQqBoundStatus = itemSeventh.getResources().getString(viewModelQqBoundGet ? R.string.user_bind : R.string.user_not_bind);
                viewModelQqBoundTitle = itemSeventh.getResources().getString(R.string.user_user_security_manager_qq_bind_status, viewModelQqBoundStatus);
            }
            // 0x70 is the sinaBound bit 0x20 together with 0x10 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                android.databinding.ObservableBoolean viewModelSinaBound = null;
                if (viewModel != null) {
                    // read viewModel.sinaBound
                    viewModelSinaBound = viewModel.sinaBound;
                }
                // Slot 5 tracks sinaBound for the Weibo switch and title.
                updateRegistration(5, viewModelSinaBound);

                if (viewModelSinaBound != null) {
                    // read viewModel.sinaBound.get()
                    viewModelSinaBoundGet = viewModelSinaBound.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSinaBoundGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                java.lang.String viewModelSinaBoundStatus = viewModelSinaBoundGet ? itemNinth.getResources().getString(R.string.user_bind) : itemNinth.getResources().getString(R.string.user_not_bind);
                viewModelSinaBoundTitle = itemNinth.getResources().getString(R.string.user_user_security_manager_weibo_bind_status, viewModelSinaBoundStatus);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // From here on each view update runs only when its mask matched, using the values
            // computed above; the masks mirror those of the compute blocks.
            com.lorvito.library.widget.SettingView.setChecked(this.itemFirst, viewModelGestureLockEnabledGet);
        }
        // Listeners are attached only on the initial pass (0x40) because they are final fields;
        // each switch also receives an inverse listener, which writes the switch state back into
        // the matching observable when it is invoked.
        if ((dirtyFlags & 0x40L) != 0) {
            // itemFirst is the gesture-lock switch (source 5); itemSeventh, itemEighth and
            // itemNinth below get the QQ (3), WeChat (2) and Weibo (4) listeners.
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.itemFirst, mCallback5, viewModelGestureLock);
            // Row clicks: itemSecond goes to source 6, itemThird to 8, itemFifth to 7 and
            // itemSixth to 1.
            this.itemSecond.setOnClickListener(mCallback6);
            this.itemThird.setOnClickListener(mCallback8);
            this.itemFifth.setOnClickListener(mCallback7);
            com.lorvito.library.widget.SettingView.setOnClickListener(this.itemSixth, mCallback1);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.itemSeventh, mCallback3, viewModelQqBind);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.itemEighth, mCallback2, viewModelWechatBind);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.itemNinth, mCallback4, viewModelWeiboBind);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.lorvito.library.widget.SettingView.setTipsTxt(this.itemFourth, userMobile);
            // The title bar receives the view model itself, so it is rebound whenever a new one is
            // set.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // itemFourth's title switches between the e-mail and phone binding strings computed
            // above.
            com.lorvito.library.widget.SettingView.setTitleTxt(this.itemFourth, viewModelIsOverseasEditionBindTitle);
            this.itemSeventh.setVisibility(viewModelIsOverseasEditionVisibility);
            this.itemEighth.setVisibility(viewModelIsOverseasEditionVisibility);
            this.itemNinth.setVisibility(viewModelIsOverseasEditionVisibility);
            this.descriptionText.setVisibility(viewModelIsOverseasEditionVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.lorvito.library.widget.SettingView.setChecked(this.itemSeventh, viewModelQqBoundGet);
            com.lorvito.library.widget.SettingView.setTitleTxt(this.itemSeventh, viewModelQqBoundTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.lorvito.library.widget.SettingView.setChecked(this.itemEighth, viewModelWxBoundGet);
            com.lorvito.library.widget.SettingView.setTitleTxt(this.itemEighth, viewModelWxBoundTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.lorvito.library.widget.SettingView.setChecked(this.itemNinth, viewModelSinaBoundGet);
            com.lorvito.library.widget.SettingView.setTitleTxt(this.itemNinth, viewModelSinaBoundTitle);
        }
    }
    // callback impls
    @Override
    public final void onChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = null;


        // sourceId identifies the switch: 2 WeChat, 3 QQ, 4 Weibo, 5 gesture lock; callbackArg_1
        // is the new checked state, and each case acts only when a view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // The WeChat case sets thirdLoginType to 1 before testing the checked state,
                    // so the type is set when switching off as well; the QQ and Weibo cases set 2
                    // and 3 only when switching on.
                    viewModel.thirdLoginType = 1;
                    if (callbackArg_1) {
                        // Switching WeChat on first asks the WeChat SDK whether its app is
                        // installed; if it is, the view model starts its third-party login and the
                        // login manager opens WeChat.
                        if (WXAPIFactory.createWXAPI(viewModel.getAppContext(), ShareConfig.wxAppId, true).isWXAppInstalled()) {
                            viewModel.startThirdLogin();
                            viewModel.thirdLoginManager.loginWechat();
                        }
                        else {
                            // Without the app, both the observable and the switch are set back to
                            // false so the view and the model agree.
                            viewModel.showToast(com.lorvito.user.R.string.user_user_security_manager_not_install_wechat);
                            viewModel.wxBound.set(false);
                            callbackArg_0.setChecked(false);
                        }
                    }
                    else {
                        // Switching off does not unbind at once; it shows a confirm or cancel
                        // dialog whose last argument, 1, matches the WeChat thirdLoginType, as 2
                        // and 3 do for QQ and Weibo below.
                        viewModel.showDialog(null, viewModel.getString(com.lorvito.user.R.string.user_user_security_manager_bind_login_wechat), viewModel.getString(com.lorvito.user.R.string.user_confirm), viewModel.getString(R.string.cancel), 1);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_1) {
                        viewModel.thirdLoginType = 2;
                        // QQ installation is checked by package name through AppInstallUtils
                        // rather than through an SDK call.
                        if (AppInstallUtils.isAppInstalled("com.tencent.mobileqq", viewModel.getAppContext())) {
                            viewModel.startThirdLogin();
                            viewModel.thirdLoginManager.loginQq();
                        }
                        else {
                            viewModel.showToast(com.lorvito.user.R.string.user_user_security_manager_not_install_qq);
                            viewModel.qqBound.set(false);
                            callbackArg_0.setChecked(false);
                        }
                    }
                    else {
                        viewModel.showDialog(null, viewModel.getString(com.lorvito.user.R.string.user_user_security_manager_bind_login_qq), viewModel.getString(com.lorvito.user.R.string.user_confirm), viewModel.getString(R.string.cancel), 2);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_1) {
                        viewModel.thirdLoginType = 3;
                        if (AppInstallUtils.isAppInstalled("com.sina.weibo", viewModel.getAppContext())) {
                            viewModel.startThirdLogin();
                            viewModel.thirdLoginManager.loginWeibo();
                        }
                        else {
                            // Here the toast text is read from ShareConfig.appContext instead of a
                            // resource id passed to showToast.
                            viewModel.showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_uninstall_webo));
                            viewModel.sinaBound.set(false);
                            callbackArg_0.setChecked(false);
                        }
                    }
                    else {
                        viewModel.showDialog(null, viewModel.getString(com.lorvito.user.R.string.user_user_security_manager_bind_login_weibo), viewModel.getString(com.lorvito.user.R.string.user_confirm), viewModel.getString(R.string.cancel), 3);
                    }
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    callbackArg_0.isPressed();
                    // When a gesture pattern already exists, the switch state takes effect
                    // directly: a toast reports it, the view model keeps it and the state is
                    // persisted for the current user.
                    if (viewModel.hasGestureLockSetting) {
                        viewModel.showToast(callbackArg_1 ? R.string.user_security_manager_gesture_lock_open : R.string.user_security_manager_gesture_lock_close);
                        viewModel.isGestureLockOpen = callbackArg_1;
                        // Persists the switch state in SHARE_PREFS under "isOpenGestureLock:" plus
                        // the current user id.
                        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isOpenGestureLock:" + UserManager.getInstance().getUser().getUserId(), viewModel.isGestureLockOpen);
                    }
                    else {
                        // no gesture lock drawn yet: verify the password first
                        ARouter.getInstance().build("/user/check_pwd").withInt("check_pwd_type", 0).withInt("draw_gesture_lock_type", 1).navigation();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = null;


        // sourceId 1 goes to onUpdateUserPwdClick, 6 to onModifyGestureLockClick, 7 to
        // onPrivacySpaceClick and 8 to onCloseAccountClick, each receiving the clicked view;
        // nothing happens without a view model.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUpdateUserPwdClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                        viewModel.onModifyGestureLockClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                        viewModel.onPrivacySpaceClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                        viewModel.onCloseAccountClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener viewModelGestureLock = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state first, then writes it into gestureLockEnabled only when both
            // the view model and that observable exist; if the value changed, the observable's
            // notification reaches onGestureLockChanged and schedules a rebind.
            boolean viewModelGestureLockBoolean0 = com.lorvito.library.widget.SettingView.isChecked(itemFirst);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gestureLockEnabled
            android.databinding.ObservableBoolean viewModelGestureLockEnabled = null;
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel.gestureLockEnabled != null
            boolean viewModelGestureLockEnabledJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {



                viewModelGestureLockEnabled = viewModel.gestureLockEnabled;

                viewModelGestureLockEnabledJavaLangObjectNull = (viewModelGestureLockEnabled) != (null);
                if (viewModelGestureLockEnabledJavaLangObjectNull) {




                    viewModelGestureLockEnabled.set(viewModelGestureLockBoolean0);
                }
            }
        }
    };
    public android.databinding.InverseBindingListener viewModelQqBind = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the QQ switch, itemSeventh, into qqBound.
            boolean viewModelQqBindBoolean0 = com.lorvito.library.widget.SettingView.isChecked(itemSeventh);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.qqBound != null
            boolean viewModelQqBindJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel.qqBound
            android.databinding.ObservableBoolean viewModelQqBind = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {



                viewModelQqBind = viewModel.qqBound;

                viewModelQqBindJavaLangObjectNull = (viewModelQqBind) != (null);
                if (viewModelQqBindJavaLangObjectNull) {




                    viewModelQqBind.set(viewModelQqBindBoolean0);
                }
            }
        }
    };
    public android.databinding.InverseBindingListener viewModelWechatBind = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the WeChat switch, itemEighth, into wxBound.
            boolean viewModelWechatBindBoolean0 = com.lorvito.library.widget.SettingView.isChecked(itemEighth);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel.wxBound != null
            boolean viewModelWechatBindJavaLangObjectNull = false;
            // viewModel.wxBound
            android.databinding.ObservableBoolean viewModelWechatBind = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {



                viewModelWechatBind = viewModel.wxBound;

                viewModelWechatBindJavaLangObjectNull = (viewModelWechatBind) != (null);
                if (viewModelWechatBindJavaLangObjectNull) {




                    viewModelWechatBind.set(viewModelWechatBindBoolean0);
                }
            }
        }
    };
    public android.databinding.InverseBindingListener viewModelWeiboBind = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the Weibo switch, itemNinth, into sinaBound.
            boolean viewModelWeiboBindBoolean0 = com.lorvito.library.widget.SettingView.isChecked(itemNinth);
            // viewModel.sinaBound
            android.databinding.ObservableBoolean viewModelWeiboBind = null;
            // viewModel
            com.lorvito.user.viewmodel.SecurityManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sinaBound != null
            boolean viewModelWeiboBindJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {



                viewModelWeiboBind = viewModel.sinaBound;

                viewModelWeiboBindJavaLangObjectNull = (viewModelWeiboBind) != (null);
                if (viewModelWeiboBindJavaLangObjectNull) {




                    viewModelWeiboBind.set(viewModelWeiboBindBoolean0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gestureLockEnabled
        flag 1 (0x2L): viewModel.isOverseasEdition
        flag 2 (0x4L): viewModel.wxBound
        flag 3 (0x8L): viewModel.qqBound
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.sinaBound
        flag 6 (0x40L): initial binding of the listeners
    flag mapping end*/
}
