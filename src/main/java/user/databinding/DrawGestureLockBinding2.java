/*
 * Binds a gesture-lock drawing screen to a DrawGestureLockViewModel. Five observable fields of the
 * view model drive the lock view's error state and clear mode, the retry button's visibility, and
 * the tip's text and colour. Each observable and the view model itself own one bit in dirtyFlags,
 * and setters and change callbacks set those bits while holding this object's lock.
 * executeBindings takes and clears the whole mask, then re-reads and pushes only the groups whose
 * bits were set. Bit 0x40 comes from invalidateAll and attaches the one button listener, which
 * routes clicks through IndexedClickListener to _internalCallbackOnClick.
 */
package user.databinding;

import app.binding.callback.IndexedClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DrawGestureLockViewModel;
import com.lorvito.user.widget.gesturelockview.GestureLockView;
import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;

/**
 * Implements ClickCallback so the IndexedClickListener built in the constructor can call back into
 * this binding with its source id.
 */
public class DrawGestureLockBinding2 extends DrawGestureLockBinding implements IndexedClickListener.ClickCallback {

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback21;
    /**
     * Starts at -1L, with every bit set, and the constructor's invalidateAll then overwrites it
     * with 0x40. executeBindings swaps it to zero, so any nonzero value means a rebind is still
     * pending.
     */
    public long dirtyFlags = -1L;

    public DrawGestureLockBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the inflated tree: slot 0 is the root layout and slots 1
        // to 4 hold the title bar, lock view, button and text view, in the order the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DrawGestureLockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots later passed to updateRegistration: ids 0 to 4 for
        // the view model's observables and 5 for the view model itself.
        super(bindingComponent, root, 6
                , (GestureLockView) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (TitleBar) bindings[1]);
        // Clearing the tags removes the layout tags that mapBindings used to locate these views.
        this.gestureLockView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.button.setTag(null);
        this.textView.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new IndexedClickListener(this, 1);
        // Must run after mCallback21 is assigned, because the first executeBindings attaches it
        // under bit 0x40.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives while the rest of
        // this method runs sets fresh bits and schedules another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelShowError = false;
        int viewModelTipVisibleTextViewAndroidColo = 0;
        java.lang.String viewModelTipText = null;
        boolean viewModelDrawEnabled = false;
        int viewModelInputLockedButtonAndroidVisib = 0;
        OnGestureLockListener viewModelGestureLockListener = null;
        ObservableBoolean viewModelShowError1 = null;
        ObservableField<String> viewModelTipText1 = null;
        ObservableInt viewModelTipVisible = null;
        ObservableBoolean viewModelDrawEnabled1 = null;
        DrawGestureLockViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelInputLocked = null;
        boolean viewModelTipVisibleTextViewAndroidColo1 = false;
        boolean viewModelInputLockedButtonAndroidVisib1 = false;

        // Each group is tested with its own bit plus 0x20 (view model replaced) and 0x40 (full
        // invalidate). For example, 0x61 is 0x1 | 0x20 | 0x40 for pwdError.
        if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.pwdError
                    viewModelShowError1 = viewModel != null ? viewModel.pwdError : null;
                    // Re-points observable slot 0 at the current field, or at null when there is
                    // no view model, so later changes to it arrive in onFieldChange case 0.
                    updateRegistration(0, viewModelShowError1);


