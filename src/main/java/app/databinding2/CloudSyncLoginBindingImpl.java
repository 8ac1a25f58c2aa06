/*
 * Binds a cloud-sync login screen to a CloudSyncLoginViewModel. Observable fields on the view
 * model are registered under local ids 0 to 9, and each change sets one bit in mDirtyFlags.
 * executeBindings later copies only the marked values into the views. Edits to the two inputs and
 * the check box flow back through three inverse listeners that write into view model fields, and
 * clicks reach _internalCallbackOnClick through IndexedClickListener indexes. The constructor ends
 * with invalidateAll, so the first pass attaches the listeners; until setViewModel supplies a
 * model, every handler does nothing, since each returns early when viewModel is null.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.callback.IndexedClickListener;
import app.binding3.AppUtils;
import app.util.CommonUtils;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

/**
 * Acts as the click target for all four IndexedClickListener instances created in the constructor:
 * each listener calls back into _internalCallbackOnClick with its own fixed index, so one switch
 * handles every click.
 */
public class CloudSyncLoginBindingImpl extends CloudSyncLoginBindingBase implements IndexedClickListener.ClickCallback {

    /**
     * Views that have an id but no binding expression, mapped to the slot they take in the
     * bindings array; mapBindings fills slots 13 to 24 from this table, while slots 0 to 12 come
     * from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_txt, 13);
        sViewsWithIds.put(R.id.ame_cloud_icon, 14);
        sViewsWithIds.put(R.id.two_way_arrow, 15);
        sViewsWithIds.put(R.id.login_layout, 16);
        sViewsWithIds.put(R.id.account_img, 17);
        sViewsWithIds.put(R.id.view_bg_phone, 18);
        sViewsWithIds.put(R.id.img_phone_logo, 19);
        sViewsWithIds.put(R.id.view_vertical_line_phone, 20);
        sViewsWithIds.put(R.id.view_bg_captcha, 21);
        sViewsWithIds.put(R.id.img_captcha_logo, 22);
        sViewsWithIds.put(R.id.view_vertical_line_captcha, 23);
        sViewsWithIds.put(R.id.tv_user_protocol_all_tips, 24);
    }

    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Slot 12; executeBindings fills it with viewModel.bottomTips whenever dirty bit 0x4 or a
     * rebind bit is set.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Dispatches index 3, the submit branch; attached to loginButton on a full rebind.
     */
    @Nullable
    public final View.OnClickListener submitClickListener;

    /**
     * Dispatches index 4, which calls viewModel.finish().
     */
    @Nullable
    public final View.OnClickListener cancelClickListener;

    /**
     * Dispatches index 1, which flips the login mode; attached to titleText on a full rebind.
     */
    @Nullable
    public final View.OnClickListener toggleClickListener;

    /**
     * Dispatches index 2, which forwards the clicked view to viewModel.onCaptchaClick; attached to
     * sendCodeButton.
     */
    @Nullable
    public final View.OnClickListener captchaClickListener;
    /**
     * Copies the check box state into viewModel.hasPassword whenever the user toggles
     * agreementCheckBox. The forward direction at the 0x40 bit sets the box from the same field,
     * so the two stay in step.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasPassword.get()
            //         is viewModel.hasPassword.set((boolean) callbackArg_0)
            boolean isCodeAgreedCallbackArg0 = agreementCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hasPassword
            ObservableBoolean isCodeAgreed = null;
            // viewModel.hasPassword != null
            boolean isCodeAgreedJavaLangObjectNull = false;

            // With no view model bound, or a null hasPassword field, the new checked state is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                isCodeAgreed = viewModel.hasPassword;

                isCodeAgreedJavaLangObjectNull = (isCodeAgreed) != (null);
                if (isCodeAgreedJavaLangObjectNull) {

                    isCodeAgreed.set(isCodeAgreedCallbackArg0);
                }
            }
        }
    };
    /**
     * Reads the current text of phoneInput and stores it in viewModel.password; this pairs with
     * the forward binding in executeBindings that writes password back into phoneInput under bit
     * 0x20.
     */
    public InverseBindingListener mobileTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String mobileCallbackArg0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.password
            ObservableField<String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;

