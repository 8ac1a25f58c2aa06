/*
 * Hosts the logged-in main screen: four tab fragments created lazily from ARouter paths and
 * switched by hide and show, an upload entry, and handling of files and share links passed in from
 * other apps or the clipboard. When no user is logged in, onCreate caches any shared file paths to
 * disk and leaves for login. After login, onResume reads that cache back, or else the current
 * intent, and hands the paths to MainViewModel.selectUploadPath. onCreate registers with four
 * listener registries, the event bus and, from API 24, a connectivity receiver, and onDestroy
 * removes them again. Network and lifecycle callbacks pause or cancel UpDownloadManager transfers,
 * and onCreate also starts a location lookup, an upgrade check and a device activation query.
 */
package com.lorvito.main.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.receive.NetworkBroadcast;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel.DialogParams;
import com.lorvito.main.R;
import com.lorvito.main.api.model.UpgradeResp;
import com.lorvito.main.service.MainApiService;
import com.lorvito.main.viewmodel.MainViewModel;
import com.lorvito.statistics.StatisticsManager;
import com.lorvito.updownload.UpDownloadManager;

import app.cache.CacheManager;
import app.cloud.request.HttpExceptionHandler;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import io.reactivex.functions.Consumer;
import app.listener2.Refreshable;
import app.listener2.ViewActions;
import app.manager.IndexRegistry;
import app.manager.ListenerRegistry;
import app.manager.LocaleManager;
import app.manager.LocationHelper;
import app.manager.ProgressRegistry;
import app.util.CommonUtils;
import app.utils.AppUtils;
import databinding.MainNavBinding;
import main.callback.DeviceActivationConsumer;
import main.callback.ErrorLogConsumer;
import main.listeners.MainActivityTask;
import main.listeners.MainUploadListener;
import main.listeners.StringListTypeToken;
import main.listeners.UpgradeRemindListener;
import util.DeviceUtils;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主入口
 */