                // With no view model the value stays false, so the lock view is told there is no
                // error.
                if (viewModelShowError1 != null) {
                    // read viewModel.pwdError.get()
                    viewModelShowError = viewModelShowError1.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.tipVisible
                    viewModelTipVisible = viewModel != null ? viewModel.tipVisible : null;
                    updateRegistration(1, viewModelTipVisible);


                if (viewModelTipVisible != null) {
                    // read viewModel.tipVisible.get()
                    viewModelTipVisibleTextViewAndroidColo = viewModelTipVisible.get();
                }
                // read viewModel.tipVisible.get() != 0 ? @color/red : @color/text_color
                viewModelTipVisibleTextViewAndroidColo1 = (viewModelTipVisibleTextViewAndroidColo) != (0);
                if((dirtyFlags & 0x62L) != 0) {
                    // A nonzero tipVisible, such as 3, selects R.color.red; zero, including when
                    // there is no view model, selects R.color.text_color. The int variable is then
                    // reused to hold the resolved colour, which setTextColor applies further down.
                    if(viewModelTipVisibleTextViewAndroidColo1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.tipVisible.get() != 0 ? @color/red : @color/text_color
                    viewModelTipVisibleTextViewAndroidColo = ViewDataBinding.getColorFromResource(textView,
                            viewModelTipVisibleTextViewAndroidColo1 ? R.color.red : R.color.text_color);
        }
        // 0x64 covers tipText (0x4) together with the view model and full-invalidate bits.
        if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.tipText
                    viewModelTipText1 = viewModel != null ? viewModel.tipText : null;
                    updateRegistration(2, viewModelTipText1);


                // If the view model or its field is null, viewModelTipText stays null and the text
                // view receives null.
                if (viewModelTipText1 != null) {
                    // read viewModel.tipText.get()
                    viewModelTipText = viewModelTipText1.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.inputLocked
                    viewModelInputLocked = viewModel != null ? viewModel.inputLocked : null;
                    updateRegistration(3, viewModelInputLocked);


                if (viewModelInputLocked != null) {
                    // read viewModel.inputLocked.get()
                    viewModelInputLockedButtonAndroidVisib1 = viewModelInputLocked.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    // A true inputLocked shows the retry button with View.VISIBLE; false, or no
                    // view model, removes it with View.GONE.
                    if(viewModelInputLockedButtonAndroidVisib1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.inputLocked.get() ? View.VISIBLE : View.GONE
                    viewModelInputLockedButtonAndroidVisib = ((viewModelInputLockedButtonAndroidVisib1) ? (View.VISIBLE) : (View.GONE));
        }
        // drawEnabled is passed to GestureLockView.setClearView below.
        if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.drawEnabled
                    viewModelDrawEnabled1 = viewModel != null ? viewModel.drawEnabled : null;
                    updateRegistration(4, viewModelDrawEnabled1);


                if (viewModelDrawEnabled1 != null) {
                    // read viewModel.drawEnabled.get()
                    viewModelDrawEnabled = viewModelDrawEnabled1.get();
                }
        }
        // gestureLockListener is a plain field, not an observable, so it is re-read only when the
        // view model is replaced or everything is invalidated (0x60). It is not re-read when one
        // of the observables fires.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gestureLockListener
                    viewModelGestureLockListener = viewModel.gestureLockListener;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x60L) != 0) {
            // Passes the listener read above, or null when there is no view model.
            GestureLockView.setOnGestureLockListener(this.gestureLockView, viewModelGestureLockListener);
            // The title bar receives the whole view model, which may be null.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            GestureLockView.setClearView(this.gestureLockView, viewModelDrawEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            GestureLockView.setShowErrorStatus(this.gestureLockView, viewModelShowError);
        }
        // The listener object never changes, so it is attached only on a full invalidate. A
        // swapped view model is still reached, because _internalCallbackOnClick reads
        // this.viewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.button.setVisibility(viewModelInputLockedButtonAndroidVisib);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTipText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Applies the resolved colour, not the raw tipVisible value.
            this.textView.setTextColor(viewModelTipVisibleTextViewAndroidColo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True as long as any bit, from any source, is still set.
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
            // Assigns rather than ORs. 0x40 alone still passes every group test in
            // executeBindings, because each mask includes 0x40, so a full refresh re-reads
            // everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 113 is the variable id handled here; any other id returns false so the caller knows the
        // variable was not taken.
        if (113 == variableId) {
            setViewModel((DrawGestureLockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DrawGestureLockViewModel viewModel) {
        // Registers the new view model in slot 5 before storing it, so its own change
        // notifications reach onFieldChange case 5 and set bit 0x20.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding about variable 113, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 pwdError, 1 tipVisible,
        // 2 tipText, 3 inputLocked, 4 drawEnabled, 5 viewModel. Each handler accepts only fieldId
        // 0 and sets its group's bit. Any other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean pwdError = (ObservableBoolean) object;
                return onChangeShowError(fieldId);
            }
            case 1 : {
                ObservableInt tipVisible = (ObservableInt) object;
                return onChangeCount(fieldId);
            }
            case 2 : {
                ObservableField<?> tipText = (ObservableField<?>) object;
                return onChangeTitle(fieldId);
            }
            case 3 : {
                ObservableBoolean inputLocked = (ObservableBoolean) object;
                return onChangeVisible(fieldId);
            }
            case 4 : {
                ObservableBoolean drawEnabled = (ObservableBoolean) object;
                return onChangeClearView(fieldId);
            }
            case 5 : {
                DrawGestureLockViewModel model = (DrawGestureLockViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeShowError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one listener exists, so sourceId is not consulted. Reading this.viewModel into a local
     * once keeps the null check and the call on the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View arg0) {
        // localize variables for thread safety
        // viewModel
        DrawGestureLockViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model, the click does nothing.
            viewModel.onRetryDrawClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdError
        flag 1 (0x2L): viewModel.tipVisible
        flag 2 (0x4L): viewModel.tipText
        flag 3 (0x8L): viewModel.inputLocked
        flag 4 (0x10L): viewModel.drawEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
