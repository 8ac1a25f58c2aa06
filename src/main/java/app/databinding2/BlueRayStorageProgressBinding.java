/*
 * Binds a progress layout to a BlueRayStorageDeviceViewModel: it shows or hides the status text
 * from the view model's cdRomAvailable flag and sends taps on that text to the view model's
 * onWatchAnimation. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * just the views whose bits are set. Bit 0x1 tracks the observed flag, 0x2 the view model and 0x4
 * a full refresh.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.LoadingProgressView;

public class BlueRayStorageProgressBinding extends BlueRayStorageDeviceBinding8 {

    /**
     * Maps three view ids to slots 2 to 4 of the array that mapBindings fills and the constructor
     * reads back by index.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.progress_bar, 2);
        viewIndexById.put(R.id.progress_tv, 3);
        viewIndexById.put(R.id.progress_new_burn, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BlueRayStorageProgressBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: index 0 becomes rootLayout and indices 1 to 4 go to the parent constructor.
        this(component, view, mapBindings(component, view, 5, (IncludedLayouts) null, viewIndexById));
    }

    private BlueRayStorageProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the cdRomAvailable
        // flag and slot 1 for the view model.
        super(bindingComponent, root, 2, (LoadingProgressView) bindings[2], (Button) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.setRootTag(root);
        // Sets only the full-refresh bit, replacing the initial -1, so the first executeBindings
        // writes every view.
        this.invalidateAll();
    }

    /**
     * Cached click listener; executeBindings creates it once and afterwards only swaps its
     * viewModel field, so one listener object serves every view model.
     */
    public WatchAnimationListener watchClickListenerGetViewModel;

    @Override
    public void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel) {
        // Watching the view model in slot 1 makes changes it reports arrive in onFieldChange as
        // local field 1.
        this.updateRegistration(1, viewModel);
        super.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BlueRayStorageDeviceViewModel viewModel = super.mViewModel;

        ObservableBoolean viewModelCdRomAvailable = null;
        WatchAnimationListener viewModelWatchAnimation = null;
        boolean cdRomAvailableBoolean = false;
        int viewModeCdRomAvailableInt = 0;
        // 0x7 means any of the three inputs changed. The flag is re-read and re-registered in slot
        // 0 each time, so a new view model's flag replaces the old one's.
        if ((dirtyFlags1 & 0x7L) != 0L) {
            // The listener is touched only when the view model or a full refresh is dirty; with a
            // null view model it stays null and the status text's click listener is cleared.
            if ((dirtyFlags1 & 0x6L) != 0L && viewModel != null) {
                if (this.watchClickListenerGetViewModel == null) {
                    this.watchClickListenerGetViewModel = new WatchAnimationListener();
                }
                viewModelWatchAnimation = this.watchClickListenerGetViewModel;
                viewModelWatchAnimation.viewModel = viewModel;
            }
            if (viewModel != null) {
                viewModelCdRomAvailable = viewModel.cdRomAvailable;
            }
            this.updateRegistration(0, viewModelCdRomAvailable);
            if (viewModelCdRomAvailable != null) {
                cdRomAvailableBoolean = viewModelCdRomAvailable.get();
            }
            // Records the branch taken (0x10 true, 0x8 false); no later step tests these bits.
            dirtyFlags1 |= cdRomAvailableBoolean ? 0x10L : 0x8L;
            // 0 is View.VISIBLE and 8 is View.GONE; a null view model or flag counts as false, so
            // the text is hidden.
            viewModeCdRomAvailableInt = cdRomAvailableBoolean ? 0 : 8;
        }
        if ((dirtyFlags1 & 0x6L) != 0L) {
            this.statusText.setOnClickListener(viewModelWatchAnimation);
        }
        if ((dirtyFlags1 & 0x7L) != 0L) {
            this.statusText.setVisibility(viewModeCdRomAvailableInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 0x4 alone passes both the 0x6 and 0x7
            // tests, so every view is rewritten.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean progressVisible = (ObservableBoolean) object;
                // Local field 0 holds the cdRomAvailable flag registered in executeBindings.
                return this.onProgressVisibleChanged(fieldId);
            }
            case 1: {
                BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) object;
                return this.onViewModelChanged(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onProgressVisibleChanged(int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1, which redoes the visibility but not the click
            // listener; other ids report no change.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x2, which redoes both the listener and the visibility.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable was not
        // handled.
        if (BR.viewModel == variableId) {
            this.setViewModel((BlueRayStorageDeviceViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Attached only while the view model is non-null, because executeBindings assigns viewModel
     * before it sets the listener.
     */
    public static class WatchAnimationListener implements android.view.View.OnClickListener {
        public BlueRayStorageDeviceViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onWatchAnimation(arg0);
        }
    }
}
