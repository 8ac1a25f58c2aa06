/*
 * Concrete binding for the invite-user layout: it maps the inflated views into a seven-slot array,
 * keeps an included loading/empty/retry binding, and pushes values from an InviteUserViewModel
 * into the views. Changes arrive through setViewModel or, for the observed qrCodeUrl and
 * isOverseasEdition fields, through onFieldChange, and each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, updates
 * only the views they affect, then flushes the included binding. Clicks come back through
 * IndexedClickListener into _internalCallbackOnClick, which forwards them to the view model.
 */
package user.databinding;

import app.binding.callback.IndexedClickListener;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.InviteUserViewModel;

public class InviteUserBinding2 extends InviteUserBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Source id 2; executeBindings attaches it to cancelButton, so those clicks reach
     * onShareClick.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Source id 1, attached to confirmButton, so those clicks reach onSaveQrCodeClick.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    // bit flags of the bindings that still have to be refreshed
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes the loading/empty/retry layout, and that layout's binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{5}, new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // The QR image has an id but no expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(com.lorvito.user.R.id.img_qr_code, 6);
    }


    /**
     * mapBindings fills the seven-slot array from the view tree using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view type.
     */
    public InviteUserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches on the id given to each IndexedClickListener; the model is read once into a
     * local, and a click while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                InviteUserViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onShareClick(callbackArg_0)
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                InviteUserViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onSaveQrCodeClick(callbackArg_0)
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveQrCodeClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Registers the model as observed field 2, marks bit 0x4 under the lock, announces property
     * 113 (the same id setVariable accepts) and schedules a rebind.
     */
    public void setViewModel(@Nullable InviteUserViewModel _viewModel) {
        updateRegistration(2, _viewModel);
        this.viewModel = _viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * The 3 passed up is the observed-field count: 0 isOverseasEdition, 1 qrCodeUrl and 2 the view
     * model, matching the cases in onFieldChange.
     */
    private InviteUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ImageView) bindings[6]
                , (TitleBar) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags on the driven views are cleared once they are mapped, and setRootTag links this
        // binding to its root view.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingEmptyRetryBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.titleBar.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 2);
        mCallback5 = new IndexedClickListener(this, 1);
        // Leaves every binding pending, so the first executeBindings sets the listeners and all
        // the views.
        invalidateAll();
    }

    /**
     * Pending while any dirty bit remains here or the included binding still has its own work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs: bit 0x8 alone reaches every branch in executeBindings, because each
     * test mask there (0xf, 0xe, 0xc, 0x8) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only id 113 is known; any other id returns false, telling the caller the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((InviteUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOverseasEditionChange(fieldId);
            case 1:
                return onInputTextChange(fieldId);
            case 2:
                return onViewModelChange(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, marks the binding dirty; a change reported for any
     * single property id returns false and causes no rebind.
     */
    public final boolean onViewModelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, recorded as bit 0x1.
     */
    public final boolean onOverseasEditionChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, recorded as bit 0x2.
     */
    public final boolean onInputTextChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits 0x1 to 0x8 say what changed; bits 0x10 to 0x200 are set only in the local copy, to
     * record which side of each condition was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelQrCodeUrlViewGONEViewVISIBLE = 0;
        boolean overSeaEdition = false;
        boolean viewModelQrCodeUrlIsEmpty = false;
        int viewModelIsOverseasEditionBtnVisibility = 0;
        ObservableField<String> viewModelQrCodeUrl = null;
        ObservableBoolean viewModelIsOverseasEdition = null;
        boolean viewModelIsOverseasEditionGet = false;
        java.lang.String viewModelQrCodeUrlGet = null;

        // Snapshot and clear under the lock, so a change arriving during the work below sets fresh
        // bits instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.user.viewmodel.InviteUserViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.qrCodeUrl
                viewModelQrCodeUrl = viewModel.qrCodeUrl;
            }
            // Re-registering on each pass keeps the listener on the qrCodeUrl object the current
            // model holds.
            updateRegistration(1, viewModelQrCodeUrl);


            if (viewModelQrCodeUrl != null) {
                // read viewModel.qrCodeUrl.get()
                viewModelQrCodeUrlGet = viewModelQrCodeUrl.get();
            }


            // read TextUtils.isEmpty(viewModel.qrCodeUrl.get())
            viewModelQrCodeUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelQrCodeUrlGet);
            // 0x20 or 0x10 records an empty or non-empty URL for the confirm/hint group, and 0x80
            // or 0x40 does the same for the cancel-button expression.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelQrCodeUrlIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelQrCodeUrlIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(viewModel.qrCodeUrl.get()) ? View.GONE : View.VISIBLE
            viewModelQrCodeUrlViewGONEViewVISIBLE = ((viewModelQrCodeUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isOverseasEdition is read and observed only when the URL is non-empty, which mirrors the
        // short-circuit in the ternary below.
        if ((dirtyFlags & 0x40L) != 0) {


            if (viewModel != null) {
                // read viewModel.isOverseasEdition
                viewModelIsOverseasEdition = viewModel.isOverseasEdition;
            }
            updateRegistration(0, viewModelIsOverseasEdition);


            if (viewModelIsOverseasEdition != null) {
                // read viewModel.isOverseasEdition.get()
                viewModelIsOverseasEditionGet = viewModelIsOverseasEdition.get();
            }
        }
        // Example: a null or empty URL gives true, so cancelButton is GONE; a URL with
        // isOverseasEdition true also gives GONE; a URL with it false gives VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {


            // read TextUtils.isEmpty(viewModel.qrCodeUrl.get()) ? true : viewModel.isOverseasEdition.get()
            overSeaEdition = ((viewModelQrCodeUrlIsEmpty) ? (true) : (viewModelIsOverseasEditionGet));
            if ((dirtyFlags & 0xfL) != 0) {
                if (overSeaEdition) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read (TextUtils.isEmpty(viewModel.qrCodeUrl.get()) ? true : viewModel.isOverseasEdition.get()) ? View.GONE : View.VISIBLE
            viewModelIsOverseasEditionBtnVisibility = ((overSeaEdition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners never change, so they are attached only on a full invalidation.
            this.confirmButton.setOnClickListener(mCallback5);
            this.cancelButton.setOnClickListener(mCallback6);
        }
        // Bit 0x1 is excluded because these two views depend only on the URL, so an
        // isOverseasEdition change alone leaves them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmButton.setVisibility(viewModelQrCodeUrlViewGONEViewVISIBLE);
            this.hintText.setVisibility(viewModelQrCodeUrlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.cancelButton.setVisibility(viewModelIsOverseasEditionBtnVisibility);
        }
        // Only a new model (0x4) or a full invalidation (0x8) hands the model to the included
        // layout and to the title bar.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(mboundView01);
    }
}