            // A missing view model or password field drops the typed text silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.password;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(mobileCallbackArg0);
                }
            }
        }
    };
    /**
     * Reads the current text of passwordInput and stores it in viewModel.phone; the forward
     * binding under bit 0x1 writes phone back into passwordInput.
     */
    public InverseBindingListener captchaTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String captchaCallbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelCaptcha = null;
            // viewModel.phone != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel
            CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;

            // As in the other inverse listeners, a null view model or null phone field means the
            // text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCaptcha = viewModel.phone;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {

                    viewModelCaptcha.set(captchaCallbackArg0);
                }
            }
        }
    };

    /**
     * Bit layout, guarded by synchronized(this): 0x1 phone, 0x2 cloudSync, 0x4 bottomTips, 0x8
     * isPhoneLogin, 0x10 bottomTips (login tip), 0x20 password, 0x40 hasPassword, 0x80 captchaEnabled, 0x100
     * loginEnabled, 0x200 view model replaced, 0x400 full rebind. It starts with every bit set,
     * and the constructor's invalidateAll narrows it to 0x400.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final Group captchaGroup;
    /**
     * Slot 4; shown when isPhoneLogin is true and hidden otherwise, the opposite of captchaGroup.
     */
    @NonNull
    public final Group phoneGroup;

    /**
     * mapBindings walks the inflated tree and returns 25 slots, the 13 tagged views plus the 12
     * id-only views listed in sViewsWithIds.
     */
    public CloudSyncLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private CloudSyncLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass is the number of local observable ids, 0 to 9, that
        // updateRegistration and onFieldChange use below.
        super(bindingComponent, root, 10
                , (ImageView) bindings[17]
                , (TextView) bindings[5]
                , (ImageView) bindings[14]
                , (Button) bindings[10]
                , (CountDownButton) bindings[9]
                , (CheckBox) bindings[11]
                , (EditTxtWithDelete) bindings[8]
                , (EditTxtWithDelete) bindings[7]
                , (ImageView) bindings[22]
                , (SimpleDraweeView) bindings[2]
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TitleBar) bindings[1]
                , (TextView) bindings[24]
                , (ImageView) bindings[15]
                , (View) bindings[21]
                , (View) bindings[18]
                , (View) bindings[23]
                , (View) bindings[20]
        );
        // Binding tags on these views were needed only by mapBindings to find them, so each is
        // cleared once the reference is kept.
        this.loginTipText.setTag(null);
        this.loginButton.setTag(null);
        this.sendCodeButton.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[12];
        this.statusText.setTag(null);
        this.captchaGroup = (Group) bindings[3];
        this.captchaGroup.setTag(null);
        this.phoneGroup = (Group) bindings[4];
        this.phoneGroup.setTag(null);
        this.titleText.setTag(null);
        this.titleBar.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        submitClickListener = new IndexedClickListener(this, 3);
        cancelClickListener = new IndexedClickListener(this, 4);
        toggleClickListener = new IndexedClickListener(this, 1);
        captchaClickListener = new IndexedClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, which is where the
        // click and text listeners are attached.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the index the IndexedClickListener was built with; an unknown index matches
        // no case and does nothing.
        switch (sourceId) {
            case 1: {
                // switch the login type and disable the login button
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                CloudSyncLoginViewModel viewModel_ = viewModel;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    // The toggle writes two observable fields: isPhoneLogin, which comes back as
                    // dirty bit 0x8 and swaps the two groups and the input hint, and loginEnabled,
                    // which comes back as 0x100 and disables loginButton.
                    ObservableBoolean isPhoneLogin = viewModel_.isPhoneLogin;
                    isPhoneLogin.set(!isPhoneLogin.get());
                    viewModel_.loginEnabled.set(false);
                }
                break;
            }
            case 2: {
                // viewModel.onCaptchaClick(callbackArg_0)
                // localize variables for thread safety
                // viewModel
                CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The clicked view, here sendCodeButton, is passed on unchanged.
                    viewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // validate the input, then log in if the agreement is checked
                // localize variables for thread safety
                // viewModel
                CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Phone mode checks, in order: phone not empty, phone a valid mobile number,
                    // code in password not empty. The first failure shows its toast and returns,
                    // so later checks and the login never run.
                    if (viewModel.isPhoneLogin.get()) {
                        if (TextUtils.isEmpty(viewModel.phone.get())) {
                            viewModel.showToast(R.string.home_user_login_input_mobile);
                            return;
                        }
                        if (!CommonUtils.isMobileNumber(viewModel.phone.get())) {
                            viewModel.showToast(R.string.home_user_login_input_regular_mobile);
                            return;
                        }
                        if (TextUtils.isEmpty(viewModel.password.get())) {
                            viewModel.showToast(R.string.home_user_identify_code_input_number);
                            return;
                        }
                        // hasPassword is the field the agreement check box writes through
                        // checkedListener, so login starts only when the box is ticked.
                        if (viewModel.hasPassword.get()) {
                            viewModel.loginWithCaptcha();
                            return;
                        }
                    } else if (viewModel.hasPassword.get()) {
                        viewModel.loginWithPassword();
                        return;
                    }
                    // Reached only when the agreement box is not ticked: in phone mode after all
                    // three checks pass, in password mode at once. No login starts and only the
                    // protocol tips are flagged.
                    viewModel.showProtocolTips.set(true);
                }
                break;
            }
            case 4: {
                // viewModel.finish()
                // localize variables for thread safety
                // viewModel
                CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Ends the screen through the view model; a null view model leaves the screen
                    // open.
                    viewModel.finish();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Replacing all bits with 0x400 is enough because every section in executeBindings also
        // runs on 0x400.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit at all, a field change or a full rebind, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled here; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CloudSyncLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CloudSyncLoginViewModel viewModel) {
        // Registers the view model itself as local field 9; this moves the observer off the
        // previous view model, and null leaves nothing registered.
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 makes every section in executeBindings re-read its field from the new
            // model and move its registration onto it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind so the new model's values reach the views on the next frame.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each id sets the dirty bit 1
        // shifted left by that id. For example, id 5 (password) sets 0x20 and id 9 (view model)
        // sets 0x200.
        switch (localFieldId) {
            case 0: {
                return onChangeMobile(fieldId);
            }
            case 1: {
                return onChangeSync(fieldId);
            }
            case 2: {
                return onChangeHint(fieldId);
            }
            case 3: {
                return onChangeLoginMode(fieldId);
            }
            case 4: {
                return onChangeTip(fieldId);
            }
            case 5: {
                return onChangeCode(fieldId);
            }
            case 6: {
                return onChangeAgreedCode(fieldId);
            }
            case 7: {
                return onChangeCaptchaEnabled(fieldId);
            }
            case 8: {
                return onChangeCheckEnabled(fieldId);
            }
            case 9: {
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole object, marks the view model dirty; a notification
     * for one named property returns false and causes no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes viewModel.phone; a change sets 0x1, which refreshes passwordInput's text.
     */
    public final boolean onChangeMobile(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes viewModel.cloudSync; 0x2 reloads the avatar image and the title text.
     */
    public final boolean onChangeSync(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes bottomTips under id 2; 0x4 refreshes statusText.
     */
    public final boolean onChangeHint(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes isPhoneLogin; 0x8 swaps group visibility and the input hint.
     */
    public final boolean onChangeLoginMode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes bottomTips a second time, under id 4; 0x10 refreshes loginTipText.
     */
    public final boolean onChangeTip(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes hasPassword; 0x40 sets the agreement check box.
     */
    public final boolean onChangeAgreedCode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes phoneValid; 0x80 enables or disables sendCodeButton.
     */
    public final boolean onChangeCaptchaEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes loginEnabled; 0x100 enables or disables loginButton.
     */
    public final boolean onChangeCheckEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observes viewModel.password; 0x20 refreshes phoneInput's text.
     */
    public final boolean onChangeCode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives while the views
        // are being written sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        String phoneGet = null;
        String syncIcon = null;
        String hintGet = null;
        int loginModeGetViewGONEViewVISIBLE = 0;
        String passwordGet = null;
        boolean agreedCodeGet = false;
        boolean captchaEnabledGet = false;
        String tipGet = null;
        String syncName = null;
        boolean loginEnabledGet = false;
        int loginModeGetViewVISIBLEViewGONE = 0;
        int loginModeGetHint = 0;
        AfterTextChanged viewModelValidationWatcher = null;
        CloudSyncLoginViewModel viewModel = CloudSyncLoginBindingImpl.this.viewModel;

        // 0x7ff covers every bit from 0x1 to 0x400; with none set, no value is read from the view
        // model.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x600 is the view-model-replaced bit or the full-rebind bit; every field section
            // below tests 0x600 together with its own bit, so a new model refreshes everything.
            if ((dirtyFlags & 0x600L) != 0) {

                // A null view model leaves the watcher null, and that null is what gets passed to
                // both inputs.
                if (viewModel != null) {
                    // read viewModel.validationWatcher
                    viewModelValidationWatcher = viewModel.validationWatcher;
                }
            }
            // Runs for 0x1, 0x200 or 0x400.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> phone = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    phone = viewModel.phone;
                }
                // Re-registering id 0 moves the observer to the current phone field; with a null
                // field the old registration is dropped and phoneGet stays null.
                updateRegistration(0, phone);

                if (phone != null) {
                    // read viewModel.phone.get()
                    phoneGet = phone.get();
                }
            }
            // Runs for 0x2, 0x200 or 0x400.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<CloudSync> sync = null;
                CloudSync syncGet = null;

                if (viewModel != null) {
                    // read viewModel.cloudSync
                    sync = viewModel.cloudSync;
                }
                updateRegistration(1, sync);

                if (sync != null) {
                    // read viewModel.cloudSync.get()
                    syncGet = sync.get();
                }

                // A null sync object leaves both icon and name null, and those nulls are then
                // written to the avatar and the title bar.
                if (syncGet != null) {
                    syncIcon = syncGet.getIcon();
                    syncName = syncGet.getName();
                }
            }
            // Runs for 0x4 or a rebind bit; it reads the same bottomTips field that the 0x10
            // section reads under id 4.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> hint = null;

                if (viewModel != null) {
                    // read viewModel.bottomTips
                    hint = viewModel.bottomTips;
                }
                updateRegistration(2, hint);

                if (hint != null) {
                    // read viewModel.bottomTips.get()
                    hintGet = hint.get();
                }
            }
            // Works out three values from isPhoneLogin. With true: phoneGroup VISIBLE,
            // captchaGroup GONE, code hint. With false: phoneGroup GONE, captchaGroup VISIBLE,
            // password hint. A null view model or field reads as false.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean loginMode = null;
                boolean loginModeGet = false;

                if (viewModel != null) {
                    // read viewModel.isPhoneLogin
                    loginMode = viewModel.isPhoneLogin;
                }
                updateRegistration(3, loginMode);

                if (loginMode != null) {
                    // read viewModel.isPhoneLogin.get()
                    loginModeGet = loginMode.get();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (loginModeGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isPhoneLogin.get() ? View.VISIBLE : View.GONE
                loginModeGetViewVISIBLEViewGONE = ((loginModeGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isPhoneLogin.get() ? View.GONE : View.VISIBLE
                loginModeGetViewGONEViewVISIBLE = ((loginModeGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isPhoneLogin.get() ? the code hint : the password hint
                loginModeGetHint = ((loginModeGet) ? (R.string.home_cloud_sync_login_code_hint) : (R.string.user_input_pass));
            }
            // Runs for 0x10 or a rebind bit and feeds loginTipText.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> tip = null;

                if (viewModel != null) {
                    // read viewModel.bottomTips
                    tip = viewModel.bottomTips;
                }
                updateRegistration(4, tip);

                if (tip != null) {
                    // read viewModel.bottomTips.get()
                    tipGet = tip.get();
                }
            }
            // Runs for 0x20 or a rebind bit; password text goes into phoneInput.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> password = null;

                if (viewModel != null) {
                    // read viewModel.password
                    password = viewModel.password;
                }
                updateRegistration(5, password);

                if (password != null) {
                    // read viewModel.password.get()
                    passwordGet = password.get();
                }
            }
            // Runs for 0x40 or a rebind bit; a null field leaves the box unchecked.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean agreedCode = null;

                if (viewModel != null) {
                    // read viewModel.hasPassword
                    agreedCode = viewModel.hasPassword;
                }
                updateRegistration(6, agreedCode);

                if (agreedCode != null) {
                    // read viewModel.hasPassword.get()
                    agreedCodeGet = agreedCode.get();
                }
            }
            // Runs for 0x80 or a rebind bit; the send-code button follows phoneValid.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean captchaEnabled = null;

                if (viewModel != null) {
                    // read viewModel.phoneValid
                    captchaEnabled = viewModel.phoneValid;
                }
                updateRegistration(7, captchaEnabled);

                if (captchaEnabled != null) {
                    // read viewModel.phoneValid.get()
                    captchaEnabledGet = captchaEnabled.get();
                }
            }
            // Runs for 0x100 or a rebind bit; without a view model the login button is disabled.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean loginEnabled = null;

                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    loginEnabled = viewModel.loginEnabled;
                }
                updateRegistration(8, loginEnabled);

                if (loginEnabled != null) {
                    // read viewModel.loginEnabled.get()
                    loginEnabledGet = loginEnabled.get();
                }
            }
        }
        // View writes start here; each uses the same mask as the read above, so it never writes a
        // value that was left unread.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.loginTipText, tipGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.loginButton.setEnabled(loginEnabledGet);
        }
        // Listeners are attached only on a full rebind, not on each field change. The agreement
        // check box gets only the inverse checked listener: ticking it must not close the screen.
        if ((dirtyFlags & 0x400L) != 0) {
            this.loginButton.setOnClickListener(submitClickListener);
            this.sendCodeButton.setOnClickListener(captchaClickListener);
            // Passes no checked-change listener and only the inverse listener, so a toggle updates
            // hasPassword and nothing else.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, checkedListener);
            this.titleText.setOnClickListener(toggleClickListener);
        }
        // A null view model or null phoneValid reads as false, so the button stays disabled.
        if ((dirtyFlags & 0x680L) != 0) {
            this.sendCodeButton.setEnabled(captchaEnabledGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreedCodeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Writes password into phoneInput; mobileTextListener writes phoneInput back into
            // password, so each side round-trips through the same field.
            TextViewBindingAdapter.setText(this.phoneInput, passwordGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both inputs share one validation watcher from the view model but each gets its own
            // inverse listener, so typing updates the matching field and runs validation.
            EditTxtWithDelete.setTextWatcher(this.phoneInput, null, null, viewModelValidationWatcher, mobileTextListener);
            EditTxtWithDelete.setTextWatcher(this.passwordInput, null, null, viewModelValidationWatcher, captchaTextListener);
            // Hands the current view model, possibly null, to the title bar on every model change
            // or full rebind.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Writes phone into passwordInput, the reverse side of captchaTextListener.
            TextViewBindingAdapter.setText(this.passwordInput, phoneGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Runs when cloudSync changes; the icon and name computed from the same CloudSync
            // object are applied together.
            AppUtils.loadImageUrl(this.avatarView, syncIcon);
            TitleBar.setTitleTxt(this.titleBar, syncName);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The statusText and loginTipText writes both come from bottomTips but under separate
            // bits, 0x4 and 0x10.
            TextViewBindingAdapter.setText(this.statusText, hintGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.captchaGroup.setVisibility(loginModeGetViewGONEViewVISIBLE);
            this.phoneGroup.setVisibility(loginModeGetViewVISIBLEViewGONE);
            // The hint chosen from isPhoneLogin also selects masking in the next step: comparing
            // it to the password hint id turns masking on only in password mode.
            this.phoneInput.setHint(loginModeGetHint);
            // The field holds the code in phone mode and the password otherwise; only the password is masked.
            this.phoneInput.setTransformationMethod(loginModeGetHint == R.string.user_input_pass ? android.text.method.PasswordTransformationMethod.getInstance() : null);
        }
    }

}
