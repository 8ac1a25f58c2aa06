/*
 * Binds a UserDataRecycleViewModel to a title bar, a RecyclerView, two text views and an included
 * loading/empty/retry layout, and sends clicks on the two text views back to the model. Setting
 * the model, or a change in one of its observed fields, only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the model fields
 * they cover, re-registers observers on them and updates only the views they feed. The included
 * binding is invalidated, given the model and lifecycle owner, and executed in step with this one.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.R;
import app.adapter2.PositionTrackingAdapter;
import app.binding.callback.IndexedClickListener;
import com.lorvito.library.widget.TitleBar;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UserDataRecycleBindingImpl extends UserDataRecycleBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all. The root in slot 0 includes
        // view_loading_empty_retry, whose binding lands in slot 5, and tv_tips is located through
        // its id and placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.user.R.id.tv_tips, 6);
    }
    // bindings still waiting to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Included-layout binding taken from slot 5. Because it is registered with
     * setContainedBinding, the invalidate, pending check, lifecycle owner and execute calls below
     * are all forwarded to it.
     */
    @Nullable
    public final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding loadingLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills a 7-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public UserDataRecycleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserDataRecycleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, used by updateRegistration and
        // onFieldChange. Slots 2, 1, 4, 3 and 6 go to the superclass in its parameter order.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each captured view has its tag cleared, since mapBindings used those tags only to find
        // it. The root is re-tagged by setRootTag afterwards.
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5];
        setContainedBinding(this.loadingLayout);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.emptyTextView.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 2);
        // The index given to each IndexedClickListener matches a case of _internalCallbackOnClick.
        // Index 2 (mCallback3, later set on emptyTextView) reaches onDeleteClick, and index 1 (set
        // on countTextView) reaches onRestoreClick.
        mCallback2 = new IndexedClickListener(this, 1);
        // Requests the first full bind with the setup bit 0x20 raised, before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every read mask in executeBindings (0x29, 0x2a, 0x38,
                // 0x2c, 0x28) includes 0x20, so this single bit rereads everything and also runs
                // the one-time setup block.
                mDirtyFlags = 0x20L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the included layout still has work; false
            // only when both are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable id this binding accepts; any other id changes nothing and
        // returns false. A non-null value of another type makes the cast throw ClassCastException.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UserDataRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.UserDataRecycleViewModel viewModel) {
        // Registers local field 3 on the new model so its whole-object changes reach
        // onChangeViewModel. It then marks 0x8, notifies id 113 and schedules a rebind, so the new
        // model's fields are read on the next pass.
        updateRegistration(3, viewModel);
        this.userDataRecycleViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 title, 1 listVisible, 2 selectMode,
     * 3 the model, 4 items, mapping to bits 0x1, 0x2, 0x4, 0x8 and 0x10. An unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
            case 1 :
                return onChangeStatusFlag(fieldId);
            case 2 :
                return onChangeEmptyFlag(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
            case 4 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other property id returns false and
        // leaves the flags unchanged; the same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered on the model's listVisible, so bit 0x2 drives only the title bar's
     * right image.
     */
    public final boolean onChangeStatusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on the model's selectMode. Bit 0x4 drives the title bar's left image
     * and texts and the visibility of both text views.
     */
    public final boolean onChangeEmptyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost. With a null model the locals keep
        // their defaults: a null title, false flags, GONE visibility and null adapter inputs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        OnItemBind<com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean> onItemBind = null;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGetViewVISIBLEViewGONE = 0;
        com.lorvito.user.viewmodel.UserDataRecycleViewModel userDataRecycleViewModel = this.userDataRecycleViewModel;
        android.databinding.ObservableField<java.lang.String> titleObservableField = null;
        android.databinding.ObservableBoolean statusFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusFlagGet = false;
        android.databinding.ObservableList userDataRecycleViewModelItems = null;
        android.databinding.ObservableBoolean emptyFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet = false;
        boolean notEmptyFlagGet = false;
        PositionTrackingAdapter userDataRecycleViewModelAdapter = null;

        // 0x3f covers all six bits. Each inner block tests its own field's bit plus 0x8 (model
        // replaced) and 0x20 (full refresh). Example: a selectMode change alone gives dirtyFlags
        // 0x4, so only the 0x2c read block runs here, and only the 0x2c view block runs below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (userDataRecycleViewModel != null) {
                    // read userDataRecycleViewModel.title
                    titleObservableField = userDataRecycleViewModel.title;
                }
                // Moves the slot 0 listener onto the current model's title field, so later set()
                // calls on it raise 0x1.
                updateRegistration(0, titleObservableField);


                if (titleObservableField != null) {
                    // read userDataRecycleViewModel.title.get()
                    titleGet = titleObservableField.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (userDataRecycleViewModel != null) {
                    // read userDataRecycleViewModel.listVisible
                    statusFlag = userDataRecycleViewModel.listVisible;
                }
                updateRegistration(1, statusFlag);


                if (statusFlag != null) {
                    // read userDataRecycleViewModel.listVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxStatusFlagGet = statusFlag.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (userDataRecycleViewModel != null) {
                    // read userDataRecycleViewModel.onItemBind
                    onItemBind = userDataRecycleViewModel.onItemBind;
                    // read userDataRecycleViewModel.adapter
                    userDataRecycleViewModelAdapter = userDataRecycleViewModel.adapter;
                    // read userDataRecycleViewModel.items
                    userDataRecycleViewModelItems = userDataRecycleViewModel.items;
                }
                // Only items is observed, on slot 4. onItemBind and adapter are reread just when
                // 0x38 matches, meaning an items change, a new model or a full refresh.
                updateRegistration(4, userDataRecycleViewModelItems);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (userDataRecycleViewModel != null) {
                    // read userDataRecycleViewModel.selectMode
                    emptyFlag = userDataRecycleViewModel.selectMode;
                }
                updateRegistration(2, emptyFlag);


                if (emptyFlag != null) {
                    // read userDataRecycleViewModel.selectMode.get()
                    androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet = emptyFlag.get();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // selectMode true gives notEmptyFlagGet false and VISIBLE; false gives true
                    // and GONE. The title bar's left image therefore always shows in the opposite
                    // state to the two text views.
                    notEmptyFlagGet = !androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet;
                    // read emptyFlag.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on a model change or full refresh. The included layout and the title bar
            // receive the model object itself, not its fields.
            this.loadingLayout.setViewModel(userDataRecycleViewModel);
            TitleBar.setViewModel(this.titleBar, userDataRecycleViewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, which only invalidateAll sets. It attaches a divider
            // decoration colored from R.color.line_color, a vertical LinearLayoutManager and the
            // two click listeners.
            this.recyclerView.addItemDecoration(new DividerItemDecoration2(recyclerView.getContext(), 1, 1, 0, 0, recyclerView.getContext().getResources().getColor(R.color.line_color)));
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(recyclerView.getContext()));
            this.emptyTextView.setOnClickListener(mCallback3);
            this.countTextView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // toItemBinding wraps the model's OnItemBind so the library chooses each item's
            // binding. The current items list and the model's adapter instance are passed with it.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(onItemBind), userDataRecycleViewModelItems, userDataRecycleViewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TitleBar.setLeftImageVisible(this.titleBar, notEmptyFlagGet);
            TitleBar.setLeftTextVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet);
            TitleBar.setRightTextVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGet);
            this.emptyTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGetViewVISIBLEViewGONE);
            this.countTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TitleBar.setRightImageVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxStatusFlagGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TitleBar.setTitleTxt(this.titleBar, titleGet);
        }
        // Runs the included layout's pending bindings last, after it was given the model above, so
        // it updates in the same pass.
        executeBindingsOn(loadingLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is copied to a local before the null check, so a concurrent setViewModel
        // cannot change it between check and call. With a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // userDataRecycleViewModel
                com.lorvito.user.viewmodel.UserDataRecycleViewModel userDataRecycleViewModel = this.userDataRecycleViewModel;
                // userDataRecycleViewModel != null
                boolean userDataRecycleViewModelJavaLangObjectNull = false;



                userDataRecycleViewModelJavaLangObjectNull = (userDataRecycleViewModel) != (null);
                if (userDataRecycleViewModelJavaLangObjectNull) {




                    userDataRecycleViewModel.onRestoreClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // userDataRecycleViewModel != null
                boolean userDataRecycleViewModelJavaLangObjectNull = false;
                // userDataRecycleViewModel
                com.lorvito.user.viewmodel.UserDataRecycleViewModel userDataRecycleViewModel = this.userDataRecycleViewModel;



                userDataRecycleViewModelJavaLangObjectNull = (userDataRecycleViewModel) != (null);
                if (userDataRecycleViewModelJavaLangObjectNull) {




                    userDataRecycleViewModel.onDeleteClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
