/*
 * Binds a casting screen to its view model. One image view's drawable follows the view model's
 * casting flag, and clicks on that view and on one more view go to the view model. setViewModel,
 * invalidateAll and the observable callbacks record changes as bits in dirtyFlags under a lock.
 * executeBindings later takes and clears those bits and updates only what they cover. Observables
 * are registered by local id, 0 for the casting flag and 1 for the view model, and onFieldChange
 * maps each id back to its bit.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;

public class HdmiCastingBinding extends HDMICastingPhotoBinding {
    /**
     * Slots 0 and 1 are not listed here; the constructor reads the root from slot 0 and passes
     * slot 1 to the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * One reusable listener, created on first need and repointed at the current view model
     * whenever the listener bits are processed.
     */
    public CastingClickListener castingClickListener;
    /**
     * Bits: 1 casting flag changed, 2 view model set or changed, 4 full refresh; 8 and 16 are only
     * ever added to the local copy inside executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    static {
        // view ids without binding expressions, mapped to their binding indices
        viewIdMap.put(R.id.viewpager, 2);
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.img_left, 4);
        viewIdMap.put(R.id.date_txt, 5);
        viewIdMap.put(R.id.recycler_view, 6);
    }

    public HdmiCastingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots, filled from view tags and viewIdMap, with the root at slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private HdmiCastingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[6], (ConstraintLayout) bindings[3], (ViewPager) bindings[2]);
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.nextIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Queues the first pass with every part refreshed.
        invalidateAll();
    }

    public void setViewModel(@Nullable HDMICastingPhotoViewModel hDMICastingPhotoViewModel) {
        // Registers the view model under local id 1, so its whole-object changes arrive in
        // onViewModelChanged.
        updateRegistration(1, hDMICastingPhotoViewModel);
        super.mViewModel = hDMICastingPhotoViewModel;
        synchronized (this) {
            // Bit 2 refreshes both the drawable and the click listeners on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        synchronized (this) {
            // The pending bits are taken and cleared in one locked step, so a change flagged while
            // this pass runs starts a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HDMICastingPhotoViewModel hDMICastingPhotoViewModel = super.mViewModel;
        // 7 & dirtyFlags is never negative, so i is 1 when any of bits 1, 2 or 4 is set and 0
        // otherwise.
        int i = ((7 & dirtyFlags) > 0L ? 1 : ((7 & dirtyFlags) == 0L ? 0 : -1));
        CastingClickListener castingClickListener = null;
        if (i != 0) {
            ObservableBoolean observableBoolean = hDMICastingPhotoViewModel != null ? hDMICastingPhotoViewModel.casting : null;
            // Registering on every pass keeps local id 0 on whichever ObservableBoolean the
            // current view model holds.
            updateRegistration(0, observableBoolean);
            // A missing view model or flag reads as not casting, which selects the start drawable.
            boolean isCasting = observableBoolean != null ? observableBoolean.get() : false;
            if (i != 0) {
                dirtyFlags |= isCasting ? 16L : 8L;
            }
            drawable = getDrawableFromResource(super.nextIcon, isCasting ? R.drawable.home_home_hdmi_cast_stop : R.drawable.home_home_hdmi_cast_start);
            // Example: a casting toggle leaves only bit 1, so 6 & 1 is 0 and the listener is left
            // as is; setViewModel sets bit 2 and repoints it.
            if ((6 & dirtyFlags) != 0 && hDMICastingPhotoViewModel != null) {
                CastingClickListener listener = this.castingClickListener;
                if (listener == null) {
                    listener = new CastingClickListener();
                    this.castingClickListener = listener;
                }
                listener.viewModel = hDMICastingPhotoViewModel;
                castingClickListener = listener;
            }
        } else {
            drawable = null;
        }
        if ((7 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(super.nextIcon, drawable);
        }
        // With a null view model castingClickListener is still null here, which removes the click
        // listeners from both views.
        if ((dirtyFlags & 6) != 0) {
            super.nextIcon.setOnClickListener(castingClickListener);
            this.root.findViewById(R.id.home_hdmi_casting_show_cast_word).setOnClickListener(castingClickListener);
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: bit 4 alone passes every mask test in executeBindings,
            // so other bits would add nothing.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the casting flag and 1 the view model; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onViewModelChanged(fieldId);
        }
        return onStateChanged(fieldId);
    }

    public final boolean onStateChanged(int fieldId) {
        // Only fieldId 0 marks a change; notices under other property ids return false and
        // schedule nothing. onViewModelChanged follows the same rule for bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for
            // BR.viewModel.
            setViewModel((HDMICastingPhotoViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Forwards each click to the view model it was last given; executeBindings assigns viewModel
     * before attaching the listener to any view.
     */
    public static class CastingClickListener implements View.OnClickListener {
        public HDMICastingPhotoViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onCastingClick(view);
        }
    }
}
