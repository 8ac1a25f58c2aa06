/*
 * Keeps the feedback screen's two text boxes in two-way sync with the view model's mContactInfo
 * and mFeedbackInfo fields, passes the view model to the title bar, and routes taps on the three
 * screenshot images to the view model. Changes are recorded as bits in mDirtyFlags by
 * setViewModel, by observed field changes through onFieldChange, or by invalidateAll.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. Text typed by the user flows the other way through the two InverseBindingListener fields,
 * which write into the observable fields and so mark them dirty again. Every access to mDirtyFlags
 * outside its initializer holds the instance lock.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.FeedbackViewModel;

public class ActivityUserFeedbackBindingImpl extends ActivityUserFeedbackBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views reached by id to fixed slots 7 to 13 in the bindings array. Slots 0 to
     * 6 hold the root and the views carrying binding tags, whose tags the constructor later
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no slots are reserved for nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_common_margin_start_end, 7);
        sViewsWithIds.put(R.id.tv_problem_description_tips, 8);
        sViewsWithIds.put(R.id.view_edit_feedback_info, 9);
        sViewsWithIds.put(R.id.tv_problem_description_count, 10);
        sViewsWithIds.put(R.id.tv_upload_screenshot_tips, 11);
        sViewsWithIds.put(R.id.tv_contact_tips, 12);
        sViewsWithIds.put(R.id.view_edit_contact, 13);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each callback carries its own source id (mCallback7 is 1, mCallback8 is 2, mCallback9 is 3),
     * and _internalCallbackOnClick switches on that id to call the matching image handler.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;

    public ActivityUserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 14 entries, one per slot from 0 to 13,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. Slot 0 is mContactInfo, slot 1 is mFeedbackInfo
        // and slot 2 is the view model itself, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TitleBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[9]
            );
        // Clears the binding markers on the tagged views now that they have been found.
        this.etContact.setTag(null);
        this.etFeedbackInfo.setTag(null);
        this.imgScreenshotOne.setTag(null);
        this.imgScreenshotThree.setTag(null);
        this.imgScreenshotTwo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding as the root's tag so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Starts with only the 0x8 bit, so the first executeBindings also installs the text
        // watchers and click listeners. This replaces the all-ones initializer of mDirtyFlags,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc and 0x8) includes 0x8, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedbackViewModel ViewModel) {
        // Registering in slot 2 first moves the change listener from the previous view model to
        // the new one, or drops it for null. As a result only the current view model's
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With no other bits pending, 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all non-zero
            // while 0x4 & 0x8 is zero. So both text boxes and the title bar are refreshed, but the
            // listeners are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true result tells the library that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMContactInfo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMFeedbackInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((FeedbackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMContactInfo(ObservableField<String> ViewModelMContactInfo, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set reports. The resulting 0x1
        // matches mask 0xd but not 0xe, so only etContact is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFeedbackInfo(ObservableField<String> ViewModelMFeedbackInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FeedbackViewModel ViewModel, int fieldId) {
        // Only a notification for the whole view model is acted on. A change to one named property
        // of the view model returns false here and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelMContactInfo = null;
        String viewModelMContactInfoGet = null;
        ObservableField<String> viewModelMFeedbackInfo = null;
        String viewModelMFeedbackInfoGet = null;
        FeedbackViewModel viewModel = mViewModel;

        // 0xf covers all four bits. Inside, 0xd (contact, view model or all) and 0xe (feedback,
        // view model or all) decide which observable field is read again.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mContactInfo
                        viewModelMContactInfo = viewModel.mContactInfo;
                    }
                    // Registering even when the reference is null keeps slot 0 tied to the current
                    // view model's field, so a replaced or missing field stops feeding
                    // onFieldChange.
                    updateRegistration(0, viewModelMContactInfo);


                    // If the view model or its field is null, viewModelMContactInfoGet stays null,
                    // and that null is what etContact receives.
                    if (viewModelMContactInfo != null) {
                        // read viewModel.mContactInfo.get()
                        viewModelMContactInfoGet = viewModelMContactInfo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFeedbackInfo
                        viewModelMFeedbackInfo = viewModel.mFeedbackInfo;
                    }
                    updateRegistration(1, viewModelMFeedbackInfo);


                    if (viewModelMFeedbackInfo != null) {
                        // read viewModel.mFeedbackInfo.get()
                        viewModelMFeedbackInfoGet = viewModelMFeedbackInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etContact, viewModelMContactInfoGet);
        }
        // Only invalidateAll sets 0x8, so watchers and click listeners are attached on the first
        // pass after construction and after any later invalidateAll. Field or view model changes
        // alone do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is passed as the text-attribute-changed hook, so each text
            // change copies the whole text back into the view model field.
            TextViewBindingAdapter.setTextWatcher(this.etContact, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContactandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFeedbackInfo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFeedbackInfoandroidTextAttrChanged);
            // Image one gets callback id 1, image three gets id 3 and image two gets id 2,
            // matching the cases in _internalCallbackOnClick.
            this.imgScreenshotOne.setOnClickListener(mCallback7);
            this.imgScreenshotThree.setOnClickListener(mCallback9);
            this.imgScreenshotTwo.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etFeedbackInfo, viewModelMFeedbackInfoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the view model even when it is null. This runs when the view model is
            // replaced (0x4) or on a full rebind (0x8), never on a field change alone.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call. With no view model attached, the tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onImageTwoClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImageTwoClick();
                }
                break;
            }
            case 3: {
                // viewModel.onImageThreeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImageThreeClick();
                }
                break;
            }
            case 1: {
                // viewModel.onImageOneClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImageOneClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etContactandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of etContact and stores it in viewModel.mContactInfo. That set
        // fires onChangeViewModelMContactInfo, and the rebind that follows writes the same text
        // back. The text adapter skips that write because the text is unchanged, so the loop ends.
        @Override
        public void onChange() {
            // Inverse of viewModel.mContactInfo.get()
            //         is viewModel.mContactInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // viewModel.mContactInfo != null
            boolean viewModelMContactInfoJavaLangObjectNull = false;
            // viewModel.mContactInfo
            ObservableField<String> viewModelMContactInfo = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMContactInfo = viewModel.mContactInfo;

                viewModelMContactInfoJavaLangObjectNull = (viewModelMContactInfo) != (null);
                // If the view model or its field is missing, nothing is stored, and the typed text
                // then exists only in the view.
                if (viewModelMContactInfoJavaLangObjectNull) {




                    viewModelMContactInfo.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for the feedback box and mFeedbackInfo, so the write back sets bit 0x2 and
     * refreshes only etFeedbackInfo.
     */
    private InverseBindingListener etFeedbackInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mFeedbackInfo.get()
            //         is viewModel.mFeedbackInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFeedbackInfo);
            // localize variables for thread safety
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.mFeedbackInfo != null
            boolean viewModelMFeedbackInfoJavaLangObjectNull = false;
            // viewModel.mFeedbackInfo
            ObservableField<String> viewModelMFeedbackInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMFeedbackInfo = viewModel.mFeedbackInfo;

                viewModelMFeedbackInfoJavaLangObjectNull = (viewModelMFeedbackInfo) != (null);
                if (viewModelMFeedbackInfoJavaLangObjectNull) {




                    viewModelMFeedbackInfo.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mContactInfo
        flag 1 (0x2L): viewModel.mFeedbackInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
