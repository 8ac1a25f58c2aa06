/*
 * Binds the album page layout: a root ConstraintLayout, an included title bar binding, a ViewPager
 * and a tab strip, with one view model variable that is passed down to the title bar. The static
 * tables tell mapBindings where each view lands in a four-slot array, and the private constructor
 * hands those slots to the superclass. Setters and field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the bits under the
 * object lock and pushes the view model into titleBar only when the view model bit or the
 * full-refresh bit is set. The title bar's pending state and lifecycle owner are kept in step with
 * this binding.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import com.lorvito.home.databinding.ActivityHomeAlbumBinding;

/**
 * Album page binding with an included title bar. The view model is handed on to the included
 * titleBar.
 */
public class AlbumFragmentBinding extends ActivityHomeAlbumBinding {

    @Nullable public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included title bar, 2 the view pager and 3 the tab
        // strip. The include is declared under the root (slot 0), and its binding is stored in
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"view_home_album_titlebar"}
                , new int[]{1}
                , new int[]{com.lorvito.home.R.layout.view_home_album_titlebar});
        // Views found by id rather than by binding tag; each value is the slot number that the
        // private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.pager_tab, 3);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4; the
     * bits follow the mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;

    public AlbumFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AlbumFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the view model and 1 is the title bar
        // binding, as onFieldChange shows.
        super(bindingComponent, view, 2
                , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[3]
                , (com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[2]
        );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then ties the view to
        // this binding.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which executeBindings treats like a view model change, and also
            // invalidates the included binding so both redraw fully.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and leaves state alone.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumViewModel ViewModel) {
        // Registers the new model as observed local field 0, replacing any earlier one, then
        // stores it, marks bit 0x1 and requests a rebind; a null model is passed on to the title
        // bar in the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes on local field 0 (the view model) go to bit 0x1 and changes on local field 1
        // (the title bar) go to bit 0x2 through the two helpers below; other ids return false.
        switch (localFieldId) {
            case 0: {
                com.lorvito.home.viewmodel.AlbumViewModel viewModel = (com.lorvito.home.viewmodel.AlbumViewModel) object;
                return onTitleFieldChanged(fieldId);
            }
            case 1: {
                com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding binding = (com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding) object;
                return onAlbumFieldChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onTitleFieldChanged(int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1; other ids return false, so no
        // rebind follows.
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
    public final boolean onAlbumFieldChanged(int fieldId) {
        // Only field id 0 marks bit 0x2; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.AlbumViewModel viewModel = this.mViewModel;
        // 0x5 covers bits 0x1 and 0x4. For example, after invalidateAll the flags are 0x4, 0x4 &
        // 0x5 is nonzero, and the title bar gets the current model; a pass with only 0x2 set skips
        // this call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in this pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
