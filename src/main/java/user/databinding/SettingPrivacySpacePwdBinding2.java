/*
 * Binds a password-setup screen (title bar, two password fields with eye toggles, a mismatch tip
 * and a submit button) to one view model. setViewModel registers the model at slot 6 and sets bit
 * 0x40. executeBindings then reads each observable field of the model, registers it at its own
 * slot 0–5 so later changes arrive through onFieldChange, and writes only the views whose dirty
 * bits are set. Text typed into either field flows back into the model through the two inverse
 * listeners. Clicks reach the model through IndexedClickListener ids 1 and 2 or through the nested
 * PwdVisibleClickListener.
 */
package user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

import app.binding.callback.IndexedClickListener;

public class SettingPrivacySpacePwdBinding2 extends SettingPrivacySpacePwdBinding implements IndexedClickListener.ClickCallback {

    /**
     * Maps the two container layouts, which have ids but no bindings, to array slots 8 and 9, so
     * mapBindings puts them where the constructor casts them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd_layout, 8);
        sViewsWithIds.put(R.id.sure_pwd_layout, 9);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mSureVisibleCallback;
    /**
     * Both callbacks are created once, in the constructor. Id 1 routes to onSureVisiblePwdClick
     * and id 2 to onCompleteClick, through _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCompleteCallback;
    /**
     * Created lazily in executeBindings and then reused. Its viewModel field is reassigned
     * whenever the model bits are dirty and a model exists.
     */
    public PwdVisibleClickListener mVisibleClickListener;
    /**
     * Pending-change bits: 0x1 confirmPwdVisible, 0x2 pwdMatch, 0x4 pwdMismatch, 0x8 confirmPwd,
     * 0x10 pwdVisible, 0x20 pwd, 0x40 the model itself, 0x80 full invalidation. The field starts
     * with every bit set.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener mPwdChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) pwdText)
            String pwdText = TextViewBindingAdapter.getTextString(pwdEdit);
            // localize variables for thread safety
            SettingPrivacySpacePwdViewModel viewModel = mViewModel;
            // With no model, or no pwd field, the typed text stays in the view but is not copied
            // to the model.
            if (viewModel != null) {
                ObservableField<String> viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    // Setting the field notifies its observers, including this binding through
                    // slot 5. That sets bit 0x20 and leads to a rebind that writes the text back
                    // into the same field.
                    viewModelPwd.set(pwdText);
                }
            }
        }
    };
    public InverseBindingListener mSurePwdChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) confirmPwdText)
            String confirmPwdText = TextViewBindingAdapter.getTextString(confirmPwdEdit);
            // localize variables for thread safety
            SettingPrivacySpacePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPwd = viewModel.confirmPwd;
                if (viewModelConfirmPwd != null) {
                    // Mirror of the pwd listener for the confirm field; a change here sets bit 0x8
                    // through slot 3.
                    viewModelConfirmPwd.set(confirmPwdText);
                }
            }
        }
    };


    public SettingPrivacySpacePwdBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: 0 is the root, 1–7 are the bound views, and 8 and 9
        // are the two id-only containers taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SettingPrivacySpacePwdBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding uses with updateRegistration, 0
        // through 6.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdEdit.setTag(null);
        this.confirmPwdEdit.setTag(null);
        this.titleBar.setTag(null);
        this.tipsText.setTag(null);
        this.eyeImage.setTag(null);
        this.eyeConfirmImage.setTag(null);
        setRootTag(root);
        // listeners
        mSureVisibleCallback = new IndexedClickListener(this, 1);
        // The callbacks are built after the views are assigned and before invalidateAll, because
        // the first executeBindings pass attaches them.
        mCompleteCallback = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 alone; every mask tested in executeBindings includes 0x80, so a
                // full invalidation runs every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 113 is accepted; any other id returns false.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel ViewModel) {
        // Registers the model at slot 6, so the model's own change notifications arrive via
        // onFieldChange case 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 6 for the model, 0–5 for its
        // fields, each mapped to the bit listed on mDirtyFlags. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwdVisible(fieldId);
            case 1 :
                return onChangeViewModelSureEnabled(fieldId);
            case 2 :
                return onChangeViewModelPwdMismatch(fieldId);
            case 3 :
                return onChangeViewModelConfirmPwd(fieldId);
            case 4 :
                return onChangeViewModelPwdVisible(fieldId);
            case 5 :
                return onChangeViewModelPwd(fieldId);
            case 6 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0, the library's whole-object change id, marks the model dirty; changes
        // reported for a specific property id are ignored. Each helper below follows this same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSureEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPwdMismatch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPwdVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPwdVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPwd(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPwd(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: changes that arrive during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingPrivacySpacePwdViewModel viewModel = mViewModel;
        Drawable confirmPwdEyeDrawable = null;
        AfterTextChanged pwdTextChangedListener = null;
        String confirmPwdText = null;
        Drawable pwdEyeDrawable = null;
        String pwdText = null;
        int tipsVisibility = 0;
        PwdVisibleClickListener visibleClickListener = null;
        boolean sureEnabled = false;
        int confirmPwdInputType = 0;
        int pwdInputType = 0;

        // 0xff covers every bit that onFieldChange, setViewModel or invalidateAll can set, so any
        // pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is confirmPwdVisible (0x1), the model (0x40) and invalidation (0x80). Each read
            // block below pairs its own bit with 0xc0, so a new model makes every field be read
            // again.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.confirmPwdVisible
                ObservableBoolean viewModelConfirmPwdVisible = null;
                if (viewModel != null) {
                    viewModelConfirmPwdVisible = viewModel.confirmPwdVisible;
                }
                // Registering on each read moves the listener to whatever field object the current
                // model holds. With a null model, null is registered and the value stays false.
                updateRegistration(0, viewModelConfirmPwdVisible);
                boolean confirmPwdVisible = false;
                if (viewModelConfirmPwdVisible != null) {
                    confirmPwdVisible = viewModelConfirmPwdVisible.get();
                }
                if (confirmPwdVisible) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                // 145: visible password text, 129: hidden password text
                confirmPwdInputType = confirmPwdVisible ? 145 : 129;
                // Example: confirmPwdVisible true gives input type 145 and the visible-eye
                // drawable. A null model gives false, so 129 and the invisible-eye drawable.
                confirmPwdEyeDrawable = ViewDataBinding.getDrawableFromResource(eyeConfirmImage, confirmPwdVisible ? R.drawable.user_pwd_visible : R.drawable.user_pwd_invisible);
            }

            // Unlike the other blocks, this one requires a non-null model. With a null model the
            // listener and click handler stay null and are attached as null below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.pwdTextChangedListener
                pwdTextChangedListener = viewModel.pwdTextChangedListener;
                if (mVisibleClickListener == null) {
                    mVisibleClickListener = new PwdVisibleClickListener();
                }
                visibleClickListener = mVisibleClickListener;
                visibleClickListener.viewModel = viewModel;
            }

            // The submit button's enabled state comes from pwdMatch at slot 1. A change there sets
            // only 0x2, so only the button is rewritten.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.pwdMatch, which enables the submit button
                ObservableBoolean viewModelSureEnabled = null;
                if (viewModel != null) {
                    viewModelSureEnabled = viewModel.pwdMatch;
                }
                updateRegistration(1, viewModelSureEnabled);
                if (viewModelSureEnabled != null) {
                    sureEnabled = viewModelSureEnabled.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.pwdMismatch
                ObservableBoolean viewModelPwdMismatch = null;
                if (viewModel != null) {
                    viewModelPwdMismatch = viewModel.pwdMismatch;
                }
                updateRegistration(2, viewModelPwdMismatch);
                boolean pwdMismatch = false;
                if (viewModelPwdMismatch != null) {
                    pwdMismatch = viewModelPwdMismatch.get();
                }
                if (pwdMismatch) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Example: pwdMismatch false gives GONE, so the tip takes no layout space; a null
                // model also yields GONE.
                tipsVisibility = pwdMismatch ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.confirmPwd.get()
                ObservableField<String> viewModelConfirmPwd = null;
                if (viewModel != null) {
                    viewModelConfirmPwd = viewModel.confirmPwd;
                }
                updateRegistration(3, viewModelConfirmPwd);
                if (viewModelConfirmPwd != null) {
                    confirmPwdText = viewModelConfirmPwd.get();
                }
            }

            // Uses the same visible/hidden rule as the confirm block, applied to the first field
            // and eyeImage.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.pwdVisible
                ObservableBoolean viewModelPwdVisible = null;
                if (viewModel != null) {
                    viewModelPwdVisible = viewModel.pwdVisible;
                }
                updateRegistration(4, viewModelPwdVisible);
                boolean pwdVisible = false;
                if (viewModelPwdVisible != null) {
                    pwdVisible = viewModelPwdVisible.get();
                }
                if (pwdVisible) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                pwdEyeDrawable = ViewDataBinding.getDrawableFromResource(eyeImage, pwdVisible ? R.drawable.user_pwd_visible : R.drawable.user_pwd_invisible);
                // 145: visible password text, 129: hidden password text
                pwdInputType = pwdVisible ? 145 : 129;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.pwd.get()
                ObservableField<String> viewModelPwd = null;
                if (viewModel != null) {
                    viewModelPwd = viewModel.pwd;
                }
                // pwd sits at slot 5, the same slot the first inverse listener's set call
                // notifies.
                updateRegistration(5, viewModelPwd);
                if (viewModelPwd != null) {
                    pwdText = viewModelPwd.get();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each write below uses the same mask as its read block, so a view is set only from a
            // value computed in this pass.
            this.submitButton.setEnabled(sureEnabled);
        }
        // 0x80 is set only by invalidateAll, so the constructor's callbacks are attached on a full
        // invalidation and not on a plain model change. The view found by the confirm-eye id also
        // forwards to id 1.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(mCompleteCallback);
            this.eyeConfirmImage.setOnClickListener(mSureVisibleCallback);
            this.rootLayout.findViewById(R.id.user_setting_privacy_space_confirm_eye_word).setOnClickListener(mSureVisibleCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Input type is applied only above the SDK level checked here; the value is 145 or 129
            // from the read phase.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.pwdEdit.setInputType(pwdInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.eyeImage, pwdEyeDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.pwdEdit, pwdText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both fields get the model's shared after-text listener plus their own inverse
            // listener, so typing updates pwd or confirmPwd respectively.
            EditTxtWithDelete.setTextWatcher(this.pwdEdit, null, null, pwdTextChangedListener, mPwdChangedListener);
            EditTxtWithDelete.setTextWatcher(this.confirmPwdEdit, null, null, pwdTextChangedListener, mSurePwdChangedListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
            // visibleClickListener is null when there is no model, which clears the click handler
            // on both eye views.
            this.eyeImage.setOnClickListener(visibleClickListener);
            this.rootLayout.findViewById(R.id.user_setting_privacy_space_pwd_eye_word).setOnClickListener(visibleClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.confirmPwdEdit.setInputType(confirmPwdInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.eyeConfirmImage, confirmPwdEyeDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPwdEdit, confirmPwdText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.tipsText.setVisibility(tipsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the index given to IndexedClickListener in the constructor. A null model
        // turns the click into a no-op.
        if (sourceId == 1) {
            SettingPrivacySpacePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onSureVisiblePwdClick(callbackArg);
            }
        } else if (sourceId == 2) {
            SettingPrivacySpacePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCompleteClick(callbackArg);
            }
        }
    }

    /**
     * Holds the model assigned in executeBindings and forwards each click to its
     * onVisiblePwdClick. Only executeBindings creates it, and only when a model is present, so
     * each instance has received a model before it is attached.
     */
    public static class PwdVisibleClickListener implements View.OnClickListener {
        public SettingPrivacySpacePwdViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onVisiblePwdClick(view);
        }
    }
}
