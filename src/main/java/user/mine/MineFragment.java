/*
 * Builds the profile screen. After super.onCreateView, onCreateView registers helper callbacks on
 * MineViewModel's observable fields, builds the language dialog and, on tablets, prepares the
 * timezone dialog. Each dialog is opened or closed by toggling a view model boolean that a
 * callback turns into show or dismiss, and each dialog's dismiss listener clears that boolean
 * again. The timezone list comes from the disk cache or, on a miss, from the user API, whose
 * success consumer calls back into showTimezoneDialog. onDestroy unregisters all six callbacks,
 * then dismisses and drops both dialogs.
 */
package user.mine;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.service.UserApiService;
import com.lorvito.user.view.dialog.SelectLanguageDialog;
import com.lorvito.user.view.dialog.SelectTimezoneDialog;
import com.lorvito.user.viewmodel.MineViewModel;

import java.lang.reflect.Type;
import java.util.List;

import app.cache.CacheManager;
import app.data.service.UserManager;
import app.manager.LocaleManager;
import app.ui.SureCancelDialogFragment;
import app.user.action.MineSetFailedHandler;
import app.user.action.TimezoneSelectHandler;
import util.DeviceUtils;

@Route(path = "/user/mine_fragment")
public class MineFragment extends SureCancelDialogFragment {

