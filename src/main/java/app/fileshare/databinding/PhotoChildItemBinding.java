/*
 * Binds one photo item in a grid. The item's video flag controls whether selectIcon is shown, and
 * its selected flag chooses between the pressed and normal radio drawables on fileTypeIcon.
 * setPhotoChild and the change callback set bits in dirtyFlags (0x1 item, 0x2 field 112, 0x4 full
 * rebind). executeBindings recomputes only what those bits reach.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lorvito.fileshare.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoChildItemBinding extends PhotoItemBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    static {
        viewIndices = new SparseIntArray();
        // Only the photo view is found by id, at index 3. The two icons at indexes 1 and 2 are
        // found through their binding tags.
        viewIndices.put(com.lorvito.fileshare.R.id.img_photo, 3);
    }

    public PhotoChildItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private PhotoChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The bindings array order matters here: index 2 becomes selectIcon, 3 the photo view and
        // 1 fileTypeIcon.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (SimpleDraweeView) bindings[3], (ImageView) bindings[1]);
        this.selectIcon.setTag(null);
        this.fileTypeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPhotoChild(@Nullable com.lorvito.fileshare.model.fileupload.PhotoChildBean PhotoChild) {
        // Slot 0 observes the item, so property changes on it arrive in onChangePhotoChild. The
        // variable id 58 is the same one setVariable accepts.
        updateRegistration(0, PhotoChild);
        this.photo = PhotoChild;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePhotoChild(fieldId);
        }
        return false;
    }
    public final boolean onChangePhotoChild(int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1. Field 112 sets 0x2, which the
        // binding pass below applies only to the video visibility and not to the selection
        // drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        com.lorvito.fileshare.model.fileupload.PhotoChildBean photo = this.photo;
        int viewSelectIconInt3 = 0;
        android.graphics.drawable.Drawable viewFileTypeIconGetAndroidStringPhotoDrawableDynamicUtilGetDrawableViewFileTypeIconGetContextR_drawableIcRadioBtnPressViewFileTypeIconGetAndroidStringPhotoDrawableDynamicUtilGetDrawableViewFileTypeIconGetContextR_drawableIcRadioBtnNormal = null;
        boolean photoIsVideo = false;
        boolean photoIsSelected = false;

        // Mask 0x7 means any change recomputes visibility. For example, flags 0x2 from field 112
        // re-read isVideo and update selectIcon, but they fail mask 0x5, so isSelected is not
        // re-read and the drawable stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                if (photo != null) {
                    photoIsVideo = photo.isVideo();
                }
            if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= photoIsVideo ? 0x10L : 0x8L;
            }
                // With a null item, isVideo stays false, so selectIcon is GONE.
                viewSelectIconInt3 = photoIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if (photo != null) {
                    photoIsSelected = photo.isSelected();
                }
                if((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= photoIsSelected ? 0x40L : 0x20L;
                }
                // Loads the drawable from the icon's own resources. A null item counts as not
                // selected and gets ic_radio_btn_normal.
                viewFileTypeIconGetAndroidStringPhotoDrawableDynamicUtilGetDrawableViewFileTypeIconGetContextR_drawableIcRadioBtnPressViewFileTypeIconGetAndroidStringPhotoDrawableDynamicUtilGetDrawableViewFileTypeIconGetContextR_drawableIcRadioBtnNormal = ViewDataBinding.getDrawableFromResource(fileTypeIcon, photoIsSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.selectIcon.setVisibility(viewSelectIconInt3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileTypeIcon, viewFileTypeIconGetAndroidStringPhotoDrawableDynamicUtilGetDrawableViewFileTypeIconGetContextR_drawableIcRadioBtnPressViewFileTypeIconGetAndroidStringPhotoDrawableDynamicUtilGetDrawableViewFileTypeIconGetContextR_drawableIcRadioBtnNormal);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setPhotoChild((com.lorvito.fileshare.model.fileupload.PhotoChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
