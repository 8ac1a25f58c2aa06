/*
 * Binds one list row to a SwitchUrl model, showing its title and content in two text views and
 * forwarding a tap on the row to an item-click listener. The model is observed in slot 0. A
 * whole-object change sets bit 0x1, while two specific property ids set 0x4 (title only) or 0x8
 * (content only). The listener setter sets 0x2, and bit 0x10 marks a full rebind. executeBindings
 * calls only the getters whose bits are set, and the click handler reads the listener and model at
 * tap time.
 */
package user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import com.lorvito.user.R;
import com.lorvito.user.model.SwitchUrl;

public class SwitchUrlItemBinding2 extends SwitchUrlItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow image has no binding expression; it takes slot 3, after the three bound views
        // in slots 0 to 2.
        sViewsWithIds.put(R.id.arrow, 3);
    }

    // variables
    public long dirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback9;

    public SwitchUrlItemBinding2
            (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwitchUrlItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: only the SwitchUrl model is observed, not the listener.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 58 sets the model and 60 sets the listener; any other id returns false.
        if (58 == variableId) {
            setSwitchUrl((SwitchUrl) variable);
        }
        else if (60 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwitchUrl(@Nullable SwitchUrl SwitchUrl) {
        updateRegistration(0, SwitchUrl);
        this.mSwitchUrl = SwitchUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // The listener is stored but not observed. No mask in executeBindings tests 0x2, so this
        // bit only marks the binding as pending; clicks read the new listener straight from the
        // field.
        this.mRecyclerViewModel = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                SwitchUrl switchUrl = (SwitchUrl) object;
                return onSwitchUrlFieldChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onSwitchUrlFieldChanged(int fieldId) {
        // Example: id 0 sets 0x1 and refreshes both texts; id 98 sets 0x4, which is in mask 0x15,
        // so only titleText is rewritten; id 14 sets 0x8, which is in mask 0x19, so only
        // contentText is rewritten. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String switchUrlContent = null;
        com.lorvito.user.model.SwitchUrl switchUrl = mSwitchUrl;
        java.lang.String switchUrlTitle = null;

        // With a null model neither getter runs, so the affected text views receive null.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && switchUrl != null) {
                    // read SwitchUrl.title
                    switchUrlTitle = switchUrl.getTitle();
                }
                if ((dirtyFlags & 0x19L) != 0 && switchUrl != null) {
                    // read SwitchUrl.content
                    switchUrlContent = switchUrl.getContent();
                }
        }
        // Attached only on a full rebind, because mCallback9 never changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, switchUrlContent);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, switchUrlTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mRecyclerViewModel;
        // Listener != null
        boolean viewModelJavaLangObjectNull = false;
        // SwitchUrl
        com.lorvito.user.model.SwitchUrl switchUrl = mSwitchUrl;



        // Listener != null
        viewModelJavaLangObjectNull = (listener) != (null);
        // A missing listener drops the tap; when a listener is set, it receives the current model
        // even if mSwitchUrl is null.
        if (viewModelJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, switchUrl);
        }
    }
}
