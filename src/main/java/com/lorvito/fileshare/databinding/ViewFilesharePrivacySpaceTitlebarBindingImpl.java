/*
 * Binds a privacy-space title bar to a PrivacySpaceAndCollectedListViewModel, keeping its title
 * text, five click handlers and the visibility of two view groups and an add-upload icon in step
 * with the model. setViewModel and the change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, works out which views
 * need work, reads the model and writes the views. Input bits are 0x1 title, 0x2 secret key, 0x4
 * selection flag, 0x8 the model itself and 0x10 a full refresh; click handling goes through small
 * reusable listener classes that forward to the model.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;
import com.lorvito.utils.StringUtils;

public class ViewFilesharePrivacySpaceTitlebarBindingImpl extends ViewFilesharePrivacySpaceTitlebarBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource ID rather than by binding tag, each mapped to its
     * slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The menu icon takes slot 9, the last of the 10 slots, and is only held, never bound.
        sViewsWithIds.put(R.id.iv_share_title_menu, 9);
    }
    private final ConstraintLayout rootLayout;
    /**
     * The five listener fields are created on the first pass that has a model, then reused on
     * every later pass and pointed at the current model.
     */
    private OnClickListenerImpl4 mOnBackToLastActivityListener;
    private OnClickListenerImpl3 mOnFileUploadListListener;
    private OnClickListenerImpl1 mOnCancelSelectedListener;
    private OnClickListenerImpl mOnSelectedAllListener;
    private OnClickListenerImpl2 mOnFileAddUploadListener;

    public ViewFilesharePrivacySpaceTitlebarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array with the root in slot 0, the tagged views in slots 1
        // to 8 and the ID-mapped menu icon in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFilesharePrivacySpaceTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        // The slots must be passed in the order the superclass constructor declares its view
        // parameters.
        super(bindingComponent, root, 4
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The layout tags that let mapBindings find these views are cleared once the views are
        // held in fields; the menu icon in slot 9 was found by ID, so it has no such tag.
        this.groupNotShowSelectedView.setTag(null);
        this.groupShowSelectedView.setTag(null);
        this.ivBack.setTag(null);
        this.ivShareTitleAddUpload.setTag(null);
        this.ivShareTitleUploadDownList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvTitleCenter.setTag(null);
        // invalidateAll runs last so the first pass sees every view already wired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops all earlier bits; 0x10 is part of every mask
                // in executeBindings, so the next pass recomputes and rewrites everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, because executeBindings zeroes mDirtyFlags
            // as soon as it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id returns false, so the caller can see the
        // value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacySpaceAndCollectedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PrivacySpaceAndCollectedListViewModel ViewModel) {
        // Registering the model under local id 3 routes its own change events to
        // onChangeViewModel; passing another model replaces the earlier registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was given in updateRegistration, so the cast in
        // each case matches the object registered under it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMSecretKey((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectedHandler((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((PrivacySpaceAndCollectedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(ObservableField<String> ViewModelMTitle, int fieldId) {
        // Only BR._all counts as a change; any other property id returns false and sets no bit.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSecretKey(ObservableField<String> ViewModelMSecretKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PrivacySpaceAndCollectedListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMTitleGet = null;
        String viewModelMSecretKeyGet = null;
        boolean viewModelIsSelectedHandlerGet = false;
        ObservableField<String> viewModelMTitle = null;
        ObservableField<String> viewModelMSecretKey = null;
        ObservableBoolean viewModelIsSelectedHandler = null;
        int groupNotShowSelectedViewVisibility = 0;
        int groupShowSelectedViewVisibility = 0;
        int secretKeyVisibility = 0;
        int ivShareTitleAddUploadVisibility = 0;
        View.OnClickListener viewModelOnBackToLastActivity = null;
        View.OnClickListener viewModelOnCancelSelectedClick = null;
        View.OnClickListener viewModelOnSelectedAllClick = null;
        View.OnClickListener viewModelOnFileAddUpload = null;
        View.OnClickListener viewModelOnFileUploadList = null;
        PrivacySpaceAndCollectedListViewModel viewModel = mViewModel;

        // 0x1f is the union of all five input bits; later masks pick the inputs each view depends
        // on.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners depend only on the model (0x8) or a full refresh (0x10). With a null model
            // all five stay null, which removes the views' click handlers below.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onSelectedAllClick
                        viewModelOnSelectedAllClick = (((mOnSelectedAllListener == null) ? (mOnSelectedAllListener = new OnClickListenerImpl()) : mOnSelectedAllListener).setValue(viewModel));
                        // read viewModel::onCancelSelectedClick
                        viewModelOnCancelSelectedClick = (((mOnCancelSelectedListener == null) ? (mOnCancelSelectedListener = new OnClickListenerImpl1()) : mOnCancelSelectedListener).setValue(viewModel));
                        // read viewModel::onFileAddUpoad
                        viewModelOnFileAddUpload = (((mOnFileAddUploadListener == null) ? (mOnFileAddUploadListener = new OnClickListenerImpl2()) : mOnFileAddUploadListener).setValue(viewModel));
                        // read viewModel::onFileUploadList
                        viewModelOnFileUploadList = (((mOnFileUploadListListener == null) ? (mOnFileUploadListListener = new OnClickListenerImpl3()) : mOnFileUploadListListener).setValue(viewModel));
                        // read viewModel::onBackToLastActivity
                        viewModelOnBackToLastActivity = (((mOnBackToLastActivityListener == null) ? (mOnBackToLastActivityListener = new OnClickListenerImpl4()) : mOnBackToLastActivityListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.mTitle;
                    }
                    // Re-registering on each pass moves observation to whatever ObservableField
                    // the model holds now, or drops it when the model is null.
                    updateRegistration(0, viewModelMTitle);

                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }
            // 0x1e covers the selection flag, the model and a refresh, which drive the groups,
            // plus the secret key (0x2), which also drives the add icon.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSelectedHandler
                        viewModelIsSelectedHandler = viewModel.isSelectedHandler;
                    }
                    updateRegistration(2, viewModelIsSelectedHandler);

                    if (viewModelIsSelectedHandler != null) {
                        // read viewModel.isSelectedHandler.get()
                        viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x200 records that selection mode is off, and that bit is what triggers reading
                // the secret key below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
                    groupNotShowSelectedViewVisibility = ((viewModelIsSelectedHandlerGet) ? (View.GONE) : (View.VISIBLE));
                    boolean viewModelIsNotSelectedHandler = !viewModelIsSelectedHandlerGet;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsNotSelectedHandler) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read !viewModel.isSelectedHandler.get() ? View.GONE : View.VISIBLE
                    groupShowSelectedViewVisibility = ((viewModelIsNotSelectedHandler) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        // The secret key is read and observed only when selection mode is off; in selection mode
        // secretKeyVisibility stays 0 and is ignored, because the add icon is set GONE.
        if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSecretKey
                        viewModelMSecretKey = viewModel.mSecretKey;
                    }
                    updateRegistration(1, viewModelMSecretKey);

                    if (viewModelMSecretKey != null) {
                        // read viewModel.mSecretKey.get()
                        viewModelMSecretKeyGet = viewModelMSecretKey.get();
                    }
                    // A null key, from a null model or field, goes to StringUtils.isEmpty as null.
                    boolean viewModelMSecretKeyIsEmpty = StringUtils.isEmpty(viewModelMSecretKeyGet);
                if((dirtyFlags & 0x200L) != 0) {
                    if(viewModelMSecretKeyIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For example, with selection off and a key that StringUtils.isEmpty reports as
                // empty, the icon becomes GONE; any key it reports as non-empty makes it VISIBLE.
                secretKeyVisibility = ((viewModelMSecretKeyIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // the add button shows only outside selection mode and when a secret key is set
            ivShareTitleAddUploadVisibility = ((!viewModelIsSelectedHandlerGet) ? (secretKeyVisibility) : (View.GONE));
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // computation, so views whose inputs did not change are left as they are.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.groupNotShowSelectedView.setVisibility(groupNotShowSelectedViewVisibility);
            this.groupShowSelectedView.setVisibility(groupShowSelectedViewVisibility);
        }
        // A null listener here clears the click handler left by an earlier model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivBack.setOnClickListener(viewModelOnBackToLastActivity);
            this.ivShareTitleAddUpload.setOnClickListener(viewModelOnFileAddUpload);
            this.ivShareTitleUploadDownList.setOnClickListener(viewModelOnFileUploadList);
            this.tvCancel.setOnClickListener(viewModelOnCancelSelectedClick);
            this.tvSelectAll.setOnClickListener(viewModelOnSelectedAllClick);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.ivShareTitleAddUpload.setVisibility(ivShareTitleAddUploadVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title is null when the model or its mTitle field is null.
            TextViewBindingAdapter.setText(this.tvTitleCenter, viewModelMTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        /**
         * Holds the model this listener forwards to, replaced on each pass through setValue.
         */
        private PrivacySpaceAndCollectedListViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one that
         * would call into null.
         */
        public OnClickListenerImpl4 setValue(PrivacySpaceAndCollectedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not checked here, because setValue hands this listener to a view only when
            // value is non-null.
            this.value.onBackToLastActivity(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * Holds the model whose onFileUploadList gets the click.
         */
        private PrivacySpaceAndCollectedListViewModel value;
        /**
         * Returns null for a null model, which removes the click handler of the upload-list icon.
         */
        public OnClickListenerImpl3 setValue(PrivacySpaceAndCollectedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFileUploadList(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Holds the model whose onCancelSelectedClick gets the click.
         */
        private PrivacySpaceAndCollectedListViewModel value;
        /**
         * Returns null for a null model, so the cancel text loses its click handler.
         */
        public OnClickListenerImpl1 setValue(PrivacySpaceAndCollectedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelSelectedClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model whose onSelectedAllClick gets the click.
         */
        private PrivacySpaceAndCollectedListViewModel value;
        /**
         * Returns null for a null model, so the select-all text loses its click handler.
         */
        public OnClickListenerImpl setValue(PrivacySpaceAndCollectedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectedAllClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Holds the model whose onFileAddUpoad gets the click.
         */
        private PrivacySpaceAndCollectedListViewModel value;
        /**
         * Returns null for a null model, so the add-upload icon loses its click handler.
         */
        public OnClickListenerImpl2 setValue(PrivacySpaceAndCollectedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFileAddUpoad(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
