/*
 * Binds a password-check screen to a CheckPwdViewModel through Android data binding. Observable
 * fields of the view model are registered in twelve slots, and each change notification sets one
 * bit in mDirtyFlags. executeBindings later snapshots those bits, recomputes only the affected
 * values and pushes them into the views. Text typed into three inputs flows back through inverse
 * listeners, and clicks reach the view model through indexed listeners routed by
 * _internalCallbackOnClick. The constructor ends with invalidateAll, so the first pass runs every
 * section and attaches the listeners.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Selection;
import android.text.Spannable;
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
import com.lorvito.user.viewmodel.CheckPwdViewModel;
import com.lorvito.user.widget.VerificationSeekBar;

import app.binding.callback.IndexedClickListener;

/**
 * Fills the views declared by CheckPwdFragmentBinding from one mapBindings array. It also acts as
 * the click callback for every IndexedClickListener it creates, and receives the small integer id
 * that each listener was built with.
 */
public class CheckPwdBinding extends CheckPwdFragmentBinding implements IndexedClickListener.ClickCallback {

    /**
     * Maps the R.id of two views that carry no binding tag to their slots in the bindings array,
     * 13 and 14. The constructor then casts those slots to TextView and VerificationSeekBar.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.account_title, 13);
        viewIdIndexes.put(R.id.vsb_progress, 14);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout3;
    /**
     * The four click listeners are created once in the constructor with ids 1 to 4 and attached in
     * the 0x1000 block of executeBindings. They read mViewModel only when clicked, so a later
     * setViewModel needs no reattachment.
     */
    @Nullable
    public final android.view.View.OnClickListener passwordToggleClickListener;
    @Nullable
    public final android.view.View.OnClickListener captchaClickListener;
    @Nullable
    public final android.view.View.OnClickListener nextStepClickListener;
    @Nullable
    public final android.view.View.OnClickListener modeToggleClickListener;
    /**
     * Created lazily on the first pass that has a view model and then reused. Each such pass
     * points its mValue at the current view model, and the same instance is set on imageView and
     * on the toggle-word view.
     */
    public CheckPwdBinding.PasswordVisibilityToggle mPasswordVisibilityToggle;
    // inverse binding
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // CaptchaEdit当前的文字
            String textString = TextViewBindingAdapter.getTextString(editText);
            // The view model is read at change time, so input goes to whatever setViewModel last
            // stored; when it or its password field is null, the typed text is dropped. This is
            // the reverse of the 0x1880 pass, which shows viewModel.password in editText.
            BaseRegisterAndForgetViewModel viewModel = CheckPwdBinding.super.mViewModel;
            boolean javaLangObjectNull = viewModel != null;
            boolean viewModelCaptcha = false;
            if ((javaLangObjectNull)) {
                ObservableField<String> captcha = viewModel.password;
                viewModelCaptcha = (captcha) != (null);
                if ((viewModelCaptcha)) {
                    // 将新值写回viewModel
                    captcha.set(textString);
                }
            }
        }
    };
    /**
     * Two-way binding for secondEditText into viewModel.password2. The same null rules apply as for
     * editText.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Password2Edit当前的文字
            String textString = TextViewBindingAdapter.getTextString(secondEditText);
            // Attached to secondEditText in the 0x1800 pass, so it is reinstalled each time the
            // view model is replaced.
            CheckPwdViewModel viewModel = CheckPwdBinding.super.mViewModel;
            boolean javaLangObjectNull = viewModel != null;
            boolean viewModelPassword2 = false;
            if ((javaLangObjectNull)) {
                ObservableField<String> password2 = viewModel.password2;
                viewModelPassword2 = (password2) != (null);
                // 如果password2非空
                if ((viewModelPassword2)) {
                    // 则将password2的新值指定
                    password2.set(textString);
                }
            }
        }
    };
    /**
     * This writes the text of thirdTextView into viewModel.mobile, not into captcha.
     */
    public InverseBindingListener captchaTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Only the 0x1000 pass attaches this listener to thirdTextView, with no before, on or
            // after watcher. It is therefore installed after invalidateAll rather than on each
            // view model change.
            String textString = TextViewBindingAdapter.getTextString(thirdTextView);
            BaseRegisterAndForgetViewModel viewModel = CheckPwdBinding.super.mViewModel;
            boolean javaLangObjectNull = viewModel != null;
            boolean viewModelMobile = false;
            if ((javaLangObjectNull)) {
                ObservableField<String> mobile = viewModel.mobile;
                viewModelMobile = (mobile) != (null);
                if ((viewModelMobile)) {
                    mobile.set(textString);
                }
            }
        }
    };

    // 保存标志的值，以便我们可以批量更新这些值
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy into a 15-entry array, using viewIdIndexes for
     * slots 13 and 14; the private constructor then casts each slot to its view type.
     */
    public CheckPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 调用ViewDataBinding的映射绑定方法
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }

    private CheckPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this class registers, ids 0 to 11 in
        // executeBindings and setViewModel. The order of the casts must match the slots that
        // mapBindings filled.
        super(bindingComponent,
                root,
                12,
                (TextView) bindings[13],
                (Button) bindings[12],
                (TextView) bindings[3],
                (EditTxtWithDelete) bindings[9],
                (ConstraintLayout) bindings[8], (CountDownButton) bindings[10],
                (EditTxtWithDelete) bindings[6], (TextView) bindings[4],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[5], (TitleBar) bindings[1],
                (TextView) bindings[11],
                (ImageView) bindings[7],
                (VerificationSeekBar) bindings[14]);
        // Clearing the tags after mapping removes the binding markers from the views. setRootTag
        // then tags the root, so the binding can later be looked up from the root view.
        this.button.setTag(null);
        textView.setTag(null);
        editText.setTag(null);
        rootLayout.setTag(null);
        countDownButton.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.secondLayout.setTag(null);
        this.titleBar.setTag(null);
        this.secondTextView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // 监听器支持
        this.passwordToggleClickListener = new IndexedClickListener(this, 2);
        this.captchaClickListener = new IndexedClickListener(this, 3);
        this.nextStepClickListener = new IndexedClickListener(this, 4);
        this.modeToggleClickListener = new IndexedClickListener(this, 1);
        // Runs last, after every listener field exists, because it sets the 0x1000 bit whose pass
        // attaches these listeners to the views.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id passed to the IndexedClickListener that fired; callbackArg_0 is the
        // clicked view, forwarded unchanged to the view model callbacks.
        @SuppressWarnings("UnnecessaryLocalVariable")
        int callbackArg_0_ = sourceId;
        switch (callbackArg_0_) {
            // Id 1 comes from fourthTextView. loginMode 0 shows the secondLayout layout and hides
            // rootLayout (see the 0x1c00 block).
            case 1: {
                CheckPwdViewModel customizedViewModel2 = mViewModel;
                boolean javaLangObjectNull = (customizedViewModel2) != (null);
                if ((javaLangObjectNull)) {
                    customizedViewModel2.loginMode.set(0);
                }
                break;
            }
            // Id 2 comes from textView. Any non-zero loginMode shows rootLayout and hides
            // secondLayout.
            case 2: {
                CheckPwdViewModel customizedViewModel = mViewModel;
                boolean javaLangObjectNull = (customizedViewModel) != (null);
                if ((javaLangObjectNull)) {
                    customizedViewModel.loginMode.set(1);
                }
                break;
            }
            // Id 3 comes from countDownButton and forwards the click to onCaptchaClick; with no
            // view model the click is ignored.
            case 3: {
                BaseRegisterAndForgetViewModel customizedViewModel = mViewModel;
                boolean javaLangObjectNull = (customizedViewModel) != (null);
                if ((javaLangObjectNull)) {
                    customizedViewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from button and forwards to onNextStepClick; whether button is enabled
            // follows nextEnabled, applied in the 0x1a00 pass.
            case 4: {
                BaseRegisterAndForgetViewModel customizedViewModel = mViewModel;
                boolean javaLangObjectNull = (customizedViewModel) != (null);
                if ((javaLangObjectNull)) {
                    customizedViewModel.onNextStepClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Runs in two phases. First it reads every observable whose section is dirty, re-registering
     * it and computing plain values; then it writes to views only for sections whose bits are set.
     * Each section mask is 0x1800 plus the field's own bit, so a section runs when its field
     * changed, when the view model was replaced (0x800) or when everything was invalidated
     * (0x1000).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change signalled while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // When the view model is null, the dirty sections still run with the defaults declared
        // below, which blanks texts, clears watchers and the toggle listener, and treats loginMode
        // as 0.
        CheckPwdViewModel userViewModel = mViewModel;
        String title2Value = null;
        String mobileValue = null;
        int seekbarTextColor = 0;
        String titleValue = null;
        boolean engEnvValue = false;
        float captchaTabTextSize = 0.0F;
        float passwordTabTextSize = 0.0F;
        boolean submitEnabledValue = false;
        int captchaTabTextColor = 0;
        int passwordTabTextColor = 0;
        int passwordLayoutVisibility = 0;
        int captchaLayoutVisibility = 0;
        int passwordInputType = 0;
        String captchaValue = null;
        String subtitleValue = null;
        String password2Value = null;
        String seekbarText = null;
        Drawable passwordToggleDrawable = null;
        AfterTextChanged viewModelTextWatcher = null;
        CheckPwdBinding.PasswordVisibilityToggle passwordToggleListener = null;

        // 0x1fff covers the eleven field bits 0x1 to 0x400, the view model bit 0x800 and the
        // invalidate-all bit 0x1000; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The text watcher and toggle listener depend only on the view model object itself.
            // They are refreshed only on invalidate-all or view model replacement, and stay null
            // when the view model is null.
            if ((dirtyFlags & 0x1800L) != 0 && userViewModel != null) {
                viewModelTextWatcher = userViewModel.textWatcher;
                passwordToggleListener = mPasswordVisibilityToggle;
                if (passwordToggleListener == null) {
                    passwordToggleListener = new CheckPwdBinding.PasswordVisibilityToggle();
                    mPasswordVisibilityToggle = passwordToggleListener;
                }
                passwordToggleListener.mValue = userViewModel;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> viewModelTitle2 = null;
                if (userViewModel != null) {
                    viewModelTitle2 = userViewModel.title2;
                }
                // Each updateRegistration(n, x) moves slot n's change listener onto the current
                // field object, or removes it when x is null. A later set() on that object then
                // arrives in onFieldChange as localFieldId n.
                updateRegistration(0, viewModelTitle2);
                if (viewModelTitle2 != null) {
                    title2Value = viewModelTitle2.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (userViewModel != null) {
                    viewModelMobile = userViewModel.mobile;
                }
                updateRegistration(1, viewModelMobile);
                if (viewModelMobile != null) {
                    mobileValue = viewModelMobile.get();
                }
            }
            // protocolAgreed drives only what secondTextView shows. True selects the completion
            // string and white; false selects the prompt string and text_hint_color.
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableBoolean viewModelAgreed = null;
                if (userViewModel != null) {
                    viewModelAgreed = userViewModel.protocolAgreed;
                }
                updateRegistration(2, viewModelAgreed);
                boolean agreedValue = false;
                if (viewModelAgreed != null) {
                    // 滚动条的状态值
                    agreedValue = viewModelAgreed.get();
                }
                if ((dirtyFlags & 0x1804L) != 0L) {
                    if (agreedValue) {
                        // These branch bits lie above 0x1fff and are set in the local copy only,
                        // marking which resource branch was taken; mDirtyFlags is untouched.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // 滚动条的文字
                if (agreedValue) {
                    seekbarText = secondTextView.getResources().getString(R.string.user_seekbar_verification_complete);
                } else {
                    seekbarText = secondTextView.getResources().getString(R.string.user_seekbar_verification);
                }
                if (agreedValue) {
                    seekbarTextColor = ViewDataBinding.getColorFromResource(secondTextView, R.color.white);
                } else {
                    seekbarTextColor = ViewDataBinding.getColorFromResource(secondTextView, R.color.text_hint_color);
                }
            }
            // title is passed to the title bar through setTitleTxt in the apply phase, while
            // title2 from the 0x1801 section becomes fourthTextView's text.
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (userViewModel != null) {
                    viewModelTitle = userViewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.get();
                }
            }
            // 切换密码是否可见
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean viewModelPasswordVisible2 = null;
                if (userViewModel != null) {
                    // viewModel的密码可见的值
                    viewModelPasswordVisible2 = userViewModel.passwordVisible2;
                }
                // 更新密码可见的值
                updateRegistration(4, viewModelPasswordVisible2);
                boolean passwordVisibleValue = false;
                if (viewModelPasswordVisible2 != null) {
                    // 密码是否可见
                    passwordVisibleValue = viewModelPasswordVisible2.get();
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (passwordVisibleValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // 144: 可见的密码文本, 129: 隐藏的密码文本
                if (passwordVisibleValue) {
                    passwordInputType = 144;
                } else {
                    passwordInputType = 129;
                }
                if (passwordVisibleValue) {
                    // 密码可见时切换密码的图片
                    passwordToggleDrawable = ViewDataBinding.getDrawableFromResource(imageView, R.drawable.user_pwd_visible);
                } else {
                    passwordToggleDrawable = ViewDataBinding.getDrawableFromResource(imageView, R.drawable.user_pwd_invisible);
                }
            }
            // 输入密码
            if ((dirtyFlags & 0x1820L) != 0) {
                // password2 feeds secondEditText's text, and passwordTextListener writes edits
                // back into the same field, closing the two-way loop.
                ObservableField<String> viewModelPassword2 = null;
                if (userViewModel != null) {
                    viewModelPassword2 = userViewModel.password2;
                }
                updateRegistration(5, viewModelPassword2);
                if (viewModelPassword2 != null) {
                    // 密码
                    password2Value = viewModelPassword2.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (userViewModel != null) {
                    viewModelSubtitle = userViewModel.subtitle;
                }
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitleValue = viewModelSubtitle.get();
                }
            }
            // The captcha-named locals hold viewModel.password, the same field that
            // accountTextListener writes from editText, so editText is two-way bound to password.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelCaptcha = null;
                if (userViewModel != null) {
                    viewModelCaptcha = userViewModel.password;
                }
                updateRegistration(7, viewModelCaptcha);
                if (viewModelCaptcha != null) {
                    captchaValue = viewModelCaptcha.get();
                }
            }
            // isEngEnv true picks font_size_twelve for both tabs and hides the title bar's right
            // side; false picks font_size_eighteen and shows it. getDimension returns pixels,
            // which setTextSize applies as a pixel size.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean viewModelIsEngEnv = null;
                if (userViewModel != null) {
                    viewModelIsEngEnv = userViewModel.isEngEnv;
                }
                updateRegistration(8, viewModelIsEngEnv);
                if (viewModelIsEngEnv != null) {
                    engEnvValue = viewModelIsEngEnv.get();
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (engEnvValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (engEnvValue) {
                    captchaTabTextSize = textView.getResources().getDimension(R.dimen.font_size_twelve);
                } else {
                    captchaTabTextSize = textView.getResources().getDimension(R.dimen.font_size_eighteen);
                }
                if (engEnvValue) {
                    passwordTabTextSize = fourthTextView.getResources().getDimension(R.dimen.font_size_twelve);
                } else {
                    passwordTabTextSize = fourthTextView.getResources().getDimension(R.dimen.font_size_eighteen);
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean viewModelSubmitEnabled = null;
                if (userViewModel != null) {
                    // 底部按钮
                    viewModelSubmitEnabled = userViewModel.nextEnabled;
                }
                updateRegistration(9, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    submitEnabledValue = viewModelSubmitEnabled.get();
                }
            }
            // loginMode 0 selects the password tab: secondLayout is visible, rootLayout is gone and
            // fourthTextView uses the main colour. Any other value flips all four.
            if ((dirtyFlags & 0x1c00L) != 0) {
                // Example: loginMode.set(1) sets 0x400 through onChangeLoginMode. Because 0x400 &
                // 0x1c00 is non-zero this section runs, while 0x400 & 0x1810 is zero, so the
                // password visibility section is skipped in the same pass.
                ObservableInt viewModelLoginMode = null;
                if (userViewModel != null) {
                    // 传入的loginMode
                    viewModelLoginMode = userViewModel.loginMode;
                }
                updateRegistration(10, viewModelLoginMode);
                // With a null view model or null loginMode the value stays 0, so loginModeZero is
                // true. For example, setViewModel(null) ends with secondLayout visible and
                // rootLayout gone.
                int loginModeValue = 0;
                if (viewModelLoginMode != null) {
                    loginModeValue = viewModelLoginMode.get();
                }
                // 传入并判断值是否为0
                boolean loginModeZero = (loginModeValue) == (0);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if ((loginModeZero)) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((loginModeZero)) {
                    captchaTabTextColor = ViewDataBinding.getColorFromResource(textView, R.color.text_hint_color);
                } else {
                    captchaTabTextColor = ViewDataBinding.getColorFromResource(textView, R.color.main_color);
                }
                if ((loginModeZero)) {
                    passwordLayoutVisibility = View.VISIBLE;
                } else {
                    passwordLayoutVisibility = View.GONE;
                }
                if ((loginModeZero)) {
                    passwordTabTextColor = ViewDataBinding.getColorFromResource(fourthTextView, R.color.main_color);
                } else {
                    passwordTabTextColor = ViewDataBinding.getColorFromResource(fourthTextView, R.color.text_hint_color);
                }
                if ((loginModeZero)) {
                    captchaLayoutVisibility = View.GONE;
                } else {
                    captchaLayoutVisibility = View.VISIBLE;
                }
            }
        }
        // The apply phase tests the original section masks, so a view is touched only when its own
        // source was dirty.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.button.setEnabled(submitEnabledValue);
        }
        // Only invalidateAll sets 0x1000, so these listeners are attached once per invalidateAll.
        // A setViewModel alone sets 0x800 and skips this block, because 0x800 & 0x1000 is 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            // 下一步的按钮的点击事件
            this.button.setOnClickListener(nextStepClickListener);
            this.textView.setOnClickListener(this.passwordToggleClickListener);
            // 倒计时控件获取验证码的点击事件
            this.countDownButton.setOnClickListener(this.captchaClickListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdTextView, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (null), captchaTextListener);
            this.fourthTextView.setOnClickListener(this.modeToggleClickListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // textView is both the tab that sends id 2 and takes its colour from loginMode, and
            // the holder of the subtitle text.
            TextViewBindingAdapter.setText(this.textView, subtitleValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.textView.setTextColor(captchaTabTextColor);
            this.rootLayout.setVisibility(captchaLayoutVisibility);
            this.fourthTextView.setTextColor(passwordTabTextColor);
            this.secondLayout.setVisibility(passwordLayoutVisibility);
        }
        // 文本字体大小
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setTextSize(this.textView, captchaTabTextSize);
            TextViewBindingAdapter.setTextSize(this.fourthTextView, passwordTabTextSize);
            TitleBar.setRightHidden(this.titleBar, engEnvValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which keeps a value just written back by accountTextListener from being
            // set again and looping.
            TextViewBindingAdapter.setText(editText, captchaValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Each input is handed the view model's textWatcher together with its own inverse
            // listener. The call repeats whenever the view model is replaced, so the watcher
            // always comes from the current view model.
            EditTxtWithDelete.setTextWatcher(editText, null, null, viewModelTextWatcher, accountTextListener);
            EditTxtWithDelete.setTextWatcher(secondEditText, null, null, viewModelTextWatcher, passwordTextListener);
            TitleBar.setViewModel(this.titleBar, userViewModel);
            // 密码切换可见
            imageView.setOnClickListener(passwordToggleListener);
            // The toggle-word view is looked up by id on every view model change and given the
            // same toggle listener as imageView, so either view flips passwordVisible2.
            this.rootLayout3.findViewById(R.id.user_check_pwd_password_toggle_word).setOnClickListener(passwordToggleListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                secondEditText.setInputType(passwordInputType);
            }
            // After the input type changes, the caret is placed at the end of the existing text.
            CharSequence passwordText = secondEditText.getText();
            if (passwordText instanceof Spannable) { Selection.setSelection(((Spannable) passwordText), passwordText.length()); }
            ImageViewBindingAdapter.setImageDrawable(imageView, passwordToggleDrawable);
        }
        // 再输入密码
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(secondEditText, password2Value);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(thirdTextView, mobileValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // fourthTextView, the tab that sends id 1, shows title2.
            TextViewBindingAdapter.setText(fourthTextView, title2Value);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TitleBar.setTitleTxt(titleBar, titleValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(secondTextView, seekbarText);
            secondTextView.setTextColor(seekbarTextColor);
        }
    }

    /**
     * Registering the view model in slot 11 makes its own change notifications with field id 0
     * mark 0x800, which reruns every section that reads from it. requestRebind schedules
     * executeBindings rather than running it here.
     */
    public void setViewModel(@Nullable CheckPwdViewModel ViewModel) {
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // 113 is the same variable id that setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 113 is handled; for any other id false is returned, so the caller knows
        // the variable was not set.
        if (113 == variableId) {
            setViewModel((CheckPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Pending field bits can be discarded because 0x1000 alone
            // matches every section mask in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    // 如果有待处理的更新则返回true
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the 0x1000 left by invalidateAll, until executeBindings
        // zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 当被观察的某个字段的状态发生改变时调用
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1 << n:
        // slot 0 title2 is 0x1, slot 10 loginMode is 0x400 and slot 11, the view model, is 0x800.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle2(fieldId);
            case 1 :
                return onChangeMobile(fieldId);
            case 2 :
                return onChangeSeekbarComplete(fieldId);
            case 3 :
                return onChangeTitle(fieldId);
            case 4 :
                return onChangePwdVisible(fieldId);
            case 5 :
                return onChangePassword2(fieldId);
            case 6 :
                return onChangeSubtitle(fieldId);
            case 7 :
                return onChangeCaptcha(fieldId);
            case 8 :
                return onChangeIsEngEnv(fieldId);
            case 9 :
                return onChangeSubmitEnabled(fieldId);
            case 10 :
                return onChangeLoginMode(fieldId);
            case 11 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Each onChange method reacts only to field id 0, the whole-value notification an observable
     * field sends from set(). Returning true tells the base class a rebind is needed; other ids
     * change nothing.
     */
    public final boolean onChangeTitle2(int fieldId) {
		if (fieldId ==  0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeMobile(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x4 reruns only the 0x1804 section, switching secondTextView's text and colour.
	 */
	public final boolean onChangeSeekbarComplete(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Set when passwordVisible2 flips, for example from PasswordVisibilityToggle.onClick; bit 0x10
	 * reruns the 0x1810 section, which swaps the input type and the icon.
	 */
	public final boolean onChangePwdVisible(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// 密码可见的开关
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePassword2(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSubtitle(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeCaptcha(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIsEngEnv(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

    /**
     * Bit 0x200 only enables or disables button through the 0x1a00 section.
     */
    public final boolean onChangeSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 reruns the 0x1c00 section: the tab colours and which of rootLayout and
     * secondLayout is visible.
     */
    public final boolean onChangeLoginMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is part of every section mask, so a change reported by the view model object
     * itself refreshes all of its fields at once.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }


	/**
	 * A single listener shared by imageView and the toggle-word view. mValue is assigned in the
	 * 0x1800 pass only when a view model exists, and onClick reads it without a check, so a click
	 * needs that pass to have run with a non-null view model.
	 */
	public static class PasswordVisibilityToggle implements android.view.View.OnClickListener {
		public CheckPwdViewModel mValue;

		@Override
		public void onClick(android.view.View view) {
			CheckPwdViewModel userViewModel = this.mValue;
			// 切换密码可见的值
			ObservableBoolean passwordVisible = userViewModel.passwordVisible2;
			// Flipping the observable notifies slot 4, which marks 0x10, so the next pass switches
			// the input type between 144 and 129 and swaps the icon.
			passwordVisible.set(!passwordVisible.get());

			// 将光标移到密码末尾
			CharSequence password = userViewModel.password2.get();
			if (password instanceof Spannable) { Selection.setSelection(((Spannable) password), password.length()); }
		}
	}
}
