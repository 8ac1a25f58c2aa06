/*
 * Data binding for the launcher layout that routes clicks on the image and on the progress bar to
 * the view model's onGoClick. The constructor collects views through mapBindings, creates two
 * click listeners and calls invalidateAll, whose 0x2 bit makes the first executeBindings attach
 * those listeners. setViewModel registers the model as observable field 0 and sets bit 0x1. The
 * listeners read mViewModel at click time, so a model change needs no listener rewiring.
 */
package databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.lorvito.main.BR;
import com.lorvito.main.R;

import com.lorvito.main.generated.callback.OnClickListener;

public class LauncherBindingImpl extends ActivityLauncherBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots of the four-entry bindings array. Only the text view is found by id;
     * slots 1 and 2 are filled from tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_data, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final android.view.View.OnClickListener imageClickListener;
    @Nullable
    public final android.view.View.OnClickListener progressClickListener;
    // dirty flag
    public long mDirtyFlags = -1;
    public LauncherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LauncherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.lorvito.library.widget.CircleTextProgressBar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to locate this view, as is done for the root and
        // the image below.
        this.progressBar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new OnClickListener(this, 1);
        progressClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.main.viewmodel.LauncherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.main.viewmodel.LauncherViewModel ViewModel) {
        // Registers the model as local field 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel(fieldId);
            default:
                break;
        }
        return false;
    }
    /**
     * Field id 0 is BR._all, the whole-object notification. Any other property id returns false
     * and marks nothing dirty.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while this pass runs are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners; a view model change (0x1)
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.progressBar.setOnClickListener(progressClickListener);
            this.imageView.setOnClickListener(imageClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them, so a pending 0x1 is dropped;
            // executeBindings does not read 0x1 anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // model. With no model set, the click is ignored.
                com.lorvito.main.viewmodel.LauncherViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGoClick(callbackArg_0);
                }
                break;
            }
            // The progress bar (id 2) triggers the same onGoClick as the image (id 1).
            case 2: {
                com.lorvito.main.viewmodel.LauncherViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGoClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
