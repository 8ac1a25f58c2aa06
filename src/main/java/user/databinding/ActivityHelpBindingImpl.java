/*
 * Binds the help screen to a HelpViewModel. It formats the customer-service phone into the contact
 * row's title, passes the model to the title bar, and turns clicks on the four setting rows into
 * page navigation or a confirmation dialog. The model is registered as local field 1 and its
 * servicePhone field as local field 0; changes to either set bits in mDirtyFlags, and
 * executeBindings consumes them to update only what changed. Click handling reads the current
 * model at click time, so the listeners are created once and attached only on a full refresh.
 */
package user.databinding;

import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel.DialogParams;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HelpViewModel;

import app.binding.callback.IndexedClickListener;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements IndexedClickListener.ClickCallback {

    /**
     * Bits: 1 means servicePhone changed, 2 the model was replaced or changed, and 4 a full
     * refresh. All bits start set until the constructor's invalidateAll reduces them to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor with ids 1 to 4, which _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener faqClickListener;
    @Nullable
    public final View.OnClickListener feedbackClickListener;
    @Nullable
    public final View.OnClickListener contactClickListener;
    @Nullable
    public final View.OnClickListener instructionsClickListener;

    public ActivityHelpBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six views are bound (indices 0 to 5), with no included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityHelpBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two local fields are used: 0 for servicePhone and 1 for the model. The slot order passed
        // here must match the parent constructor's parameter order.
        super(
                bindingComponent,
                root,
                2,
                (SettingView) bindings[5],
                (SettingView) bindings[4],
                (SettingView) bindings[2],
                (SettingView) bindings[3],
                (TitleBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.contactSetting.setTag(null);
        this.faqSetting.setTag(null);
        this.instructionsSetting.setTag(null);
        this.feedbackSetting.setTag(null);
        this.titleBar.setTag(null);
        this.setRootTag(root);

        this.faqClickListener = new IndexedClickListener(this, 1);
        this.instructionsClickListener = new IndexedClickListener(this, 2);
        this.feedbackClickListener = new IndexedClickListener(this, 3);
        this.contactClickListener = new IndexedClickListener(this, 4);

        // Schedules the first full bind, which attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            this.setViewModel((HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HelpViewModel viewModel) {
        // Registers the model as local field 1 and marks bit 2. Bit 2 is in masks 7 and 6, so the
        // next pass rereads servicePhone from the new model and rebinds the title bar.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the servicePhone observable and field 1 is the model. Only property id 0 sets
        // a bit; other ids and unknown fields return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeContactText(fieldId);
            }
            case 1: {
                return this.onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeContactText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass wait for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        HelpViewModel helpViewModel = this.viewModel;

        String resolvedContactText = null;
        // Mask 7 covers servicePhone, the model and a full refresh. The phone, which is null when
        // the model or field is null, is formatted into user_help_contact_customer_service using
        // the contact row's resources.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> contactTextField = helpViewModel != null ? helpViewModel.servicePhone : null;
            // Re-registering id 0 tracks the current model's servicePhone and drops any earlier
            // one.
            this.updateRegistration(0, contactTextField);

            String contactText = contactTextField != null ? contactTextField.get() : null;
            resolvedContactText = this.contactSetting.getResources()
                    .getString(R.string.user_help_contact_customer_service, contactText);
        }
        // Runs only on a full refresh, since the click listeners do not depend on the model.
        if ((dirtyFlags & 4) != 0) {
            this.contactSetting.setOnClickListener(this.contactClickListener);

            this.faqSetting.setOnClickListener(this.feedbackClickListener);
            this.instructionsSetting.setOnClickListener(this.faqClickListener);
            this.feedbackSetting.setOnClickListener(this.instructionsClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            SettingView.setTitleTxt(this.contactSetting, resolvedContactText);
        }
        // Mask 6 means the title bar gets the model on a model change or a full refresh, but not
        // on a phone change.
        if ((dirtyFlags & 6) != 0) {
            TitleBar.setViewModel(this.titleBar, helpViewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Each case reads this.viewModel once and does nothing when no model is set.
        switch (callbackId) {
            case 1: {
                HelpViewModel viewModel = this.viewModel;
                // Builds an ARouter postcard for the /library/simple_webview route carrying the
                // URL from resources. It then passes the postcard to AppUtils.navigateWithArgs
                // with a title and used_night_mode set to true.
                if (viewModel != null) {
                    // open the FAQ page in the simple web view
                    app.utils.AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                                    .withString("url", viewModel.getString(R.string.user_help_frequently_asked_questions_url)),
                            "title", viewModel.getString(R.string.user_help_frequently_asked_questions),
                            "used_night_mode", true);
                }
                break;
            }
            case 2: {
                HelpViewModel viewModel = this.viewModel;
                // Same as the FAQ case, but with the instructions URL and title strings.
                if (viewModel != null) {
                    // open the instructions page in the simple web view
                    app.utils.AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                                    .withString("url", viewModel.getString(R.string.user_help_instructions_for_use_url)),
                            "title", viewModel.getString(R.string.user_help_instructions_for_use),
                            "used_night_mode", true);
                }
                break;
            }
            case 3: {
                HelpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The route uses no model data, yet it is still opened only when a model is
                    // set.
                    app.utils.AppUtils.navigateTo("/user/user_feedback");
                }
                break;
            }
            case 4: {
                HelpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The dialog message formats the current servicePhone value into the same
                    // string resource used for the row title. The confirm and cancel labels come
                    // from the model's getString.
                    DialogParams params = new DialogParams();
                    params.msgTxt = viewModel.getAppContext().getString(R.string.user_help_contact_customer_service, viewModel.servicePhone.get());
                    params.sureTxt = viewModel.getString(R.string.user_confirm);
                    params.cancelTxt = viewModel.getString(R.string.cancel);
                    viewModel.showDialog(params);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and is included in every mask in executeBindings.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts here, so only this binding's own bits count.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
