/*
 * Binds a title bar layout whose left icon sends clicks to a view model's onBackToLastActivity.
 * mapBindings fills four slots: the title and casting views are found by id and the left icon by
 * its binding tag. setViewModel and the view model's whole-object change mark bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings then clears the flags and, if either bit was set,
 * attaches or removes the click listener on leftIcon. One BackClickListener instance is created
 * lazily and repointed at whichever view model is current.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class HdmiChooseCastingBinding extends HdmiChooseCastingTitleBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 (the root) and 1 (the left icon) are not in this table; mapBindings finds them
        // by their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.iv_casting, 3);
    }

    /**
     * Cached listener reused across passes; it is created on the first pass that sees a non-null
     * view model.
     */
    public HdmiChooseCastingBinding.BackClickListener mBackClickListener;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;

    public HdmiChooseCastingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private HdmiChooseCastingBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 observed local field: slot 0 is the view model, as onFieldChange shows.
        super(bindingComponent, view, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.leftIcon.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; it falls inside the 0x3 mask, so the next pass
            // resets the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.HDMIChooseCastingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.HDMIChooseCastingViewModel ViewModel) {
        // Observes the model as local field 0, so its whole-object changes arrive through
        // onFieldChange; the model is stored in the inherited viewModel field that executeBindings
        // reads.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel = (com.lorvito.home.viewmodel.HDMIChooseCastingViewModel) object;
                return onViewModelFieldChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onViewModelFieldChanged(int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel = HdmiChooseCastingBinding.this.viewModel;
        // 0x3 means bit 0x1 or bit 0x2. With a null model the listener stays null, so
        // setOnClickListener(null) removes the click handling from leftIcon.
        if ((dirtyFlags & 0x3L) != 0) {

            HdmiChooseCastingBinding.BackClickListener viewModelBackToLastActivityAndroidViewViewOnClickListener = null;
            if (viewModel != null) {
                viewModelBackToLastActivityAndroidViewViewOnClickListener = mBackClickListener;
                if (viewModelBackToLastActivityAndroidViewViewOnClickListener == null) {
                    viewModelBackToLastActivityAndroidViewViewOnClickListener = new HdmiChooseCastingBinding.BackClickListener();
                    mBackClickListener = viewModelBackToLastActivityAndroidViewViewOnClickListener;
                }
                // Repoints the shared listener at the current model, so clicks after this pass
                // reach the newest one.
                viewModelBackToLastActivityAndroidViewViewOnClickListener.viewModel = viewModel;
            }

            this.leftIcon.setOnClickListener(viewModelBackToLastActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        public com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // Reads the viewModel field at click time; it is set only on passes where a non-null
            // model is bound.
            this.viewModel.onBackToLastActivity(arg0);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
