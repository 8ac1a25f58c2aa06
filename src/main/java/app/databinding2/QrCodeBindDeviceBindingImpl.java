/*
 * Binds the QR-code device-binding screen to a QRCodeBindDeviceViewModel. Four observable booleans
 * drive the visibility of four layouts, two observable strings fill two hint texts, and the failed
 * and error-shown states choose the title. setViewModel and changes in any observed field set bits
 * in mDirtyFlags. executeBindings takes a snapshot of those bits, re-reads and re-registers only
 * the fields whose own, model or full-refresh bit is set, then writes only the views those bits
 * touch. Five indexed click listeners, attached on a full refresh, route taps through
 * _internalCallbackOnClick to handler methods on the current model.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import app.binding.callback.IndexedClickListener;

public class QrCodeBindDeviceBindingImpl extends QRCodeBindDeviceBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 13 to 20 of the 21-slot array mapBindings builds. Each index must
        // match the cast at that position in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.progress_bar,13);
        sViewsWithIds.put(com.lorvito.home.R.id.loading_txt,14);
        sViewsWithIds.put(com.lorvito.home.R.id.iv_search_device,15);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_search_device_searching,16);
        sViewsWithIds.put(com.lorvito.home.R.id.failed_img,17);
        sViewsWithIds.put(com.lorvito.home.R.id.binding_error_txt,18);
        sViewsWithIds.put(com.lorvito.home.R.id.binding_error_reason_txt,19);
        sViewsWithIds.put(com.lorvito.home.R.id.qrcode_connect_fail_iv,20);
    }
    /**
     * Bits 0x1 to 0x20 mark isLoading, isSuccess, isErrorShown, subHintText, isFailed and hintText
     * as changed; 0x40 marks a new model and 0x80 a full refresh. The all-ones start keeps work
     * pending until invalidateAll sets 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public QrCodeBindDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private QrCodeBindDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each of cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.lorvito.library.widget.LoadingProgressView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.contentLayout.setTag(null);
        this.hintLayout.setTag(null);
        // Slot 0 is the layout root and is kept in its own field here, beside the views the
        // superclass holds.
        this.rootLayout5 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.stepLayout.setTag(null);
        this.hintText2.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText1.setTag(null);
        this.cancelButton.setTag(null);
        this.hintText3.setTag(null);
        this.retryButton.setTag(null);
        this.titleBar.setTag(null);
        this.stepText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit past the seven field flags. It is the only bit that attaches the
            // click listeners in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and routed to setViewModel. Any other id returns false,
        // so the caller can tell it was not used here.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null clears the model. The next pass then computes every layout as GONE, both hint
     * texts as null and the normal title.
     */
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel ViewModel) {
        // Slot 6 tracks the model itself. Its field registrations in slots 0 to 5 are redone in
        // executeBindings, because bit 0x40 is part of every field mask there.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration. Each handler marks its bit only
        // for property id 0 and returns true, so the framework requests a rebind.
        switch (localFieldId) {
            case 0 : {
                android.databinding.ObservableBoolean viewModelIsLoading = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 1 : {
                android.databinding.ObservableBoolean viewModelIsSuccess = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelIsSuccess(fieldId);
            }
            case 2 : {
                android.databinding.ObservableBoolean viewModelIsErrorShown = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelIsErrorShown(fieldId);
            }
            case 3 : {
                android.databinding.ObservableField viewModelSubHintText = (android.databinding.ObservableField) object;
                return onChangeViewModelSubHintText(fieldId);
            }
            case 4 : {
                android.databinding.ObservableBoolean viewModelIsFailed = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelIsFailed(fieldId);
            }
            case 5 : {
                android.databinding.ObservableField viewModelHintText = (android.databinding.ObservableField) object;
                return onChangeViewModelHintText(fieldId);
            }
            case 6 : {
                com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel viewModel = (com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSuccess(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsErrorShown(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFailed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the mask under the lock lets changes made during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model or a null observable yields: booleans false, so the
        // ternaries below pick View.GONE, and strings null.
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelSubHintTextGet = null;
        android.databinding.ObservableBoolean viewModelIsFailed = null;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        android.databinding.ObservableBoolean viewModelIsSuccess = null;
        android.databinding.ObservableBoolean viewModelIsErrorShown = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsSuccessGet = false;
        boolean viewModelIsErrorShownGet = false;
        // The model is read once into a local, so every field in this pass comes from the same
        // model reference.
        com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel viewModel = mViewModel;
        int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
        boolean viewModelIsFailedViewModelIsErrorShown = false;
        int viewModelIsSuccessViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSubHintText = null;
        int viewModelIsFailedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String titleText = null;
        boolean viewModelIsFailedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelHintText = null;

        // 0xff covers all eight field, model and full-refresh bits. Bits above 0x80 are only set
        // within this pass, on the local copy, to record which branch a boolean took.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is isLoading (0x1) plus new model (0x40) plus full refresh (0x80); any of them
            // causes isLoading to be re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Points slot 0 at the current model's isLoading object, so its later changes
                    // come back as onFieldChange case 0.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // Records the branch in bit 0x80000 (true) or 0x40000 (false). These bits live
                // only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is isSuccess (0x2) with the model and full-refresh bits; the result drives
            // hintLayout.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSuccess
                        viewModelIsSuccess = viewModel.isSuccess;
                    }
                    updateRegistration(1, viewModelIsSuccess);


                    if (viewModelIsSuccess != null) {
                        // read viewModel.isSuccess.get()
                        viewModelIsSuccessGet = viewModelIsSuccess.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsSuccessGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read View.VISIBLE : View.GONE
                    viewModelIsSuccessViewVISIBLEViewGONE = ((viewModelIsSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is isErrorShown (0x4) with the model and full-refresh bits. The result drives
            // rootLayout's visibility and, when isFailed is false, the title.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isErrorShown
                        viewModelIsErrorShown = viewModel.isErrorShown;
                    }
                    updateRegistration(2, viewModelIsErrorShown);


                    if (viewModelIsErrorShown != null) {
                        // read viewModel.isErrorShown.get()
                        viewModelIsErrorShownGet = viewModelIsErrorShown.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsErrorShownGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read View.VISIBLE : View.GONE
                    viewModelIsErrorShownViewVISIBLEViewGONE = ((viewModelIsErrorShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 is subHintText (0x8) with the model and full-refresh bits; the string goes to
            // hintText3.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subHintText
                        viewModelSubHintText = viewModel.subHintText;
                    }
                    updateRegistration(3, viewModelSubHintText);


                    if (viewModelSubHintText != null) {
                        // read viewModel.subHintText.get()
                        viewModelSubHintTextGet = viewModelSubHintText.get();
                    }
            }
            // 0xd4 widens the isFailed check to include isErrorShown's bit 0x4. The title depends
            // on both, so isFailed is re-read whenever either one changes.
            if ((dirtyFlags & 0xd4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFailed
                        viewModelIsFailed = viewModel.isFailed;
                    }
                    updateRegistration(4, viewModelIsFailed);


                    if (viewModelIsFailed != null) {
                        // read viewModel.isFailed.get()
                        viewModelIsFailedGet = viewModelIsFailed.get();
                    }
                // 0xd0 leaves out 0x4, so the contentLayout visibility is recomputed only when
                // isFailed, the model or a full refresh changed.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsFailedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Bit 0x400 marks isFailed as false for the title step. It is what lets the block
                // after this one read isErrorShown when only isFailed changed.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelIsFailedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    // read View.VISIBLE : View.GONE
                    viewModelIsFailedViewVISIBLEViewGONE = ((viewModelIsFailedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0xe0 is hintText (0x20) with the model and full-refresh bits; the string goes to
            // hintText1.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(5, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
        }
        // isErrorShown is only needed for the title when isFailed is false
        if ((dirtyFlags & 0x400L) != 0) {
                // Example: only isFailed flips to false, so dirtyFlags is 0x10. The 0xc4 block
                // above was skipped and isErrorShownGet is still false, so it is read here to pick
                // the right title.
                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown;
                }
                updateRegistration(2, viewModelIsErrorShown);


                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown.get()
                    viewModelIsErrorShownGet = viewModelIsErrorShown.get();
                }
            // With dirtyFlags 0x10 plus 0x100 and 0x400, this mask test gives 0, so no branch bit
            // is recorded. The value read above is still used for the title.
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelIsErrorShownGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0xd4L) != 0) {
                // read viewModel.isFailed.get() ? true : viewModel.isErrorShown.get()
                viewModelIsFailedViewModelIsErrorShown = ((viewModelIsFailedGet) ? (true) : (viewModelIsErrorShownGet));
            if((dirtyFlags & 0xd4L) != 0) {
                if(viewModelIsFailedViewModelIsErrorShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: isFailed false and isErrorShown true give the failed title, and both
                // false give the normal title. The string comes from titleBar's resources.
                titleText = this.titleBar.getResources().getString(viewModelIsFailedViewModelIsErrorShown ? R.string.home_qrcode_binding_device_failled_title : R.string.home_qrcode_binding_device_title);
        }
        // Each view write below is guarded by the same mask that computed its value, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.contentLayout.setVisibility(viewModelIsFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.hintLayout.setVisibility(viewModelIsSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.stepLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Only a full refresh (0x80) attaches the listeners. A new model needs no re-attachment,
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.hintText2.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback4);
            this.cancelButton.setOnClickListener(mCallback5);
            this.retryButton.setOnClickListener(mCallback2);
            this.stepText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.rootLayout.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText1, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText3, viewModelSubHintTextGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, titleText);
        }
        // 0xc0: the title bar receives the model itself on a new model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    /**
     * sourceId is the index given to the IndexedClickListener. For example, retryButton carries 2
     * and nextButton 4, and both call onScanAgain; hintText2 (3) and cancelButton (5) call
     * onBindCourseClick. With no model set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Case 1 comes from stepText's listener. The model is read fresh on each click, so a
            // model set after the listeners were attached is still used.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindSuccess(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindCourseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScanAgain(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScanAgain(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindCourseClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
