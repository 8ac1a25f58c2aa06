/*
 * Binds one photo tile of an address group: an AddressPicBean supplies the thumbnail url and an
 * address, which is shown in a marquee text after AppUtils.toPinyin converts it. A tap on the root
 * layout passes the tapped view and the bean to an item click listener. Setters store values, set
 * bits in mDirtyFlags (0x2 bean, 0x4 listener) and request a rebind. A view model change sets 0x1
 * and invalidateAll sets 0x8. executeBindings rewrites the image and text only for a new bean or a
 * full refresh.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.binding3.AppUtils;
import com.lorvito.cloud.BR;

public class SitePhotoItemBinding extends SmartClassifyItemBinding implements IndexedClickListener.ClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public SitePhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found from layout tags: 0 the root layout, 1 the marquee text, 2 the
        // thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SitePhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.lorvito.library.widget.MarqueeTextView) bindings[1]
                );
        this.thumbnail.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marqueeText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa bean mask and the 0x8 listener mask, so the first pass
                // loads the image and text and attaches the click listener.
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
        // The view model id is cast but not stored; only the bean and listener ids change state,
        // and unknown ids return false.
        if (58 == variableId) {
            setAddressPicBean((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            com.lorvito.home.viewmodel.SitePhotoClassifyViewModel viewModel = (com.lorvito.home.viewmodel.SitePhotoClassifyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressPicBean(@Nullable com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean AddressPicBean) {
        this.mAddressPic = AddressPicBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask below tests 0x4, so a new listener rewrites no view; the click handler reads
            // mListener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.lorvito.home.viewmodel.SitePhotoClassifyViewModel changedViewModel = (com.lorvito.home.viewmodel.SitePhotoClassifyViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1; neither mask in executeBindings includes 0x1, so this keeps the
     * binding pending without rewriting views.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String addressPicPhotoUrl = null;
        java.lang.String addressPicToPinyinAddressPicAddress = null;
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean addressPic = null;
        java.lang.String addressPicAddress = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        addressPic = this.mAddressPic;
        // With a null bean the url and address stay null, and toPinyin is still called with that
        // null address.
        if ((dirtyFlags & 0xaL) != 0) {

                if(addressPic != null) {
                        // read addressPic.photoUrl
                        addressPicPhotoUrl = addressPic.getPhotoUrl();
                        // read addressPic.address
                        addressPicAddress = addressPic.getAddress();
                }

                // read AppUtils.toPinyin(addressPic.address)
                addressPicToPinyinAddressPicAddress = AppUtils.toPinyin(addressPicAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            AppUtils.loadImageUrl(this.thumbnail, addressPicPhotoUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, addressPicToPinyinAddressPicAddress);
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean addressPic = this.mAddressPic;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the tap is dropped; otherwise the bean read at tap time, possibly
        // null, is delivered with the tapped view.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, addressPic);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
