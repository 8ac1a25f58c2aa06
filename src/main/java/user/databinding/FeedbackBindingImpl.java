/*
 * Binds a feedback screen's views to a FeedbackViewModel. Two text fields mirror the view model's
 * two ObservableField strings in both directions, the picture views and their labels start image
 * picks, and the submit button calls onSubmitClick. Changes are recorded as bits in dirtyFlags by
 * setViewModel, invalidateAll and the onChange handlers that onFieldChange dispatches to.
 * executeBindings later reads and clears those bits and updates only the views that each bit
 * affects. Text watchers and click listeners are attached only on the full pass that invalidateAll
 * requests, so the constructor must call invalidateAll after the views are set up.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FeedbackViewModel;
import app.binding.callback.IndexedClickListener;

public class FeedbackBindingImpl extends FeedbackBinding implements IndexedClickListener.ClickCallback {

    // Views：控件id与绑定数组下标的对应关系
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, with their slots 8 to 14 in the
        // bindings array. Slots 0 to 7 hold the root and the bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_common_margin_start_end, 8);
        sViewsWithIds.put(R.id.tv_problem_description_tips, 9);
        sViewsWithIds.put(R.id.view_edit_feedback_info, 10);
        sViewsWithIds.put(R.id.tv_problem_description_count, 11);
        sViewsWithIds.put(R.id.tv_upload_screenshot_tips, 12);
        sViewsWithIds.put(R.id.tv_contact_tips, 13);
        sViewsWithIds.put(R.id.view_edit_contact, 14);
    }

    // views：根布局
    @NonNull
    public final ConstraintLayout layoutRoot;

    // 是否有数据变化的标记，0则表示没有数据变化，无需更新显示
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns 15 slots, indices 0 to 14. The private constructor
     * casts these into typed fields.
     */
    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots this binding tracks. It matches the registration ids
        // used below: 0 for contactInfo, 1 for feedbackContent and 2 for the view model.
        super(bindingComponent, root, 3
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (Button) bindings[7]
                , (TitleBar) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (View) bindings[8]
                , (View) bindings[14]
                , (View) bindings[10]
        );

        // The tags on the bound views and the root are cleared once mapping no longer needs them.
        // setRootTag then attaches this binding to root.
        this.contentInput.setTag(null);
        this.contactInput.setTag(null);
        this.picture1View.setTag(null);
        this.picture2View.setTag(null);
        this.picture3View.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.submitButton.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);

        // Each listener carries the id that _internalCallbackOnClick switches on: 1 picks the
        // first image, 2 the second, 3 the third and 4 submits.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);

        // Sets only the 0x8 bit, which every mask in executeBindings includes. The first pass
        // therefore reads both fields, sets both texts, attaches watchers and click listeners, and
        // hands the view model to the title bar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock. A change that arrives during this pass then
        // sets a fresh bit that the next pass handles, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 默认值default values
        java.lang.String description = null;
        java.lang.String contact = null;

        FeedbackViewModel viewmodel = viewModel;
        // The bits are 0x1 for contactInfo changed, 0x2 for feedbackContent changed, 0x4 for view
        // model replaced and 0x8 for full rebind. 0xd covers contactInfo and 0xe covers
        // feedbackContent, and both include 0x4 and 0x8 because a new view model or a full pass
        // makes both fields stale.
        if (0 != (dirtyFlags & 0xfL)) {

            if ((dirtyFlags & 0xdL) != 0) {
                // Registering slot 0 with null when the view model is null drops the listener on
                // the previous contactInfo, so a replaced view model stops reporting into this
                // binding.
                ObservableField<String> viewmodelContactInfo = null;
                if (viewmodel != null) {
                    // read viewModel.contactInfo
                    viewmodelContactInfo = viewmodel.contactInfo;
                }
                // 注册监听，字段变化时回调onFieldChange
                updateRegistration(0, viewmodelContactInfo);
                // description keeps its null default when either the view model or its contactInfo
                // is null, and that null is what setText receives below.
                if (viewmodelContactInfo != null) {
                    description = viewmodelContactInfo.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewmodelFeedbackContent = null;
                if (viewmodel != null) {
                    // read viewModel.feedbackContent
                    viewmodelFeedbackContent = viewmodel.feedbackContent;
                }
                // 注册监听，字段变化时回调onFieldChange
                updateRegistration(1, viewmodelFeedbackContent);
                if (viewmodelFeedbackContent != null) {
                    contact = viewmodelFeedbackContent.get();
                }
            }
        }
        // contentInput shows contactInfo, read into description above. For example, a contactInfo
        // change sets only 0x1, which hits 0xd but misses 0xe and 0x8, so only this field is
        // rewritten.
        if (0 != (dirtyFlags & 0xdL)) {
            TextViewBindingAdapter.setText(this.contentInput, description);
        }
        // Only the full pass attaches watchers and click listeners, because none of them depend on
        // view model data.
        if (0 != (dirtyFlags & 0x8L)) {
            // set contentInput InverseBindingListener(getTextString)
            TextViewBindingAdapter.setTextWatcher(contentInput, null
                    ,null, null, descriptionInverseBindingListener);
            // set contactInput InverseBindingListener(getTextString)
            TextViewBindingAdapter.setTextWatcher(contactInput, null
                    ,null,null, contactInverseBindingListener);

            // The id on each listener, not the view, decides the action. picture1View and its
            // label both use id 1, picture2View uses id 3 and picture3View uses id 2, while the
            // labels for pictures 2 and 3 use ids 2 and 3.
            picture1View.setOnClickListener(mCallback1);
            picture2View.setOnClickListener(mCallback3);
            picture3View.setOnClickListener(mCallback2);
            layoutRoot.findViewById(R.id.user_feedback_picture1_word).setOnClickListener(mCallback1);
            layoutRoot.findViewById(R.id.user_feedback_picture2_word).setOnClickListener(mCallback2);
            layoutRoot.findViewById(R.id.user_feedback_picture3_word).setOnClickListener(mCallback3);
            submitButton.setOnClickListener(mCallback4);
        }
        // contactInput shows feedbackContent, read into contact above. It is refreshed on 0x2, on
        // a new view model or on a full pass.
        if (0 != (dirtyFlags & 0xeL)) {
            // update contactInput Text
            TextViewBindingAdapter.setText(this.contactInput, contact);
        }

        // set title bar viewModel
        if (0 != (dirtyFlags & 0xcL)) {
            // Runs only on 0x4 or 0x8, since the title bar takes the view model object and none of
            // its fields.
            TitleBar.setViewModel(this.titleBar, viewmodel);
        }

    }
    // 双向绑定：将输入框的文本写回viewModel
    public InverseBindingListener descriptionInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires when contentInput's text changes and writes the text into
            // viewModel.contactInfo, the field this input displays. Nothing is written when the
            // view model or that field is null.
            String textString = TextViewBindingAdapter.getTextString(contentInput);
            FeedbackViewModel viewModelFeedbackContent = viewModel;
            boolean viewmodelNotNull = (viewModelFeedbackContent != null);
            if (viewmodelNotNull) {
                ObservableField<String> contactInfo$mViewModelContactInfo = viewModelFeedbackContent.contactInfo;
                boolean contactInfoNotNull = (contactInfo$mViewModelContactInfo != null);
                if(contactInfoNotNull) {
                    contactInfo$mViewModelContactInfo.set(textString);
                }
            }
        }
    };
    public InverseBindingListener contactInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes contactInput's text into viewModel.feedbackContent, the field this input
            // displays, and skips the write when the view model or that field is null.
            String textString = TextViewBindingAdapter.getTextString(contactInput);
            FeedbackViewModel viewModelFeedbackContent = viewModel;
            boolean viewmodelNotNull = (viewModelFeedbackContent != null);
            if (viewmodelNotNull) {
                ObservableField<String> feedbackContent$mViewModelFeedbackContent = viewModelFeedbackContent.feedbackContent;
                boolean feedbackContentNotNull = (feedbackContent$mViewModelFeedbackContent != null);
                if(feedbackContentNotNull) {
                    feedbackContent$mViewModelFeedbackContent.set(textString);
                }
            }
        }
    };

    /**
     * Registers the new view model in slot 2, which replaces any listener on the old one. It then
     * stores the view model, marks 0x4 so the next pass re-reads both fields and the title bar,
     * notifies observers of variable 113 and schedules a rebind. A null view model is accepted:
     * both setText calls then receive null and clicks are ignored.
     */
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.FeedbackViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit, including one that
        // executeBindings has not yet consumed, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, because 0x8 already forces every part of
            // executeBindings to run and earlier bits would add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. An unknown slot returns
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactInfo(fieldId);
            case 1 :
                return onChangeViewModelFeedbackContent(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // fieldId为0表示整个对象发生变化，此时标记对应的dirtyFlags
    public final boolean onChangeViewModelContactInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for feedbackContent in slot 1, marking 0x2.
     */
    public final boolean onChangeViewModelFeedbackContent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the view model itself in slot 2, marking 0x4, the same bit that setViewModel
     * sets.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 113, the one setViewModel notifies, is accepted. A non-null value of
        // another type throws ClassCastException on the cast, and any other id returns false.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.FeedbackViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the view model into a local once and does nothing when it is null, so
        // clicks before setViewModel or after the view model is cleared are dropped. The submit
        // case passes on the clicked view.
        switch(sourceId) {
            case 1: {
                FeedbackViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.pickFirstImage();
                }
                break;
            }
            case 2: {
                FeedbackViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.pickSecondImage();
                }
                break;
            }
            case 3: {
                FeedbackViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.pickThirdImage();
                }
                break;
            }
            case 4: {
                FeedbackViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // 设置事件监听
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The four listeners are created once in the constructor and reused, so every full pass
     * attaches the same objects again.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
}
