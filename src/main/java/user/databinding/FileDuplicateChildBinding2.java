/*
 * Binds one FileDuplicateChild item to a thumbnail and four text views, giving each observed
 * property of the item its own bit in dirtyFlags. setChild, or a property change on the registered
 * child, sets bits and schedules a rebind. executeBindings then takes a snapshot of the bits and
 * refreshes only the views whose mask overlaps them. invalidateAll sets a bit that every view mask
 * contains, so it forces a full refresh; the constructor calls it so that the first pass writes
 * every view.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import app.util.CommonUtils;
import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateChild;

public class FileDuplicateChildBinding2 extends FileDuplicateChildBinding  {

    /**
     * Bits 0x1 to 0x20 record which child properties changed and 0x40 means refresh everything.
     * Bits 0x80 and 0x100 are only set on the local copy inside executeBindings, to pick the
     * dateText branch. The all-ones start value is replaced by invalidateAll before the
     * constructor returns.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FileDuplicateChildBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root and the tagged views: slot 0 is the
        // root layout and slots 1 to 5 go to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FileDuplicateChildBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; only the child, at
        // id 0, is ever registered.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate each view, so the views no longer carry them.
        this.thumbImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        this.pathText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so the views are
        // filled even if setChild is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the full-refresh bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (58 == variableId) {
            setChild((com.lorvito.user.model.FileDuplicateChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChild(@Nullable FileDuplicateChild Child) {
        // Registering under local field id 0 makes property changes on this child arrive in
        // onFieldChange with id 0; passing another child moves the listener to it.
        updateRegistration(0, Child);
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new child refreshes all five views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a bit was set and a rebind is needed; unknown local
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChild(fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed; the others are the child's capacity,
    // selected, name, createTime and from properties
    public final boolean onChangeChild(int fieldId) {
        // A whole-object change sets the same bit as setChild, so every view is redrawn, while
        // each named property sets only its own bit. For example, a name change sets 0x8, which
        // only mask 0x49 matches, so only pathText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being written set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ChildFrom = null;
        java.lang.String childCapacityText = null;
        boolean appUtilCommonUtilsIsEmptyChildFrom = false;
        java.lang.String fromWhereText = null;
        java.lang.String fromUnknownText = null;
        // With a null child every property read below is skipped and the defaults are used: null
        // strings, zero capacity and time, not selected.
        com.lorvito.user.model.FileDuplicateChild Child = mChild;
        boolean ChildIsSelected = false;
        java.lang.String ChildName = null;
        java.lang.String childCreateTimeText = null;
        long ChildCreateTime = 0;
        long ChildCapacity = 0;
        Drawable thumbImageDrawable = null;

        // 0x7f covers the six change bits plus full refresh; the derived bits 0x80 and up cannot
        // be set yet at this point.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means full refresh, a new child or a change to from; the dateText wording
            // depends only on from.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Child != null) {
                        // read Child.from
                        ChildFrom = Child.getFrom();
                    }


                        // read CommonUtils.isEmpty(Child.from)
                        appUtilCommonUtilsIsEmptyChildFrom = CommonUtils.isEmpty(ChildFrom);
                // Notes on the local copy which dateText branch applies (0x100 empty, 0x80 not
                // empty), so the later 0x80 check knows whether to build the formatted text.
                if((dirtyFlags & 0x61L) != 0) {
                    if(appUtilCommonUtilsIsEmptyChildFrom) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if(appUtilCommonUtilsIsEmptyChildFrom) {
                    fromUnknownText = dateText.getResources().getString(R.string.user_file_duplicate_from_unknown);
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (Child != null) {
                        // read Child.name
                        ChildName = Child.getName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Child != null) {
                        // read Child.isSelected
                        ChildIsSelected = Child.isSelected();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(ChildIsSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A selected child shows the pressed radio image and any other child the normal
                // one, so the thumbnail works as the selection indicator.
                if(ChildIsSelected) {
                    thumbImageDrawable = getDrawableFromResource(thumbImage, R.drawable.ic_radio_btn_press);
                } else {
                    thumbImageDrawable = getDrawableFromResource(thumbImage, R.drawable.ic_radio_btn_normal);
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Child != null) {
                        // read Child.capacity
                        ChildCapacity = Child.getCapacity();
                    }


                        // read CommonUtils.formatFileSize(Child.capacity)
                        childCapacityText = CommonUtils.formatFileSize(ChildCapacity);
            }
            // createTime is formatted with the fixed pattern shown; with a null child the value 0
            // is formatted.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (Child != null) {
                        // read Child.createTime
                        ChildCreateTime = Child.getCreateTime();
                    }


                        // read CommonUtils.formatDate(Child.createTime, "yyyy-MM-dd HH:mm:ss")
                        childCreateTimeText = CommonUtils.formatDate(ChildCreateTime, "yyyy-MM-dd HH:mm:ss");
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.thumbImage, thumbImageDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, childCapacityText);
        }
        // 0x80 is set above only when from was read and found not empty, so the from value is
        // inserted into the format string only then.
        if ((dirtyFlags & 0x80L) != 0) {

            fromWhereText = dateText.getResources().getString(R.string.user_file_duplicate_from_where, ChildFrom);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, childCreateTimeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same test that set 0x80 or 0x100 picks the text here, so the string chosen is
            // always the one built for that case.
            TextViewBindingAdapter.setText(this.dateText, appUtilCommonUtilsIsEmptyChildFrom ? fromUnknownText : fromWhereText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.pathText, ChildName);
        }
    }
}
