/*
 * Builds and drives a home screen. When logged in it shows three category grids (space, storage,
 * utilities) made of ConfigFunction entries, plus a two-page pager of NearestFragment lists; when
 * logged out it shows a bind-device pager instead. onCreate registers the fragment with the event
 * bus, the progress registry and a content observer on the image MediaStore URIs, and onDestroy
 * undoes each of these. onCreateView wires the click, refresh and view-model property listeners
 * and builds the grids. Bus events rebuild the grids after a device switch, poll device status
 * while offline, or open the firmware upgrade dialog. updateConnectionState then picks between the
 * offline bar and the normal layout.
 */
package app.cloudsync.transfer;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.utils.StringUtils;
import app.cache.CacheManager;
import app.autobackup.AutoBackupManager;
import app.autobackup.BackupManager;
import app.data.service.UserManager;
import app.databinding2.HomeBinding;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.home.handlers.HomeErrorHandler2;
import app.home.handlers.HomeErrorHandler;
import com.google.gson.Gson;
import app.listener2.Refreshable;
import app.manager.ProgressRegistry;
import app.observer.UriChangeObserver;
import app.privacy.PrivacyCallback;
import io.reactivex.schedulers.Schedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.ui.SureCancelDialogFragment;
import com.facebook.common.util.UriUtil;
import app.util.CommonUtils;
import app.utils.AppUtils;
import util.DeviceUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.home.widget.HomeCategoryView;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.BServerUpgradingDialog;
import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.api.model.CloudListResp;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@Route(path = "/home/home_fragment")
public class HomeFragment extends SureCancelDialogFragment implements Refreshable, View.OnClickListener, ProgressRegistry.ProgressListener {

    /**
     * Built once per onCreateView with six fixed media entries. Unlike the storage and utils views
     * it is not rebuilt on a device switch; updateHomeViews and onEventMessage only add it back to
     * tabContainer.
     */
    public HomeCategoryView spaceCategoryView; // 我的分类信息
    public HomeCategoryView storageCategoryView; // 我的存储信息
    public HomeCategoryView utilsCategoryView; // 我的Utils信息
    /**
     * The list that storageCategoryView is given. initStorageCategory only appends to it, so every
     * caller clears it first (onCreateView and the device-switch event both do); otherwise entries
     * would appear twice.
     */
    public List<ConfigFunction> storageFunctions = new ArrayList<>();
    /**
     * The list that utilsCategoryView is given. initUtilsCategory only appends, so it must be
     * cleared before each rebuild, just like storageFunctions.
     */
    public List<ConfigFunction> utilsFunctions = new ArrayList<>();

