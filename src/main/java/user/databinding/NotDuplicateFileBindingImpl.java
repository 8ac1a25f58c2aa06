/*
 * Binds a screen with two buttons and a title bar to its view model. setViewModel registers the
 * view model under local field 0, sets bit 0x1 and requests a rebind, after which executeBindings
 * gives it to the title bar. Both buttons use this binding as their click callback through indexed
 * listeners, and _internalCallbackOnClick picks the action by index. The main button clears the
 * user manager's duplicateEmpty flag and then finishes. The second button opens the duplicate
 * removal scan route and then finishes.
 */
package user.databinding;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;

import app.binding.callback.IndexedClickListener;
import app.data.service.UserManager;

public class NotDuplicateFileBindingImpl extends NotDuplicateFileBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 4);
        sViewsWithIds.put(R.id.tv_scan_complete_tips, 5);
        // The image and the two tip text views carry no binding tag, so they are found by id and
        // placed in slots 4 to 6.
        sViewsWithIds.put(R.id.tv_not_duplicate_file_tips, 6);
    }

    /**
     * Dirty bits: 0x1 means the view model was set or changed, 0x2 means a full invalidate. The
     * constructor's invalidateAll call replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public NotDuplicateFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private NotDuplicateFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to the not-duplicate tips and slot 5 to the scan complete tips, matching the
        // ids mapped above.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        mainButton.setTag(null);
        secondButton.setTag(null);
        mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        titleBar.setTag(null);
        setRootTag(root);
        // Indexes 2 and 1 are the sourceId values that _internalCallbackOnClick handles.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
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
            // 113 is the binding id of the view model
            if (113 == variableId) {
                setViewModel((com.lorvito.user.viewmodel.NotDuplicateFileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.NotDuplicateFileViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.lorvito.user.viewmodel.NotDuplicateFileViewModel viewModel = this.viewModel;
        // The listeners read this.viewModel only when clicked, so they are attached only on a full
        // invalidate and need no update when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mainButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        // 0x3 refreshes the title bar on a new view model or a full invalidate, passing null if no
        // view model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // Typed as BaseViewModel because only finish() is called here. With no view model set,
            // the click does nothing, so the flag is left unchanged.
            BaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                UserManager.getInstance().duplicateEmpty = false;
                viewModel.finish();
            }
            break;
        }
        case 2: {
            BaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // As in case 1, nothing happens without a view model, and that includes the
                // navigation.
                ARouter.getInstance().build("/user/file_duplicate_removal_scan").navigation();
                viewModel.finish();
            }
            break;
        }
        }
    }
}
