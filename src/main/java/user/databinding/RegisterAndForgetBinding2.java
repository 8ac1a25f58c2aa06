/*
 * Binds a BaseRegisterAndForgetViewModel to the layout shared by the register and forgot-password
 * screens: title bar, two text inputs with delete support, a countdown captcha button, a next
 * button, a tip text, a time-zone text and a content group. Nine observable slots (0–8) each own
 * one bit of dirtyFlags (0x1 up to 0x100), and 0x200 requests a full refresh. executeBindings
 * reads only the view model fields whose own bit, or a bit of 0x300, is set, then updates the
 * matching views. Three InverseBindingListeners copy edited text back into the view model's
 * mobile, password and timeZone fields. Three IndexedClickListeners route clicks by index to
 * onTimeZoneClick, onCaptchaClick and onNextStepClick.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;
import com.lorvito.user.widget.VerificationSeekBar;
import app.binding.callback.IndexedClickListener;

/**
 * 注册和忘记密码公用布局
 */
public class RegisterAndForgetBinding2 extends RegisterAndForgetBinding implements IndexedClickListener.ClickCallback {
    /**
     * Maps view ids that carry no binding expression to slots 11–20 of the 21-slot bindings array.
     * mapBindings places the remaining views in slots 0–10, and the constructor casts each slot to
     * the view type the superclass expects.
     */
    @Nullable
    public static final SparseIntArray viewIdKeys = new SparseIntArray();

    static {
        viewIdKeys.put(R.id.view_top, 11);
        viewIdKeys.put(R.id.img_time_zone_logo, 12);
        viewIdKeys.put(R.id.view_vertical_line_time_zone, 13);
        viewIdKeys.put(R.id.tv_time_zone_drop_down, 14);
        viewIdKeys.put(R.id.view_bg_phone, 15);
        viewIdKeys.put(R.id.view_vertical_line_phone, 16);
        viewIdKeys.put(R.id.view_bg_captcha, 17);
        viewIdKeys.put(R.id.img_captcha_logo, 18);
        viewIdKeys.put(R.id.view_vertical_line_captcha, 19);
        viewIdKeys.put(R.id.vsb_progress, 20);
    }

