/*
 * Binds a DormancyTimeInfo to a list row: a LinearLayout whose background color follows the item's
 * selected state, and a TextView that shows its time. setTimeInfo and invalidateAll set bits in
 * dirtyFlags under the instance lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and pushes the item's values into both views. Bit 0x1 means a new
 * item was set and 0x4 means a full refresh, so the views test both bits together with the mask
 * 0x5.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DormancyTimeInfo;

public class DormancyItemBinding extends DormancyTimeBinding {

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 after setTimeInfo and 0x4 after
     * invalidateAll. Zero means the views already match the data.
     */
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public DormancyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the time
        // TextView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DormancyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding registers. There are none, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dormancyTimeTextView.setTag(null);
        setRootTag(root);


        // Replaces the -1 set above with only the full-refresh bit, so the first executeBindings
        // writes both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
         }
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean _timeInfo = true;
        // Variable id 58 is routed to setTimeInfo and id 60 is also reported as handled. Any other
        // id returns false, so the caller can try another binding.
        if (58 == variableId) {
            setTimeInfo((DormancyTimeInfo) variable);
        } else if (60 == variableId) {
            BaseRecyclerViewModel.OnItemClickListener callback = (BaseRecyclerViewModel.OnItemClickListener) variable;
        } else {
            _timeInfo = false;
        }
            return _timeInfo;
    }

    public void setTimeInfo(@Nullable DormancyTimeInfo timeInfo) {
        this.dormancyTimeInfo = timeInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setTimeInfo that arrives
        // during the bind sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dormancyTimeInfoColor = 0;
        com.lorvito.user.model.DormancyTimeInfo dormancyTimeInfo = this.dormancyTimeInfo;
        java.lang.String dormancyTimeInfoTime = null;

        long dirtyFlagsDormancyTimeInfo = dirtyFlags & 0x5L;
        if (dirtyFlagsDormancyTimeInfo != 0) {

            boolean dormancyTimeInfoSelected = false;
            // A null item leaves selected false and time null, so the row gets the common_bg color
            // and empty text.
            if (dormancyTimeInfo != null) {
                // read dormancyTimeInfo.selected
                dormancyTimeInfoSelected = dormancyTimeInfo.isSelected();
                // read dormancyTimeInfo.time
                dormancyTimeInfoTime = dormancyTimeInfo.getTime();
            }
            if (dirtyFlagsDormancyTimeInfo != 0) {
                if (dormancyTimeInfoSelected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read dormancyTimeInfo.selected ? @color/button_bg_color_dark_gray : @color/common_bg
                dormancyTimeInfoColor = dormancyTimeInfoSelected ? getColorFromResource(rootLayout, R.color.button_bg_color_dark_gray) : getColorFromResource(rootLayout, R.color.common_bg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a Drawable. For
            // example, a selected item gives button_bg_color_dark_gray as the row background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(dormancyTimeInfoColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {


            android.databinding.adapters.TextViewBindingAdapter.setText(this.dormancyTimeTextView, dormancyTimeInfoTime);
        }
    }
}