    /**
     * The fragment's own service instance, separate from the view model's apiService;
     * showServerUpgradeDialog sends the firmware upgrade request through it.
     */
    public IBaseBusinessLogicApiService apiService;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_home;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (HomeViewModel) createViewModel(HomeViewModel.class);
    }

    /**
     * Created at most once per fragment instance and registered on both the external and the
     * internal image URIs. The null check keeps a repeated onCreate on the same instance from
     * registering it twice.
     */
    public UriChangeObserver mediaObserver;
    /**
     * Kept in a field so that onDestroy can remove the exact listener instance that onCreate added
     * to the observer's list.
     */
    public UriChangeObserver.OnUriChangedListener mediaListener;
    /**
     * Created lazily by showUpgradeRemindDialog and reused after that; onDestroy dismisses it and
     * sets it to null.
     */
    public UpgradeRemindDialog upgradeRemindDialog;
    /**
     * Created lazily by showServerUpgradeDialog and reused after that; onDestroy dismisses it and
     * sets it to null.
     */
    public BServerUpgradingDialog serverUpgradingDialog;

    public View homeRootView;

    /**
     * Cleared by refresh() after the two-level header closes; isRefreshing reports it to
     * Refreshable callers.
     */
    public boolean refreshing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so showServerUpgradeDialog can already reach it when a
        // bus event arrives.
        apiService = new BaseBusinessLogicApiService();
        // Stays true until the first onProgress call consumes it, so only that first progress
        // update passes true to refreshDeviceUrl.
        isCreated = true;
        // 注册订阅者
        BusRegistry.InstanceHolder.instance.register(this);
        // Removed again in onDestroy, so no progress callbacks reach this fragment after it is
        // destroyed.
        ProgressRegistry.SingletonHolder.INSTANCE.addListener(this);
        if (mediaObserver == null) {
            mediaListener = new HomeUriCallback(this);
            // A Handler built without a Looper binds to the calling thread's looper. onCreate runs
            // on the main thread, so the observer's change callbacks are delivered there.
            mediaObserver = new UriChangeObserver(new HomeHandler());
            // The observer's listener list may start out null, so it is created before the first
            // add.
            if (mediaObserver.listeners == null) {
                mediaObserver.listeners = new ArrayList<>();
            }
            // The contains check stops the same listener from being added twice to the shared
            // list.
            if (!mediaObserver.listeners.contains(mediaListener)) {
                mediaObserver.listeners.add(mediaListener);
            }
            ContentResolver contentResolver;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri internalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            // Without an attached activity there is no ContentResolver, so no registration
            // happens; onDestroy guards its unregister in the same way.
            if (getActivity() != null) {
                contentResolver = getActivity().getContentResolver();
                // Passing true for notifyForDescendants means changes to individual image rows
                // below each URI also notify the observer.
                contentResolver.registerContentObserver(uri, true, mediaObserver);
                contentResolver.registerContentObserver(internalUri, true, mediaObserver);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout here, and every cast of binding to HomeBinding below
        // depends on this call having run first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the root of the device-status body layout for later use.
        homeRootView = ((HomeBinding) binding).bodyBinding.getRoot();
        ((HomeBinding) binding).refreshLayout.setOnMultiPurposeListener(new HomeRefreshListener(this));
        ((HomeBinding) binding).secondFloorRefreshHeader.setOnTwoLevelListener(new HomeTwoLevelListener(this));
        ((HomeBinding) binding).bodyBinding.getRoot().setOnClickListener(new HomeClickListener(this));
        ((HomeBinding) binding).bodyBinding.retryButton.setOnClickListener(new HomeRetryClickListener(this));
        // 监听设备信息
        if (deviceStatusCallback == null) {
            // These fields outlive the view, so the null checks stop a recreated view from adding
            // a second callback to the view-model fields. onDestroy removes both callbacks.
            deviceStatusCallback = new PropertyRefreshCallback(this);
            ((HomeViewModel) viewModel).deviceStatusField.addOnPropertyChangedCallback(deviceStatusCallback);
        }
        if (cloudStatusCallback == null) {
            // Despite the field's name, this is a FirmwareUpgradeCallback, and it watches the view
            // model's firstLoaded property.
            cloudStatusCallback = new FirmwareUpgradeCallback(this);
            ((HomeViewModel) viewModel).firstLoaded.addOnPropertyChangedCallback(cloudStatusCallback);
        }
        ((HomeBinding) binding).bodyBinding.shutdownButton.setOnClickListener(v -> {
            HomeViewModel model = (HomeViewModel) viewModel;
            // The shutdown and reboot buttons open the same confirmation through showDialog; only
            // the title and the last argument differ (4 here, 3 for reboot).
            model.showDialog(model.getString(R.string.home_device_status_device_shutdown_title),
                    model.getString(R.string.home_device_status_device_reboot_hint),
                    model.getString(R.string.sure), model.getString(R.string.cancel), 4);
        });
        ((HomeBinding) binding).bodyBinding.rebootButton.setOnClickListener(v -> {
            HomeViewModel model = (HomeViewModel) viewModel;
            model.showDialog(model.getString(R.string.home_device_status_device_reboot_title),
                    model.getString(R.string.home_device_status_device_reboot_hint),
                    model.getString(R.string.sure), model.getString(R.string.cancel), 3);
        });

        ((HomeBinding) binding).navBinding.label.setOnClickListener(this);
        ((HomeBinding) binding).navBinding.rightImage.setOnClickListener(this);
        ((HomeBinding) binding).navBinding.leftImage.setOnClickListener(this);
        // The text label forwards the left image view to onClick, so tapping either one takes the
        // same id branch.
        view.findViewById(R.id.view_home_titlebar_scan_word).setOnClickListener(v -> onClick(((HomeBinding) binding).navBinding.leftImage));
        // The same forwarding for the transfer label: it acts as a tap on the right image.
        view.findViewById(R.id.view_home_titlebar_transfer_word).setOnClickListener(v -> onClick(((HomeBinding) binding).navBinding.rightImage));

        ((HomeBinding) binding).tabContainer.removeAllViews();
        // tabContainer and both lists are emptied before the rebuild, so a recreated view doesn't
        // stack duplicate grid entries.
        storageFunctions.clear();
        utilsFunctions.clear();
        spaceCategoryView = new HomeCategoryView(getActivity());
        spaceCategoryView.setTitle(R.string.home_home_space); // 我的分类
        spaceCategoryView.setOnItemClickListener(new SpaceCategoryClickListener(this));
        // Six fixed entries, always in this order: photos, videos, audio, docs, more, share.
        final List<ConfigFunction> functions = new ArrayList<>();
        ConfigFunction photosFunction = new ConfigFunction();
        // Photos sets its icon URI directly from the drawable. The other entries call
        // AppUtils.applyConfigIcon with the drawable, the entry and this fragment, then call
        // getString on its result to get the headline.
        photosFunction.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_photos).toString());
        photosFunction.setLinkPageCode("I10100");
        photosFunction.setHeadline(getResources().getString(R.string.home_home_photos));
        functions.add(photosFunction);

        ConfigFunction videosFunction = new ConfigFunction();
        videosFunction.setLinkPageCode("I10101");
        videosFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_videos, videosFunction, this)
                .getString(R.string.home_home_videos));

        Map<String, Object> videosParams = new HashMap<>();
        videosParams.put("fileType", "2");
        // Gson turns the one-entry map into a JSON object string, for example {"fileType":"2"}.
        // ConfigurableManager receives it with the entry when the entry is clicked.
        videosFunction.setParams(new Gson().toJson(videosParams));
        functions.add(videosFunction);

        ConfigFunction audioFunction = new ConfigFunction();
        audioFunction.setLinkPageCode("I10102");
        audioFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_audio, audioFunction, this)
                .getString(R.string.home_home_audio));
        Map<String, Object> audioParams = new HashMap<>();
        audioParams.put("fileType", "3");
        audioFunction.setParams(new Gson().toJson(audioParams));
        functions.add(audioFunction);

        ConfigFunction docsFunction = new ConfigFunction();
        docsFunction.setLinkPageCode("I10103");
        docsFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_docs, docsFunction, this)
                .getString(R.string.home_home_docs));
        Map<String, Object> docsParams = new HashMap<>();
        docsParams.put("fileType", "4");
        docsFunction.setParams(new Gson().toJson(docsParams));
        functions.add(docsFunction);

        ConfigFunction moreFunction = new ConfigFunction();
        moreFunction.setLinkPageCode("I10104");
        moreFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_more, moreFunction, this)
                .getString(R.string.home_home_more));
        Map<String, Object> moreParams = new HashMap<>();
        moreParams.put("fileType", "5");
        moreFunction.setParams(new Gson().toJson(moreParams));
        functions.add(moreFunction);

        ConfigFunction shareFunction = new ConfigFunction();
        shareFunction.setLinkPageCode("I10105");
        shareFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_share, shareFunction, this)
                .getString(R.string.home_home_share));
        // Share is the only one of these six entries besides photos that carries no params.
        functions.add(shareFunction);
        spaceCategoryView.setFunctions(functions);

        // Both init methods build new views and read the current device type; initStorageCategory
        // also reads the view model, so these calls need viewModel to be set.
        initStorageCategory();
        initUtilsCategory();

        // Two NearestFragment pages that differ only in the KEY_LIST_TYPE argument, 1 and 2.
        List<BaseFragment> fragments = new ArrayList<>();
        NearestFragment recentFragment = new NearestFragment();
        Bundle recentArgs = new Bundle();
        recentArgs.putInt("KEY_LIST_TYPE", 1);
        recentFragment.setArguments(recentArgs);

        NearestFragment favoritesFragment = new NearestFragment();
        Bundle favoritesArgs = new Bundle();
        favoritesArgs.putInt("KEY_LIST_TYPE", 2);
        favoritesFragment.setArguments(favoritesArgs);

        fragments.add(recentFragment);
        fragments.add(favoritesFragment);

        // HomePagerAdapter indexes this array by page position, so it needs at least as many
        // titles as there are pages.
        String[] titles = getResources().getStringArray(R.array.home_home_bottom_titles);

        // The child FragmentManager is used because the pages are nested inside this fragment.
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragments, titles);
        ((HomeBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((HomeBinding) binding).viewPager.setOffscreenPageLimit(1);
        ((HomeBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback, so the keyboard closes as soon as the user swipes
                // between pages.
                closeKeyboard();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((HomeBinding) binding).tabStrip.setViewPager(((HomeBinding) binding).viewPager);

        // 去绑定
        ((HomeBinding) binding).pagerBinding.btnBindDevice.setOnClickListener(this);
        ((HomeBinding) binding).topBarBinding.refreshBtn.setOnClickListener(this); // 刷新button

        // Sets the initial layout. With outer false, the reconnecting bar appears only while
        // deviceOffline is set; the outer-network state shows the offline text; otherwise the
        // normal layout is restored and backups start.
        updateConnectionState(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag keeps a later onProgress from being treated as the first update after
        // creation.
        isCreated = false;
        ProgressRegistry.SingletonHolder.INSTANCE.removeListener(this);
        // 解除本类对EventBus的注册
        BusRegistry.InstanceHolder.instance.unregister(this);
        // Removes the same callback instances that onCreateView added, so the view model no longer
        // holds this fragment.
        if (deviceStatusCallback != null) {
            ((HomeViewModel) viewModel).deviceStatusField.removeOnPropertyChangedCallback(deviceStatusCallback);
        }
        if (cloudStatusCallback != null) {
            ((HomeViewModel) viewModel).firstLoaded.removeOnPropertyChangedCallback(cloudStatusCallback);
        }
        // A dialog still showing is dismissed before its field is dropped; the next show builds a
        // fresh dialog.
        if (upgradeRemindDialog != null) {
            if (upgradeRemindDialog.isShowing()) {
                upgradeRemindDialog.dismiss();
            }
            upgradeRemindDialog = null;
        }
        if (serverUpgradingDialog != null) {
            if (serverUpgradingDialog.isShowing()) {
                serverUpgradingDialog.dismiss();
            }
            serverUpgradingDialog = null;
        }
        // The listener is taken off the observer's list and the observer is unregistered from the
        // resolver, which mirrors the setup in onCreate.
        if (mediaObserver != null) {
            List<UriChangeObserver.OnUriChangedListener> listeners = mediaObserver.listeners;
            if (listeners != null && mediaListener != null && listeners.contains(mediaListener)) {
                mediaObserver.listeners.remove(mediaListener);
            }
            ContentResolver contentResolver;
            if (getActivity() != null) {
                contentResolver = getActivity().getContentResolver();
                contentResolver.unregisterContentObserver(mediaObserver);
            }
        }
    }

    /**
     * true from onCreate until the first onProgress call or onDestroy, whichever comes first.
     */
    public boolean isCreated;

    /**
     * @param event 更新监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Only the online and offline tags break out of the switch to reach
        // updateConnectionState(false) at the end; every other case returns on its own.
        switch (event.tag) {
            // After a bind or a device switch, the storage and utils grids are rebuilt, because
            // their entries depend on the current device type, the admin check and the view
            // model's overseas flag.
            case "from_home_search_bind_device_to_main":
            case "from_user_switch_device_success_to_ail":
                updateHomeViews();
                if (UserManager.getInstance().isLoggedIn()) {
                    ((HomeBinding) binding).tabContainer.clearAnimation();
                    ((HomeBinding) binding).tabContainer.removeAllViews();

                    // initStorageCategory replaces storageCategoryView with a new view anyway. It
                    // is clearing the list that matters, since the new view is given the same
                    // list.
                    storageCategoryView.removeAllViews();
                    storageFunctions.clear();
                    initStorageCategory();

                    utilsCategoryView.removeAllViews();
                    utilsFunctions.clear();
                    initUtilsCategory();

                    ((HomeBinding) binding).tabContainer.addView(spaceCategoryView);
                    ((HomeBinding) binding).tabContainer.addView(storageCategoryView);
                    ((HomeBinding) binding).tabContainer.addView(utilsCategoryView);
                }

                // The device status and timezone reloads run only for a logged-in user, and the
                // return skips updateConnectionState.
                if (viewModel != null) {
                    HomeViewModel model = (HomeViewModel) viewModel;
                    if (!UserManager.getInstance().isLoggedIn()) {
                        return;
                    }
                    model.loadDeviceStatus(true);
                    model.loadTimezone();
                }
                return;
            // Unbinding refreshes the layout and pauses every transfer in UpDownloadManager.
            case "from_user_unbind_success_to_all":
                updateHomeViews();
                UpDownloadManager.getInstance().pauseAll();
                return;
            // Going online needs nothing beyond the final updateConnectionState(false), which
            // hides the bar and starts backups.
            case "from_device_online_to_all":
                break;
            case "from_device_offline_to_all": {
                HomeViewModel model = (HomeViewModel) viewModel;
                // Polling starts only for a logged-in user with cloud devices and only if
                // refreshDisposable is still null. The interval emits 0 after 1 s and then one
                // more every 15 s (at 1 s, 16 s, 31 s, …), each passed to onDeviceOnline on the
                // main thread.
                if (!UserManager.getInstance().hasCloudDevices() || !UserManager.getInstance().isLoggedIn()
                        || model.refreshDisposable != null) {
                    break;
                }
                // 设备离线后定时检查设备状态
                model.refreshDisposable = io.reactivex.Observable.interval(1L, 15L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> model.onDeviceOnline(aLong));
                break;
            }
            // Passing true forces the offline icon and text even while deviceOffline is set,
            // instead of the reconnecting progress.
            case "from_device_outer_net_offline_to_all":
                updateConnectionState(true);
                return;
            case "from_device_firmware_upgrading_to_all":
                // Closes every activity except MainActivity, then shows the upgrading dialog after
                // 500 ms; bindUntilEventDestroy ends the timer if the view model is destroyed
                // first.
                BaseApplication.instance.finishActivitiesExceptClass("MainActivity");
                io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((HomeViewModel) viewModel).bindUntilEventDestroy())
                        .subscribe(aLong -> {
                            // timer emits a single 0, so this branch runs exactly once per event.
                            if (aLong == 0L) {
                                // Uses the latest version from the current device status, or an
                                // empty title when there is none; showServerUpgradeDialog then
                                // leaves the empty title without a V prefix.
                                showServerUpgradeDialog(((HomeViewModel) viewModel).deviceStatusField.get() != null
                                        ? Objects.requireNonNull(((HomeViewModel) viewModel).deviceStatusField.get()).getLatest_version()
                                        : "");
                            }
                        });
                return;
            default:
                return;
        }
        // Reached only through the break of the online and offline tags.
        updateConnectionState(false);
    }

    /**
     * Shows the connection bar when the device or its outer network is offline. Otherwise it
     * hides the bar, restores the logged in or logged out layout and starts the automatic backups
     * (each checks its own setting).
     */
    public final void updateConnectionState(boolean outer) {
        // Either flag in UserManager switches the screen to the offline bar and hides both the
        // bind pager and the refresh layout.
        if (UserManager.getInstance().outerNetOffline || UserManager.getInstance().deviceOffline) {
            // Other activities are closed only when the bar goes from hidden to visible, so
            // repeated offline events don't close them again.
            if (((HomeBinding)binding).topBarBinding.getRoot().getVisibility() == View.GONE) {
                BaseApplication.instance.finishActivitiesExceptClass("MainActivity");
            }
            ((HomeBinding)binding).topBarBinding.getRoot().setVisibility(View.VISIBLE);
            ((HomeBinding)binding).pagerBinding.getRoot().setVisibility(View.GONE);
            ((HomeBinding)binding).refreshLayout.setVisibility(View.GONE);
            // A forced outer flag, or an offline state that is no longer the device-offline phase
            // (outer network down), shows the offline icon and text. Otherwise the bar shows the
            // reconnecting progress.
            if (outer || !UserManager.getInstance().deviceOffline) {
                ((HomeBinding)binding).topBarBinding.progressImg.setVisibility(View.GONE);
                ((HomeBinding)binding).topBarBinding.deviceOuterNetImg.setVisibility(View.VISIBLE);
                ((HomeBinding)binding).topBarBinding.deviceReconnecting.setText(R.string.device_offline);
            } else {
                ((HomeBinding)binding).topBarBinding.progressImg.setVisibility(View.VISIBLE);
                ((HomeBinding)binding).topBarBinding.deviceOuterNetImg.setVisibility(View.GONE);
                ((HomeBinding)binding).topBarBinding.deviceReconnecting.setText(R.string.device_reconnecting);
            }
        } else {
            ((HomeBinding)binding).topBarBinding.getRoot().setVisibility(View.GONE);
            // Restores the logged-in or logged-out layout through updateHomeViews before the
            // backups start.
            updateHomeViews();
            AutoBackupManager.getInstance().autoBackup();
            BackupManager backupManager = BackupManager.getInstance();
            backupManager.backupCallLogs();
            backupManager.backupSms();
        }
    }

    /**
     * Runs as the RxJava success consumer, whose accept may throw Exception. It dismisses the
     * loading dialog, finds the first entry whose netdisk key matches, and opens the login route
     * when getIsBind() is 0, otherwise the backup route; both routes get cloudType 1. Without a
     * match nothing opens.
     */
    public void handleCloudList(List<CloudListResp> cloudListResps) throws Exception {
        ((HomeViewModel) viewModel).dismissLoadingDialog();
        for (CloudListResp cloudListResp : cloudListResps) {
            if (cloudListResp.getNetdiskKey().equals("unicom")) {
                if (cloudListResp.getIsBind() == 0) {
                    ARouter.getInstance().build("/home/home_cloud_sync_login")
                            .withInt("cloudType", 1).navigation();
                } else {
                    ARouter.getInstance().build("/home/home_cloud_sync_backup")
                            .withInt("cloudType", 1).navigation();
                }
                break;
            }
        }
    }

    public Observable.OnPropertyChangedCallback deviceStatusCallback;

    /**
     * Replaces storageCategoryView and appends to storageFunctions; callers must clear the list
     * first, as onCreateView and onEventMessage do.
     */
    public final void initStorageCategory() {
        storageCategoryView = new HomeCategoryView(getActivity());
        storageCategoryView.setTitle(R.string.home_home_storage); // 我的存储
        storageCategoryView.setOnItemClickListener(new HomeCategoryView.OnConfigItemClickListener() {
            @Override
            public void onItemClickListener(Object object) {
                ConfigFunction configFunction = (ConfigFunction) object;
                // The entry is recognised by its localized headline because it is the only storage
                // entry with no link page code, so it cannot go through processConfigClickAction.
                if (configFunction.getHeadline().equals(getResources().getString(R.string.home_home_unicom_cloud))) {
                    HomeViewModel model = (HomeViewModel) viewModel;
                    model.showLoadingDialog();
                    // Shows the loading dialog and then fetches the cloud list; the result goes to
                    // handleCloudList and errors to HomeErrorConsumer. Both stop when the view
                    // model is destroyed.
                    model.userApiService.getCloudList("unicom")
                            .compose(model.bindUntilEventDestroy())
                            .subscribe(cloudListResps -> handleCloudList(cloudListResps), new HomeErrorConsumer(HomeFragment.this));
                } else {
                    ConfigurableManager.getInstance().processConfigClickAction(getActivity(), configFunction);
                }
            }
        });

        // USB backup and blue storage are always added; the next two entries depend on the device
        // type.
        ConfigFunction usbBackupFunction = new ConfigFunction();
        usbBackupFunction.setLinkPageCode("I10108");
        usbBackupFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_usb_back, usbBackupFunction, this)
                .getString(R.string.home_home_usb_back));
        storageFunctions.add(usbBackupFunction);

        ConfigFunction blueStorageFunction = new ConfigFunction();
        blueStorageFunction.setLinkPageCode("I10109");
        blueStorageFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_blue_storage, blueStorageFunction, this)
                .getString(R.string.home_home_blue_storage));
        Map<String, Object> blueStorageParams = new HashMap<>();
        blueStorageParams.put("/file_select_dirs_type", String.valueOf(1));
        // Serialized as a one-key JSON object whose key is "/file_select_dirs_type" and whose
        // value is the string "1".
        blueStorageFunction.setParams(new Gson().toJson(blueStorageParams));
        storageFunctions.add(blueStorageFunction);

        // The cloud sync entry is added only for a channel-type-two device.
        if (UserManager.getInstance().isChannelTypeTwo(UserManager.getInstance().getCurrentDeviceType())) { // 支持云备份的设备新增第三个选项
            ConfigFunction cloudSyncFunction = new ConfigFunction();
            cloudSyncFunction.setLinkPageCode("I10110");
            cloudSyncFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_cloud_sync, cloudSyncFunction, this)
                    .getString(R.string.home_home_cloud_sync));
            storageFunctions.add(cloudSyncFunction);
        }

        // isToAdd excludes channel-type-two devices, so cloud sync and this entry never appear
        // together. For example, a gateway device gets 2 entries, while a channel-type-two device
        // gets 3. Any other device gets 3 unless the overseas flag is set.
        boolean isToAdd = !UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceType())
                && !UserManager.getInstance().isChannelTypeTwo(UserManager.getInstance().getCurrentDeviceType());
        if (isToAdd && !((HomeViewModel) viewModel).isOverseasEdition.get()) {
            final ConfigFunction unicomCloudFunction = new ConfigFunction();
            unicomCloudFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_unicom_cloud_sync, unicomCloudFunction, this)
                    .getString(R.string.home_home_unicom_cloud));
            storageFunctions.add(unicomCloudFunction);
        }

        storageCategoryView.setFunctions(storageFunctions);
    }

    @Override
    public void refresh() {
        ((HomeBinding) binding).secondFloorRefreshHeader.finishTwoLevel();
        refreshing = false;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 初始化常用分类
     */
    public final void initUtilsCategory() {
        // Builds a new view on each call, like initStorageCategory, and appends to utilsFunctions.
        utilsCategoryView = new HomeCategoryView(getActivity());
        utilsCategoryView.setTitle(R.string.home_home_utils); // 常用
        utilsCategoryView.setOnItemClickListener(new HomeCategoryView.OnConfigItemClickListener() {
            @Override
            public void onItemClickListener(Object object) {
                ConfigFunction configFunction = (ConfigFunction) object;
                // The privacy space entry is matched by its localized headline. Its link page code
                // and params are decided only after the server check.
                if (configFunction.getHeadline().equals(getResources().getString(R.string.privacy_space))) {
                    HomeViewModel model = (HomeViewModel) viewModel;
                    // If isSet is true, the clicked entry links to I10116. Otherwise it links to
                    // I10115 with params {"isToPrivacySpaceList":"true"}. The callback changes the
                    // entry object that is held in utilsFunctions.
                    PrivacyCallback privacyCallback = isSet -> {
                        if (isSet) {
                            configFunction.setLinkPageCode("I10116");
                        } else {
                            configFunction.setLinkPageCode("I10115");
                            Map<String, Object> map = new HashMap<>();
                            map.put("isToPrivacySpaceList", String.valueOf(true));
                            configFunction.setParams(new Gson().toJson(map));
                        }
                        ConfigurableManager.getInstance().processConfigClickAction(getActivity(), configFunction);
                    };
                    // The loading dialog is shown before the check; the response goes to
                    // onPrivacySecretChecked together with the callback, and errors go to
                    // HomeErrorHandler.
                    model.showLoadingDialog();
                    model.apiService.getPrivacySpaceCheck()
                            .compose(model.bindUntilEventDestroy())
                            .subscribe(checkPrivacySpaceSecretBean -> model.onPrivacySecretChecked(privacyCallback, checkPrivacySpaceSecretBean), new HomeErrorHandler(model));
                } else {
                    ConfigurableManager.getInstance().processConfigClickAction(getActivity(), configFunction);
                }
            }
        });

        // The only utils entry that declares runtime permissions; ConfigurableManager receives the
        // two storage permissions and the rationale and reject texts with it.
        ConfigFunction albumBackupFunction = new ConfigFunction();
        albumBackupFunction.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_album_back).toString());
        albumBackupFunction.setLinkPageCode("I10114");
        albumBackupFunction.setHeadline(getResources().getString(R.string.home_home_album_back));
        albumBackupFunction.setRequestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"});
        albumBackupFunction.setRationale(getString(R.string.need_sdcard_permission));
        albumBackupFunction.setReject(getString(R.string.no_sdcard_permission));
        utilsFunctions.add(albumBackupFunction);

        ConfigFunction hdmiFunction = new ConfigFunction();
        hdmiFunction.setLinkPageCode("I10113");
        hdmiFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_hdmi, hdmiFunction, this)
                .getString(R.string.home_home_hdmi_projection_screen));
        utilsFunctions.add(hdmiFunction);

        // Starts with link code I10116; a click on it goes through the privacy check above before
        // it is processed.
        ConfigFunction function = new ConfigFunction();
        function.setLinkPageCode("I10116");
        function.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_util_privacy_space, function, this)
                .getString(R.string.privacy_space));
        utilsFunctions.add(function);

        // The store entry is added only when the current device is a gateway and the current user
        // is admin; its url param is read from the device config.
        boolean isCurrentDeviceUnicom = UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceType())
                && AppUtils.isCurrentUserAdmin();
        if (isCurrentDeviceUnicom) {
            ConfigFunction storeFunction = new ConfigFunction();
            storeFunction.setLinkPageCode("I10117");
            storeFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_util_store, storeFunction, this)
                    .getString(R.string.home_home_store));
            Map<String, Object> storeParams = new HashMap<>();
            storeParams.put("url", DeviceUtils.getConfigValue(getActivity(), "AME_SHOP_H5", false));
            storeFunction.setParams(new Gson().toJson(storeParams));
            utilsFunctions.add(storeFunction);
        }

        // The final order is album, HDMI, privacy, the optional store, phone, WeChat, notepad,
        // which gives 6 or 7 entries.
        ConfigFunction phoneBackupFunction = new ConfigFunction();
        phoneBackupFunction.setLinkPageCode("I10107");
        phoneBackupFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_phone_back, phoneBackupFunction, this)
                .getString(R.string.home_home_phone_back));
        utilsFunctions.add(phoneBackupFunction);

        ConfigFunction weChatBackupFunction = new ConfigFunction();
        weChatBackupFunction.setLinkPageCode("I10118");
        weChatBackupFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_wechat_backup, weChatBackupFunction, this)
                .getString(R.string.home_home_wechat_file_backup));
        utilsFunctions.add(weChatBackupFunction);

        ConfigFunction notepadFunction = new ConfigFunction();
        notepadFunction.setLinkPageCode("I10119");
        notepadFunction.setHeadline(AppUtils.applyConfigIcon(R.drawable.home_home_notepad, notepadFunction, this)
                .getString(R.string.home_home_notepad));
        utilsFunctions.add(notepadFunction);

        utilsCategoryView.setFunctions(utilsFunctions);
    }

    @Override
    public void onProgress(int progress) {
        ((HomeViewModel) viewModel).refreshDeviceUrl(isCreated, progress);
        if (isCreated) {
            isCreated = false;
        }
    }

    @Override
    public void onFinish() {

    }

    /**
     * Logged in: the refresh layout is shown and tabContainer is rebuilt from the current three
     * views. Logged out: the bind pager is shown and the refresh layout and the bar are hidden.
     * The views are removed before they are added back, because Android rejects adding a child
     * that already has a parent.
     */
    public final void updateHomeViews() {
        if (UserManager.getInstance().isLoggedIn()) {
            ((HomeBinding) binding).refreshLayout.setVisibility(View.VISIBLE);
            ((HomeBinding) binding).pagerBinding.getRoot().setVisibility(View.GONE);
            ((HomeBinding) binding).tabContainer.removeAllViews();
            ((HomeBinding) binding).tabContainer.addView(spaceCategoryView);
            ((HomeBinding) binding).tabContainer.addView(storageCategoryView);
            ((HomeBinding) binding).tabContainer.addView(utilsCategoryView);
        } else {
            ((HomeBinding) binding).pagerBinding.getRoot().setVisibility(View.VISIBLE);
            ((HomeBinding) binding).refreshLayout.setVisibility(View.GONE);
            ((HomeBinding) binding).topBarBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Holds the FirmwareUpgradeCallback registered on firstLoaded, kept so that onDestroy can
     * remove it.
     */
    public Observable.OnPropertyChangedCallback cloudStatusCallback;

    /**
     * Mark 1 reminds once per device through a per-device preference flag, mark 2 once per
     * calendar day through a stored time, 3 on every call and 4 as a forced reminder; other marks
     * do nothing. For example, with mark 2 a first call today saves the current time and shows the
     * reminder, and a second call today posts the app-upgrade event.
     */
    public static void handleUpgradeAction(HomeFragment fragment, String deviceId, String title, String url, int mark) {
        switch (mark) {
            case 1: // 每台设备只提示一次
                if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "box_upgrade_tips1_" + deviceId)) {
                    // The flag is written before the dialog is shown, so the reminder counts as
                    // given even if the user closes it at once.
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "box_upgrade_tips1_" + deviceId, true); // 存储弹窗标志
                    fragment.showUpgradeRemindDialog(title, url, false);
                    return;
                }
                // When a reminder is suppressed, the app-upgrade check is requested in its place,
                // just as onCancel does for a dismissed reminder.
                BusRegistry.InstanceHolder.instance.post(new Event<>("from_box_firmware_upgrade_to_main_check_app_upgrade"));
                break;
            case 2: // 每天提示一次
                long lastTime = CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS, "box_upgrade_tips2");
                if (!CommonUtils.isSameDay(new Date(lastTime))) {
                    CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "box_upgrade_tips2", System.currentTimeMillis());
                    fragment.showUpgradeRemindDialog(title, url, false);
                    return;
                }
                BusRegistry.InstanceHolder.instance.post(new Event<>("from_box_firmware_upgrade_to_main_check_app_upgrade"));
                break;
            case 3:
                fragment.showUpgradeRemindDialog(title, url, false);
                break;
            case 4: // 强制更新
                fragment.showUpgradeRemindDialog(title, url, true);
                break;
            default:
                break;
        }
    }

    public final void showUpgradeRemindDialog(String title, String url, boolean remindForce) {
        // The dialog is built only once, so the title, url and force flag of later calls are
        // ignored until onDestroy clears the field.
        if (upgradeRemindDialog == null) {
            upgradeRemindDialog = new UpgradeRemindDialog(context,
                    getString(R.string.main_bserver_upgrade_new_version),
                    AppUtils.concatStrings("V", title),
                    url, remindForce);
            // Agreeing shows a toast and opens the upgrading dialog, which also sends the upgrade
            // request; cancelling posts the app-upgrade check event.
            upgradeRemindDialog.listener = new UpgradeRemindDialog.RemindListener() {
                @Override
                public void onAgree() {
                    ((HomeViewModel) viewModel).showToast(getString(R.string.main_bserver_upgrade_start_updating_firmware));
                    showServerUpgradeDialog(title);
                }

                @Override
                public void onCancel() {
                    BusRegistry.InstanceHolder.instance.post(new Event<>("from_box_firmware_upgrade_to_main_check_app_upgrade"));
                }
            };
        }
        if (!upgradeRemindDialog.isShowing()) {
            upgradeRemindDialog.show();
        }
    }

    /**
     * 盒子升级弹窗
     * @param title title
     */
    @SuppressLint("CheckResult")
    public void showServerUpgradeDialog(String title) {
        // A null or empty title stays as it is; any other title gets the V prefix.
        if (!StringUtils.isEmpty(title)) {
            title = AppUtils.concatStrings("V", title);
        }
        // The dialog is built once with the title of the first call; its completion listener
        // toasts and posts the app-upgrade check.
        if (serverUpgradingDialog == null) {
            serverUpgradingDialog = new BServerUpgradingDialog(context, title);
            serverUpgradingDialog.upgradingListener = new BServerUpgradingDialog.UpgradingListener() {
                @Override
                public void onComplete() {
                    ((HomeViewModel) viewModel).showToast(getString(R.string.main_bserver_upgrade_complete));
                    BusRegistry.InstanceHolder.instance.post(new Event<>("from_box_firmware_upgrade_to_main_check_app_upgrade"));
                }
            };
        }
        // The dialog is shown only if it is hidden, but upgradeFirmware is requested on every
        // call. The success result is ignored and errors go to HomeUpgradeErrorConsumer.
        if (!serverUpgradingDialog.isShowing()) {
            serverUpgradingDialog.show();
        }

        // 升级提示，需要向服务器发送请求
        apiService.upgradeFirmware()
                .compose(((HomeViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(cloudInfoRespList -> {
                }, new HomeUpgradeErrorConsumer(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The refresh button reloads device status only for a logged-in user, showing the loading
        // dialog first; results go to onDeviceStatusLoaded and errors to HomeErrorHandler2.
        if (id == R.id.refresh_btn) {
            if (viewModel != null) {
                HomeViewModel model = (HomeViewModel) viewModel;
                if (!UserManager.getInstance().isLoggedIn()) {
                    return;
                }
                model.showLoadingDialog();
                model.apiService.getDeviceStatus()
                        .compose(model.bindUntilEventDestroy())
                        .subscribe(deviceStatusResp -> model.onDeviceStatusLoaded(deviceStatusResp), new HomeErrorHandler2(model));
            }
        } else if (id == R.id.btn_bind_device) {
            // The @NeedPermission annotation on startQRCodeActivity declares the camera permission
            // with its rationale and reject texts.
            startQRCodeActivity();
        } else if (id == R.id.search_txt) {
            ARouter.getInstance().build("/search/search").navigation();
        } else if (id == R.id.iv_scan_blueray) {
            startQRScanBlueRayActivity();
        } else if (id == R.id.iv_upload_down_list) {
            ARouter.getInstance().build("/fileshare/file_transfer_list").navigation();
        }
    }

    /**
     * 启动扫描
     */
    @NeedPermission(permissions = "android.permission.CAMERA", rationale = "need_camera_permission", reject = "no_camera_permission")
    void startQRCodeActivity() {
        // Navigation needs an attached activity; when detached, the scan is skipped.
        if (getActivity() == null) {
            return;
        }
        ARouter.getInstance().build("/zxing/home_qrcode_scan").navigation(getActivity());
    }

    /**
     * 启动扫描 蓝光
     */
    @NeedPermission(permissions = "android.permission.CAMERA", rationale = "need_camera_permission", reject = "no_camera_permission")
    void startQRScanBlueRayActivity() {
        if (getActivity() == null) {
            return;
        }
        // Opens the same scan route as startQRCodeActivity, with an int extra type set to 1.
        AppUtils.routeWithInt("/zxing/home_qrcode_scan", "type", 1)
                .navigation(getActivity());
    }

    /**
     * Passed to the media observer in onCreate; it hands every message to the default Handler
     * handling.
     */
    public static class HomeHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Prefers the live deviceStatusField value over the disk cache, which is keyed by MAC, and
     * changes nothing when both are null. If CPU idle and memory usage are both ≤ 80 the status is
     * green, if both are ≤ 90 it is yellow, otherwise red. For example, cpu 85 and memory 40 give
     * yellow, and memory 95 gives red.
     */
    public static void updateDeviceStatus(HomeFragment fragment) {
        // The anonymous TypeToken subclass gives the cache the full generic type to restore
        // DeviceStatusResp with.
        Type type = new DeviceStatusTypeToken(fragment).getType();
        DeviceStatusResp cache = (DeviceStatusResp) CacheManager.getInstance()
                .getObjectOfType(Cacheable.CACHETYPE.DISK, "home_home_device_status",
                        Cacheable.UNIQUE_KEY_TYPE.MAC, type);
        if (((HomeViewModel) fragment.viewModel).deviceStatusField.get() != null || cache != null) {
            DeviceStatusResp statusResp = ((HomeViewModel) fragment.viewModel).deviceStatusField.get() != null
                    ? ((HomeViewModel) fragment.viewModel).deviceStatusField.get() : cache;
            int cpuIdle = statusResp.getCpu_idle();
            int memoryUsage = statusResp.getMemory_usage();
            if (cpuIdle <= 90 && memoryUsage <= 90) {
                if (cpuIdle <= 80 && memoryUsage <= 80) {
                    ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setText(fragment.getString(R.string.home_device_status_green));
                    ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setTextColor(fragment.getResources().getColor(R.color.home_device_status_green));
                    ((HomeBinding) fragment.binding).bodyBinding.tvRunStatusTips.setText(fragment.getString(R.string.home_device_status_green_tips));
                } else {
                    ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setText(fragment.getString(R.string.home_device_status_yellow));
                    ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setTextColor(fragment.getResources().getColor(R.color.home_device_status_yellow));
                    ((HomeBinding) fragment.binding).bodyBinding.tvRunStatusTips.setText(fragment.getString(R.string.home_device_status_yellow_tips));
                }
            } else {
                ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setText(fragment.getString(R.string.home_device_status_red));
                ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setTextColor(fragment.getResources().getColor(R.color.home_device_status_red));
                ((HomeBinding) fragment.binding).bodyBinding.tvRunStatusTips.setText(fragment.getString(R.string.home_device_status_red_tips));
            }
            // Any disk status other than "PASSED" overrides the colour chosen above with the fault
            // text and also marks the disk as needing replacement.
            if (!statusResp.getHdd_status().equals("PASSED")) {
                ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setText(fragment.getString(R.string.home_device_status_fault));
                ((HomeBinding) fragment.binding).bodyBinding.tvRunStatus.setTextColor(fragment.getResources().getColor(R.color.home_device_status_red));
                ((HomeBinding) fragment.binding).bodyBinding.tvRunStatusTips.setText(fragment.getString(R.string.home_device_status_fault_tips));

                ((HomeBinding) fragment.binding).bodyBinding.hardDiskTxt.setText(fragment.getString(R.string.home_device_status_hard_disk_need_replace));
                ((HomeBinding) fragment.binding).bodyBinding.hardDiskTxt.setTextColor(fragment.getResources().getColor(R.color.home_device_status_red));
            } else {
                ((HomeBinding) fragment.binding).bodyBinding.hardDiskTxt.setText(fragment.getString(R.string.home_device_status_hard_disk_healthy));
                ((HomeBinding) fragment.binding).bodyBinding.hardDiskTxt.setTextColor(fragment.getResources().getColor(R.color.home_device_status_green));
            }
            ((HomeBinding) fragment.binding).bodyBinding.cpuUsedPb.setProgress(cpuIdle);
            ((HomeBinding) fragment.binding).bodyBinding.memoryUsedPb.setProgress(memoryUsage);
            ((HomeBinding) fragment.binding).bodyBinding.uploadSpeedTxt.setText(statusResp.getWritex_Bps());
            ((HomeBinding) fragment.binding).bodyBinding.downloadSpeedTxt.setText(statusResp.getReadx_Bps());
            ((HomeBinding) fragment.binding).bodyBinding.currentTemperatureTxt.setText(statusResp.getHdd_temperature());
            ((HomeBinding) fragment.binding).bodyBinding.hardDiskCapacityTxt.setText(statusResp.getHddUsage());
            ((HomeBinding) fragment.binding).bodyBinding.usedTimeTxt.setText(statusResp.getHdd_running_time_hour());
        }
    }

    /**
     * Serves a fixed list of pages with their titles, matched by position.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public List<BaseFragment> fragments;
        public String[] titles;

        public HomePagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // A null list yields no page and a count of 0, so the pager then asks for no items.
            if (fragments == null) {
                return (null);
            } else {
                return fragments.get(position);
            }
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A null title array gives empty titles; otherwise each position must be a valid index
            // in the array.
            return titles == null ? "" : titles[position];
        }
    }

    /**
     * Casts the owner's viewModel to HomeViewModel for callers outside this class.
     */
    public static HomeViewModel getViewModelForCloud(HomeFragment owner) {
        return (HomeViewModel) owner.viewModel;
    }
}
