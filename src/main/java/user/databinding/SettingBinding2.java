/*
 * Binds a SettingViewModel to a settings screen made of two SettingView rows and a TitleBar. Each
 * row's click goes through an IndexedClickListener whose index picks a branch in
 * _internalCallbackOnClick. Index 1 opens the device dormancy route through the view model; index
 * 2 sets the view model's checked flag to true. setViewModel and observed changes set bit 0x1 and
 * invalidateAll sets 0x2. executeBindings attaches the listeners only on 0x2 and rebinds the title
 * bar on either bit.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.user.viewmodel.SettingViewModel;
import app.binding.callback.IndexedClickListener;

public class SettingBinding2 extends SettingBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public final View.OnClickListener toggleClickListener;
    @Nullable
    public final View.OnClickListener deviceClickListener;

    /**
     * 0x1 means the view model was replaced or changed as a whole, and 0x2 means a full refresh
     * was requested. Both are read and cleared together under synchronized(this).
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
                , (com.lorvito.library.widget.SettingView) bindings[2]
                , (com.lorvito.library.widget.SettingView) bindings[3]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSettingView.setTag(null);
        this.secondSettingView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);

        // Indexes 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
        this.toggleClickListener = new IndexedClickListener(this, 2);

        this.deviceClickListener = new IndexedClickListener(this, 1);


        // Overwrites the -1 above with only the full-refresh bit, so the first bind attaches the
        // listeners and the title bar.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean settingViewModelJavaLangObjectNull1 = false;
                com.lorvito.user.viewmodel.SettingViewModel settingViewModel = this.settingViewModel;

                // Clicks before a view model is set, or after it is set to null, do nothing.
                settingViewModelJavaLangObjectNull1 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull1) {


                    settingViewModel.startActivityByARouter("/user/user_device_dormancy");
                }
                break;
            }
            case 2: {
                boolean settingViewModelJavaLangObjectNull = false;
                com.lorvito.user.viewmodel.SettingViewModel settingViewModel = this.settingViewModel;

                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.checked.set(true);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Registers the view model in observable slot 0 before storing it, so later change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.settingViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 113 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x2L;
         }
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                SettingViewModel model = (SettingViewModel) object;
                return markDirty(fieldId);
        }
        return false;
    }

    public final boolean markDirty(int fieldId) {

        // Only field id 0, a change of the whole object, marks the view model dirty. Other field
        // ids return false and cause no rebind.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }


            return true;

        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean _viewModel = true;
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SettingViewModel) variable);
        } else {
            _viewModel = false;
        }
            return _viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvito.user.viewmodel.SettingViewModel settingViewModel = this.settingViewModel;

        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        // The listeners are set only on a full refresh because they are final and never change.
        // The title bar, by contrast, follows each new view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstSettingView.setOnClickListener(this.deviceClickListener);

            this.secondSettingView.setOnClickListener(this.toggleClickListener);
        }
        if (dirtyFlagsViewModel != 0) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, settingViewModel);
        }
    }
}
