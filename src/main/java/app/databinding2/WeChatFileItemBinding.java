/*
 * Binds one file entry: a thumbnail loaded from the file's image path, a check icon whose drawable
 * follows the selected state and whose visibility follows the backed-up state, and the file name.
 * The file bean is the only variable and is observed under local id 0, so both a new bean and
 * property changes on it set dirty bits. Each observed property has its own bit, and
 * executeBindings tests the taken bits against per-view masks so that only views whose inputs
 * changed are written.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;

public class WeChatFileItemBinding extends app.databinding2.WeChatFileChildBinding {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public WeChatFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WeChatFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the file bean; slot 1 is the drawee thumbnail, slot 3 the
        // check icon and slot 2 the name text.
        super(bindingComponent, root, 1
                , (SimpleDraweeView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.thumbnail.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in every view mask (0x23, 0x25, 0x29,
                // 0x31), so the next pass writes all four view properties.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                WeChatFileChildBean file = (WeChatFileChildBean) object;
                return onChangeFileField(fieldId);
        }
        return false;
    }
    public final boolean onChangeFileField(int fieldId) {
        // Field 0 is a change of the whole bean; ids 50, 69, 3 and 80 set bits 0x2 to 0x10,
        // following the flag mapping below. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 stores a file; any other id returns false and changes nothing.
        if (58 == variableId) {
            setFile((WeChatFileChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable WeChatFileChildBean File) {
        // Registering under local id 0 routes the bean's property notifications into
        // onChangeFileField.
        updateRegistration(0, File);
        this.mFileBean = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WeChatFileChildBean file = mFileBean;
        String fileName = null;
        String fileImgPath;
        Drawable fileSelectedDrawable;
        int fileBackedUpViewGONEViewVISIBLE;

        // 0x3f is the union of the six input bits; if none is set, no value is computed, and
        // because every view mask is a subset of it, no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
                // For example, an imgPath notification sets bit 0x2, which lies inside 0x23, so
                // only the thumbnail is reloaded.
                fileImgPath = (dirtyFlags & 0x23L) != 0 && file != null ? file.getImgPath() : null;

                long selectedDirty = dirtyFlags & 0x31L;
                // A null bean counts as not selected, so the normal checkbox drawable is chosen.
                if (selectedDirty != 0) {
                    boolean fileSelected;
                    if (file != null) {
                        fileSelected = file.isSelected();
                    } else {
                        fileSelected = false;
                    }

                    if (selectedDirty != 0) {
                        if(fileSelected) {
                                // These bits record the branch taken, in the local copy only; the
                                // view masks below test just the low six bits, so these bits do
                                // not change which views are written.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // file.selected ? @drawable/ic_checkbox_protocol_press : @drawable/ic_checkbox_protocol_normal
                    fileSelectedDrawable = (fileSelected) ? (ViewDataBinding.getDrawableFromResource(iconImage, R.drawable.ic_checkbox_protocol_press)) : (ViewDataBinding.getDrawableFromResource(iconImage, R.drawable.ic_checkbox_protocol_normal));
                } else {
                    fileSelectedDrawable = null;
                }

                if ((dirtyFlags & 0x25L) != 0 && file != null) {
                    fileName = file.getName();
                }

                long backedUpDirty = dirtyFlags & 0x29L;
                if (backedUpDirty != 0) {
                    boolean fileBackedUp;
                    // A null bean counts as not backed up, so the icon is made visible.
                    if (file != null) {
                        fileBackedUp = file.isBackedUp();
                    } else {
                        fileBackedUp = false;
                    }

                    if (backedUpDirty != 0) {
                        if(fileBackedUp) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // file.backedUp ? View.GONE : View.VISIBLE
                    fileBackedUpViewGONEViewVISIBLE = ((fileBackedUp) ? (View.GONE) : (View.VISIBLE));
                } else {
                    // 0 equals View.VISIBLE, but it is written to the view only when mask 0x29 is
                    // set, and that case computes the real value instead.
                    fileBackedUpViewGONEViewVISIBLE = 0;
                }
        } else {
                fileImgPath = null;
                fileSelectedDrawable = null;
                fileBackedUpViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // When the bean is null the path is null, and that null is still passed to the loader.
            AppUtils.loadImageUrl(this.thumbnail, fileImgPath);
        }
        // Visibility and drawable both target iconImage but use separate masks. A selection
        // change swaps the drawable and keeps the current visibility.
        if ((dirtyFlags & 0x29L) != 0) {
            this.iconImage.setVisibility(fileBackedUpViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, fileSelectedDrawable);
        }
        // Bits 0x1, 0x4 or 0x20 reset the name; a null bean sets the text to null.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, fileName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): file.imgPath
        flag 2 (0x4L): file.name
        flag 3 (0x8L): file.backedUp
        flag 4 (0x10L): file.selected
        flag 5 (0x20L): null
        flag 6 (0x40L): file.selected ? @drawable/ic_checkbox_protocol_press : @drawable/ic_checkbox_protocol_normal
        flag 7 (0x80L): file.selected ? @drawable/ic_checkbox_protocol_press : @drawable/ic_checkbox_protocol_normal
        flag 8 (0x100L): file.backedUp ? View.GONE : View.VISIBLE
        flag 9 (0x200L): file.backedUp ? View.GONE : View.VISIBLE
    flag mapping end*/
}