    public RegisterAndForgetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdKeys));
    }

    /**
     * The 9 is the count of observable slots: 0–7 are registered in executeBindings and 8 in
     * setViewModel.
     */
    private RegisterAndForgetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // CHECKSTYLE:OFF
        super(bindingComponent, root, 9, (Button) bindings[10],
                (CountDownButton) bindings[8],
                (EditTxtWithDelete) bindings[7],
                (EditTxtWithDelete) bindings[6],
                (ImageView) bindings[18],
                (ImageView) bindings[5],
                (ImageView) bindings[12],
                (TitleBar) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (ImageView) bindings[14],
                (View) bindings[17],
                (View) bindings[15],
                (View) bindings[3],
                (View) bindings[11],
                (View) bindings[19],
                (View) bindings[16],
                (View) bindings[13],
                (VerificationSeekBar) bindings[20]);
        // Reads passwordEditText and writes viewModel.mobile. This is the reverse of
        // setText(passwordEditText, mobile) in executeBindings, which also attaches this listener
        // to passwordEditText.
        this.phoneTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.mobile
                //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
                String viewModelMobileJavaLangString = null;
                viewModelMobileJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
                // localize variables for thread safety
                boolean viewModelMobileJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
                com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = registerAndForgetViewModel;
                // viewModel != null
                viewModelMobileJavaLangObjectNull = (viewModel) != (null);
                // With no view model, or a null mobile field, the edited text is dropped rather
                // than kept for later.
                if (viewModelMobileJavaLangObjectNull) {

                    // viewModel.mobile.set((java.lang.String) callbackArg_0)
                    viewModelMobile = viewModel.mobile;
                    viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                    if (viewModelMobileJavaLangObjectNull) {
                        // read viewModel.mobile.set((java.lang.String) callbackArg_0)
                        viewModelMobile.set(viewModelMobileJavaLangString);
                    }
                }
            }
        };
        // Reads phoneEditText and writes viewModel.password, mirroring setText(phoneEditText,
        // password). It is attached to phoneEditText together with the view model's textWatcher.
        this.captchaTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.password
                //         is viewModel.password.set((java.lang.String) callbackArg_0)
                String viewModelPasswordJavaLangString = null;
                viewModelPasswordJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
                // localize variables for thread safety
                boolean viewModelPasswordJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = registerAndForgetViewModel;
                // viewModel != null
                viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    // viewModel.password.set((java.lang.String) callbackArg_0)
                    viewModelPassword = viewModel.password;
                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {
                        // read viewModel.password.set((java.lang.String) callbackArg_0)
                        viewModelPassword.set(viewModelPasswordJavaLangString);
                    }
                }
            }
        };
        // Reads agreementTextView and writes viewModel.timeZone, mirroring
        // setText(agreementTextView, timeZone). It is attached on the full-refresh pass only.
        this.passwordTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.timeZone
                //         is viewModel.timeZone.set((java.lang.String) callbackArg_0)
                String viewModelTimeZoneJavaLangString = null;
                viewModelTimeZoneJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(agreementTextView);
                // localize variables for thread safety
                boolean viewModelTimeZoneJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> viewModelTimeZone = null;
                com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = registerAndForgetViewModel;
                // viewModel != null
                viewModelTimeZoneJavaLangObjectNull = (viewModel) != (null);
                if (viewModelTimeZoneJavaLangObjectNull) {


                    // viewModel.timeZone.set((java.lang.String) callbackArg_0)
                    viewModelTimeZone = viewModel.timeZone;
                    viewModelTimeZoneJavaLangObjectNull = (viewModelTimeZone) != (null);
                    if (viewModelTimeZoneJavaLangObjectNull) {
                        // read viewModel.timeZone.set((java.lang.String) callbackArg_0)
                        viewModelTimeZone.set(viewModelTimeZoneJavaLangString);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.codeCountDownButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentGroup = (Group) bindings[2];
        this.contentGroup.setTag(null);
        this.titleBar.setTag(null);
        this.tipTextView.setTag(null);
        this.agreementTextView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // CHECKSTYLE:ON

        this.captchaClickListener = new IndexedClickListener(this, 2);
        this.nextClickListener = new IndexedClickListener(this, 3);
        // CHECKSTYLE:OFF
        this.timeZoneClickListener = new IndexedClickListener(this, 1);
        // Overwrites the -1 above with only bit 0x200 and requests a rebind. Every section mask in
        // executeBindings contains 0x200, except the pageType read that is derived from the
        // overseas section, so the first pass reads all fields and attaches every listener.
        invalidateAll();
        // CHECKSTYLE:ON
    }

    /**
     * The click listeners are created once in the constructor and attached only when
     * executeBindings sees the full-refresh bit.
     */
    @Nullable
    public final android.view.View.OnClickListener captchaClickListener;
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    @Nullable
    public final android.view.View.OnClickListener timeZoneClickListener;
    /**
     * Each of these pushes the current text of one edited view into a view model field. Each is
     * assigned in the constructor and attached in executeBindings.
     */
    public InverseBindingListener phoneTextListener;
    public InverseBindingListener captchaTextListener;
    public InverseBindingListener passwordTextListener;

    /**
     * Bits: 0x1 mobile, 0x2 isOverseasEdition, 0x4 protocolAgreed, 0x8 title, 0x10 timeZone, 0x20
     * password, 0x40 mobileValid, 0x80 nextEnabled, 0x100 view model, 0x200 full refresh. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group contentGroup;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // Each case copies the view model into a local and skips the call when it is null, so
        // clicks that come before setViewModel are ignored.
        switch (sourceId) {
            case 1: {
                boolean registerAndForgetViewModelJavaLangObjectNull1 = false;
                BaseRegisterAndForgetViewModel registerAndForgetViewModel =
                        this.registerAndForgetViewModel;

                registerAndForgetViewModelJavaLangObjectNull1 = (registerAndForgetViewModel) != (null);
                if (registerAndForgetViewModelJavaLangObjectNull1) {


                    registerAndForgetViewModel.onTimeZoneClick(callbackArg0);
                }
                break;
            }
            case 2: {
                boolean registerAndForgetViewModelJavaLangObjectNull = false;
                BaseRegisterAndForgetViewModel registerAndForgetViewModel =
                        this.registerAndForgetViewModel;

                registerAndForgetViewModelJavaLangObjectNull = (registerAndForgetViewModel) != (null);
                if (registerAndForgetViewModelJavaLangObjectNull) {


                    registerAndForgetViewModel.onCaptchaClick(callbackArg0);
                }
                break;
            }
            case 3: {
                boolean registerAndForgetViewModelJavaLangObjectNull = false;
                BaseRegisterAndForgetViewModel registerAndForgetViewModel =
                        this.registerAndForgetViewModel;

                registerAndForgetViewModelJavaLangObjectNull = (registerAndForgetViewModel) != (null);
                if (registerAndForgetViewModelJavaLangObjectNull) {


                    registerAndForgetViewModel.onNextStepClick(callbackArg0);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable BaseRegisterAndForgetViewModel viewModel) {
        // Registering in slot 8 before storing the field makes whole-object change notifications
        // from the view model arrive as onFieldChange case 8.
        updateRegistration(8, viewModel);
        this.registerAndForgetViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Id 113 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mobile, 1 isOverseasEdition, 2
        // protocolAgreed, 3 title, 4 timeZone, 5 password, 6 mobileValid, 7 nextEnabled, 8 the
        // view model. Each case sets the bit that gates that slot's section; for example, slot 3
        // sets 0x8, which reloads the title. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                return markAccountDirty(fieldId);
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return markOverseasDirty(fieldId);
            }
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return markSeekBarDirty(fieldId);
            }
            case 3: {
                ObservableField field = (ObservableField) object;
                return markPasswordDirty(fieldId);
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                return markConfirmDirty(fieldId);
            }
            case 5: {
                ObservableField field = (ObservableField) object;
                return markCaptchaTextDirty(fieldId);
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return markSubmitEnabledDirty(fieldId);
            }
            case 7: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return markCaptchaEnabledDirty(fieldId);
            }
            case 8: {
                BaseRegisterAndForgetViewModel model = (BaseRegisterAndForgetViewModel) object;
                return markModelDirty(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Like the other mark methods, it reacts only to fieldId 0, a change of the whole object.
     * Other field ids return false, so no rebind is scheduled.
     */
    public final boolean markModelDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;

        }
        return false;

    }

    /**
     * Sets 0x40, which gates the mobileValid section and the captcha button's enabled state.
     */
    public final boolean markSubmitEnabledDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;

        }
        return false;

    }

    /**
     * Sets 0x80, which gates nextEnabled and the next button's enabled state.
     */
    public final boolean markCaptchaEnabledDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;

        }
        return false;

    }

    public final boolean markOverseasDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;

        }
        return false;

    }

    public final boolean markSeekBarDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;

        }
        return false;

    }

    /**
     * Sets 0x8, which gates the title section and the title bar text.
     */
    public final boolean markPasswordDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;

        }
        return false;

    }

    /**
     * Sets 0x20, which gates the password section and phoneEditText's text.
     */
    public final boolean markCaptchaTextDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;

        }
        return false;

    }

    /**
     * Sets 0x10, which gates the timeZone section and agreementTextView's text.
     */
    public final boolean markConfirmDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;

        }
        return false;

    }

    public final boolean markAccountDirty(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean _viewModel = true;
        // Any other variable id returns false without touching any state.
        if (113 == variableId) {
            setViewModel((BaseRegisterAndForgetViewModel) variable);
        } else {
            _viewModel = false;
        }
        return _viewModel;
    }

    @Override
    public void executeBindings() {
        // Because the flags are copied and cleared under the lock, a change that lands mid-bind
        // sets a fresh bit and schedules another pass. The local copy may gain extra bits below
        // without affecting the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelIsOverseasEdition = null;
        Drawable clearImageViewAndroidDrawableUserEmailClearImageViewAndroidDrawableUserPhone =
                null;
        String passwordEditTextAndroidStringUserLoginInputEmailPasswordEditTextAndroidStringUserLoginInputMobile =
                null;
        ObservableBoolean mobileValid = null;
        ObservableBoolean seekBarVerificationSuccess =
                null;
        AfterTextChanged textWatcher = null;
        ObservableField<String> account = null;
        boolean seekBarVerificationSuccessCodeCountDownButtonEnabled = false;
        String mobile = null;
        BaseRegisterAndForgetViewModel viewModel =
                this.registerAndForgetViewModel;
        String flagSecureTipTextViewAndroidStringUserSeekbarVerificationCompleteTipTextViewAndroidStringUserSeekbarVerification =
                null;
        boolean nextEnabled = false;
        ObservableBoolean nextEnabled1 = null;
        boolean isOverseasEdition = false;
        boolean isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER = false;
        boolean codeCountDownButtonEnabled = false;
        ObservableField<String> title = null;
        int isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTERContentGroupAndroidVisibilityVISIBLEContentGroupAndroidVisibilityGONE =
                0;
        int phoneEditTextAndroidInputTypeInteger =
                0;
        String viewModelTimeZone = null;
        int seekBarVerificationSuccessTipTextViewAndroidColorWhiteTipTextViewAndroidColorTextHintColor =
                0;
        String password = null;
        ObservableField<String> password1 = null;
        ObservableField<String> timeZone = null;
        String modifyConfirmTitle = null;

        // 0x3ff covers all ten bits. Each inner test ORs a field's own bit with 0x300, so a new
        // view model (0x100) or a full refresh (0x200) re-reads every field. A lone mobile change
        // (0x1), by contrast, touches only the 0x301 section.
        long dirtyFlagsData = dirtyFlags & 0x3ffL;
        if (dirtyFlagsData != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textWatcher
                    textWatcher = viewModel.textWatcher;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobile
                    account = viewModel.mobile;
                }
                // updateRegistration moves the slot's observer onto the current field object, so
                // after a view model swap, changes to the old field no longer mark this binding
                // dirty. A null field clears the slot.
                updateRegistration(0, account);


                if (account != null) {
                    // read viewModel.mobile.get()
                    mobile = account.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isOverseasEdition
                    viewModelIsOverseasEdition = viewModel.isOverseasEdition;
                }
                updateRegistration(1, viewModelIsOverseasEdition);



                if (viewModelIsOverseasEdition != null) {
                    // read viewModel.isOverseasEdition.get()
                    isOverseasEdition = viewModelIsOverseasEdition.get();
                }
                // Bit 0x80000 is set only in the overseas branch, and it is the bit that later
                // allows pageType to be read.
                if ((dirtyFlags & 0x302L) != 0) {
                    if (isOverseasEdition) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }


                // email address input type for the overseas edition, phone input type otherwise
                phoneEditTextAndroidInputTypeInteger = ((isOverseasEdition) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) : (3));
                // read isOverseasEdition ? @string/user_login_input_email : @string/user_login_input_mobile
                passwordEditTextAndroidStringUserLoginInputEmailPasswordEditTextAndroidStringUserLoginInputMobile = ((isOverseasEdition) ? (passwordEditText.getResources().getString(R.string.user_login_input_email)) : (passwordEditText.getResources().getString(R.string.user_login_input_mobile)));
                // Picks the email icon for the overseas edition and the phone icon otherwise, for
                // display in iconImageView.
                android.graphics.drawable.Drawable clearImageViewAndroidDrawableUserEmailClearImageViewAndroidDrawableUserPhone1 = ViewDataBinding.getDrawableFromResource(
                        iconImageView,
                        ((isOverseasEdition) ? (R.drawable.user_email) : (R.drawable.user_phone)));
                clearImageViewAndroidDrawableUserEmailClearImageViewAndroidDrawableUserPhone =
                        clearImageViewAndroidDrawableUserEmailClearImageViewAndroidDrawableUserPhone1;
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.protocolAgreed
                    seekBarVerificationSuccess = viewModel.protocolAgreed;
                }
                updateRegistration(2, seekBarVerificationSuccess);



                // A null protocolAgreed leaves the value false, which gives the verification
                // prompt text in text_hint_color. True gives the completion text in white.
                if (seekBarVerificationSuccess != null) {
                    // read viewModel.protocolAgreed.get()
                    seekBarVerificationSuccessCodeCountDownButtonEnabled = seekBarVerificationSuccess.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (seekBarVerificationSuccessCodeCountDownButtonEnabled) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                    }
                }


                flagSecureTipTextViewAndroidStringUserSeekbarVerificationCompleteTipTextViewAndroidStringUserSeekbarVerification = ((seekBarVerificationSuccessCodeCountDownButtonEnabled) ? (tipTextView.getResources().getString(R.string.user_seekbar_verification_complete)) : (tipTextView.getResources().getString(R.string.user_seekbar_verification)));
                seekBarVerificationSuccessTipTextViewAndroidColorWhiteTipTextViewAndroidColorTextHintColor = getColorFromResource(tipTextView,
                        (seekBarVerificationSuccessCodeCountDownButtonEnabled) ? (R.color.white) : (R.color.text_hint_color));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                updateRegistration(3, title);


                if (title != null) {
                    // read viewModel.title.get()
                    modifyConfirmTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeZone
                    timeZone = viewModel.timeZone;
                }
                updateRegistration(4, timeZone);


                if (timeZone != null) {
                    // read viewModel.timeZone.get()
                    viewModelTimeZone = timeZone.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    password1 = viewModel.password;
                }
                updateRegistration(5, password1);


                if (password1 != null) {
                    // read viewModel.password.get()
                    password = password1.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileValid
                    mobileValid = viewModel.mobileValid;
                }
                updateRegistration(6, mobileValid);


                if (mobileValid != null) {
                    // read viewModel.mobileValid.get()
                    codeCountDownButtonEnabled = mobileValid.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    nextEnabled1 = viewModel.nextEnabled;
                }
                updateRegistration(7, nextEnabled1);


                if (nextEnabled1 != null) {
                    // read viewModel.nextEnabled.get()
                    nextEnabled = nextEnabled1.get();
                }
            }
        }

        boolean isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER1 = false;
        int viewModelPageType = 0;

        // pageType is read only when the overseas branch set 0x80000. It is a plain field and not
        // observed, so a change to it shows only after one of the 0x302 bits fires.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageType
                viewModelPageType = viewModel.pageType;
            }


            // read viewModel.pageType == 0
            isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER1 = viewModelPageType == 0;
        }
        // Worked cases: overseas true with pageType 0 gives VISIBLE; overseas true with pageType 1
        // gives GONE; overseas false gives GONE without reading pageType.
        if ((dirtyFlags & 0x302L) != 0) {
            if (isOverseasEdition) {
                isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER = isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER1;
            } else {
                isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }


            // read isOverseasEdition && viewModel.pageType == 0 ? View.VISIBLE : View.GONE
            isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTERContentGroupAndroidVisibilityVISIBLEContentGroupAndroidVisibilityGONE = ((isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTER) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            this.nextButton.setEnabled(nextEnabled);
        }
        // Click listeners and the agreementTextView watcher are attached only on a full refresh,
        // because these listener objects stay the same for the binding's life.
        if ((dirtyFlags & 0x200L) != 0) {

            this.nextButton.setOnClickListener(this.nextClickListener);

            this.codeCountDownButton.setOnClickListener(this.captchaClickListener);

            TextViewBindingAdapter.setTextWatcher(this.agreementTextView, null, null, null
                    , this.passwordTextListener);

            this.dividerView.setOnClickListener(this.timeZoneClickListener);
        }
        // The enabled state comes from viewModel.mobileValid. A null field leaves it false, which
        // disables the button.
        if ((dirtyFlags & 0x340L) != 0) {

            this.codeCountDownButton.setEnabled(codeCountDownButtonEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, password);
        }
        // These are rebound only when the view model changes or on a full refresh. Each edit text
        // gets the view model's shared textWatcher plus its own inverse listener.
        if ((dirtyFlags & 0x300L) != 0) {

            EditTxtWithDelete.setTextWatcher(this.phoneEditText, null, null, textWatcher, this.captchaTextListener);
            EditTxtWithDelete.setTextWatcher(this.passwordEditText, null, null, textWatcher, this.phoneTextListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.passwordEditText.setHint(passwordEditTextAndroidStringUserLoginInputEmailPasswordEditTextAndroidStringUserLoginInputMobile);
            // Limits input to 40 characters for email and 11 otherwise, so outside the overseas
            // edition typing stops at 11 characters.
            TextViewBindingAdapter.setMaxLength(this.passwordEditText,
                    ((isOverseasEdition) ? (40) : (11)));
            ImageViewBindingAdapter.setImageDrawable(this.iconImageView, clearImageViewAndroidDrawableUserEmailClearImageViewAndroidDrawableUserPhone);
            this.contentGroup.setVisibility(isOverseasEditionViewModelPageTypeBaseRegisterAndForgetViewModelPAGEREGISTERContentGroupAndroidVisibilityVISIBLEContentGroupAndroidVisibilityGONE);
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.passwordEditText.setInputType(phoneEditTextAndroidInputTypeInteger);
            }
        }

        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches. This
            // keeps this pair from looping with phoneTextListener, which sets the same text back
            // into viewModel.mobile.
            TextViewBindingAdapter.setText(this.passwordEditText, mobile);
        }

        if ((dirtyFlags & 0x308L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, modifyConfirmTitle);
        }

        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tipTextView, flagSecureTipTextViewAndroidStringUserSeekbarVerificationCompleteTipTextViewAndroidStringUserSeekbarVerification);
            this.tipTextView.setTextColor(seekBarVerificationSuccessTipTextViewAndroidColorWhiteTipTextViewAndroidColorTextHintColor);
        }

        if ((dirtyFlags & 0x310L) != 0) {

            // agreementTextView shows viewModel.timeZone, and its edits flow back through
            // passwordTextListener.
            TextViewBindingAdapter.setText(this.agreementTextView, viewModelTimeZone);
        }
    }
}
