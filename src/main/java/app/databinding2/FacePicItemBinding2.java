/*
 * Binds a face picture bean to a row whose root ConstraintLayout holds one image view, and loads
 * the bean's photo URL through AppUtils.setImageUrl. setFacePic also registers the bean as
 * observed local field 0, so change notifications from the bean reach onFieldChange and are turned
 * into a dirty bit by onChangeFacePic. The listener setter only stores its handler, which the root
 * click listener reads when the row is clicked. Each source has its own dirty bit: 0x1 for the
 * bean, 0x2 for the listener and 0x4 for invalidate-all.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.binding3.AppUtils;
import com.lorvito.cloud.BR;

public class FacePicItemBinding2 extends FacePicItemBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    // bit set of the bindings waiting to be re-evaluated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FacePicItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: slot 0 is the root layout and slot 1 is the face image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FacePicItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 passed up reserves one observed local field, the slot that setFacePic registers
        // with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
        this.faceImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Starts with bit 0x4 alone. Both masks in executeBindings include that bit, so the first
        // bind loads the image and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setFacePic((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacePic(@Nullable com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean FacePic) {
        // Registering before storing moves observation from the previous bean to this one; passing
        // null drops the observation.
        updateRegistration(0, FacePic);
        this.mFacePicBean = FacePic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        // Bit 0x2 lies outside both masks in executeBindings, so changing the listener triggers a
        // pass that touches no view.
        this.mItemClickHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String facePicBeanPhotoUrl = null;
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean facePicBean = this.mFacePicBean;

        // Mask 0x5 is the bean bit plus the invalidate-all bit. Example: a bean notification sets
        // 0x1; 0x1 & 0x5 is non-zero, so the URL is reloaded, while 0x1 & 0x4 is zero, so the
        // listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null bean leaves the URL null, and that null is still handed to setImageUrl.
                if (facePicBean != null) {
                    // read facePicBean.photoUrl
                    facePicBeanPhotoUrl = facePicBean.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AppUtils.setImageUrl(this.faceImage, facePicBeanPhotoUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // facePicBean
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean facePicBean = this.mFacePicBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener androidxDatabindingViewModelDatabindingListener = this.mItemClickHandler;



        // The bean is read at click time, so the handler gets the current bean, or null if none
        // was set. A null handler makes the click do nothing.
        listenerJavaLangObjectNull = (androidxDatabindingViewModelDatabindingListener) != (null);
        if (listenerJavaLangObjectNull) {




            androidxDatabindingViewModelDatabindingListener.onItemClick(callbackArg_0, facePicBean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, which forces a full pass because both masks
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered bean, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 : {
                com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean changedBean = (com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean) object;
                return onChangeFacePic(fieldId);
            }
        }
        return false;
    }
    // marks the face picture binding as dirty when the whole bean changes
    public final boolean onChangeFacePic(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
