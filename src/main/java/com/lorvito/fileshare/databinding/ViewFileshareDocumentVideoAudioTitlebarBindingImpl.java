/*
 * Keeps the title bar views in step with a SingleTypeFileViewModel: its isSelectedHandler flag
 * decides which of two view groups is shown, and five click listeners forward taps to methods of
 * the model. Changes are recorded as bits in mDirtyFlags: 0x1 for the flag's observable, 0x2 for
 * the view model and 0x4 for a full invalidation. setViewModel, invalidateAll and the onChange
 * handlers set these bits, and each then leads to a rebind request, either directly or by
 * returning true. executeBindings later takes and clears the bits and updates only the views they
 * cover. Observation uses two slots: slot 1 watches the view model, and slot 0 watches the
 * ObservableBoolean the model currently holds.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ViewFileshareDocumentVideoAudioTitlebarBindingImpl extends ViewFileshareDocumentVideoAudioTitlebarBinding  {

    /**
     * There are no included layouts, so mapBindings only has to resolve the tagged views and the
     * two ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id instead of by binding tag, in slots 8 and 9 of the
     * bindings array, and no expression is bound to them here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_share_title_menu, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnSelectedAllClickAndroidViewViewOnClickListener;
    /**
     * These listener fields start null, are created on first use in executeBindings and are then
     * reused, with setValue pointing each one at the current model.
     */
    private OnClickListenerImpl1 mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnFileAddUpoadAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnFileUploadListAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnBackToLastActivityAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 10-slot array: slot 0 is the root ConstraintLayout, slots 1 to 7 are the
     * tagged views, and slots 8 and 9 come from sViewsWithIds.
     */
    public ViewFileshareDocumentVideoAudioTitlebarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFileshareDocumentVideoAudioTitlebarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for
        // isSelectedHandler and 1 for the view model. The array indices decide which view each
        // public field refers to; for example, bindings[5] becomes ivBack.
        super(bindingComponent, root, 2
            , (android.support.constraint.Group) bindings[1]
            , (android.support.constraint.Group) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the views located by tag; ivShareTitleMenu and tvTitleCenter were
        // found by id and are left alone.
        this.groupNotShowSelectedView.setTag(null);
        this.groupShowSelectedView.setTag(null);
        this.ivBack.setTag(null);
        this.ivShareTitleAddUpload.setTag(null);
        this.ivShareTitleUploadDownList.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSelectAll.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // pass, so every view is set once, even before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough, because both executeBindings masks, 0x7 and 0x6, include
        // 0x4, so every section runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set between a rebind request and executeBindings,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel ViewModel) {
        // Moves the slot 1 observer from the old model to the new one before the field changes; a
        // null model only drops the observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both visibility and listeners, since the flag and the click
            // handlers both come from the model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, separately from the rebind
        // requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectedHandler((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change as BR._all, which marks bit 0x1. The true result is
     * what lets the base class schedule a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelIsSelectedHandler(android.databinding.ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    /**
     * Reacts only to whole-model notifications, so a change to a single bindable property of the
     * model does not rebind this title bar.
     */
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectedHandlerGetViewGone = 0;
        android.databinding.ObservableBoolean viewModelIsSelectedHandler = null;
        boolean viewModelIsSelectedHandlerGet = false;
        android.view.View.OnClickListener viewModelOnSelectedAllClickAndroidViewViewOnClickListener = null;
        int viewModelIsSelectedHandlerGetViewVisible = 0;
        com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCancelSelectedClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFileAddUpoadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFileUploadListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackToLastActivityAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers every change bit, so visibility is recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.isSelectedHandler
                viewModelIsSelectedHandler = viewModel.isSelectedHandler;
            }
            // Re-registers slot 0 on each pass, so a new view model moves the observer to that
            // model's ObservableBoolean; a null model or a null handler unregisters it.
            updateRegistration(0, viewModelIsSelectedHandler);


            // With no model or no handler, the flag counts as false, which gives the not-selected
            // layout.
            if (viewModelIsSelectedHandler != null) {
                // read viewModel.isSelectedHandler.get()
                viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
            }
            // The 0x8/0x10 and 0x20/0x40 bits record which branch was taken and are set only on
            // the local copy, never written back to mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            // read viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
            viewModelIsSelectedHandlerGetViewGone = ((viewModelIsSelectedHandlerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // The same local variable is negated in place, so from here on it holds the
                // inverse of the flag and drives the second group's visibility.
                if ((dirtyFlags & 0x7L) != 0) {
                        if(!viewModelIsSelectedHandlerGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                // read !viewModel.isSelectedHandler.get()
                viewModelIsSelectedHandlerGet = !viewModelIsSelectedHandlerGet;
            // read !viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
            viewModelIsSelectedHandlerGetViewVisible = ((viewModelIsSelectedHandlerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        }
        // Mask 0x6 skips listener work when only bit 0x1 is set, because the listeners depend on
        // the model alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null these locals stay null, so the listeners are removed from the
            // views below instead of still calling an earlier model.
            if (viewModel != null) {
                // read viewModel::onSelectedAllClick
                viewModelOnSelectedAllClickAndroidViewViewOnClickListener = (((mViewModelOnSelectedAllClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectedAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSelectedAllClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onCancelSelectedClick
                viewModelOnCancelSelectedClickAndroidViewViewOnClickListener = (((mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelSelectedClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onFileAddUpoad
                viewModelOnFileAddUpoadAndroidViewViewOnClickListener = (((mViewModelOnFileAddUpoadAndroidViewViewOnClickListener == null) ? (mViewModelOnFileAddUpoadAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnFileAddUpoadAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onFileUploadList
                viewModelOnFileUploadListAndroidViewViewOnClickListener = (((mViewModelOnFileUploadListAndroidViewViewOnClickListener == null) ? (mViewModelOnFileUploadListAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnFileUploadListAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onBackToLastActivity
                viewModelOnBackToLastActivityAndroidViewViewOnClickListener = (((mViewModelOnBackToLastActivityAndroidViewViewOnClickListener == null) ? (mViewModelOnBackToLastActivityAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnBackToLastActivityAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked example: with isSelectedHandler true, groupNotShowSelectedView becomes GONE
            // and groupShowSelectedView VISIBLE; false, or no model, gives the reverse, so exactly
            // one group shows.
            this.groupNotShowSelectedView.setVisibility(viewModelIsSelectedHandlerGetViewGone);
            this.groupShowSelectedView.setVisibility(viewModelIsSelectedHandlerGetViewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivShareTitleMenu gets no listener here.
            this.ivBack.setOnClickListener(viewModelOnBackToLastActivityAndroidViewViewOnClickListener);
            this.ivShareTitleAddUpload.setOnClickListener(viewModelOnFileAddUpoadAndroidViewViewOnClickListener);
            this.ivShareTitleUploadDownList.setOnClickListener(viewModelOnFileUploadListAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(viewModelOnCancelSelectedClickAndroidViewViewOnClickListener);
            this.tvSelectAll.setOnClickListener(viewModelOnSelectedAllClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value;
        /**
         * Points the cached listener at a model and returns null for a null model, so a caller
         * that installs the result clears the view's listener; the same instance is reused on
         * every pass.
         */
        public OnClickListenerImpl setValue(com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue has been given a non-null
            // model.
            value.onSelectedAllClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onCancelSelectedClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCancelSelectedClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFileAddUpoad.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFileAddUpoad(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFileUploadList.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value;
        public OnClickListenerImpl3 setValue(com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFileUploadList(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBackToLastActivity.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value;
        public OnClickListenerImpl4 setValue(com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackToLastActivity(arg0); 
        }
    }
}
