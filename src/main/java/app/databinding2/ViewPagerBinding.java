/*
 * Binds a title bar, a view pager and a tab strip to its base class, and keeps the title bar
 * supplied with a title-bar view model. setViewModel, or a change notice from that model, sets bit
 * 0x1 and requests a rebind. invalidateAll sets 0x2 instead. executeBindings takes and clears the
 * flags under the lock; if either bit was set, it passes the current model to
 * TitleBar.setViewModel.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvito.cloud.BR;

public class ViewPagerBinding extends ViewPagerTitleBarBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(com.lorvito.home.R.id.view_pager, 2);
        viewIndexMap.put(com.lorvito.home.R.id.pager_tab, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ViewPagerBinding(@Nullable android.databinding.DataBindingComponent binderComponent, @NonNull View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 4, null, viewIndexMap));
    }
    private ViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The 1 reserves a single observable slot, used as registration id 0 for the view model
        // itself.
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindingComponents[3]
            , (com.lorvito.library.widget.TitleBar) bindingComponents[1]
            , (android.support.v4.view.ViewPager) bindingComponents[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.library.viewmodel.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.library.viewmodel.TitleBarViewModel ViewModel) {
        // Registration id 0 makes this binding listen to the model, so a later change notice
        // reaches onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged(fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    public final boolean onViewModelFieldChanged(int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.library.viewmodel.TitleBarViewModel viewModel = this.mViewModel;
        // 0x3 covers both the model bit 0x1 and the full-rebind bit 0x2. For example, right after
        // setViewModel the flags are 0x1, the test passes, and the title bar receives the new
        // model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
