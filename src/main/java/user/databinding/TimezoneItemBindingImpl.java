/*
 * Binds one timezone list row. The timezone's name goes into a text view, and its selected state
 * sets the icon's visibility and the text color. setTimezone stores the plain Timezone object,
 * sets bit 0x1 and requests a rebind. The object is never registered as an observable and the
 * local field count is 0, so onFieldChange always returns false. Changes made inside the object
 * show only after setTimezone or invalidateAll runs again.
 */
package user.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;

public class TimezoneItemBindingImpl extends TimezoneItemBinding  {

    /**
     * Dirty bits: 0x1 means a timezone was set, 0x4 means a full invalidate. The constructor's
     * invalidateAll call replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mRoot;

    public TimezoneItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private TimezoneItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the selected icon and slot 1 the timezone text. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        selectedIcon.setTag(null);
        mRoot = (android.widget.LinearLayout) bindings[0];
        mRoot.setTag(null);
        timezoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 58 is the binding id of the timezone, 60 the one of the item click listener
        if (58 == variableId) {
            setTimezone((com.lorvito.user.api.model.Timezone) variable);
        }
        else if (60 == variableId) {
            BaseRecyclerViewModel.OnItemClickListener onItemClickListener = (BaseRecyclerViewModel.OnItemClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTimezone(@Nullable com.lorvito.user.api.model.Timezone Timezone) {
        this.timezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Timezone timezone = this.timezone;
        String timezoneTimeZone = null;
        int selectedIconVisibility = 0;
        int timezoneTextColor;

        // 0x5 re-reads the values on a new timezone or a full invalidate. A null timezone counts
        // as not selected with null text, so the row shows empty text, a hidden icon and
        // text_color.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean timezoneSelected;
            if (timezone != null) {
                timezoneTimeZone = timezone.getTimeZone();
                timezoneSelected = timezone.isSelected();
            } else {
                timezoneSelected = false;
            }
            if (timezoneSelected) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            if (!timezoneSelected) {
                // INVISIBLE rather than GONE, so the icon keeps its space when hidden.
                selectedIconVisibility = View.INVISIBLE;
            }
            // Example: a selected timezone keeps visibility 0 (VISIBLE) and uses main_color, while
            // an unselected one gets INVISIBLE and text_color.
            timezoneTextColor = getColorFromResource(this.timezoneText,
                    timezoneSelected ? R.color.main_color : R.color.text_color);
        } else {
            // Assigned only so that the variable is definitely set. The setter below is skipped
            // when 0x5 is clear.
            timezoneTextColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectedIcon.setVisibility(selectedIconVisibility);
            TextViewBindingAdapter.setText(this.timezoneText, timezoneTimeZone);
            this.timezoneText.setTextColor(timezoneTextColor);
        }
    }
}
