/*
 * Binds an about screen's layout to an AboutViewModel: a title bar and four SettingView rows,
 * where the first row shows whether a newer version exists and the version text. setViewModel and
 * the observable fields registered in executeBindings mark bits in mDirtyFlags. requestRebind
 * later runs executeBindings, which reads and clears those bits and updates only the views whose
 * inputs changed. Row clicks go through IndexedClickListener instances to
 * _internalCallbackOnClick, which either opens a web page or asks the view model to check for an
 * upgrade. After construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.AboutViewModel;

import app.binding.callback.IndexedClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class AboutFragmentBindingImpl extends AboutBinding implements IndexedClickListener.ClickCallback {

    /**
     * Bit 0x1 marks viewModel.hasNewVersion, 0x2 the view model itself, 0x4 viewModel.versionText
     * and 0x8 a full invalidation. The field starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Click listeners built with indices 1 to 4; the index passed to IndexedClickListener, not the
     * field name, decides which case of _internalCallbackOnClick runs.
     */
    @Nullable
    public final View.OnClickListener mCallback20;

    @Nullable
    public final View.OnClickListener mCallback18;

    @Nullable
    public final View.OnClickListener mCallback19;

    @Nullable
    public final View.OnClickListener mCallback17;

    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array: index 0 is the root, 1 the
        // title bar and 2 to 5 the four SettingView rows, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can watch, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (SettingView) bindings[5]
                , (SettingView) bindings[4]
                , (SettingView) bindings[3]
                , (SettingView) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the view tags drops the markers mapBindings matched on; setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new IndexedClickListener(this, 4);
        mCallback18 = new IndexedClickListener(this, 2);
        mCallback19 = new IndexedClickListener(this, 3);
        mCallback17 = new IndexedClickListener(this, 1);
        // invalidateAll must run after the listeners exist, because its 0x8 bit is what makes the
        // first executeBindings attach them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies inside every mask executeBindings tests (0xf, 0xb,
            // 0xe, 0xa), so this bit alone forces every view to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is handled; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.AboutViewModel viewModel) {
        // Watches the view model in slot 1 so its own change notifications reach
        // onChangeViewModel; registering a different object in that slot replaces the earlier one.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding under id 113, then schedules executeBindings, which will
        // see bit 0x2.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot the change came from: 0 is hasNewVersion, 1 the view model, 2
        // versionText. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNewVersion(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
            case 2 :
                return onChangeViewModelVersionName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasNewVersion(int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes, as
        // ObservableBoolean.set does. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for versionText, setting bit 0x4.
     */
    public final boolean onChangeViewModelVersionName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them under the lock, so a change arriving while the
            // rest of this method runs sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelHasNewVersion = null;
        boolean viewModelHasNewVersionGet = false;
        // Reads the field once into a local so a concurrent setViewModel cannot swap it halfway
        // through the pass.
        AboutViewModel viewModel = mViewModel;
        String viewModelVersionNameGet = null;
        ObservableField<String> viewModelVersionName = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8|0x2|0x1: a full invalidation, a new view model or a hasNewVersion
                // change each require rereading the flag. With a null view model or field, the
                // value stays false.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasNewVersion
                            viewModelHasNewVersion = viewModel.hasNewVersion;
                        }
                        // Registers slot 0 on the current hasNewVersion object even when it is
                        // null, so a replaced or dropped field stops reporting changes.
                        updateRegistration(0, viewModelHasNewVersion);


                        if (viewModelHasNewVersion != null) {
                            // read viewModel.hasNewVersion.get()
                            viewModelHasNewVersionGet = viewModelHasNewVersion.get();
                        }
                }
                // 0xe is 0x8|0x4|0x2; a null view model or field leaves the tip text null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.versionText
                            viewModelVersionName = viewModel.versionText;
                        }
                        updateRegistration(2, viewModelVersionName);


                        if (viewModelVersionName != null) {
                            // read viewModel.versionText.get()
                            viewModelVersionNameGet = viewModelVersionName.get();
                        }
                }
        }
        // Listeners are attached only on a full invalidation, and the indices run opposite to row
        // order: itemFirst gets 4 (upgrade check), itemSecond 3, itemThird 2 and itemFourth 1.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemFirst.setOnClickListener(mCallback20);
            this.itemSecond.setOnClickListener(mCallback19);
            this.itemThird.setOnClickListener(mCallback18);
            this.itemFourth.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.lorvito.library.widget.SettingView.setArrowVisible(this.itemFirst, viewModelHasNewVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.lorvito.library.widget.SettingView.setTipsTxt(this.itemFirst, viewModelVersionNameGet);
        }
        // 0xa is 0x8|0x2: the title bar only depends on which view model is bound, not on its
        // observable fields.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvito.user.viewmodel.AboutViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sources 1 to 3 open a web page, 4 checks for a new version
        switch(sourceId) {
            // Each case uses the snapshot taken above and does nothing when no view model is
            // bound, so a click before setViewModel is ignored.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Builds an ARouter postcard for the shared web view route with the page url,
                    // then passes it with title and night-mode pairs to AppUtils.navigateWithArgs.
                    // Cases 2 and 3 differ only in their url and title strings.
                    app.utils.AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                            .withString("url", viewModel.getString(R.string.app_user_protocal_url)), "title",
                            viewModel.getString(R.string.user_protocol_title), "used_night_mode", true);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    app.utils.AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                            .withString("url", viewModel.getString(R.string.app_privacy_policy_url)), "title",
                            viewModel.getString(R.string.privacy_policy_title), "used_night_mode", true);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    app.utils.AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                            .withString("url", viewModel.getString(R.string.app_copyright_notice_url)), "title",
                            viewModel.getString(R.string.user_about_copyright_notice), "used_night_mode", true);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Index 4 belongs to itemFirst, the same row that shows the new-version arrow
                    // and the version text.
                    viewModel.checkUpgrade(true);
                }
                break;
            }
        }
    }
}
