/*
 * Binds a bottom window so that a click on its root layout calls onMergePerson on the current
 * PersonPhotoClassifyViewModel. One reusable listener object holds that view model. The view model
 * is observed in slot 0 with dirty bit 0x1, while bit 0x2 comes from invalidateAll;
 * executeBindings reads and clears both under the lock.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class PersonClassifyBottomBindingImpl extends PersonPhotoClassifyBinding  {

    /**
     * The cancel-share text view has no binding expression, so it is located by id into slot 1;
     * slot 0 is the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static  {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.bottom_window_cancel_share, 1);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    // variables
    public PersonClassifyBottomBindingImpl.MergePersonClickListener clickHandler;

    public PersonClassifyBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    /**
     * The 1 passed to super reserves a single observable slot, which setViewModel uses for the
     * view model.
     */
    private PersonClassifyBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the root click
        // listener.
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
            return false;
        }
    }

    /**
     * A new view model sets bit 0x1, and its whole-object change notifications also raise 0x1
     * through onViewModelChange.
     */
    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onViewModelChange(int fieldId) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange(fieldId);
        }
        return false;
    }

    /**
     * Mask 0x3 means either a view model change or a full invalidate. With a null view model the
     * local listener stays null, so the root's click listener is removed. Otherwise the same
     * MergePersonClickListener instance is reused and pointed at the current view model.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        app.databinding2.PersonClassifyBottomBindingImpl.MergePersonClickListener viewModelOnMergePersonAndroidViewViewAndroidViewView = null;

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel viewModel = PersonClassifyBottomBindingImpl.this.viewModel;


        if ((dirtyFlags & 0x3L) != 0) {



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    if (clickHandler == null) {
                        clickHandler = new PersonClassifyBottomBindingImpl.MergePersonClickListener();
                    }
                    clickHandler.value = viewModel;

                viewModelOnMergePersonAndroidViewViewAndroidViewView = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnMergePersonAndroidViewViewAndroidViewView);
        }
    }
    /**
     * Forwards each click, with the clicked view, to value.onMergePerson. When the view model
     * becomes null, executeBindings detaches this listener from the root but leaves value pointing
     * at the previous view model.
     */
    public static class MergePersonClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMergePerson(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