    /**
     * These fields are public so the helper classes in this package can reach them. Callbacks are
     * created lazily, at most once each, and the dialogs are set to null in onDestroy.
     */
    public Observable.OnPropertyChangedCallback languageModeCallback;
    public Observable.OnPropertyChangedCallback shareStatusCallback;
    public Observable.OnPropertyChangedCallback encryptionCallback;
    public Observable.OnPropertyChangedCallback languageDialogCallback;
    public SelectLanguageDialog languageDialog;
    public Observable.OnPropertyChangedCallback timezoneDialogCallback;
    public Observable.OnPropertyChangedCallback timezoneSyncCallback;
    public SelectTimezoneDialog timezoneDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_mine;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(MineViewModel.class);
    }

    /**
     * Turns the saved language mode into the row index used by the language dialog and
     * LanguageSelectListener: "zh" gives 1, "en" gives 2, and "allow-system" or any other string
     * gives 0.
     */
    public final int currentLanguageIndex() {
        String languageMode = LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage();
        switch (languageMode) {
            case "zh":
                return 1;
            case "en":
                return 2;
            case "allow-system":
            default:
                return 0;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The three observers are attached only when a view model exists. Each helper reads
        // fragment.viewModel or fragment.binding when its field changes.
        if (viewModel != null) {
            if (languageModeCallback == null) {
                languageModeCallback = new ProfileChangedCallback(this);
            }
            ((MineViewModel) viewModel).showTransferManager
                    .addOnPropertyChangedCallback(languageModeCallback);
            if (shareStatusCallback == null) {
                shareStatusCallback = new ShareStatusCallback(this);
            }
            ((MineViewModel) viewModel).notLoggedIn.addOnPropertyChangedCallback(shareStatusCallback);
            if (encryptionCallback == null) {
                encryptionCallback = new EncryptionStatusCallback(this);
            }
            ((MineViewModel) viewModel).encryptionErrorCount.addOnPropertyChangedCallback(encryptionCallback);
        }

        if (languageDialogCallback == null) {
            languageDialogCallback = new LanguageDialogCallback(this);
        }
        // The dialog is built only while the field is null, with its first selection taken from
        // currentLanguageIndex. The timeZoneVisible observer is attached in the same branch, so
        // repeated onCreateView calls do not register it twice.
        if (languageDialog == null) {
            languageDialog = new SelectLanguageDialog(getActivity(),
                    getResources().getStringArray(R.array.user_mine_language_modes),
                    currentLanguageIndex(),
                    new LanguageSelectListener(this));
            languageDialog.setOnDismissListener(new LanguageDismissListener(this));
            ((MineViewModel) viewModel).timeZoneVisible.addOnPropertyChangedCallback(languageDialogCallback);
        }
        // The timezone dialog exists only on tablets. Both callbacks are created before
        // showTimezoneDialog can run, because that method registers them on showDeviceInfo and
        // showCacheInfo.
        if (DeviceUtils.isTablet(getActivity())) {
            if (timezoneDialogCallback == null) {
                timezoneDialogCallback = new TimezoneDialogCallback(this);
            }
            if (timezoneSyncCallback == null) {
                timezoneSyncCallback = new TimezoneSyncCallback(this);
            }

            if (timezoneDialog == null) {
                // The type token keeps the full List<Timezone> type, so the cache can rebuild the
                // generic list from disk.
                Type type = new TimezoneListTypeToken(this).getType();
                List<Timezone> timezoneList = CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", type);
                // On a cache miss a loading dialog is shown and the list is fetched. The
                // subscription ends with the view model's destroy event, and both consumers
                // dismiss the loading dialog; the success consumer then calls showTimezoneDialog.
                if(timezoneList == null) {
                    ((MineViewModel) viewModel).showLoadingDialog(R.string.requesting);
                    MineViewModel mineViewModel = (MineViewModel) viewModel;
                    // userApi is created here if the view model has none yet.
                    if (mineViewModel.userApi == null) {
                        mineViewModel.userApi = new UserApiService();
                    }
                    mineViewModel.userApi.getTimezones()
                            .compose(((MineViewModel) viewModel).bindUntilEventDestroy())
                            .subscribe(new TimezoneListConsumer(this), new TimezoneListErrorConsumer(this));
                } else {
                    showTimezoneDialog(timezoneList);
                }
            }
        }
        return view;
    }

    /**
     * Marks one entry as selected before the dialog is built. It picks the entry whose getTimeZone
     * equals the user's timezone, or the first entry when the user has no timezone or nothing
     * matches; an empty list leaves nothing selected. Example: if the third entry matches, that
     * entry is flagged and the loop stops there.
     */
    public final void showTimezoneDialog(List<Timezone> timezones) {
        boolean findIt = false;
        if(!TextUtils.isEmpty(UserManager.getInstance().getUser().getTimezone())) {
            for (int i = 0; i < timezones.size(); i++) {
                Timezone timezone = timezones.get(i);
                if (TextUtils.equals(timezone.getTimeZone(), UserManager.getInstance().getUser().getTimezone())) {
                    timezone.setSelected(true);
                    findIt = true;
                    break;
                }
            }
        }

        if(!findIt && !timezones.isEmpty()) {
            timezones.get(0).setSelected(true);
        }

        // Each call builds a new dialog and replaces the one held in timezoneDialog.
        timezoneDialog = new SelectTimezoneDialog(getActivity(), timezones,
                new SelectTimezoneDialog.OnTimezoneSelectedListener() {
                    @Override
                    public void onSelected(Timezone timezone) {
                        // Choosing an entry first closes the dialog by clearing showDeviceInfo.
                        // Only admins send the change, and other users get a toast. The result
                        // goes to TimezoneSelectHandler or MineSetFailedHandler and is bound to
                        // the view model's destroy event.
                        MineViewModel mineViewModel = (MineViewModel) viewModel;
                        mineViewModel.showDeviceInfo.set(false);
                        if (!UserManager.getInstance().getUser().isAdmin()) {
                            mineViewModel.showToast(mineViewModel.getString(R.string.user_mine_timezone_sharer_limit_switch));
                        } else {
                            mineViewModel.showLoadingDialog(R.string.setting);
                            mineViewModel.businessLogicApi.getTimezone(timezone.getTimeZoneVal())
                                    .compose(mineViewModel.bindUntilEventDestroy())
                                    .subscribe(new TimezoneSelectHandler(mineViewModel), new MineSetFailedHandler(mineViewModel));
                        }
                    }
                });
        timezoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears showDeviceInfo so the flag matches the closed dialog. An observable
                // boolean notifies only when its value changes, so a leftover true would stop the
                // next set(true) from reopening the dialog.
                if (viewModel != null) {
                    ((MineViewModel) viewModel).showDeviceInfo.set(false);
                }
            }
        });
        ((MineViewModel) viewModel).showDeviceInfo.addOnPropertyChangedCallback(timezoneDialogCallback);
        ((MineViewModel) viewModel).showCacheInfo.addOnPropertyChangedCallback(timezoneSyncCallback);

    }

    @Override
    public void onDestroy() {
        // Unregisters from the view model's fields so they stop calling into this fragment. It
        // then dismisses any open dialog and drops it, so a later onCreateView builds a new one.
        super.onDestroy();
        if (languageModeCallback != null) {
            ((MineViewModel) viewModel).showTransferManager.removeOnPropertyChangedCallback(languageModeCallback);
        }
        if (shareStatusCallback != null) {
            ((MineViewModel) viewModel).notLoggedIn.removeOnPropertyChangedCallback(shareStatusCallback);
        }
        if (encryptionCallback != null) {
            ((MineViewModel) viewModel).encryptionErrorCount.removeOnPropertyChangedCallback(encryptionCallback);
        }
        if (languageDialogCallback != null) {
            ((MineViewModel) viewModel).timeZoneVisible.removeOnPropertyChangedCallback(languageDialogCallback);
        }
        if (languageDialog != null) {
            if (languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = null;
        }
        if (timezoneDialogCallback != null) {
            ((MineViewModel) viewModel).showDeviceInfo.removeOnPropertyChangedCallback(timezoneDialogCallback);
        }
        if (timezoneSyncCallback != null) {
            ((MineViewModel) viewModel).showCacheInfo.removeOnPropertyChangedCallback(timezoneSyncCallback);
        }
        if (timezoneDialog != null) {
            if (timezoneDialog.isShowing()) {
                timezoneDialog.dismiss();
            }
            timezoneDialog = null;
        }

    }

}
