/*
 * Binds one disc entry row: a BlueRayInfo item fills a thumbnail, three text views and a progress
 * bar whose drawable is green or red, and a tap on the root layout reports the tapped view and the
 * item to an item click listener. Setters store the item or listener in superclass fields, set a
 * bit in mDirtyFlags and request a rebind. Bit 0x1 marks the item, 0x2 the listener and 0x8 a full
 * refresh from invalidateAll. executeBindings later copies and clears those bits and rewrites only
 * the views whose inputs changed. The listener is read at tap time rather than bound, so changing
 * it never rewrites a view.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import app.binding.callback.IndexedClickListener;
import app.binding3.AppUtils;

public class DiscItemBinding extends BlueRayInfoItemBinding implements IndexedClickListener.ClickCallback {

    /**
     * Maps the bg_view id to slot 6 of the bindings array, so mapBindings finds that view by its
     * id; the other views are found from their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public DiscItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the thumbnail, 2 to 4 text views, 5 the progress
        // bar and 6 the image view located through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DiscItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange has no cases; the slots are handed
        // over in the order the superclass constructor takes them, not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new IndexedClickListener(this, 1);
        // Runs last, once every view field and the click callback are assigned, so the first
        // binding pass sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone passes both the 0x9 item mask and
                // the 0x8 listener mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x8L;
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
        // The item id and BR.listener store a value; id 11 also returns true but only casts its
        // value, and any other id returns false.
        if (58 == variableId) {
            setBlueRayInfo((com.lorvito.home.api.model.BlueRayInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (11 == variableId) {
            com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener itemChildClickListener = (com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlueRayInfo(@Nullable com.lorvito.home.api.model.BlueRayInfo BlueRayInfo) {
        // The item is stored before its bit is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.mBlueRayInfo = BlueRayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings, so a new listener rewrites no view; it
     * takes effect on the next tap, because the click handler reads mListener then.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
        int blueRayInfoUsedProgressValue = 0;
        java.lang.String blueRayInfoUsedTotalCapacity = null;
        java.lang.String blueRayInfoDiscName = null;
        com.lorvito.home.api.model.BlueRayInfo blueRayInfo = null;
        android.graphics.drawable.Drawable blueRayInfoUseGreenProgressJavaLangObjectNullViewDataBindingGetDrawableFromResourceBlueRayInfoUseGreenProgressProgressBarGetProgressR1DrawableHomeBlueRayBindDiscGreenProgressR1DrawableHomeBlueRayBindDiscRedProgressM = null;
        boolean blueRayInfoUseGreenProgress = false;
        java.lang.String blueRayInfoImg = null;
        java.lang.String blueRayInfoDisc = null;

        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        blueRayInfo = this.mBlueRayInfo;
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every value keeps its default: progress 0, null texts and image
                // url, and the red drawable, since useGreenProgress stays false.
                if(blueRayInfo != null) {
                        // read blueRayInfo.usedProgressValue
                        blueRayInfoUsedProgressValue = blueRayInfo.getUsedProgressValue();
                        // read blueRayInfo.usedTotalCapacity
                        blueRayInfoUsedTotalCapacity = blueRayInfo.getUsedTotalCapacity();
                        // read blueRayInfo.discName
                        blueRayInfoDiscName = blueRayInfo.getDiscName();
                        // read blueRayInfo.useGreenProgress
                        blueRayInfoUseGreenProgress = blueRayInfo.isUseGreenProgress();
                        // read blueRayInfo.img
                        blueRayInfoImg = blueRayInfo.getImg();
                        // read blueRayInfo.disc
                        blueRayInfoDisc = blueRayInfo.getDisc();
                }
            // Bits 0x20 (green) and 0x10 (red) go only into the local copy and record the branch
            // taken; nothing later in this method tests them.
            if((dirtyFlags & 0x9L) != 0) {
                if(blueRayInfoUseGreenProgress) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                            }
            }

            // read @string/home_blue_ray_bind_disc_capacity
            blueRayInfoUsedTotalCapacity = this.nameText.getResources().getString(R.string.home_blue_ray_bind_disc_capacity, blueRayInfoUsedTotalCapacity);
            // read @string/home_blue_ray_bind_disc_keys
            blueRayInfoDisc = this.sizeText.getResources().getString(R.string.home_blue_ray_bind_disc_keys, blueRayInfoDisc);
                // read blueRayInfo.useGreenProgress ? @drawable/home_blue_ray_bind_disc_green_progress : @drawable/home_blue_ray_bind_disc_red_progress
                blueRayInfoUseGreenProgressJavaLangObjectNullViewDataBindingGetDrawableFromResourceBlueRayInfoUseGreenProgressProgressBarGetProgressR1DrawableHomeBlueRayBindDiscGreenProgressR1DrawableHomeBlueRayBindDiscRedProgressM = ViewDataBinding.getDrawableFromResource(progressBar, ((blueRayInfoUseGreenProgress) ? (R.drawable.home_blue_ray_bind_disc_green_progress) : (R.drawable.home_blue_ray_bind_disc_red_progress)));
        }
        // nameText gets the capacity value run through its string pattern, sizeText the disc value
        // through its pattern, and timeText the disc name as is. For example, useGreenProgress
        // true and a used progress of 40 give progress 40 drawn with the green drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, blueRayInfoUsedTotalCapacity);
            this.progressBar.setProgress(blueRayInfoUsedProgressValue);
            this.progressBar.setProgressDrawable(blueRayInfoUseGreenProgressJavaLangObjectNullViewDataBindingGetDrawableFromResourceBlueRayInfoUseGreenProgressProgressBarGetProgressR1DrawableHomeBlueRayBindDiscGreenProgressR1DrawableHomeBlueRayBindDiscRedProgressM);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, blueRayInfoDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, blueRayInfoDiscName);
            AppUtils.loadImageUrl(this.thumbnail, blueRayInfoImg);
        }
        // Only invalidateAll sets 0x8, so the click listener is attached on a full refresh, not on
        // each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvito.home.api.model.BlueRayInfo blueRayInfo = this.mBlueRayInfo;
        // Reading both fields once means the null check and the call below use the same listener
        // reference, even if a setter runs meanwhile.
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the tap is dropped; the item may be null and is passed as is, and
        // sourceId is not consulted.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, blueRayInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
