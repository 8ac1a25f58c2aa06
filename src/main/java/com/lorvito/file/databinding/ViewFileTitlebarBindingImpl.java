/*
 * Keeps the title bar views in step with a FileViewModel. setViewModel and the change callbacks
 * from the model's observable fields set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. Five observed
 * slots are used: 0 to 4 stand for the title string, the selection flag, the selected count, the
 * back-icon flag and the model itself, and bit 0x20 means refresh everything. Button listeners are
 * holder objects created once and pointed at the current model on each model change. The title
 * click goes through one fixed callback that reads mViewModel at click time.
 */
package com.lorvito.file.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.file.BR;
import com.lorvito.file.R;
import com.lorvito.file.generated.callback.OnClickListener;
import com.lorvito.file.viewmodel.FileViewModel;

public class ViewFileTitlebarBindingImpl extends ViewFileTitlebarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by id instead of by binding tag. The add-upload icon lands at
        // index 9 of the bindings array, and it gets no setTag call in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_title_add_upload, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to the title name. It reads the current model
     * only when clicked, so changing the model needs no new listener.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mViewModelOnSelectedAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnFileUpoadListAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnFileMenuAndroidViewViewOnClickListener;

    public ViewFileTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 10 slots, one per view, and the private
        // constructor picks each field from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFileTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, matching ids 0 to 4 in onFieldChange. The indexes
        // must match how mapBindings numbered the views; for example, the menu icon is at 8 and
        // the centre title at 5.
        super(bindingComponent, root, 5
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.groupNotShowSelectedView.setTag(null);
        this.groupShowSelectedView.setTag(null);
        this.ivShareTitleMenu.setTag(null);
        this.ivShareTitleUploadDownList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvShareTitleName.setTag(null);
        this.tvTitleCenter.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The field initializer set every bit; this call narrows the flags to 0x20 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so 0x20 alone makes the next
                // pass recompute every view, including the fixed title click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileViewModel ViewModel) {
        // Slot 4 observes the model itself and replaces any earlier registration; passing null
        // stops the observation.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the one for the title click listener, so a new
            // model refreshes every other view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot number to the bit for that input. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitleStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedHandler((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMSelectedItemSize((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowBackIcon((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((FileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitleStr(ObservableField<String> ViewModelMTitleStr, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false and sets no bit, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        // Same rule for the selection flag, whose bit is 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectedItemSize(ObservableInt ViewModelMSelectedItemSize, int fieldId) {
        // Same rule for the selected count, whose bit is 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBackIcon(ObservableBoolean ViewModelIsShowBackIcon, int fieldId) {
        // Same rule for the back-icon flag, whose bit is 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FileViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the model are ignored. Only a whole-model change
        // sets 0x10 and reruns every branch that depends on the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelMTitleStr = null;
        FileViewModel viewModel = mViewModel;
        String viewModelMTitleStrGet = null;
        int viewModelIsSelectedHandlerViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsSelectedHandler = null;
        boolean viewModelIsSelectedHandlerGet = false;
        int viewModelMSelectedItemSizeGet = 0;
        String stringFormatTvTitleCenterAndroidStringFileshare_single_type_selected_items_countViewModelMSelectedItemSizeGet = null;
        ObservableInt viewModelMSelectedItemSize = null;
        View.OnClickListener viewModelOnFileMenuAndroidViewViewOnClickListener = null;
        int viewModelIsSelectedHandlerViewVISIBLEViewGONE = 0;
        Drawable viewModelIsShowBackIconTvShareTitleNameAndroidDrawableIcBackBlack = null;
        ObservableBoolean viewModelIsShowBackIcon = null;
        View.OnClickListener viewModelOnCancelSelectedClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsShowBackIconGet = false;
        View.OnClickListener viewModelOnFileUpoadListAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSelectedAllClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six input bits. If none is set, nothing is read and each view update
        // below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on the model, so they are rebuilt on 0x10 or 0x20. With a
            // null model they stay null, and the setters below remove the click handlers.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onSelectedAllClick
                    viewModelOnSelectedAllClickAndroidViewViewOnClickListener = (((mViewModelOnSelectedAllClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectedAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSelectedAllClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelSelectedClick
                    viewModelOnCancelSelectedClickAndroidViewViewOnClickListener = (((mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFileUpoadList
                    viewModelOnFileUpoadListAndroidViewViewOnClickListener = (((mViewModelOnFileUpoadListAndroidViewViewOnClickListener == null) ? (mViewModelOnFileUpoadListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnFileUpoadListAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFileMenu
                    viewModelOnFileMenuAndroidViewViewOnClickListener = (((mViewModelOnFileMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnFileMenuAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnFileMenuAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Mask 0x31 means the title field, the model or a full refresh changed. Registering
            // the current field object in slot 0 moves observation off any previous field. A null
            // model or field leaves the text null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitleStr
                        viewModelMTitleStr = viewModel.mTitleStr;
                    }
                    updateRegistration(0, viewModelMTitleStr);


                    if (viewModelMTitleStr != null) {
                        // read viewModel.mTitleStr.get()
                        viewModelMTitleStrGet = viewModelMTitleStr.get();
                    }
            }
            // When the selection flag is true, the normal group is hidden and the selection group
            // is shown; false does the reverse. For example, after the model is cleared the flag
            // reads false and the normal group becomes visible.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedHandler
                        viewModelIsSelectedHandler = viewModel.isSelectedHandler;
                    }
                    updateRegistration(1, viewModelIsSelectedHandler);


                    if (viewModelIsSelectedHandler != null) {
                        // read viewModel.isSelectedHandler.get()
                        viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
                    viewModelIsSelectedHandlerViewGONEViewVISIBLE = ((viewModelIsSelectedHandlerGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isSelectedHandler.get() ? View.VISIBLE : View.GONE
                    viewModelIsSelectedHandlerViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The count defaults to 0 when the model or the field is null. It is passed as the
            // format argument of the string resource; for example, a count of 3 becomes its single
            // argument.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelectedItemSize
                        viewModelMSelectedItemSize = viewModel.mSelectedItemSize;
                    }
                    updateRegistration(2, viewModelMSelectedItemSize);


                    if (viewModelMSelectedItemSize != null) {
                        // read viewModel.mSelectedItemSize.get()
                        viewModelMSelectedItemSizeGet = viewModelMSelectedItemSize.get();
                    }


                    // read @string/fileshare_single_type_selected_items_count
                    stringFormatTvTitleCenterAndroidStringFileshare_single_type_selected_items_countViewModelMSelectedItemSizeGet = tvTitleCenter.getResources().getString(R.string.fileshare_single_type_selected_items_count, viewModelMSelectedItemSizeGet);
            }
            // When the back-icon flag is true, ic_back_black is loaded through tvShareTitleName.
            // When it is false, the value is null, which removes any start drawable.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBackIcon
                        viewModelIsShowBackIcon = viewModel.isShowBackIcon;
                    }
                    updateRegistration(3, viewModelIsShowBackIcon);


                    if (viewModelIsShowBackIcon != null) {
                        // read viewModel.isShowBackIcon.get()
                        viewModelIsShowBackIconGet = viewModelIsShowBackIcon.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsShowBackIconGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isShowBackIcon.get() ? @drawable/ic_back_black : null
                    viewModelIsShowBackIconTvShareTitleNameAndroidDrawableIcBackBlack = ((viewModelIsShowBackIconGet) ? (getDrawableFromResource(tvShareTitleName, R.drawable.ic_back_black)) : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The two values are always opposite, so exactly one group is visible.
            this.groupNotShowSelectedView.setVisibility(viewModelIsSelectedHandlerViewGONEViewVISIBLE);
            this.groupShowSelectedView.setVisibility(viewModelIsSelectedHandlerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener, which comes from a null model, clears the handler, so taps do
            // nothing until a model is set.
            this.ivShareTitleMenu.setOnClickListener(viewModelOnFileMenuAndroidViewViewOnClickListener);
            this.ivShareTitleUploadDownList.setOnClickListener(viewModelOnFileUpoadListAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(viewModelOnCancelSelectedClickAndroidViewViewOnClickListener);
            this.tvSelectAll.setOnClickListener(viewModelOnSelectedAllClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.tvShareTitleName, viewModelIsShowBackIconTvShareTitleNameAndroidDrawableIcBackBlack);
        }
        // Only a full refresh attaches the fixed callback; model changes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvShareTitleName.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a title change, a model change or a full refresh, and may set null text.
            TextViewBindingAdapter.setText(this.tvShareTitleName, viewModelMTitleStrGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the count string that was formatted from tvTitleCenter's resources during this
            // pass.
            TextViewBindingAdapter.setText(this.tvTitleCenter, stringFormatTvTitleCenterAndroidStringFileshare_single_type_selected_items_countViewModelMSelectedItemSizeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call. With no model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because 1 is the only callback id this binding creates.
            viewModel.onTopStartBackIfAllow(callbackArg_0);
        }
    }
    /**
     * Forwards clicks to the held model's onSelectedAllClick. One instance is reused across models
     * and repointed by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl setValue(FileViewModel value) {
            this.value = value;
            // Returning null for a null model gives the caller no listener instead of one that
            // would call a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectedAllClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onCancelSelectedClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl1 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelSelectedClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onFileUpoadList.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl2 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFileUpoadList(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onFileMenu.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl3 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFileMenu(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
