/*
 * Binds one file row. A resource object feeds three views: a thumbnail loaded through
 * AppUtils.loadImageUrl, a name text and a time-and-size text. Clicks on the type icon and on one
 * child view found by id go to the item click listener, together with the current resource.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. The constructor replaces the all-ones start value with 0x20, so the first
 * pass wires the clicks and fills every view.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvito.cloud.BR;

public class FilesResourceItemBindingImpl extends FilesResourceItemBinding2 implements app.binding.callback.IndexedClickListener.ClickCallback {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FilesResourceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the four tagged child views into a five-slot array; no
        // included layouts or id-only views are mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FilesResourceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the resource registered in
        // setFilesResource.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags the layout left on each view marks the view as taken over by
        // this binding.
        this.typeIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing matters: the next pass wires the listeners,
                // and since every value mask contains 0x20, it also rereads all three resource
                // values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the resource; any other id returns false.
        if (58 == variableId) {
            setFilesResource((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilesResource(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource FilesResource) {
        // Moves observation slot 0 to the new resource so its property changes reach
        // onChangeFilesResource; a null resource drops the observation.
        updateRegistration(0, FilesResource);
        this.mFilesResource = FilesResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // The listener is not observed and bit 0x2 is tested by no mask. The click path reads
        // mItemHandler at click time, so a new listener works without a rebind.
        this.mItemHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilesResource(fieldId);
        }
        return false;
    }
    // field id 0 means the whole resource changed
    public final boolean onChangeFilesResource(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each field id raises a single bit: 29 raises only 0x4, so the next pass reloads the
        // thumbnail and leaves both texts as they are.
        if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown field id returns false, telling the caller that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside the lock means a change made during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filesResourceTimeAndSize = null;
        java.lang.String filesResourceFileIcon = null;
        // filesResource
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.mFilesResource;
        java.lang.String filesResourceFileName = null;

        // After setFilesResource the flags are 0x1, which lies in 0x31, 0x25 and 0x29, so all
        // three values are read; after field 96 alone only 0x10 is set and only the time-and-size
        // text is read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // With a null resource the value stays null and the text view is set to null in
                // turn.
                if (filesResource != null) {
                    // read filesResource.timeAndSize
                    filesResourceTimeAndSize = filesResource.getTimeAndSize();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (filesResource != null) {
                    // read filesResource.fileIcon
                    filesResourceFileIcon = filesResource.getFileIcon();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (filesResource != null) {
                    // read filesResource.fileName
                    filesResourceFileName = filesResource.getFileName();
                }
            }
        }
        // Only invalidateAll sets 0x20, so the two click listeners are attached on the first pass
        // and not again after ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.typeIcon.setOnClickListener(mCallback2);
            this.mboundView0.findViewById(com.lorvito.home.R.id.item_home_blue_ray_new_burn_remove_word).setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            app.binding3.AppUtils.loadImageUrl(this.thumbnail, filesResourceFileIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, filesResourceFileName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, filesResourceTimeAndSize);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filesResource
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.mFilesResource;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mItemHandler;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The resource is read at click time, so the listener gets whatever is bound then, which
        // may be null; a missing listener ignores the click.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, filesResource);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filesResource
        flag 1 (0x2L): listener
        flag 2 (0x4L): filesResource.fileIcon
        flag 3 (0x8L): filesResource.fileName
        flag 4 (0x10L): filesResource.timeAndSize
        flag 5 (0x20L): null
    flag mapping end*/
}
