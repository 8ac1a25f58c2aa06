/*
 * Binds one file row in a list to a FilesResource: the name, time-and-size text, icon, selection
 * checkbox and folder arrow are pushed from the resource into the views, and the checkbox state is
 * written back into the resource. Setters and resource property changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and touches only the views
 * whose bits are set. Clicks and long clicks arrive through id-tagged listeners and are routed by
 * that id to the item, child or long-click callback, each given the current resource.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;
import app.view.listener.PositionClickListener;
import app.view.listener.PositionLongClickListener;

/**
 * Implements both callback interfaces so the three listeners built in the constructor can call
 * back into this binding.
 */
public class FileItemBinding3 extends FileSelectItemBindingBase implements PositionLongClickListener.LongClickCallback, PositionClickListener.ClickCallback {
    /**
     * Attached to the checkbox during the first full bind so a user toggle is written to the
     * resource's selected flag; when the resource is null the change is dropped.
     */
    public InverseBindingListener selectedListener;

    /**
     * Pending-update bits: 1 resource replaced or changed as a whole, 2 child listener, 4
     * long-click listener, 8 item listener, 16/32/64/128 single resource properties, 256 full
     * rebind; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout contentLayout;
    @Nullable
    public final View.OnLongClickListener longClickListener;
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;


    public FileItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots are mapped from the view tree; slot 0 is the content layout and slots
        // 1 to 5 are the child views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FileItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[5], (CheckBox) bindings[1], (TextView) bindings[3], (SimpleDraweeView) bindings[2], (TextView) bindings[4]);
        // Inverse binding: writes the checkbox state back into the resource
        this.selectedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checkedState = FileItemBinding3.this.checkBox.isChecked();
                FilesResource resourceInstance = FileItemBinding3.super.resource;
                if (resourceInstance != null) {
                    resourceInstance.setSelected(checkedState);
                }

            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to the
        // full-rebind bit 256.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.arrowView.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag((Object) null);

        this.sizeText.setTag((Object) null);
        setRootTag(root);
        // The integer ids come back as the source id: 1 (row) and 3 (checkbox) are told apart in
        // _internalCallbackOnClick, while 2 reaches handleLongClick, which ignores it.
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 3);
        this.rootClickListener = new PositionClickListener(this, 1);
        // Schedules the first bind, which is also the only pass that attaches these listeners,
        // because that step tests bit 256 alone.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the listener-only bits 2, 4 and 8.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 256 alone is enough: every mask tested in
            // executeBindings contains 256.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the numeric variable ids to the four setters; an unknown id returns false so the
        // caller knows nothing was set.
        boolean variableSet = true;
        if (10 == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else if (58 == variableId) {
            setResource((FilesResource) variable);
        } else if (61 == variableId) {
            setItemClickListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else if (60 == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Listener setters only store the callback and mark a bit; executeBindings tests none of bits
     * 2, 4 or 8, because the click paths read the current field when a click arrives.
     */
    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        this.childListener = childListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setResource(@Nullable FilesResource resource) {
        // Registering under local id 0 makes property notifications from this resource arrive in
        // onFieldChange with localFieldId 0; a new resource replaces the old registration.
        this.updateRegistration(0, resource);
        super.resource = resource;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemClickListener) {
        this.itemLongClickListener = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the resource, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeResource(fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a resource property id to one dirty bit and returns true when it affects this row.
     * Field 0, the whole object, marks bit 1, which every view mask includes. For example, a
     * change with id 80 sets bit 16, and the next executeBindings refreshes only the checkbox,
     * because 273 is the only view mask that contains 16.
     */
    public final boolean onChangeResource(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 3 comes from the checkbox and case 1 from the row layout. Each passes the clicked
        // view and the current resource, which may be null, and does nothing when its listener is
        // unset.
        switch (sourceId) {
            case 3:
                BaseRecyclerViewModel.OnItemChildClickListener listener = this.childListener;
                FilesResource resourceInstance = super.resource;
                boolean childListenerJavaLangObjectNull = false;
                if (listener != null) {
                    childListenerJavaLangObjectNull = true;
                }

                if (childListenerJavaLangObjectNull) {
                    listener.onItemChildClick(callbackArg_0, resourceInstance);
                }
                break;
            case 1:
                BaseRecyclerViewModel.OnItemClickListener itemListener = this.listener;
                resourceInstance = super.resource;
                childListenerJavaLangObjectNull = false;
                if (itemListener != null) {
                    childListenerJavaLangObjectNull = true;
                }

                if (childListenerJavaLangObjectNull) {
                    itemListener.onItemClick(callbackArg_0, resourceInstance);
                }
        }

    }

    @Override
    public final boolean handleLongClick(int callbackArg_0, View callbackArg_1) {
        FilesResource resourceInstance = super.resource;
        BaseRecyclerViewModel.OnItemLongClickListener listener = this.itemLongClickListener;
        boolean childListenerJavaLangObjectNull = false;
        if (listener != null) {
            childListenerJavaLangObjectNull = true;
        }

        // Returns false when no long-click listener is set, so the long press is not consumed;
        // otherwise the listener's own result decides.
        return childListenerJavaLangObjectNull ? listener.onItemLongClick(callbackArg_1, resourceInstance) : false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        boolean resourceIsSelected = false;
        boolean resourceIsFolder = false;
        String resourceGetFileName = null;
        int layoutBindingArrowViewVISIBLEArrowViewGONE = 0;
        String resourceGetFileIcon = null;
        String resourceGetTimeAndSize = null;
        // Snapshot and clear the bits under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FilesResource resourceInstance = super.resource;
        // 497 is 256|128|64|32|16|1, every bit that needs a value from the resource. Each getter
        // is called only when its own mask matches and the resource is non-null, so a null
        // resource yields null texts, an unchecked box and a GONE arrow.
        if ((dirtyFlags & 497) != 0L) {
            if ((dirtyFlags & 321) != 0L && resourceInstance != null) {
                resourceGetFileName = resourceInstance.getFileName();
            }
            if ((dirtyFlags & 385) != 0L && resourceInstance != null) {
                resourceGetTimeAndSize = resourceInstance.getTimeAndSize();
            }

            // Folder status is reread only on a full rebind or a new resource (257 = 256|1); no
            // single-property bit updates the arrow.
            if ((dirtyFlags & 257) != 0L) {
                if (resourceInstance != null) {
                    resourceIsFolder = resourceInstance.isFolder();
                }

                if ((dirtyFlags & 257) != 0L) {
                    if (resourceIsFolder) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Example: a folder resource yields VISIBLE, while a plain file or a null resource
                // yields GONE.
                layoutBindingArrowViewVISIBLEArrowViewGONE = resourceIsFolder ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 273) != 0L && resourceInstance != null) {
                resourceIsSelected = resourceInstance.isSelected();
            }
            if ((dirtyFlags & 289) != 0L && resourceInstance != null) {
                resourceGetFileIcon = resourceInstance.getFileIcon();
            }
        }
        if ((dirtyFlags & 257) != 0L) {
            this.arrowView.setVisibility(layoutBindingArrowViewVISIBLEArrowViewGONE);
        }
        if ((dirtyFlags & 273) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, resourceIsSelected);
        }
        if ((dirtyFlags & 321) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, resourceGetFileName);
        }
        // The listeners are fixed objects created in the constructor, so they are attached only on
        // the full rebind; setListeners installs the inverse listener so user toggles reach
        // selectedListener.
        if ((dirtyFlags & 256) != 0) {
            this.checkBox.setOnClickListener(this.clickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, this.selectedListener);
            this.contentLayout.setOnClickListener(this.rootClickListener);
            this.contentLayout.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 289) != 0L) {
            // Reloaded only when the icon bit 32, a new resource or a full rebind is pending, so
            // unrelated property changes don't restart the image load.
            AppUtils.loadImageUrl(this.iconView, resourceGetFileIcon);
        }
        if ((dirtyFlags & 385) != 0L) {
            // 385 = 256|128|1, so the time-and-size text follows property bit 128 and ignores the
            // other property bits.
            TextViewBindingAdapter.setText(this.sizeText, resourceGetTimeAndSize);
        }
    }

}
