/*
 * Keeps the share title bar in sync with a ShareViewModel. It observes four observable fields of
 * the view model, plus the view model itself, through registration slots 0 to 4, and each change
 * sets one low bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the
 * values whose bits are set, and pushes text, a start drawable, visibilities and click listeners
 * into the views. Clicks on the title name go through a shared callback with source id 1 to
 * onTopStartBackIfAllow. The select-all, cancel and upload-list views get reusable listener
 * objects that forward to view-model methods.
 */
package com.lorvito.share.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.share.BR;
import com.lorvito.share.R;
import com.lorvito.share.generated.callback.OnClickListener;
import com.lorvito.share.viewmodel.ShareViewModel;

public class ViewShareTitlebarBindingImpl extends ViewShareTitlebarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Maps the two views that have ids but no binding expressions to slots 8 and 9 of the
        // bindings array; the other views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_share_title_menu, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback2;
    // listeners
    private OnClickListenerImpl mOnSelectedAllClickListenerImpl;
    /**
     * Created lazily on the first bind with a view model, then re-pointed at the current view
     * model on later rebinds instead of being reallocated.
     */
    private OnClickListenerImpl1 mOnCancelSelectedClickListenerImpl;
    private OnClickListenerImpl2 mOnFileUpoadListClickListenerImpl;

    public ViewShareTitlebarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array, indexed as in
        // sViewsWithIds and the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewShareTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, which matches slots 0 to 4 used in updateRegistration
        // and onFieldChange; array slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views; the menu icon and the
        // center title were matched by id, so their tags are left alone.
        this.groupNotShowSelectedView.setTag(null);
        this.groupShowSelectedView.setTag(null);
        this.ivShareTitleAddUpload.setTag(null);
        this.ivShareTitleUploadDownList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvShareTitleName.setTag(null);
        // Stores this binding on the root view so later lookups of the root find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 has no expression of its own, but every group mask in executeBindings
                // (0x30, 0x31, 0x32, 0x34, 0x3a) contains it. So this single bit re-evaluates
                // everything and is the only bit that installs mCallback2. Because it is assigned
                // rather than OR'ed, any pending bits are dropped, which is harmless since 0x20
                // covers them.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShareViewModel) variable);
        }
        else {
            // Returns false for any variable id other than BR.viewModel so the caller knows the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ShareViewModel ViewModel) {
        // Moves slot 4 from the previous view model to the new one, so changes on the old one no
        // longer mark this binding dirty.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask contains 0x10, so a new view model refreshes all values and
            // listeners; only the title-name callback, which reads mViewModel at click time, is
            // not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result marks this binding
        // dirty and causes a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitleStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedHandler((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowBackIcon((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowIvShareTitleAddUpload((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((ShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitleStr(ObservableField<String> ViewModelMTitleStr, int fieldId) {
        // Sets bit 0x1 (title text) only for a whole-value change (BR._all), which is what a set
        // on an observable field reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        // Bit 0x2 drives both selection groups and, together with bit 0x8, the add-upload icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBackIcon(ObservableBoolean ViewModelIsShowBackIcon, int fieldId) {
        // Bit 0x4 drives the start drawable of the title name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowIvShareTitleAddUpload(ObservableBoolean ViewModelIsShowIvShareTitleAddUpload, int fieldId) {
        // Bit 0x8 drives only the add-upload icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShareViewModel ViewModel, int fieldId) {
        // Only a whole-object notification on the view model counts; a change reported for one
        // specific property id is ignored here.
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: null title and listeners,
        // no start drawable, the non-selection group visible, the selection group and add-upload
        // icon gone.
        View.OnClickListener viewModelOnSelectedAllClick = null;
        View.OnClickListener viewModelOnCancelSelectedClick = null;
        View.OnClickListener viewModelOnFileUpoadListClick = null;
        ObservableField<String> viewModelMTitleStr = null;
        String viewModelMTitleStrGet = null;
        ObservableBoolean viewModelIsSelectedHandler = null;
        boolean viewModelIsSelectedHandlerGet = false;
        int viewModelIsSelectedHandlerViewGONEViewVISIBLE = 0;
        int viewModelIsSelectedHandlerViewGONEViewVISIBLE1 = 0;
        ObservableBoolean viewModelIsShowBackIcon = null;
        boolean viewModelIsShowBackIconGet = false;
        Drawable tvShareTitleNameAndroidDrawableDrawableStart = null;
        ObservableBoolean viewModelIsShowIvShareTitleAddUpload = null;
        boolean viewModelIsShowIvShareTitleAddUploadGet = false;
        boolean viewModelIsShowIvShareTitleAddUploadNot = false;
        int viewModelIsShowIvShareTitleAddUploadViewGONEViewVISIBLE = 0;
        // Reads the view model once so the whole pass uses the same instance even if setViewModel
        // runs concurrently.
        ShareViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, so this block runs when any input changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on the view-model instance (0x10) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onSelectedAllClick
                        viewModelOnSelectedAllClick = (((mOnSelectedAllClickListenerImpl == null) ? (mOnSelectedAllClickListenerImpl = new OnClickListenerImpl()) : mOnSelectedAllClickListenerImpl).setValue(viewModel));

                        // read viewModel::onCancelSelectedClick
                        viewModelOnCancelSelectedClick = (((mOnCancelSelectedClickListenerImpl == null) ? (mOnCancelSelectedClickListenerImpl = new OnClickListenerImpl1()) : mOnCancelSelectedClickListenerImpl).setValue(viewModel));

                        // read viewModel::onFileUpoadList
                        viewModelOnFileUpoadListClick = (((mOnFileUpoadListClickListenerImpl == null) ? (mOnFileUpoadListClickListenerImpl = new OnClickListenerImpl2()) : mOnFileUpoadListClickListenerImpl).setValue(viewModel));
                    }
            }
            // 0x31 combines the title field's bit with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mTitleStr
                        viewModelMTitleStr = viewModel.mTitleStr;
                    }
                    // Re-points slot 0 at the current field object, so a new view model or a
                    // replaced field is observed; a null unregisters the slot.
                    updateRegistration(0, viewModelMTitleStr);
                    if (viewModelMTitleStr != null) {
                        // read viewModel.mTitleStr.get()
                        viewModelMTitleStrGet = viewModelMTitleStr.get();
                    }
            }
            // 0x32 combines the selection field's bit with the view-model and full-invalidation
            // bits.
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
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
                    viewModelIsSelectedHandlerViewGONEViewVISIBLE = ((viewModelIsSelectedHandlerGet) ? (View.GONE) : (View.VISIBLE));
                    // read !viewModel.isSelectedHandler.get()
                    boolean viewModelIsSelectedHandlerNot = !viewModelIsSelectedHandlerGet;

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsSelectedHandlerNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
                    viewModelIsSelectedHandlerViewGONEViewVISIBLE1 = ((viewModelIsSelectedHandlerNot) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x34 combines the back-icon field's bit with the view-model and full-invalidation
            // bits.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowBackIcon
                        viewModelIsShowBackIcon = viewModel.isShowBackIcon;
                    }
                    updateRegistration(2, viewModelIsShowBackIcon);
                    if (viewModelIsShowBackIcon != null) {
                        // read viewModel.isShowBackIcon.get()
                        viewModelIsShowBackIconGet = viewModelIsShowBackIcon.get();
                    }

                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsShowBackIconGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isShowBackIcon.get() ? @drawable/ic_back_black : null
                    tvShareTitleNameAndroidDrawableDrawableStart = ((viewModelIsShowBackIconGet) ? (getDrawableFromResource(tvShareTitleName, R.drawable.ic_back_black)) : (null));
            }
            // 0x3a includes the selection bit 0x2 as well as 0x8, because the add-upload icon's
            // visibility depends on both fields.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowIvShareTitleAddUpload
                        viewModelIsShowIvShareTitleAddUpload = viewModel.isShowIvShareTitleAddUpload;
                    }
                    updateRegistration(3, viewModelIsShowIvShareTitleAddUpload);
                    if (viewModelIsShowIvShareTitleAddUpload != null) {
                        // read viewModel.isShowIvShareTitleAddUpload.get()
                        viewModelIsShowIvShareTitleAddUploadGet = viewModelIsShowIvShareTitleAddUpload.get();
                    }


                    // read !viewModel.isShowIvShareTitleAddUpload.get()
                    viewModelIsShowIvShareTitleAddUploadNot = !viewModelIsShowIvShareTitleAddUploadGet;
                // Bit 0x1000 is set on the local copy when the add-upload icon is enabled, which
                // means the selection state must also be known for the combined expression below.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelIsShowIvShareTitleAddUploadNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
                // Re-reads the selection state because the 0x32 block may not have run. For
                // example, with only 0x8 dirty, 0x8 & 0x32 is 0, so viewModelIsSelectedHandlerGet
                // would still hold its default of false. The icon is enabled, so 0x1000 is set and
                // the real selection value is fetched here.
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
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The icon is hidden when it is disabled or selection mode is on. Enabled with no
        // selection gives false and VISIBLE; enabled with selection gives true and GONE; disabled
        // gives true and GONE whatever the selection state.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read !viewModel.isShowIvShareTitleAddUpload.get() ? true : viewModel.isSelectedHandler.get()
                boolean viewModelIsShowIvShareTitleAddUploadBooleanTrueViewModelIsSelectedHandler = ((viewModelIsShowIvShareTitleAddUploadNot) ? (true) : (viewModelIsSelectedHandlerGet));
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelIsShowIvShareTitleAddUploadBooleanTrueViewModelIsSelectedHandler) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (!viewModel.isShowIvShareTitleAddUpload.get() ? true : viewModel.isSelectedHandler.get()) ? View.GONE : View.VISIBLE
                    viewModelIsShowIvShareTitleAddUploadViewGONEViewVISIBLE = ((viewModelIsShowIvShareTitleAddUploadBooleanTrueViewModelIsSelectedHandler) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Applies both group visibilities only when selection, the view model or a full
            // invalidation is dirty.
            this.groupNotShowSelectedView.setVisibility(viewModelIsSelectedHandlerViewGONEViewVISIBLE);
            this.groupShowSelectedView.setVisibility(viewModelIsSelectedHandlerViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Updates the add-upload icon whenever either of its two inputs, the view model or a
            // full invalidation is dirty.
            this.ivShareTitleAddUpload.setVisibility(viewModelIsShowIvShareTitleAddUploadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model these listeners are null, so earlier click handlers are
            // removed.
            this.ivShareTitleUploadDownList.setOnClickListener(viewModelOnFileUpoadListClick);
            this.tvCancel.setOnClickListener(viewModelOnCancelSelectedClick);
            this.tvSelectAll.setOnClickListener(viewModelOnSelectedAllClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvShareTitleName, tvShareTitleNameAndroidDrawableDrawableStart);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on full invalidation; the callback never changes and looks up
            // mViewModel when clicked, so a new view model needs no reinstall.
            this.tvShareTitleName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Sets the title text, which is null when there is no view model or title field.
            TextViewBindingAdapter.setText(this.tvShareTitleName, viewModelMTitleStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        ShareViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel != null;
        // Ignores the click while no view model is bound; sourceId is not checked because this
        // binding registers only callback id 1.
        if (viewModelJavaLangObjectNull) {
            viewModel.onTopStartBackIfAllow(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model given by the latest setValue call; setValue returns null for a null
         * view model so the view is left without a listener.
         */
        private com.lorvito.share.viewmodel.ShareViewModel value;
        public OnClickListenerImpl setValue(com.lorvito.share.viewmodel.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the select-all click to the view model set most recently.
            value.onSelectedAllClick(arg0); 
        }
    }
    /**
     * Backs the upload-list icon's click listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.share.viewmodel.ShareViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.share.viewmodel.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onFileUpoadList of the view model set most recently.
            value.onFileUpoadList(arg0); 
        }
    }
    /**
     * Backs the cancel text's click listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.share.viewmodel.ShareViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.share.viewmodel.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the cancel click to the view model set most recently.
            value.onCancelSelectedClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTitleStr
        flag 1 (0x2L): viewModel.isSelectedHandler
        flag 2 (0x4L): viewModel.isShowBackIcon
        flag 3 (0x8L): viewModel.isShowIvShareTitleAddUpload
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowBackIcon.get() ? @drawable/ic_back_black : null
        flag 7 (0x80L): viewModel.isShowBackIcon.get() ? @drawable/ic_back_black : null
        flag 8 (0x100L): viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): !viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): !viewModel.isShowIvShareTitleAddUpload.get() ? true : viewModel.isSelectedHandler.get()
        flag 13 (0x2000L): !viewModel.isShowIvShareTitleAddUpload.get() ? true : viewModel.isSelectedHandler.get()
        flag 14 (0x4000L): (!viewModel.isShowIvShareTitleAddUpload.get() ? true : viewModel.isSelectedHandler.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (!viewModel.isShowIvShareTitleAddUpload.get() ? true : viewModel.isSelectedHandler.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
