/*
 * Binds the device dormancy settings screen to a DeviceDormancyViewModel. Observable texts and two
 * switch states in the model are pushed into SettingView rows, a view group and the included
 * loading/empty/retry layout, while switch toggles and row clicks flow back to the model. Each
 * observable read is registered under a local field id from 0 to 6, and onFieldChange turns a
 * change of that field into a bit in mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock and updates only the affected views. The two switches are two-way: the
 * inverse listeners write user changes back into the model's ObservableBoolean fields.
 */
package user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.library.R;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import app.binding.callback.IndexedCompoundListener;
import app.binding.callback.IndexedClickListener;

/**
 * <p>
 * 休眠设置界面数据绑定实现
 * <p>
 */

public class ActivityDeviceDormancyBindingImpl extends DeviceDormancyBinding implements IndexedCompoundListener.CompoundCheckedCallback, IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Binding of the included loading/empty/retry layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it refreshes together with this
     * screen.
     */
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingEmptyRetryBinding;
    /**
     * The six listeners below are created once in the constructor. Each is tagged with the id that
     * onChecked or _internalCallbackOnClick switches on, and they are attached only when the
     * full-refresh bit 0x80 is set.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener delayCheckedListener;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener enableCheckedListener;
    @Nullable
    public final View.OnClickListener resetClickListener;
    @Nullable
    public final View.OnClickListener modeClickListener;
    @Nullable
    public final View.OnClickListener timeClickListener;
    @Nullable
    public final View.OnClickListener powerClickListener;
    // inverse binding
    public InverseBindingListener smartSwitchetEnableandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the enable switch's checked state changes and copies it into
        // viewModel.dormancyEnabled. If the model or that field is null, the new state is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of enableView's checked state
            //         is viewModel.dormancyEnabled.set((boolean) androidCheckedBoolean)
            boolean androidCheckedBoolean = SettingView.isChecked(enableView);
            // viewModel
            DeviceDormancyViewModel viewModelObject = viewModel;
            // viewModel.dormancyEnabled
            ObservableBoolean viewModelDormancyEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dormancyEnabled != null
            boolean viewModelDormancyEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDormancyEnabled = viewModelObject.dormancyEnabled;

                viewModelDormancyEnabledJavaLangObjectNull = (viewModelDormancyEnabled) != (null);
                if (viewModelDormancyEnabledJavaLangObjectNull) {

                    // When the value changes, the registration made under local field 3 reports it
                    // and marks bit 0x8, so the next rebind also updates timeView's visibility.
                    viewModelDormancyEnabled.set(androidCheckedBoolean);
                }
            }
        }
    };
    public InverseBindingListener regularSwitchetEnableandroidCheckedAttrChanged = new InverseBindingListener() {
        // Works like the enable listener, but for delayView and viewModel.regularChecked. A change
        // reaches local field 6 (bit 0x40), which drives dormancyGroup's visibility.
        @Override
        public void onChange() {
            // Inverse of delayView's checked state
            //         is viewModel.regularChecked.set((boolean) androidCheckedBoolean)
            boolean androidCheckedBoolean = SettingView.isChecked(delayView);
            // viewModel
            DeviceDormancyViewModel viewModelObject = viewModel;
            // viewModel.regularChecked
            ObservableBoolean viewModelRegularChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.regularChecked != null
            boolean viewModelRegularCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegularChecked = viewModelObject.regularChecked;

                viewModelRegularCheckedJavaLangObjectNull = (viewModelRegularChecked) != (null);
                if (viewModelRegularCheckedJavaLangObjectNull) {

                    viewModelRegularChecked.set(androidCheckedBoolean);
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 hardwareSpareText, 0x2 dormancyTimeText, 0x4 wakeupTimeText, 0x8
     * dormancyEnabled, 0x10 the model itself, 0x20 repeatText, 0x40 regularChecked and 0x80 full
     * refresh. All bits start set until the constructor's invalidateAll replaces them with 0x80.
     * After construction the field is written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ten views take part in binding, which matches the count passed to mapBindings and the
        // indices 0 to 9 read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) includes view_loading_empty_retry, whose binding is stored at index
        // 9. No view is looked up by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{9}, new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }

    public ActivityDeviceDormancyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a ten-slot array using the include table.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceDormancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one for each observable id 0 to 6 used with
        // updateRegistration. The slot order passed here (5, 2, 3, 4, 6, 8, 7, 1) must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 7
                , (Group) bindings[5]
                , (SettingView) bindings[2]
                , (SettingView) bindings[3]
                , (SettingView) bindings[4]
                , (SettingView) bindings[6]
                , (SettingView) bindings[8]
                , (SettingView) bindings[7]
                , (TitleBar) bindings[1]
        );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.dormancyGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingEmptyRetryBinding = (ViewLoadingEmptyRetryBinding) bindings[9];
        // Ties the included binding to this one as its container.
        setContainedBinding(this.loadingEmptyRetryBinding);
        this.enableView.setTag(null);
        this.timeView.setTag(null);
        this.delayView.setTag(null);
        this.modeView.setTag(null);
        this.powerView.setTag(null);
        this.resetView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        delayCheckedListener = new IndexedCompoundListener(this, 3);
        // Ids 1 and 3 go to onChecked, and ids 2, 4, 5 and 6 go to _internalCallbackOnClick. Each
        // callback reads this.viewModel at call time, so the listeners need no rebuilding after
        // setViewModel.
        enableCheckedListener = new IndexedCompoundListener(this, 1);
        resetClickListener = new IndexedClickListener(this, 5);
        modeClickListener = new IndexedClickListener(this, 4);
        timeClickListener = new IndexedClickListener(this, 2);
        powerClickListener = new IndexedClickListener(this, 6);
        // Schedules the first full bind, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        loadingEmptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has any dirty bit or the included layout still has
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingEmptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((DeviceDormancyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceDormancyViewModel ViewModel) {
        // Registers the new model as local field 4 so its own change notifications mark bit 0x10.
        // Bit 0x10 is in every value mask, so a new model (or null) makes the next pass reread all
        // six observables and re-register them under ids 0 to 6.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included layout, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingEmptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty-bit handler. The ids follow the updateRegistration
        // calls: 0 hardwareSpareText, 1 dormancyTimeText, 2 wakeupTimeText, 3 dormancyEnabled, 4
        // the model, 5 repeatText, 6 regularChecked. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHardwareSpareText(fieldId);
            case 1:
                return onChangeDormancyTimeText(fieldId);
            case 2:
                return onChangeWakeupTimeText(fieldId);
            case 3:
                return onChangeSmartSwitch(fieldId);
            case 4:
                return onChangeViewModel(fieldId);
            case 5:
                return onChangeRepeatText(fieldId);
            case 6:
                return onChangeRegularSwitch(fieldId);
        }
        return false;
    }

    public final boolean onChangeHardwareSpareText(int fieldId) {
        // Each onChange handler reacts only to field id 0: it sets its single bit and returns
        // true. Any other property id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDormancyTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWakeupTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSmartSwitch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Bit 0x10 has the same effect as in setViewModel: the next pass rereads every observable
        // and rebinds the title bar and included layout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRepeatText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRegularSwitch(int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during the
        // pass sets fresh bits for a later pass instead of being lost. Values are first read from
        // the model for each dirty group, then pushed to views in a second batch. A null model or
        // null field leaves its local at null or false, so views get null texts, unchecked
        // switches and GONE visibility.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDormancyViewModel viewModel = this.viewModel;
        // viewModel.hardwareSpareText.get()
        String viewModelHardwareSpareTextGet = null;
        // viewModel.dormancyTimeText.get()
        String viewModelDormancyTimeTextGet = null;
        // viewModel.wakeupTimeText.get()
        String viewModelWakeupTimeTextGet = null;
        // viewModel.repeatText.get()
        String viewModelRepeatTextGet = null;
        // viewModel.dormancyEnabled.get()
        boolean viewModelDormancyEnabledGet = false;
        // viewModel.dormancyEnabled.get() ? View.VISIBLE : View.GONE
        int viewModelDormancyEnabledGetViewVISIBLEViewGONE = 0;
        // viewModel.regularChecked.get()
        boolean viewModelRegularCheckedGet = false;
        // viewModel.regularChecked.get() ? View.VISIBLE : View.GONE
        int viewModelRegularCheckedGetViewVISIBLEViewGONE = 0;

        // 0xff covers every bit that can be set outside this method. When none is set, the reading
        // step is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x91 means hardwareSpareText (0x1), the model (0x10) or a full refresh (0x80). Each
            // observable below uses the same pattern of its own bit plus 0x90.
            if ((dirtyFlags & 0x91L) != 0) {
                // viewModel.hardwareSpareText
                ObservableField<String> viewModelHardwareSpareText = null;
                if (viewModel != null) {
                    // read viewModel.hardwareSpareText
                    viewModelHardwareSpareText = viewModel.hardwareSpareText;
                }
                // Re-registering under id 0 moves the listener to the current model's field, or
                // drops it when the field or model is null, so later changes keep reaching
                // onChangeHardwareSpareText.
                updateRegistration(0, viewModelHardwareSpareText);

                if (viewModelHardwareSpareText != null) {
                    // read viewModel.hardwareSpareText.get()
                    viewModelHardwareSpareTextGet = viewModelHardwareSpareText.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // viewModel.dormancyTimeText
                ObservableField<String> viewModelDormancyTimeText = null;
                if (viewModel != null) {
                    // read viewModel.dormancyTimeText
                    viewModelDormancyTimeText = viewModel.dormancyTimeText;
                }
                updateRegistration(1, viewModelDormancyTimeText);

                if (viewModelDormancyTimeText != null) {
                    // read viewModel.dormancyTimeText.get()
                    viewModelDormancyTimeTextGet = viewModelDormancyTimeText.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                // viewModel.wakeupTimeText
                ObservableField<String> viewModelWakeupTimeText = null;
                if (viewModel != null) {
                    // read viewModel.wakeupTimeText
                    viewModelWakeupTimeText = viewModel.wakeupTimeText;
                }
                updateRegistration(2, viewModelWakeupTimeText);

                if (viewModelWakeupTimeText != null) {
                    // read viewModel.wakeupTimeText.get()
                    viewModelWakeupTimeTextGet = viewModelWakeupTimeText.get();
                }
            }
            // For example, dormancyEnabled true gives View.VISIBLE for timeView, while false or a
            // null model gives View.GONE.
            if ((dirtyFlags & 0x98L) != 0) {
                // viewModel.dormancyEnabled
                ObservableBoolean viewModelDormancyEnabled = null;
                if (viewModel != null) {
                    // read viewModel.dormancyEnabled
                    viewModelDormancyEnabled = viewModel.dormancyEnabled;
                }
                updateRegistration(3, viewModelDormancyEnabled);

                if (viewModelDormancyEnabled != null) {
                    // read viewModel.dormancyEnabled.get()
                    viewModelDormancyEnabledGet = viewModelDormancyEnabled.get();
                }
                if((dirtyFlags & 0x98L) != 0) {
                    if(viewModelDormancyEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.dormancyEnabled.get() ? View.VISIBLE : View.GONE
                viewModelDormancyEnabledGetViewVISIBLEViewGONE = ((viewModelDormancyEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // viewModel.repeatText
                ObservableField<String> viewModelRepeatText = null;
                if (viewModel != null) {
                    // read viewModel.repeatText
                    viewModelRepeatText = viewModel.repeatText;
                }
                updateRegistration(5, viewModelRepeatText);

                if (viewModelRepeatText != null) {
                    // read viewModel.repeatText.get()
                    viewModelRepeatTextGet = viewModelRepeatText.get();
                }
            }
            // regularChecked drives both delayView's checked state and dormancyGroup's visibility.
            if ((dirtyFlags & 0xd0L) != 0) {
                // viewModel.regularChecked
                ObservableBoolean viewModelRegularChecked = null;
                if (viewModel != null) {
                    // read viewModel.regularChecked
                    viewModelRegularChecked = viewModel.regularChecked;
                }
                updateRegistration(6, viewModelRegularChecked);

                if (viewModelRegularChecked != null) {
                    // read viewModel.regularChecked.get()
                    viewModelRegularCheckedGet = viewModelRegularChecked.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelRegularCheckedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.regularChecked.get() ? View.VISIBLE : View.GONE
                viewModelRegularCheckedGetViewVISIBLEViewGONE = ((viewModelRegularCheckedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Views are written only after all reads. Each write is guarded by the same mask as
            // its read, so a value is never pushed when its read was skipped.
            this.dormancyGroup.setVisibility(viewModelRegularCheckedGetViewVISIBLEViewGONE);
            SettingView.setChecked(this.delayView, viewModelRegularCheckedGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The model is handed to the included layout and the title bar only on a model change
            // or a full refresh.
            this.loadingEmptyRetryBinding.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            SettingView.setChecked(this.enableView, viewModelDormancyEnabledGet);
            this.timeView.setVisibility(viewModelDormancyEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full refresh, since neither they nor the inverse
            // listeners depend on the model.
            SettingView.setOnCheckedChangeListener(this.enableView, enableCheckedListener, smartSwitchetEnableandroidCheckedAttrChanged);
            this.timeView.setOnClickListener(timeClickListener);
            SettingView.setOnCheckedChangeListener(this.delayView, delayCheckedListener, regularSwitchetEnableandroidCheckedAttrChanged);
            this.modeView.setOnClickListener(modeClickListener);
            this.powerView.setOnClickListener(powerClickListener);
            this.resetView.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Each row's tip text follows one observable: resetView shows wakeupTimeText, timeView
            // hardwareSpareText, modeView dormancyTimeText and powerView repeatText.
            SettingView.setTipsTxt(this.resetView, viewModelWakeupTimeTextGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            SettingView.setTipsTxt(this.timeView, viewModelHardwareSpareTextGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            SettingView.setTipsTxt(this.modeView, viewModelDormancyTimeTextGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            SettingView.setTipsTxt(this.powerView, viewModelRepeatTextGet);
        }
        // Lets the included layout run its own pending bindings in the same pass.
        executeBindingsOn(loadingEmptyRetryBinding);
    }

    // callback impls
    @Override
    public final void onChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeviceDormancyViewModel viewModel = this.viewModel;


        // Source id 1 comes from enableCheckedListener and id 3 from delayCheckedListener. The
        // toggled button and its new state are forwarded to the model; nothing happens when no
        // model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIntelligentClick(callbackArg_0, callbackArg_1)

                    viewModel.onIntelligentClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRegularClick(callbackArg_0, callbackArg_1)

                    viewModel.onRegularClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Dispatches row clicks by listener id: 2 (timeView) to onHardwareSpareTimeClick, 4 (modeView)
     * to onDormancyTimeClick, 5 (resetView) to onWakeupTimeClick and 6 (powerView) to
     * onRepeatClick. Other ids and a null model do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DeviceDormancyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHardwareSpareTimeClick()

                    viewModel.onHardwareSpareTimeClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDormancyTimeClick()

                    viewModel.onDormancyTimeClick();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onWakeupTimeClick()

                    viewModel.onWakeupTimeClick();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRepeatClick()

                    viewModel.onRepeatClick();
                }
                break;
            }
        }
    }
}
