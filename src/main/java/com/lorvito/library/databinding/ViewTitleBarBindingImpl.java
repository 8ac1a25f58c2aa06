/*
 * Binds the title-bar layout to a TitleBarViewModel. The constructor maps the layout's 17 views
 * into an array by slot index and hands them to the base binding. It also wraps each of four
 * clickable containers in a click callback that carries its own number. mDirtyFlags records
 * pending work: invalidateAll sets 0x2, which makes executeBindings attach the four listeners, and
 * replacing or whole-object-changing the view model sets 0x1. Clicks arrive at
 * _internalCallbackOnClick, which reads the view model at click time and forwards to the matching
 * handler only when one is set.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.generated.callback.OnClickListener;
import com.lorvito.library.viewmodel.TitleBarViewModel;

public class ViewTitleBarBindingImpl extends ViewTitleBarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource IDs of views that have no binding expression to fixed slots 5–16 of the
     * bindings array. Slots 0–4 hold the five layouts whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 5);
        sViewsWithIds.put(R.id.img_left, 6);
        sViewsWithIds.put(R.id.txt_left, 7);
        sViewsWithIds.put(R.id.title_txt, 8);
        sViewsWithIds.put(R.id.title_tips_img, 9);
        sViewsWithIds.put(R.id.sub_title_txt, 10);
        sViewsWithIds.put(R.id.title_img, 11);
        sViewsWithIds.put(R.id.right_img, 12);
        sViewsWithIds.put(R.id.right_txt, 13);
        sViewsWithIds.put(R.id.right_toolbar_img, 14);
        sViewsWithIds.put(R.id.right_toolbar_txt, 15);
        sViewsWithIds.put(R.id.line, 16);
    }
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 left, 2
     * title, 3 right, 4 right toolbar.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ViewTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the total slot count, covering indices 0–16 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked, which is only the view model in slot
        // 0. The casts below must follow the slot numbers in sViewsWithIds, so a layout change
        // needs both updated together.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[1]
            , (View) bindings[16]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[5]
            );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rightToolbarLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the four callbacks exist, so the rebind it requests attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any earlier bits, including the all-ones
                // initial value, are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TitleBarViewModel ViewModel) {
        // Registers the new view model as observable field 0, the index onFieldChange switches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id reports no change.
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TitleBarViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the binding dirty. A change to a single
            // property returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during binding set bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftLayout.setOnClickListener(mCallback1);
            this.rightLayout.setOnClickListener(mCallback3);
            this.rightToolbarLayout.setOnClickListener(mCallback4);
            this.titleLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: tapping leftLayout fires mCallback1, which lands in case 1 and calls
        // onBackClick with the tapped view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TitleBarViewModel viewModel = mViewModel;


                // With no view model set, the click is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TitleBarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from titleLayout through mCallback2.
                    viewModel.onTitleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TitleBarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from rightLayout through mCallback3.
                    viewModel.onRightClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TitleBarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from rightToolbarLayout through mCallback4.
                    viewModel.onRightToolbarClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