@Route(path = "/main/main")
public class MainActivity extends BaseDialogActivity<MainViewModel, MainNavBinding>
        implements ListenerRegistry.RegistryListener,
        ProgressRegistry.ProgressListener,
        IndexRegistry.IndexListener,
        LocaleManager.LanguageChangeListener {

    // AspectJ 织入：requestLocation 的连接点静态信息
    public static JoinPoint.StaticPart requestLocationStaticPart;
    public static final String TAG;
    /**
     * Only created on API 24 and above; it stays null otherwise, which onDestroy checks before
     * unregistering.
     */
    public NetworkBroadcast networkBroadcast;
    /**
     * Time in ms of the last back press that showed the exit toast; reset to 0 on exit so the next
     * press starts over.
     */
    public long lastBackPressTime = 0;
    /**
     * Ids placed in DialogParams.callbackId so each dialog's result can be told apart; every
     * dialog this activity shows uses one of these four.
     */
    private final static int CALLBACK_USER_SURE_HARD_NOT_INSERT = 99;
    private final static int CALLBACK_SHARE_USER_HARD_NOT_INSERT = 100;
    private final static int CALLBACK_SHARE_USER_HARD_NOT_FORMAT = 101;
    private final static int CALLBACK_USER_SURE_GET_SHARED_FILE = 2;

    /**
     * Filled by ARouter.inject in onCreate from the intent extra of the same name; when non-empty,
     * onCreate opens that route after setup.
     */
    @Autowired(name = "main_router_other_path")
    public String otherPath;

    /**
     * Null until first shown, or found again by tag after a restore; the tags home, file, share
     * and mine tie showTab to the lookup in onCreate.
     */
    public Fragment homeFragment;
    public Fragment fileFragment;
    public Fragment shareFragment;
    public Fragment mineFragment;
    /**
     * Selected tab index, 0 to 3 when set by the radio group; onBackPressed uses it to decide
     * which fragment gets the back press first.
     */
    public int currentTab = 0;
    /**
     * While true, the next onProgress call is swallowed and the flag cleared; onCreate sets it
     * just before registering the connectivity receiver.
     */
    public boolean ignoreNetworkChange;

    /**
     * Built on first use by showUpgradeDialog and reused; onDestroy dismisses it and sets it to
     * null.
     */
    public UpgradeRemindDialog upgradeRemindDialog;
    /**
     * Created on the first tap of the add button and reused after that.
     */
    public UploadDialog uploadDialog;
    /**
     * The one callback startLocating uses, either called at once with a cached fix or stored on
     * LocationHelper for GPS updates.
     */
    public LocationResultHandler locationListener = new LocationResultHandler();

    /**
     * Receives the located position (LocationHelper calls it) and keeps it for the statistics
     * (SP lng/lnt).
     */
    public class LocationResultHandler implements LocationHelper.LocationCallback {
        /**
         * A null location leaves the stored longitude and latitude unchanged.
         */
        public void onLocationResult(Location location) {
            if (location != null) {
                StatisticsManager.getsInstance().setLng(location.getLongitude());
                StatisticsManager.getsInstance().setLnt(location.getLatitude());
            }
        }
    }

    static {
        // Built once per class load to describe the execution of requestLocation; requestLocation
        // passes it to the permission aspect on each call.
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        requestLocationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestLocation", "com.lorvito.main.view.MainActivity", "", "", "", "void"), 314);
        TAG = MainActivity.class.getSimpleName();
    }

    /**
     * Hides every tab fragment that exists, each in its own transaction, then adds the chosen
     * fragment on first use and shows it in one more transaction. Positions 0 to 3 map to home,
     * file, share and mine; any other value hides all tabs and shows none, yet still becomes
     * currentTab.
     */
    public final void showTab(int position) {

        // Holds only the add and show of the selected tab; the hides below go through separate
        // transactions.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (homeFragment != null) {
            // commitAllowingStateLoss lets the change go through even after the activity state has
            // been saved, at the cost of it not being kept in that saved state.
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        }
        if (fileFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fileFragment).commitAllowingStateLoss();
        }
        if (shareFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(shareFragment).commitAllowingStateLoss();
        }
        if (mineFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mineFragment).commitAllowingStateLoss();
        }

        // Set before the switch so onBackPressed and the check at the end see the new tab.
        currentTab = position;

        switch (position) {
            case 0: {
                if (homeFragment == null) {
                    // Created from a route path, not a class; the tag given to add is what
                    // onCreate uses to find this fragment again after a restore.
                    homeFragment = (Fragment) ARouter.getInstance()
                            .build("/home/home_fragment")
                            .navigation();
                    transaction.add(R.id.content_frame, homeFragment, "home");
                }
                transaction.show(homeFragment).commitAllowingStateLoss();
                break;
            }
            case 1: {
                if (fileFragment == null) {
                    fileFragment = (Fragment) ARouter.getInstance()
                            .build("/file/file_fragment")
                            .navigation();
                    transaction.add(R.id.content_frame, fileFragment, "file");
                }
                // A file or share fragment that implements ViewActions gets restoreBottomBar on
                // every switch to it, not only when it is created.
                if (fileFragment instanceof ViewActions) {
                    ((ViewActions) fileFragment).restoreBottomBar();
                }
                transaction.show(fileFragment).commitAllowingStateLoss();
                break;
            }
            case 2: {
                if (shareFragment == null) {
                    shareFragment = (Fragment) ARouter.getInstance()
                            .build("/share/share_fragment")
                            .navigation();
                    transaction.add(R.id.content_frame, shareFragment, "share");
                }
                if (shareFragment instanceof ViewActions) {
                    ((ViewActions) shareFragment).restoreBottomBar();
                }
                transaction.show(shareFragment).commitAllowingStateLoss();
                break;
            }
            case 3: {
                if (mineFragment == null) {
                    mineFragment = (Fragment) ARouter.getInstance().build("/user/mine_fragment").navigation();
                    transaction.add(R.id.content_frame, mineFragment, "mine");
                }
                transaction.show(mineFragment).commitAllowingStateLoss();
                break;
            }

            default:
                break;
        }

        // Any switch away from home, to tabs 1 to 3 or to an unknown position, posts this event;
        // onStop posts the same one.
        if (currentTab != 0) {
            BusRegistry.InstanceHolder.instance.post(new Event("from_privacy_space_change_to_main"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before otherPath is read further down; it fills otherPath from the launch
        // intent through MainActivity$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);

        // Logged-out start: nothing below this block runs, so no tabs, listeners or receiver are
        // set up before the activity finishes toward the login screen.
        if (!UserManager.getInstance().isLoggedIn()) {

            // 未登录时收到分享进来的文件
            Intent shareIntent = getIntent();

            String action = shareIntent.getAction();
            String type = shareIntent.getType();

            // Both an action and a MIME type must be present; a plain launch goes straight to
            // login.
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(type)) {
                ArrayList<String> list = new ArrayList<>();
                if (Intent.ACTION_SEND.equals(action)) {
                    Uri uri = shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                    // A single share with no stream goes to login without caching anything.
                    if (uri == null) {
                        navigateToLogin();
                        return;
                    }
                    String filePath = getFilePath(MainActivity.this, uri);
                    if (!TextUtils.isEmpty(filePath)) {
                        list.add(filePath);
                    }
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                    ArrayList<Uri> uriList = shareIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    // A missing list is treated as empty, and uris with no resolvable file path
                    // are dropped.
                    for (Uri uri : uriList != null ? uriList : new ArrayList<Uri>()) {
                        String filePath = getFilePath(MainActivity.this, uri);
                        if (!TextUtils.isEmpty(filePath)) {
                            list.add(filePath);
                        }
                    }
                }
                // Only a non-empty list is cached; onResume reads this disk key after login and
                // removes it after one use.
                if (!list.isEmpty()) {
                    // 缓存分享的数据至cache中,账号登录后再获取，传递
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "mainShareFileIntentData", list);
                }
            }
            navigateToLogin();
            return;
        }

        // After a restore the fragment manager already holds the tab fragments, so they are found
        // by tag instead of showTab creating a second copy.
        if (savedInstanceState != null) {
            homeFragment = getSupportFragmentManager().findFragmentByTag("home");
            fileFragment = getSupportFragmentManager().findFragmentByTag("file");
            shareFragment = getSupportFragmentManager().findFragmentByTag("share");
            mineFragment = getSupportFragmentManager().findFragmentByTag("mine");
        }

        // Home is shown first without a radio check event; the listener below maps each button id
        // to its tab index.
        showTab(0);

        binding.bottomGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.home_button) {
                showTab(0);
            } else if (checkedId == R.id.file_button) {
                showTab(1);
            } else if (checkedId == R.id.share_button) {
                showTab(2);
            } else if (checkedId == R.id.mine_button) {
                showTab(3);
            }
        });

        // 上传入口
        binding.ivAdd.setOnClickListener(v -> {
            // Without a bound device only a toast appears; with one, the same dialog is reused and
            // shown only if it is not already showing.
            if (UserManager.getInstance().hasCloudDevices()) {
                if (uploadDialog == null) {
                    uploadDialog = new UploadDialog(MainActivity.this);
                    uploadDialog.listener = new MainUploadListener(MainActivity.this);
                }
                if (!uploadDialog.isShowing()) {
                    uploadDialog.show();
                }
            } else {
                CommonUtils.showToast(MainActivity.this, R.string.unbind_device_hint);
            }
        });

        // Runs through the permission aspect; see requestLocation.
        requestLocation();
        // 未绑定设备时进行App升级检测
        if (!UserManager.getInstance().hasCloudDevices()) {
            checkAppUpgrade();
        }

        // Each registration here has a matching removal in onDestroy.
        ListenerRegistry.SingletonHolder.INSTANCE.addListener(this);
        ProgressRegistry.SingletonHolder.INSTANCE.addListener(this);
        IndexRegistry.SingletonHolder.INSTANCE.addListener(this);
        LocaleManager.SingletonHolder.INSTANCE.addListener(this);

        BusRegistry.InstanceHolder.instance.register(this);

        // 网络监听，网络切换停止网络传输
        ignoreNetworkChange = true;
        // The receiver is only registered from API 24; on older versions networkBroadcast stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkBroadcast = new NetworkBroadcast();  //实例化注册广播
            registerReceiver(networkBroadcast, intentFilter); // 注册
        }

        // Opens the screen named by the launch extra on top of the main screen once setup is done.
        if (!TextUtils.isEmpty(otherPath)) {
            ARouter.getInstance().build(otherPath).navigation(this);
        }

        // 获取当前使用的设备并判断是否激活
        List<CloudDevice> list = UserManager.getInstance().getUser().getCloudDevices();
        // Only the first device with isCurrentUsed equal to 1 is looked at; the loop breaks after
        // it whether or not a query is sent.
        if (list != null && !list.isEmpty()) {
            for (CloudDevice cloudDevice : list) {
                if (cloudDevice.getIsCurrentUsed() != 1) {
                    continue;
                }
                // An inactive gateway device triggers a server lookup by MAC, composed with the
                // view model's bindUntilEventDestroy; the result goes to DeviceActivationConsumer
                // and errors to ErrorLogConsumer.
                if (UserManager.getInstance().isGatewayId(cloudDevice.getDeviceType())
                        && cloudDevice.getIsActive() == 0) {
                    MainViewModel mainViewModel = viewModel;
                    String deviceMac = cloudDevice.getDeviceMac();
                    // An empty MAC ends onCreate here; nothing follows the loop, so only the query
                    // is skipped.
                    if (TextUtils.isEmpty(deviceMac)) {
                        return;
                    }
                    // mainApi is created lazily on the view model; checkAppUpgrade does the same
                    // check before using it.
                    if (mainViewModel.mainApi == null) {
                        mainViewModel.mainApi = new MainApiService();
                    }
                    mainViewModel.mainApi.queryCloudDevice(deviceMac)
                            .compose(mainViewModel.bindUntilEventDestroy())
                            .subscribe(new DeviceActivationConsumer(mainViewModel),
                                    new ErrorLogConsumer(mainViewModel, false));
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed before the window goes away.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        if (upgradeRemindDialog != null) {
            if (upgradeRemindDialog.isShowing()) {
                upgradeRemindDialog.dismiss();
            }
            upgradeRemindDialog = null;
        }
        // All transfers are paused and the transfer database closed whenever this activity is
        // destroyed, including by recreate() after a language or index change.
        UpDownloadManager.getInstance().pauseAll();
        UpDownloadManager.getInstance().closeDB();

        ignoreNetworkChange = false;
        if (networkBroadcast != null) {
            unregisterReceiver(networkBroadcast);
        }

        ListenerRegistry.SingletonHolder.INSTANCE.removeListener(this);
        ProgressRegistry.SingletonHolder.INSTANCE.removeListener(this);
        IndexRegistry.SingletonHolder.INSTANCE.removeListener(this);
        LocaleManager.SingletonHolder.INSTANCE.removeListener(this);

        BusRegistry.InstanceHolder.instance.unregister(this);

        super.onDestroy();
    }

    /**
     * Runs on the main thread for every bus event and acts on the tag string alone; tags not
     * listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_other_2_main_bottom_visible".equals(event.tag)) { // 底部可见
            binding.bottomGroup.setVisibility(View.VISIBLE);
        } else if ("from_other_2_main_bottom_gone".equals(event.tag)) { // 底部隐藏
            binding.bottomGroup.setVisibility(View.GONE);
        } else if ("from_box_firmware_upgrade_to_main_check_app_upgrade".equals(event.tag)) { // 设备固件升级后检查App是否升级
            checkAppUpgrade();
        } else if ("from_device_hard_not_insert_to_all".equals(event.tag)) {
            // With allExpired set the owner dialog is shown to everyone; otherwise a shared user
            // gets a notice dialog and the device owner gets the shutdown dialog.
            if (UserManager.getInstance().allExpired) {
                showHardNotInsertDialog();
            } else {
                if (!UserManager.getInstance().isCurrentDeviceOwner()) {
                    if (viewModel != null) {
                        MainViewModel mainViewModel = viewModel;
                        DialogParams dialogParams = new DialogParams();
                        dialogParams.titleTxt = mainViewModel.getString(R.string.tips);
                        dialogParams.msgTxt = mainViewModel.getString(R.string.main_hard_not_insert_msg_share_user);
                        dialogParams.canCancel = false;
                        dialogParams.mode = 1;
                        // The callback id marks the result as coming from the shared-user
                        // not-inserted dialog, which is shown non-cancelable.
                        dialogParams.callbackId = CALLBACK_SHARE_USER_HARD_NOT_INSERT;
                        mainViewModel.showDialog(dialogParams);
                    }
                } else {
                    showHardNotInsertDialog();
                }
            }
        } else if ("from_device_hard_not_format_to_all".equals(event.tag)) {
            // Same split as above: an expired account or the owner goes straight to the format
            // screen, while a shared user only gets a notice.
            if (UserManager.getInstance().allExpired) {
                AppUtils.navigateTo("/baseBusinessLogic/hard_format");
            } else {
                if (!UserManager.getInstance().isCurrentDeviceOwner()) {
                    if (viewModel != null) {
                        MainViewModel mainViewModel = viewModel;
                        DialogParams dialogParams = new DialogParams();
                        dialogParams.titleTxt = mainViewModel.getString(R.string.tips);
                        dialogParams.msgTxt = mainViewModel.getString(R.string.main_hard_not_format_msg_share_user);
                        dialogParams.canCancel = false;
                        dialogParams.mode = 1;
                        dialogParams.callbackId = CALLBACK_SHARE_USER_HARD_NOT_FORMAT;
                        mainViewModel.showDialog(dialogParams);
                    }
                } else {
                    AppUtils.navigateTo("/baseBusinessLogic/hard_format");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Users without a bound device skip all share and clipboard handling below.
        if (!UserManager.getInstance().hasCloudDevices()) {
            return;
        }

        // Labelled block: each break handleShare leaves the share handling and goes on to the
        // clipboard check at the end.
        handleShare:
        if (!UserManager.getInstance().isLoggedIn()) {
            // navigateToLogin also finishes the activity.
            navigateToLogin();
        } else {

            // The token type tells the cache to read the stored value back as a list of strings.
            java.lang.reflect.Type type = new StringListTypeToken(this).getType();
            List<String> pathList = (List<String>) CacheManager.getInstance()
                    .getObjectOfType(Cacheable.CACHETYPE.DISK, "mainShareFileIntentData", type);
            // Paths cached by a logged-out share are used once and their key removed; when they
            // are non-empty the intent is not read at all.
            if (pathList != null) {
                viewModel.selectedPaths.addAll(pathList);
                // 数据使用一次，就清空缓存，避免再次使用
                CacheManager.getInstance().remove(Cacheable.CACHETYPE.DISK, "mainShareFileIntentData");

                if (!viewModel.selectedPaths.isEmpty()) {
                    viewModel.selectUploadPath();
                    break handleShare;
                }
            }

            // No cached paths: fall back to the current intent, which onNewIntent replaces through
            // setIntent.
            Intent shareIntent = getIntent();

            String action = shareIntent.getAction();
            String mimeType = shareIntent.getType();

            if (!TextUtils.isEmpty(action)) {

                // Earlier selections are dropped before this intent is read.
                viewModel.selectedPaths.clear();

                if (Intent.ACTION_SEND.equals(action) && mimeType != null) {
                    Uri uri = shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (uri == null) {
                        break handleShare;
                    }
                    String filePath = getFilePath(MainActivity.this, uri);
                    if (!TextUtils.isEmpty(filePath)) {
                        viewModel.selectedPaths.add(filePath);
                    }
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && mimeType != null) {
                    ArrayList<Uri> uriList = shareIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    for (Uri uri : uriList != null ? uriList : new ArrayList<Uri>()) {
                        String filePath = getFilePath(MainActivity.this, uri);
                        if (!TextUtils.isEmpty(filePath)) {
                            viewModel.selectedPaths.add(filePath);
                        }
                    }
                }
                if (!viewModel.selectedPaths.isEmpty()) {
                    // Clearing the action marks the intent as handled, so the next onResume does
                    // not upload the same files again.
                    shareIntent.setAction("");
                    viewModel.selectUploadPath();
                }
            }
        }

        // Delay 1s execute
        getWindow().getDecorView().postDelayed(() -> {
            // Runs one second after resume on the UI thread and reads the first clipboard item as
            // text; null text becomes the string "null" through the concatenation.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String cmcCode = "";
            if (clipboard != null && clipboard.getPrimaryClip() != null &&
                    clipboard.hasPrimaryClip() &&
                    clipboard.getPrimaryClip().getItemCount() > 0 &&
                    clipboard.getPrimaryClip().getItemAt(0) != null) {
                cmcCode = clipboard.getPrimaryClip().getItemAt(0).getText() + "";
            }
            if (TextUtils.isEmpty(cmcCode)) {
                return;
            }
            // Only text that CommonUtils.isSharedFileUrl accepts goes on.
            if (!CommonUtils.isSharedFileUrl(cmcCode)) {
                return;
            }
            // Takes the text after the last '#', or the whole text when there is none; a match
            // with the double MD5 of the current user id ends the check with no dialog.
            String code = cmcCode.substring(cmcCode.lastIndexOf("#") + 1);
            if (code.equals(CommonUtils.md5(CommonUtils.md5(UserManager.getInstance().getUser().getUserId())))) {
                return;
            }

            URI uri = URI.create(cmcCode);
            String host = "";
            try {
                // Rebuilds the URI from scheme, user info, host and port only, dropping path,
                // query and fragment; if that throws, host stays empty.
                host = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), null, null, null).toString();
            } catch (Throwable e) {
            }
            String localIp = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP");
            String lanIp = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "NET_IP");
            // The link's host part must be found inside the cached OUTERNET_IP or NET_IP string;
            // the test is substring containment, not equality.
            if (localIp.contains(host) || lanIp.contains(host)) {
                MainViewModel mainViewModel = viewModel;
                // Kept on the view model next to the dialog, whose result carries
                // CALLBACK_USER_SURE_GET_SHARED_FILE.
                mainViewModel.shareDetailsUrl = cmcCode;
                DialogParams dialogParams = new DialogParams();
                dialogParams.titleTxt = mainViewModel.getString(R.string.main_receive_share);
                dialogParams.msgTxt = mainViewModel.getString(R.string.main_view_receive_share_link);
                dialogParams.sureTxt = mainViewModel.getString(R.string.main_receive_share_link_immediately_check);
                dialogParams.widthFullScreen = true;
                dialogParams.msgGravityCenter = true;
                dialogParams.gravity = Gravity.BOTTOM;
                dialogParams.callbackId = CALLBACK_USER_SURE_GET_SHARED_FILE;
                mainViewModel.showDialog(dialogParams);
                // Clip set ""
                ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    try {
                        cm.setPrimaryClip(cm.getPrimaryClip());
                        String testString = "";
                        cm.setPrimaryClip(ClipData.newPlainText(testString, testString));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop, the same event showTab posts when leaving home.
        BusRegistry.InstanceHolder.instance.post(new Event("from_privacy_space_change_to_main"));
    }

    /**
     * 显示升级提示
     */
    public static void showUpgradeDialog(MainActivity it, String version, String content, boolean isForce) {
        // The dialog is built once; later calls reuse it as is, so the version, content and
        // isForce of the first call stay until onDestroy clears the field.
        if (it.upgradeRemindDialog == null) {
            it.upgradeRemindDialog = new UpgradeRemindDialog(it, it.getString(R.string.main_cserver_upgrade_new_version),
                    AppUtils.concatStrings("V", version), content, isForce);
            it.upgradeRemindDialog.listener = new UpgradeRemindListener(it);
        }
        if (!it.upgradeRemindDialog.isShowing()) {
            it.upgradeRemindDialog.show();
        }
    }

    /**
     * 取最近的已知位置，没有则请求GPS定位更新
     */
    public static final void startLocating(MainActivity target) {
        // Checks every enabled provider's last known fix and keeps the best one. With a fix the
        // callback runs at once; with none it is stored on the helper and GPS updates are
        // requested every 3000 ms with no minimum distance.
        LocationHelper locationHelper = LocationHelper.getInstance();
        LocationResultHandler callback = target.locationListener;
        Location bestLocation = null;
        // The system LocationManager is stored on the shared helper object, whose listener is
        // passed to requestLocationUpdates below.
        locationHelper.locationManager = (LocationManager) target.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationHelper.locationManager.getProviders(true)) {
            Location lastKnownLocation = locationHelper.locationManager.getLastKnownLocation(provider);
            // Skips providers with no fix and fixes not strictly more accurate than the best so
            // far; a smaller accuracy radius wins, and on a tie the earlier provider stays.
            if (lastKnownLocation == null
                    || bestLocation != null && !(lastKnownLocation.getAccuracy() < bestLocation.getAccuracy())) {
                continue;
            }
            bestLocation = lastKnownLocation;
        }
        if (bestLocation != null) {
            bestLocation.getLatitude();
            bestLocation.getLongitude();
            callback.onLocationResult(bestLocation);
        } else {
            locationHelper.callback = callback;
            // Without either location permission nothing is requested and the callback is only
            // stored.
            if (ContextCompat.checkSelfPermission(target, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(target, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationHelper.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000L, 0.0F,
                        locationHelper.locationListener);
            }
        }
    }

    @NeedPermission(
            permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
            rationale = "need_location_permission",
            reject = "no_location_permission",
            showRejectTips = false
    )
    @SuppressLint({"CheckResult"})
    private void requestLocation() {
        try {
            // Wraps this call as a join point built from requestLocationStaticPart and hands it,
            // through a MainActivityTask closure holding this activity and the join point, to
            // NeedPermissionAspect.aroundJoinPoint; the method does nothing else.
            JoinPoint joinPoint = Factory.makeJP(requestLocationStaticPart, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new MainActivityTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getBindingVariable() {
        // 布局中 ViewModel 的绑定变量 id
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_main;
    }

    @Override
    public MainViewModel getViewModel() {
        return getViewModelByProviders(MainViewModel.class);
    }

    @Override
    public void onClose() {
        // A wake lock is taken only while hasUploadTask or hasDownloadTask reports work; onOpen
        // releases it.
        boolean isHaveUploadTask = UpDownloadManager.getInstance().hasUploadTask();
        boolean isHaveDownloadTask = UpDownloadManager.getInstance().hasDownloadTask();
        if (isHaveUploadTask || isHaveDownloadTask) {
            UpDownloadManager.getInstance().acquireWakeLock(this);
        }
    }

    @Override
    public void onOpen() {
        if (UpDownloadManager.getInstance().isWakeLock()) {
            UpDownloadManager.getInstance().releaseWakeLock();
        }
    }

    @Override
    public void onFinish() {
        // 停止上传和下载
        cancelTasksOnNetworkChange(true, -1);
        // The cancel above passes finish true, so its networkType of -1 is never looked at and the
        // offline toast is used; both upload queues are then paused as well.
        UpDownloadManager.getInstance().pauseUploadQueueAll();
        UpDownloadManager.getInstance().pauseWeChatUploadQueueAll();
    }

    @Override
    public void onProgress(int networkType) {
        // The first call after onCreate only clears the flag; later calls cancel transfers and
        // pick the toast from networkType.
        if (ignoreNetworkChange) {
            ignoreNetworkChange = false;
            return;
        }
        cancelTasksOnNetworkChange(false, networkType);
    }

    /**
     * App网络状态变为异常或者网络切换时取消传输任务
     */
    public final void cancelTasksOnNetworkChange(boolean finish, int networkType) {
        // Cancels only the kinds of transfer that exist and shows one toast if any were running.
        // finish true gives the offline message; otherwise app_unwifi_updownload set or
        // networkType 1 gives network_change_to_pause_updownload, else the _unwifi one. Example:
        // finish false, preference false, networkType 0 gives
        // network_change_to_pause_updownload_unwifi.
        boolean isHaveUploadTask = UpDownloadManager.getInstance().hasUploadTask();
        boolean isHaveDownloadTask = UpDownloadManager.getInstance().hasDownloadTask();
        if (isHaveUploadTask) {
            UpDownloadManager.getInstance().cancelUploadAll();
        }
        if (isHaveDownloadTask) {
            UpDownloadManager.getInstance().cancelDownloadAll();
        }
        if (isHaveUploadTask || isHaveDownloadTask) {
            CommonUtils.showToast(this, finish ? R.string.network_offine_to_pause_updownload :
                    (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") || networkType == 1) ?
                            R.string.network_change_to_pause_updownload : R.string.network_change_to_pause_updownload_unwifi);
        }
    }

    @Override
    public void onLanguageChanged(String language) {
        // APP_RECREATE is stored before recreate; the old instance then runs onDestroy, pausing
        // transfers and removing its listeners, before the new one registers again.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "APP_RECREATE", true);
        recreate();
    }

    @Override
    public void onIndexChanged(int index) {
        // Same handling as a language change.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "APP_RECREATE", true);
        recreate();
    }

    @Override
    public void onBackPressed() {
        // A tab fragment may take the back press first: home when it reports isRefreshing, in
        // which case refresh is called; file and share when their onBackPressed returns true. The
        // mine tab and other values fall through.
        switch (currentTab) {
            case 0: {
                if (homeFragment instanceof Refreshable) {
                    if (((Refreshable) homeFragment).isRefreshing()) {
                        ((Refreshable) homeFragment).refresh();
                        return;
                    }
                }
                break;
            }
            case 1: {
                if (fileFragment instanceof ViewActions) {
                    if (((ViewActions) fileFragment).onBackPressed()) {
                        return;
                    }
                }
                break;
            }
            case 2: {
                if (shareFragment instanceof ViewActions) {
                    if (((ViewActions) shareFragment).onBackPressed()) {
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }

        boolean isHaveUploadTask = UpDownloadManager.getInstance().hasUploadTask();
        boolean isHaveDownloadTask = UpDownloadManager.getInstance().hasDownloadTask();
        // With transfers running, back sends the user to the home screen instead of finishing, so
        // the activity is not finished and its transfers are not paused by onDestroy.
        if (isHaveUploadTask || isHaveDownloadTask) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return;
        }

        long time = System.currentTimeMillis();
        // Two presses within 2000 ms exit. Example: a press at 10000 shows the toast and stores
        // 10000; a press at 11500 (1500 apart) calls super and resets to 0, while one at 12500
        // (2500 apart) shows the toast again.
        if (time - lastBackPressTime > 2000) {
            CommonUtils.showToast(this, R.string.click_again_exit);
            lastBackPressTime = time;
        } else {
            lastBackPressTime = 0;
            super.onBackPressed();
        }
    }

    /**
     * 检查App升级
     */
    @SuppressLint({"CheckResult"})
    public void checkAppUpgrade() {
        // Sends the installed version name, version code and package name to the upgrade API. The
        // membership check runs only when no upgrade is offered (a null reply or a version that is
        // not newer) or when the request fails.
        String versionName = DeviceUtils.getVersionName(this);
        int versionCode = DeviceUtils.getVersionCode(this);
        String appId = getPackageName();
        if (viewModel.mainApi == null) {
            viewModel.mainApi = new MainApiService();
        }
        viewModel.mainApi.checkUpgrade(versionName, String.valueOf(versionCode), appId)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new Consumer<UpgradeResp>() {
                    @Override
                    public void accept(UpgradeResp upgradeResp) throws Exception {
                        if (upgradeResp == null) {
                            // check MembershipExpiry
                            viewModel.checkMembershipExpiry();
                            return;
                        }
                        // A negative compareVersion of installed against server version counts as
                        // an upgrade; the download URL and version are stored on the view model
                        // before noticeType picks how to prompt.
                        if (CommonUtils.compareVersion(versionName, upgradeResp.getVersionNo()) < 0) {
                            int noticeType = upgradeResp.getNoticeType();
                            viewModel.upgradeUrl.set(upgradeResp.getApkUrl());
                            viewModel.versionCode.set(upgradeResp.getVersionNo());
                            switch (noticeType) {
                                case 1: {
                                    // Type 1 is shown once per installed version through a flag
                                    // keyed by versionName, for example upgrade_tips1_2.0.1.
                                    boolean isShowTips = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                                            "upgrade_tips1_" + versionName);
                                    // 每个版本只提示一次
                                    if (!isShowTips) {
                                        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                                                "upgrade_tips1_" + versionName, true);
                                        showUpgradeDialog(MainActivity.this, upgradeResp.getVersionNo(),
                                                CommonUtils.nullToEmpty(upgradeResp.getContent()), false);
                                        return;
                                    }
                                }
                                return;
                                // Type 2 is shown at most once per calendar day, going by the
                                // stored timestamp; if not yet shown today it records now and
                                // falls through into case 3 to show the dialog.
                                case 2: {
                                    // 每天只提示一次
                                    long lastTipTime = CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS, "upgrade_tips2");
                                    if (CommonUtils.isSameDay(new Date(lastTipTime))) {
                                        return;
                                    }
                                    CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "upgrade_tips2", System.currentTimeMillis());
                                }
                                // Type 3 shows the optional dialog every time.
                                case 3: {
                                    showUpgradeDialog(MainActivity.this, upgradeResp.getVersionNo(),
                                            CommonUtils.nullToEmpty(upgradeResp.getContent()), false);
                                    return;
                                }
                                // Type 4 shows the dialog with isForce true, then falls into
                                // default; any other type shows nothing.
                                case 4: {
                                    // 强制升级
                                    showUpgradeDialog(MainActivity.this, upgradeResp.getVersionNo(),
                                            CommonUtils.nullToEmpty(upgradeResp.getContent()), true);
                                }
                                default:
                                    break;
                            }
                            // Returning here skips the membership check whenever the server
                            // version is newer, whatever the notice type.
                            return;
                        }
                        // check MembershipExpiry
                        viewModel.checkMembershipExpiry();
                    }
                }, new HttpExceptionHandler(false) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // HttpExceptionHandler handles the error first, then the membership check
                        // runs as it would on a no-upgrade reply.
                        super.accept(throwable);
                        // check MembershipExpiry
                        viewModel.checkMembershipExpiry();
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the onResume that follows read this new intent for share data.
        setIntent(intent);// 布置 Intent

        if (intent != null && intent.hasExtra("main_router_other_path")) {
            String path = intent.getStringExtra("main_router_other_path");
            // The audio player route also gets audio_player_from_notify_bar set to true; any other
            // path is opened as given.
            if ("/ijkplayer/audio_player".equals(path)) {
                ARouter.getInstance().build(path)
                        .withBoolean("audio_player_from_notify_bar", true)
                        .navigation(MainActivity.this);
            } else {
                ARouter.getInstance().build(path)
                        .navigation(MainActivity.this);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public final void navigateToLogin() {
        // Clears launcher_clean_token, then opens the gesture lock screen only if the first user
        // with a mobile has a gesture lock set up and turned on and a saved gesture token;
        // otherwise it opens the login screen. An empty user list goes straight to login, so
        // users.get(0) never runs on it. The activity finishes either way.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "launcher_clean_token", false);
        Postcard postcard;
        List<User> users = UserManager.getInstance().getUsersWithMobile();
        if (users.isEmpty() || !CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "hasAppSettingGestureLock:" + users.get(0).getUserId())) {
            postcard = ARouter.getInstance().build("/user/login");
        } else {
            boolean isOpenGesture = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "isOpenGestureLock:" + users.get(0).getUserId());
            String token = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS,
                    "gesture_token" + users.get(0).getUserId());
            postcard = (isOpenGesture && !TextUtils.isEmpty(token)) ?
                    AppUtils.routeWithInt("/user/open_gesture_lock", "open_gesturelock_from_activity", 0)
                    : ARouter.getInstance().build("/user/login");
        }
        postcard.navigation();
        finish();
    }

    public final void showHardNotInsertDialog() {
        // Does nothing when the view model is not yet available.
        if (viewModel != null) {
            MainViewModel mainViewModel = viewModel;
            DialogParams dialogParams = new DialogParams();
            dialogParams.titleTxt = mainViewModel.getString(R.string.tips);
            dialogParams.msgTxt = mainViewModel.getString(R.string.main_hard_not_insert_msg);
            dialogParams.sureTxt = mainViewModel.getString(R.string.home_device_status_device_shutdown);
            dialogParams.canCancel = false;
            dialogParams.mode = 1;
            dialogParams.callbackId = CALLBACK_USER_SURE_HARD_NOT_INSERT;
            mainViewModel.showDialog(dialogParams);
        }
    }

    /**
     * Local file path of a shared uri: the path of a file:// uri, or the MediaStore data column of
     * a content:// uri; null when it has none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                // Only the first row is read. The cursor is closed in finally even when the method
                // returns from inside the try, and a query error is logged and gives null.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without being wrapped or
        // declared; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
