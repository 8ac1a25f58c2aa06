/*
 * Binds a close-account view model to its layout. The view model's accountClosed, title and
 * accountHasPwd observables drive panel visibility, the tip text and the cancel button, and two
 * button clicks are routed back into the view model. Setters and change callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the three
 * observables, 0x8 for the view model itself, and 0x10 for a full rebind that also attaches the
 * click listeners.
 */
package user.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import com.lorvito.user.R;

public class CloseAccountBinding2 extends CloseAccountBinding implements IndexedClickListener.ClickCallback {

    /**
     * Maps views that have no binding expression to slots 8 to 13 of the array mapBindings fills,
     * after the eight bound views in slots 0 to 7; these views are only handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_account, 8);
        sViewsWithIds.put(R.id.tv_close_account_tips1, 9);
        sViewsWithIds.put(R.id.tv_close_account_tips2, 10);
        sViewsWithIds.put(R.id.tv_close_account_tips3, 11);
        sViewsWithIds.put(R.id.iv_search_device, 12);
        sViewsWithIds.put(R.id.tv_close_account_success, 13);
    }

    // variables
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout containerLayout;
    /**
     * Shown while accountClosed reads false, so it is always the opposite of deviceLayout.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout tipsLayout;
    /**
     * Shown only when accountClosed reads true.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout deviceLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;

    public CloseAccountBinding2
            (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the view array: the eight bound views plus the six in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CloseAccountBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding registers, ids 0 to 3, which are the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                );
        // Clears the tags mapBindings used to find each bound view.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.containerLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tipsLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.tipsLayout.setTag(null);
        this.deviceLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.deviceLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new IndexedClickListener(this, 1);
        mCallback12 = new IndexedClickListener(this, 2);
        // Must come after the listeners are assigned, because the first pass attaches them under
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x10 is set, but every mask tested in executeBindings includes it, so the next
        // pass re-reads everything. Every write to dirtyFlags takes this lock, so a bit set from
        // another thread is not lost between the read and the clear in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings; this binding has no child
            // bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.CloseAccountViewModel ViewModel) {
        // Registers the view model in slot 3, replacing any earlier one, so whole-object
        // notifications from it reach onViewModelChanged.
        updateRegistration(3, ViewModel);
        this.mCloseAccountViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks for all three observables and the title bar, so a new view
            // model refreshes all of them without reattaching the listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean viewModelAccountClosed = (ObservableBoolean) object;
                return onCloseAccountEnabledChanged(fieldId);
            }
            case 1 : {
                ObservableField viewModelTitle = (ObservableField) object;
                return onTitleTextChanged(fieldId);
            }
            case 2 : {
                ObservableBoolean viewModelAccountHasPwd = (ObservableBoolean) object;
                return onCheckedChanged(fieldId);
            }
            case 3 : {
                com.lorvito.user.viewmodel.CloseAccountViewModel viewModel = (com.lorvito.user.viewmodel.CloseAccountViewModel) object;
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onCloseAccountEnabledChanged(int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableBoolean and
        // ObservableField report on set; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only a whole-object notification counts; a change reported for one named property of the
        // view model is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change arriving mid-pass sets
        // fresh bits and gets another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvito.user.viewmodel.CloseAccountViewModel CloseAccountViewModel = mCloseAccountViewModel;
        int viewModelAccountClosedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelAccountClosedViewVISIBLEViewGONE = 0;
        int viewModelAccountHasPwdViewVISIBLEViewGONE = 0;
        boolean viewModelAccountHasPwdGetFalseTrue = false;

        // 0x1f covers every pending bit; each inner block reads its observable only when that
        // observable's bit, the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelAccountClosed = null;
                boolean viewModelAccountClosedGet = false;

                // With no view model the observable stays null, its value defaults to false, and
                // registering null drops the old listener in slot 0.
                if (CloseAccountViewModel != null) {
                    // read CloseAccountViewModel.accountClosed
                    viewModelAccountClosed = CloseAccountViewModel.accountClosed;
                }
                // Re-registering on the current accountClosed moves the slot 0 listener to the new
                // object when the view model is swapped.
                updateRegistration(0, viewModelAccountClosed);
                if (viewModelAccountClosed != null) {
                    viewModelAccountClosedGet = viewModelAccountClosed.get();
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelAccountClosedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read CloseAccountViewModel.accountClosed.get() ? View.VISIBLE : View.GONE
                viewModelAccountClosedViewVISIBLEViewGONE = ((viewModelAccountClosedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CloseAccountViewModel.accountClosed.get() ? View.GONE : View.VISIBLE
                viewModelAccountClosedViewGONEViewVISIBLE = ((viewModelAccountClosedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null view model or a null title field leaves viewModelTitleGet null, and that null
            // is passed to tipText.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelTitle = null;

                if (CloseAccountViewModel != null) {
                    // read CloseAccountViewModel.title
                    viewModelTitle = CloseAccountViewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                // read CloseAccountViewModel.title.get()
                if(viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: if accountHasPwd is true, countText becomes VISIBLE and cancelButton is
            // disabled; if it is false or there is no view model, countText becomes GONE and
            // cancelButton is enabled.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelAccountHasPwd = null;
                boolean viewModelAccountHasPwdGet = false;

                if (CloseAccountViewModel != null) {
                    // read CloseAccountViewModel.accountHasPwd
                    viewModelAccountHasPwd = CloseAccountViewModel.accountHasPwd;
                }
                updateRegistration(2, viewModelAccountHasPwd);
                if(viewModelAccountHasPwd != null) {
                    viewModelAccountHasPwdGet = viewModelAccountHasPwd.get();
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelAccountHasPwdGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read CloseAccountViewModel.accountHasPwd.get() ? View.VISIBLE : View.GONE
                viewModelAccountHasPwdViewVISIBLEViewGONE = ((viewModelAccountHasPwdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CloseAccountViewModel.accountHasPwd.get() ? false : true
                viewModelAccountHasPwdGetFalseTrue = ((viewModelAccountHasPwdGet) ? (false) : (true));
            }
        }

        // Each view is written under the same mask that decided whether its value was read, so
        // default values are never applied to a view whose source was not read.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cancelButton.setEnabled(viewModelAccountHasPwdGetFalseTrue);
            this.countText.setVisibility(viewModelAccountHasPwdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelButton.setOnClickListener(mCallback11);
            this.confirmButton.setOnClickListener(mCallback12);
        }
        // Example: if accountClosed is true, tipsLayout is hidden and deviceLayout is shown; if it
        // is false or there is no view model, the reverse happens.
        if ((dirtyFlags & 0x19L) != 0) {
            this.tipsLayout.setVisibility(viewModelAccountClosedViewGONEViewVISIBLE);

                this.deviceLayout.setVisibility(viewModelAccountClosedViewVISIBLEViewGONE);
        }
        // The title bar receives the whole view model, so it is refreshed only on a view-model
        // change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, CloseAccountViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CloseAccountViewModel != null
        boolean CloseAccountViewModelJavaLangObjectNull = false;
        // CloseAccountViewModel
        com.lorvito.user.viewmodel.CloseAccountViewModel CloseAccountViewModel = mCloseAccountViewModel;



        // sourceId is the index given to IndexedClickListener. The view model is read once before
        // the switch, and a click while none is set does nothing.
        switch(sourceId) {
            case 1: {
                // CloseAccountViewModel != null
                CloseAccountViewModelJavaLangObjectNull = (CloseAccountViewModel) != (null);
                if (CloseAccountViewModelJavaLangObjectNull) {


                    CloseAccountViewModel.onCloseAccountClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // CloseAccountViewModel != null
                CloseAccountViewModelJavaLangObjectNull = (CloseAccountViewModel) != (null);
                if (CloseAccountViewModelJavaLangObjectNull) {


                    CloseAccountViewModel.onCloseAccountConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
