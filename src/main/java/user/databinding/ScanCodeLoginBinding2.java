/*
 * Binds a title bar, a tips text, two buttons and an included loading layout to a view model whose
 * phone number appears inside a formatted string. setViewModel registers the model and requests a
 * rebind. executeBindings then reads phoneNumber and re-registers that ObservableField so its
 * changes arrive through onFieldChange. It also formats the tips text and passes the model to the
 * title bar and to the included binding. Clicks travel through two IndexedClickListener objects
 * into _internalCallbackOnClick, which reads the current model at click time.
 */
package user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.BgLoadingDialogBinding;
import app.binding.callback.IndexedClickListener;

import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

public class ScanCodeLoginBinding2 extends ScanCodeLoginBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight bound objects: the root at 0 and tagged views at 1 to 4. The included loading
        // layout sits at 5 inside the root, and the image and text views at 6 and 7 are found by
        // id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0
                , new String[]{"view_loading_empty_retry"}
                , new int[]{5}
                , new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.user.R.id.iv_scan_code_pc, 6);
        sViewsWithIds.put(com.lorvito.user.R.id.iv_scan_code_tips, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public final BgLoadingDialogBinding mboundView5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ScanCodeLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private ScanCodeLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots: local id 0 holds phoneNumber and local id 1
        // holds the view model, matching onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (Button) bindings[3]
                , (TitleBar) bindings[1]);
        // Clears the tags mapBindings used, so these views are not matched again.
        this.loginButton.setTag(null);
        this.tipsText.setTag(null);
        this.scanButton.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView5 = (BgLoadingDialogBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Starts with only the full-invalidate bit, which passes every mask in executeBindings, so
        // the first pass sets the listeners, the text and the title bar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((ScanCodeLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ScanCodeLoginViewModel viewModel) {
        // Local id 1 observes the model itself. The phoneNumber registration at id 0 moves to the
        // new model's field only during the next executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField<?> account = (ObservableField<?>) object;
                return onChangeAccount(fieldId);
            }
            case 1: {
                ScanCodeLoginViewModel viewModel = (ScanCodeLoginViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0, a whole-model change, sets bit 0x2. That bit refreshes the text, the title bar
     * and the included layout.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field id 0 on the phone-number field sets bit 0x1, which refreshes only the tips text.
     */
    public final boolean onChangeAccount(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScanCodeLoginViewModel viewModel = this.viewModel;
        ObservableField<String> account = null;
        String viewModelPhoneNumberGet = null;
        android.content.res.Resources tipsTextResources = null;
        String tipsTextAndroidStringUserScanCodeLoginAccountViewModelPhoneNumberGet = null;

        // 0x7 matches any change. Example: a new phone number sets only 0x1. Since 0x1 & 0x7 is 1,
        // the text is reformatted, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so the title bar, the
        // included layout and the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.phoneNumber
                account = viewModel.phoneNumber;
            }
            // Re-registering on every pass keeps observation on whichever field the current model
            // holds. With a null model, account stays null and the old field stops being observed.
            updateRegistration(0, account);

            if (account != null) {
                // read viewModel.phoneNumber.get()
                viewModelPhoneNumberGet = account.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // read @string/user_scan_code_login_account(viewModel.phoneNumber.get())
                tipsTextResources = tipsText.getResources();
                // The phone number is substituted into a string resource through the text view's
                // own resources. It is null when the model or the field is null.
                tipsTextAndroidStringUserScanCodeLoginAccountViewModelPhoneNumberGet = tipsTextResources.getString(com.lorvito.user.R.string.user_scan_code_login_account, viewModelPhoneNumberGet);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidate, because the listener objects never
            // change and they look up the model when clicked.
            this.loginButton.setOnClickListener(mCallback2);
            this.scanButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tipsText, tipsTextAndroidStringUserScanCodeLoginAccountViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setViewModel(viewModel);
            // A static TitleBar setter receives the view together with the model.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs the included layout's pending work on every pass, even when its model did not
        // change here.
        ViewDataBinding.executeBindingsOn(mboundView5);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ScanCodeLoginViewModel viewModel = this.viewModel;

                // A click that arrives before any model is set, or after it is set to null, is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelLoginClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ScanCodeLoginViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x4 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares this binding's lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

}
