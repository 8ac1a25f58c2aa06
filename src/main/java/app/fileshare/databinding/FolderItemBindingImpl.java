/*
 * Renders a PVFolderBean into a folder row by tracking changes in a bit mask. setFolder and the
 * folder's property callbacks (routed through onFieldChange to onFolderFieldChanged) set bits in
 * dirtyFlags and request a rebind; executeBindings then snapshots and clears the mask and
 * refreshes only the views whose mask overlaps it. invalidateAll sets bit 0x20, which every view
 * mask contains, forcing a full refresh.
 */
package app.fileshare.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class FolderItemBindingImpl extends FolderItemBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.img_cover, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change mask: 0x1 comes from setFolder or property id 0, 0x2/0x4/0x8/0x10 from
     * property ids 21/15/80/112, and 0x20 from invalidateAll; it is read and written under this
     * object's lock.
     */
    public long dirtyFlags;

    public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the folder, is registered.
        super(bindingComponent, root, 1
                , (SimpleDraweeView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // The all-ones mask is replaced at once by invalidateAll's 0x20, which still overlaps
        // every view mask, so the first pass fills all four views.
        dirtyFlags = -1L;
        this.videoIcon.setTag(null);
        this.selectIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.dirNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFolder(@Nullable PVFolderBean folder) {
        // Registering slot 0 makes the bean's property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, folder);
        this.mFolder = folder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means a change flagged after this point
            // triggers a fresh pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PVFolderBean folder = mFolder;
        // Text
        String DirNameTitle = null;
        String itemCount = null;
        // Visibility of Video Icon
        int videoIconVisibility = 0;
        // Drawable
        Drawable selectDrawable = null;
        // Example: a property-80 change sets 0x8; of the view masks 0x31, 0x29, 0x23 and 0x25 only
        // 0x29 contains it, so only the selection drawable is recomputed and applied.
        if ((0x3fL & dirtyFlags) != 0) {
            // IsVideo
            if ((dirtyFlags & 0x31L) != 0) {
                boolean isVideo = false;
                // A null folder leaves the defaults: the video icon is hidden, the normal radio
                // drawable is shown, the name is null and the count text formats 0.
                if (null != folder) {
                    isVideo = folder.isVideo();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= isVideo ? 0x80L : 0x40L;
                }
                videoIconVisibility = isVideo ? View.VISIBLE : View.GONE;
            }
            // IsSelect
            if ((dirtyFlags & 0x29L) != 0) {
                int drawable;
                boolean isSelect = false;
                if (null != folder) {
                    isSelect = folder.isSelected();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= isSelect ? 0x200L : 0x100L;
                }
                if (isSelect) {
                    drawable = R.drawable.ic_radio_btn_press;
                } else {
                    drawable = R.drawable.ic_radio_btn_normal;
                }
                selectDrawable = getDrawableFromResource(this.selectIcon, drawable);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (null != folder) {
                    DirNameTitle = folder.getDirName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                int count = 0;
                if (null != folder) {
                    count = folder.getCount();
                }
                Resources resources = countText.getResources();
                // The count is passed as the single format argument of the
                // fileshare_album_dirs_num string.
                itemCount = resources.getString(R.string.fileshare_album_dirs_num, count);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.videoIcon.setVisibility(videoIconVisibility);
        }
        if ((0x29L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.countText, itemCount);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.dirNameText, DirNameTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0x0L != this.dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {
        // Only local field 0 exists, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onFolderFieldChanged(id);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean callback = true;
        // Variable id 58 is the only one accepted; any other id returns false and leaves the
        // binding untouched.
        if (58 == variableId) {
            setFolder((PVFolderBean) variable);
        } else {
            callback = false;
        }
        return callback;
    }

    public final boolean onFolderFieldChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (id == 21) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        if (id == 15) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (id == 80) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }

        // Unknown property ids return false without touching the mask, so no rebind is requested.
        if (id != 112) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
}
