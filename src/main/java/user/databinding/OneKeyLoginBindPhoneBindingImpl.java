/*
 * Binds the phone-binding login screen to a OneKeyLoginBindPhoneViewModel. The phone and captcha
 * fields mirror the view model's mobile and captcha strings in both directions, two
 * ObservableBooleans enable the login and captcha buttons, and clicks on those buttons call the
 * view model. Each observed value owns one dirtyFlags bit, set from onFieldChange or setViewModel,
 * and executeBindings clears the bits and updates only the views whose masks they hit.
 * invalidateAll, called at the end of the constructor, sets the bit that every mask contains, so
 * the first pass fills every view and attaches all listeners.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;
import app.binding.callback.IndexedClickListener;

public class OneKeyLoginBindPhoneBindingImpl extends OneKeyLoginBindPhoneBinding implements IndexedClickListener.ClickCallback {

    // Views：控件id与绑定数组下标的对应关系
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression, mapped to slots 6 to 11 of the 12-slot
        // bindings array. Slots 0 to 5 are the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_phone, 6);
        sViewsWithIds.put(R.id.img_phone_logo, 7);
        sViewsWithIds.put(R.id.view_vertical_line_phone, 8);
        sViewsWithIds.put(R.id.view_bg_captcha, 9);
        sViewsWithIds.put(R.id.img_captcha_logo, 10);
        sViewsWithIds.put(R.id.view_vertical_line_captcha, 11);
    }

    // views：根布局
    @NonNull
    public final ConstraintLayout layoutRoot;

    // 是否有数据变化的标记，0则表示没有数据变化，无需更新显示
    public long dirtyFlags = -1L;

    public OneKeyLoginBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private OneKeyLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed slots: 0 for loginEnabled, 1 for captcha, 2 for mobileValid,
        // 3 for the view model and 4 for mobile. These match the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (Button) bindings[5]
                , (CountDownButton) bindings[4]
                , (EditTxtWithDelete) bindings[3]
                , (EditTxtWithDelete) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (TitleBar) bindings[1]
                , (View) bindings[9]
                , (View) bindings[6]
                , (View) bindings[11]
                , (View) bindings[8]
        );
        // Clears the tags that mapping used on the bound views and the root. setRootTag then
        // attaches this binding to root.
        this.loginButton.setTag(null);
        this.captchaButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.captchaEditText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);

        // Ids 1 and 2 route clicks through _internalCallbackOnClick to onCaptchaClick and
        // onBindAndLoginClick.
        captchaClickListener = new IndexedClickListener(this, 1);
        bindAndLoginClickListener = new IndexedClickListener(this, 2);

        // Sets 0x20, which every mask in executeBindings includes, so the first pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically, so a change made during this pass sets a new bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 默认值default values
        boolean loginButtonEnabledItself = false; // 登录按钮可用
        boolean captchaButtonEnabledItself = false; // 验证码按钮可用
        AfterTextChanged afterTextChangedListener = null;// 文本变化监听
        java.lang.String captcha = null;// 验证码
        java.lang.String mobile = null;// 手机号

        OneKeyLoginBindPhoneViewModel viewmodel = viewModel;
        // The bits are 0x1 loginEnabled, 0x2 captcha, 0x4 mobileValid, 0x8 view model replaced,
        // 0x10 mobile and 0x20 full rebind. Every mask below includes 0x8 and 0x20, because a new
        // view model or a full pass makes every field stale.
        if (0 != (dirtyFlags & 0x3fL)) {

            if ((dirtyFlags & 0x29L) != 0) {
                // Registering slot 0 with null when the view model is null removes the listener
                // from the old view model's loginEnabled.
                ObservableBoolean viewModelLoginEnabled = null;
                if (viewmodel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewmodel.loginEnabled;
                }
                // 注册监听，字段变化时回调onFieldChange
                updateRegistration(0, viewModelLoginEnabled);
                if (viewModelLoginEnabled != null) {
                    loginButtonEnabledItself = viewModelLoginEnabled.get();
                }
            }
            // textChangedListener is a plain field with no registration. A new value on it is
            // picked up only when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewmodel != null) {
                    // viewModel.textChangedListener
                    afterTextChangedListener = viewmodel.textChangedListener;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> viewmodelCaptcha = null;
                if (viewmodel != null) {
                    // read viewModel.captcha
                    viewmodelCaptcha = viewmodel.captcha;
                }
                updateRegistration(1, viewmodelCaptcha);
                if (viewmodelCaptcha != null) {
                    captcha = viewmodelCaptcha.get();
                }
            }
            // 0x2c is full rebind, view model or mobileValid, which enables the captcha button.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean captchaEnabled = null;
                if (viewmodel != null) {
                    // read viewModel.mobileValid
                    captchaEnabled = viewmodel.mobileValid;
                }
                updateRegistration(2, captchaEnabled);
                if (captchaEnabled != null) {
                    captchaButtonEnabledItself = captchaEnabled.get();
                }
            }
            // For example, a change to mobile raises 0x10, which hits only 0x38, so phoneEditText
            // alone is rewritten. If mobileValid also flips, its own bit 0x4 refreshes the captcha
            // button through 0x2c.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewmodelMobile = null;
                if (viewmodel != null) {
                    // read viewModel.mobile
                    viewmodelMobile = viewmodel.mobile;
                }
                updateRegistration(4, viewmodelMobile);
                if (viewmodelMobile != null) {
                    mobile = viewmodelMobile.get();
                }
            }
        }
        // loginButtonEnabledItself stays false when the view model or loginEnabled is null, so a
        // missing view model leaves the login button disabled.
        if ((dirtyFlags & 0x29L) != 0) {
            this.loginButton.setEnabled(loginButtonEnabledItself); // 登录按钮的可用性
        }
        // Click listeners are attached only on the full pass, since they depend on no data.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginButton.setOnClickListener(bindAndLoginClickListener);
            this.captchaButton.setOnClickListener(captchaClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.captchaButton.setEnabled(captchaButtonEnabledItself); // 验证码按钮的可用性
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text is already
            // equal. The value that phoneInverseBindingListener writes back therefore does not
            // trigger another write of the same text.
            TextViewBindingAdapter.setText(this.phoneEditText, mobile); // 手机号
        }
        // Both fields share the view model's afterTextChanged listener, each paired with its own
        // inverse listener. The title bar depends only on the view model object, so it is updated
        // under the same mask.
        if ((dirtyFlags & 0x28L) != 0) {
            // EditTxtWithDelete：InverseBindingListener(getTextString)
            EditTxtWithDelete.setTextWatcher(phoneEditText, null
                    , null, afterTextChangedListener
                    ,phoneInverseBindingListener);
            EditTxtWithDelete.setTextWatcher(captchaEditText, null
                    ,null, afterTextChangedListener
                    ,captchaInverseBindingListener);

            // titleBar
            TitleBar.setViewModel(titleBar, viewmodel);
        }
        // captcha defaults to null when the view model or its captcha field is null, and that null
        // reaches setText.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.captchaEditText,captcha); // 验证码
        }
    }
    // 双向绑定：将输入框的文本写回viewModel
    public InverseBindingListener phoneInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies phoneEditText's text into viewModel.mobile, and skips the copy when the view
            // model or mobile is null. The change then returns through slot 4 as bit 0x10.
            String textString = TextViewBindingAdapter.getTextString(phoneEditText);
            OneKeyLoginBindPhoneViewModel viewModel = OneKeyLoginBindPhoneBindingImpl.this.viewModel;
            boolean viewmodelNotNull = (viewModel != null);
            if (viewmodelNotNull) {
                ObservableField<String> viewmodelMobile = viewModel.mobile;
                boolean mobileNotNull = (viewmodelMobile != null);
                if(mobileNotNull) {
                    viewmodelMobile.set(textString);
                }
            }
        }
    };
    public InverseBindingListener captchaInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies captchaEditText's text into viewModel.captcha unless either is null. The
            // change then returns through slot 1 as bit 0x2.
            String textString = TextViewBindingAdapter.getTextString(captchaEditText);
            OneKeyLoginBindPhoneViewModel viewModel = OneKeyLoginBindPhoneBindingImpl.this.viewModel;
            boolean viewmodelNotNull = (viewModel != null);
            if (viewmodelNotNull) {
                ObservableField<String> captcha = viewModel.captcha;
                boolean captchaNotNull = (captcha != null);
                if(captchaNotNull) {
                    captcha.set(textString);
                }
            }
        }
    };

    /**
     * Registers the view model in slot 3, replacing any listener on the previous one. It then
     * stores it, marks 0x8 so every field and the title bar are re-read, notifies variable 113 and
     * schedules a rebind.
     */
    public void setViewModel(@Nullable OneKeyLoginBindPhoneViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, read under the lock the writers hold.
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
            // Overwrites the flags, because 0x20 alone already makes every branch in
            // executeBindings run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler. Slots outside 0 to 4 return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnabled(fieldId);
            case 1 :
                return onChangeViewModelCaptcha(fieldId);
            case 2 :
                return onChangeViewModelCaptchaEnabled(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
            case 4:
                return onChangeViewModelMobile(fieldId);
        }
        return false;
    }
    // fieldId为0表示整个对象发生变化，此时标记对应的dirtyFlags
    public final boolean onChangeViewModelLoginEnabled(int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets 0x1 and returns true. Every other
        // id is ignored, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCaptcha(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which is registered on viewModel.mobileValid, and marks 0x4.
     */
    public final boolean onChangeViewModelCaptchaEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, the view model itself, and marks the same 0x8 bit that setViewModel sets.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, viewModel.mobile, and marks 0x10.
     */
    public final boolean onChangeViewModelMobile(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Accepts only variable id 113 and routes it through setViewModel. A non-null value of the
        // wrong type fails the cast, and any other id returns false.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model once per click and ignores the click when it is null. Both cases
        // pass the clicked view to the view model.
        switch(sourceId) {
            case 1: {
                OneKeyLoginBindPhoneViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                OneKeyLoginBindPhoneViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onBindAndLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // 设置事件监听
    @Nullable
    public final android.view.View.OnClickListener captchaClickListener;
    /**
     * Created once in the constructor, so every full pass attaches the same listener objects.
     */
    @Nullable
    public final android.view.View.OnClickListener bindAndLoginClickListener;
}
