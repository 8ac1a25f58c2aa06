/*
 * Binds one row of a time list: a time-info object supplies the text of timeText and decides
 * whether the arrow image is shown. setTimeInfo stores the object and sets bit 0x1, invalidateAll
 * sets the full-bind bit 0x4, and executeBindings acts when either bit (mask 0x5) is set. The
 * object itself is never observed, so edits made inside it appear only after setTimeInfo is called
 * again or the binding is invalidated.
 */
package user.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class DormancyTimeItemBindingImpl extends ItemDormancyTimeBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DormancyTimeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: the root layout (0), the time text (1) and the arrow image (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DormancyTimeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.arrowImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // This first pass runs even before any time info is set, leaving the text empty and the
        // arrow invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x5 mask, so it refreshes both views even without a new
                // time info.
                mDirtyFlags = 0x4L;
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
        // 58 and 60 are the two variable ids this row accepts; any other id returns false.
        if (58 == variableId) {
            setTimeInfo((com.lorvito.user.model.DormancyTimeInfo) variable);
        }
        else if (60 == variableId) {
            // the listener is only type-checked, this binding does not keep it
            BaseRecyclerViewModel.OnItemClickListener onItemClickListener = (BaseRecyclerViewModel.OnItemClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeInfo(@Nullable com.lorvito.user.model.DormancyTimeInfo TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the same id that setVariable uses for the time
        // info.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setTimeInfo call during binding sets a fresh
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean timeInfoSelected = false;
        com.lorvito.user.model.DormancyTimeInfo timeInfo = mTimeInfo;
        java.lang.String timeInfoTime = null;
        int timeInfoSelectedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 covers a new time info (0x1) and a full invalidate (0x4); with neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null time info leaves the text null and selected false, so the arrow ends up
            // INVISIBLE.
            if (timeInfo != null) {
                // read timeInfo.time
                timeInfoTime = timeInfo.getTime();
                // read timeInfo.selected
                timeInfoSelected = timeInfo.isSelected();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(timeInfoSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read timeInfo.selected ? View.VISIBLE : View.INVISIBLE
                timeInfoSelectedViewVISIBLEViewINVISIBLE = ((timeInfoSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.arrowImage.setVisibility(timeInfoSelectedViewVISIBLEViewINVISIBLE);
            // Example: a selected time info makes the arrow VISIBLE; an unselected one makes it
            // INVISIBLE, which hides it but keeps its layout space. The text comes from the same
            // snapshot.
            TextViewBindingAdapter.setText(this.timeText, timeInfoTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): timeInfo
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): timeInfo.selected ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): timeInfo.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
