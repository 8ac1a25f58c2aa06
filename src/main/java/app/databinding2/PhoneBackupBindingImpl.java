/*
 * Binds a backup menu screen with a title bar and three setting rows that open the call log,
 * contacts and SMS backup screens. The view model given to setViewModel is observed in slot 0 and
 * passed to the title bar. The three rows get click listeners with source ids 2, 1 and 3 on a full
 * rebind. Clicks come back through _internalCallbackOnClick, which picks a route string by source
 * id and asks the current view model to start that screen.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import com.lorvito.cloud.BR;

public class PhoneBackupBindingImpl extends PhoneBackupBinding implements IndexedClickListener.ClickCallback {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener smsBackupClickListener;
    @Nullable
    public final android.view.View.OnClickListener contactsBackupClickListener;
    @Nullable
    public final android.view.View.OnClickListener callLogsBackupClickListener;

    public PhoneBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map: all five slots are filled from the layout, with the root at 0, the
        // title bar at 1 and the three setting rows at 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private PhoneBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.firstSetting.setTag(null);
        this.secondSetting.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdSetting.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        this.smsBackupClickListener = new IndexedClickListener(this, 3);
        this.contactsBackupClickListener = new IndexedClickListener(this, 1);
        this.callLogsBackupClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and only it attaches the row listeners in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PhoneBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PhoneBackupViewModel ViewModel) {
        // Observes the new view model in slot 0, replacing any earlier one; a null model clears
        // the slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 marks the model dirty and returns true, so the base class requests a
        // rebind; other ids change nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.PhoneBackupViewModel viewModel = PhoneBackupBindingImpl.this.viewModel;
        // Example: the first pass has flags 0x2, so the listeners are attached, and since 0x2 &
        // 0x3 is not zero the model also reaches the title bar. A later setViewModel leaves 0x1,
        // which updates only the title bar.
        if ((dirtyFlags & 0x2L) != 0) {
            // Wiring: firstSetting opens call logs, secondSetting opens contacts and thirdSetting
            // opens SMS.
            this.firstSetting.setOnClickListener(callLogsBackupClickListener);
            this.secondSetting.setOnClickListener(contactsBackupClickListener);
            this.thirdSetting.setOnClickListener(smsBackupClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lorvito.home.viewmodel.PhoneBackupViewModel viewModel = PhoneBackupBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model a click does nothing; a source id outside 1 to 3 matches no case and
        // also does nothing.
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 3: {
                    // viewModel.startActivityByARouter("/home/home_sms_backup")
                    viewModel.startActivityByARouter("/home/home_sms_backup");
                    break;
                }
                case 1: {
                    // viewModel.startActivityByARouter("/home/home_contacts_backup")
                    viewModel.startActivityByARouter("/home/home_contacts_backup");
                    break;
                }
                case 2: {
                    // viewModel.startActivityByARouter("/home/home_call_logs_backup")
                    viewModel.startActivityByARouter("/home/home_call_logs_backup");
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L)variable viewModel
        flag 1 (0x2L)null
    flag mapping end*/
}
