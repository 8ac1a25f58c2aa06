/*
 * Shows and manages the files on a burn disc in a drive that the server exposes. readDisc asks the
 * server for the disc's state, path, name and free space, and loadFiles pages the WebDAV listing
 * of that path into the shared items list. Both record their outcome in observable flags that the
 * layout binds to. Selection lives on each FilesResource and is mirrored in selectMode and
 * selectedCount, which the tap, long-press, range, select-all and back handlers keep in step. Most
 * click entry points wrap their bodies in AspectJ join points for the single-click or permission
 * aspects. Results come back through onActivityResult request codes, dialog callback ids and the
 * event bus.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.StorageDeviceCommand;
import app.home.handlers.BurnStartCommand;
import handlers.RefreshClosure;
import handlers.WatchAnimationClosure;
import app.home.handlers.BlueRayStorageDeviceErrorHandler;
import app.home.handlers.BlueRayCopyErrorConsumer;
import handlers.DiscSettingClosure;
import app.home.handlers.BlueRayStorageBindAction;
import handlers.NoQrcodeClickClosure;
import handlers.CloseVideoClickClosure;
import handlers.SaveCloudClickClosure;
import handlers.ReadCDClosure;
import handlers.DownloadClickClosure;
import app.home.handlers.BlueRayStorageDeviceAction;
import app.home.handlers.BlueRayStorageAction2;
import app.home.handlers.BlueRayStorageFileAction;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.util.CommonUtils;
import app.cache.CacheManager;
import app.utils.AppUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import sort.ResourceTypeComparator;
import filetype.FileTypes;
import app.path.PathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;

/**
 * 蓝光刻录存储设备 ViewModel
 * 管理刻录盘选择、文件列表、文件操作等功能
 */
public class BlueRayStorageDeviceViewModel extends BaseRefreshRecyclerViewModel {

    public static final String logTag = BlueRayStorageDeviceViewModel.class.getSimpleName();

    // ========== 切面连接点 ==========

    public static JoinPoint.StaticPart readCDJoinPoint;
    public static JoinPoint.StaticPart popCDRomJoinPoint;
    public static JoinPoint.StaticPart downloadClickJoinPoint;
    public static JoinPoint.StaticPart fileDetailsClickJoinPoint;
    public static JoinPoint.StaticPart openFileClickJoinPoint;
    public static JoinPoint.StaticPart openFileJoinPoint;
    public static JoinPoint.StaticPart newBurnJoinPoint;
    public static JoinPoint.StaticPart refreshJoinPoint;
    public static JoinPoint.StaticPart watchAnimationJoinPoint;
    public static JoinPoint.StaticPart discSettingJoinPoint;
    public static JoinPoint.StaticPart bindDiscManagementJoinPoint;
    public static JoinPoint.StaticPart noQrcodeClickJoinPoint;
    public static JoinPoint.StaticPart closeVideoClickJoinPoint;
    public static JoinPoint.StaticPart saveCloudClickJoinPoint;

    static {
        // Builds each join-point descriptor once, when the class loads. Each one records the
        // method's name, declaring type, parameter types and names, and void return. The wrapper
        // methods below reuse these descriptors on every call instead of rebuilding a signature
        // each time.
        Factory factory = new Factory("BlueRayStorageDeviceViewModel.java", BlueRayStorageDeviceViewModel.class);
        readCDJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReadCD", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View:boolean", "view:isHome", "", "void"), 250);
        popCDRomJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPopCDRom", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 268);
        downloadClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDownloadClick", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 896);
        fileDetailsClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFileDetailsClick", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 977);
        openFileClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOpenFileClick", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 992);
        openFileJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openFile", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "com.lorvito.basebusinesslogic.api.model.FilesResource", "bean", "", "void"), 1061);
        newBurnJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNewBurn", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View:boolean", "view:isHome", "", "void"), 444);
        refreshJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View:boolean", "view:isHome", "", "void"), 476);
        watchAnimationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onWatchAnimation", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 675);
        discSettingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDiscSetting", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 681);
        bindDiscManagementJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindDiscManagement", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 694);
        noQrcodeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoQrcodeClick", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 708);
        closeVideoClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCloseVideoClick", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 751);
        saveCloudClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveCloudClick", "com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel",
                "android.view.View", "view", "", "void"), 775);
    }

    // ========== 状态字段 ==========

    public final ObservableBoolean rightPanelVisible = new ObservableBoolean(false);
    /** 光驱是否可用 */
    public final ObservableBoolean cdRomAvailable = new ObservableBoolean(false);
    /**
     * Turned on while the first answer for an empty list is pending. It is cleared by a non-empty
     * page, by a failed listing, or by the early return in loadFiles when there is no path but
     * data was already loaded.
     */
    public final ObservableBoolean emptyViewShown = new ObservableBoolean(false);
    /**
     * Switched on only when a page adds entries, and switched off only by onPopCompleted after an
     * eject.
     */
    public final ObservableBoolean hasItems = new ObservableBoolean(false);
    /**
     * True after a successful listing or disc read, and false after either one fails or the disc
     * is ejected. loadFiles with an empty currentPath returns early only while this is true.
     */
    public final ObservableBoolean dataLoaded = new ObservableBoolean(false);
    /**
     * Chooses the message of the loadFiles failure dialog. True means a listing or read worked
     * before, so the failure is reported as a read failure rather than as no disc. The failure
     * handler clears it after choosing.
     */
    public final ObservableBoolean discReadable = new ObservableBoolean(false);
    /**
     * Set only by a silent readDisc(false) that gets HTTP 571. It is cleared when readDisc starts
     * with showLoading true.
     */
    public final ObservableBoolean discEjected = new ObservableBoolean(false);
    /**
     * True while a readDisc request is in flight, until either of its callbacks runs. In the
     * meantime checkDiscState and onRightToolbarClick only show a hint.
     */
    public final ObservableBoolean burning = new ObservableBoolean(false);
    /** 刻录盘路径 */
    public final ObservableField<String> currentPath = new ObservableField<>();
    /** 刻录盘剩余空间 */
    public final ObservableLong freeSpace = new ObservableLong();
    /**
     * Starts true. readDisc sets it false when the server answers 575 or 576, and true again after
     * a successful read.
     */
    public final ObservableBoolean discReady = new ObservableBoolean(true);
    public final ObservableBoolean retryRequested = new ObservableBoolean(false);
    /**
     * Gates reloads around disc reads. readDisc with no pendingAction reloads only while this is
     * true, and readCD from a non-home caller reads the disc only on a call where it is already
     * true.
     */
    public final ObservableBoolean burnPending = new ObservableBoolean(false);
    public final ObservableBoolean toolbarVisible = new ObservableBoolean(false);
    /**
     * readDisc sets this and isCodeDisc to the negation of the response's is_code_disc flag.
     * checkDiscState turns this one on, and result 12293 from the add-disc page clears both.
     */
    public final ObservableBoolean codeDiscPending = new ObservableBoolean(false);
    public final ObservableBoolean isCodeDisc = new ObservableBoolean(false);
    /** 检测刻录盘后延迟操作 */
    public final ObservableInt pendingAction = new ObservableInt(0);
    /**
     * Overwritten only when a read returns a non-empty disc name, so an earlier name survives a
     * read without one. openDiscSetting passes this value on.
     */
    public final ObservableField<String> discName = new ObservableField<>();
    /**
     * HTTP status of the last failed readDisc, reset to 0 by a successful one. checkDiscState
     * reads 575 and 576 from it to show the busy dialogs without making a new request.
     */
    public final ObservableInt errorCode = new ObservableInt();
    /**
     * 1 selects the first item layout and makes plain taps do nothing in select mode. 2 uses the
     * other layout and makes a tap toggle selection while select mode is on.
     */
    public final ObservableInt viewStyle = new ObservableInt(1);
    /** 是否选择模式 */
    public final ObservableBoolean selectMode = new ObservableBoolean(false);
    /** 选择项个数 */
    public final ObservableInt selectedCount = new ObservableInt(0);

    // ========== 内部字段 ==========

    public int page = 1;
    /**
     * Passed unchanged to every listFiles request. sortItems then reorders each page locally,
     * keeping the -1 and -2 entries first.
     */
    public String sortKey = "name";

    /**
     * Only readDisc assigns this, and each call replaces the stored subscription. The other
     * requests are composed with bindUntilEventDestroy instead.
     */
    public Disposable disposable;

    /**
     * Neither this nor webDavApiService is assigned in this class, so both must be set before the
     * first request. This one serves disc state, USB copies and file details; the WebDAV one
     * serves listings and restores.
     */
    public IBaseBusinessLogicApiService baseApiService;
    public IWebDavApiService webDavApiService;

    // ========== 生命周期 ==========

    @Override
    public void onCreate() {
        // Registers on the bus after the base setup so onEventMessage can close the screen.
        // onDestroy unregisters before the base teardown.
        super.onCreate();
        BusRegistry.InstanceHolder.instance.register(this);
        initDragSelection();
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        // Disposing the stored readDisc request before the base teardown stops its callbacks from
        // changing state on a destroyed screen.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    /**
     * 路由
     *
     * @param requestCode  请求code
     * @param resultCode   结果code
     * @param data         数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择目录返回
        if ((4097 == requestCode
                || 4098 == requestCode) &&
                4369 == resultCode) {

            // This branch handles the folder-picker results; saveToCloud opens the picker with
            // request code 4098. Without a result intent there is no folder, so nothing is done.
            if (null == data) {
                return;
            }

            // The is-usb extra defaults to false, so a picker result that omits it always takes
            // the WebDAV restore path below.
            String path = data.getStringExtra("file_folder_path");
            boolean isUsb = data.getBooleanExtra("file_select_is_usb", false);

            if (TextUtils.isEmpty(path)) {
                return;
            }

            // The folder path is normalized once and then used as the destination prefix for every
            // copy in the batch.
            String dstName = PathUtils.normalizePath(path);

            // 保存到网盘
            if (4098 == requestCode) {
                // Copying needs at least one selected entry. With none, the picker result is
                // dropped and a select-a-file hint is shown.
                if (!hasSelection()) {
                    showToast(getString(com.lorvito.home.R.string.please_select_file_tips));
                    return;
                }

                int totalItems = getSelectedCount();
                // A batch of more than 2000 selected entries is refused outright, matching the
                // 2000-entry cap that enterSelectMode and setAllSelected apply.
                if (totalItems > 2000) {
                    showToast(com.lorvito.home.R.string.file_home_task_exceed_size_limit);
                    return;
                }

                // Progress starts at 1 of the total. Each answer then rewrites mDialogTips, and
                // the finished counter decides which answer closes the dialog.
                showLoadingDialog(getString(com.lorvito.home.R.string.file_home_dialog_task_progress, 1, totalItems));
                showToast(getString(com.lorvito.home.R.string.file_home_dialog_copy_task_progress_tips));
                // index counts only selected items and starts at 1; each callback captures its own
                // copy in finalIndex for the progress text. finished counts the answers, so the
                // one that answers last (success or failure) closes the batch.
                int index = 0;
                final int[] finished = {0};
                // Walks every entry but copies only the selected ones. It sends one request per
                // entry without waiting for the previous one, so answers may arrive in any order.
                for (FilesResource filesResource : (java.util.List<FilesResource>) items) {
                    if (!filesResource.isSelected()) {
                        continue;
                    }
                    index++;
                    String src = filesResource.getHref();

                    // Makes the source relative. Since /nextcloud is ten characters, the extra one
                    // also drops the following slash, so /nextcloud/a/b.txt becomes a/b.txt;
                    // otherwise only a leading slash is stripped, so /a/b.txt also becomes
                    // a/b.txt. An empty href passes through unchanged.
                    if (!TextUtils.isEmpty(src)) {
                        // 去掉 "/nextcloud/" 前缀
                        if (src.startsWith("/nextcloud")) {
                            src = src.substring(10 + 1);
                        } else if (src.startsWith("/")) {
                            src = src.substring(1);
                        }
                    }

                    // The USB copy API is used only when the folder came back flagged as USB and
                    // the new-USB setting is on. Otherwise even a USB folder goes through the
                    // WebDAV restore.
                    if (isUsb && UserSettings.getInstance().isUseNewUsb()) {
                        // Spaces are encoded only when the path contains no percent escapes yet,
                        // so an href that is already encoded is not encoded a second time.
                        if (!CommonUtils.containsPercentEncoding(src)) {
                            src = CommonUtils.encodeUrlSpaces(src);
                        }
                        final int finalIndex = index;
                        // Here the destination joins the normalized folder and the space-encoded
                        // file name with CommonUtils.joinPath. The WebDAV branch below
                        // concatenates the two strings directly instead.
                        baseApiService.copyUsbFile(CommonUtils.joinPath(dstName,
                                CommonUtils.encodeUrlSpaces(filesResource.getFileName())), src)
                                .compose(bindUntilEventDestroy())
                                .subscribe((Consumer<List>) resource -> {
                                    mDialogTips.set(getString(com.lorvito.home.R.string.file_home_dialog_task_progress, finalIndex + 1, totalItems));
                                    // The loading dialog closes and the success toast shows only
                                    // in the callback that answers last, whatever order the
                                    // responses arrive in.
                                    if (++finished[0] == totalItems) {
                                        dismissLoadingDialog();
                                        showToast(com.lorvito.home.R.string.file_save_success);
                                    }
                                }, e -> new BlueRayStorageDeviceErrorHandler(this, ++finished[0], totalItems).accept(e));
                    } else {
                        final int finalIndex = index;
                        webDavApiService.restoreFile(dstName + CommonUtils.encodeUrlSpaces(filesResource.getFileName()),
                                src)
                                .compose(bindUntilEventDestroy())
                                .subscribe((Consumer<BaseResponse>) resource -> {
                                    mDialogTips.set(getString(com.lorvito.home.R.string.file_home_dialog_task_progress, finalIndex +1, totalItems));
                                    // Only the response that answers last sets the result
                                    // toast. 201, 204 and 207 are the WebDAV Created, No Content
                                    // and Multi-Status codes; any other code closes the dialog
                                    // without a toast.
                                    if (++finished[0] == totalItems) {
                                        dismissLoadingDialog();
                                        int code = resource.getCode();
                                        if (HttpURLConnection.HTTP_CREATED == code) {
                                            showToast(com.lorvito.home.R.string.file_save_success);
                                        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                                            showToast(com.lorvito.home.R.string.file_target_exists_overwrite);
                                        } else if (207 == code) {
                                            showToast(com.lorvito.home.R.string.file_save_error);
                                        }
                                    }
                        }, e -> new BlueRayCopyErrorConsumer(this, ++finished[0], totalItems).accept(e));
                    }
                }
            }
        } else if (12291 == requestCode) {
            // readDisc opens the add-disc page with request code 12291. Result 12292 reruns the
            // disc checks, and 12293 clears both code-disc flags and reloads page 1. Any other
            // result, including a cancel, closes this screen.
            if (12292 == resultCode) {
                checkDiscState();
            } else if (12293 == resultCode) {
                burnPending.set(true);
                codeDiscPending.set(false);
                isCodeDisc.set(false);
                loadFiles(1);
            } else {
                finish();
            }
        }
    }

    // ========== 网络加载 ==========

    @SuppressLint("CheckResult")
    public final void loadFiles(int currentPage) {
        // The page is stored before the request, so the success callback's page-1 test refers to
        // this request's page.
        page = currentPage;
        String path = currentPath.get();
        // An empty list shows the empty view while the answer is pending. A non-empty list keeps
        // its rows, and a page-1 request shows a loading dialog over them instead.
        if (items.isEmpty()) {
            emptyViewShown.set(true);
        }
        String href = ServerConfig.DEFAULT_URL + currentPath.get();
        // With no disc path but an earlier successful load, no request is made: the empty view is
        // hidden and the drive is marked available.
        if (TextUtils.isEmpty(currentPath.get()) && dataLoaded.get()) {
            emptyViewShown.set(false);
            cdRomAvailable.set(true);
            return;
        }

        if (1 == page && !items.isEmpty()) {
            showLoadingDialog(com.lorvito.home.R.string.requesting);
        }
        // Only page varies between calls; the path comes from currentPath, the sort from sortKey,
        // and the other two numbers stay fixed.
        webDavApiService.listFiles(currentPath.get(), 1, page, 0, sortKey)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List<FilesResource>>() {
                    @Override
                    public void accept(List<FilesResource> list) throws Exception {
                        startLoading();
                        dismissLoadingDialog();
                        // A page-1 answer replaces the current rows and later pages are appended.
                        // On page 1 with an empty list there is nothing to clear.
                        if (1 == page && !items.isEmpty()) {
                            items.clear();
                        }

                        // 列表数据
                        if (!list.isEmpty()) {
                            // 去掉第一个
                            list.remove(0);
                            // 排序
                            sortItems(list);
                            items.addAll(list);
                            // An empty answer skips this whole block, so every flag keeps its
                            // earlier value. hasItems is only ever switched on here.
                            if (!items.isEmpty()) {
                                hasItems.set(true);
                            }
                            emptyViewShown.set(false);
                            dataLoaded.set(true);
                            discReadable.set(true);

                            // The size is checked after the first entry was removed. A full answer
                            // of 100 entries therefore counts as 99 and calls setRefreshing, while
                            // an answer of 101 counts as 100 and does not.
                            if (100 > list.size()) {
                                setRefreshing();
                            }
                        }
                    }
                }, new NetworkErrorHandler<Throwable>(!TextUtils.isEmpty(currentPath.get())) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                        dismissLoadingDialog();
                        startLoading();
                        emptyViewShown.set(false);
                        // The drive stays marked available but the data is marked not loaded. A
                        // later loadFiles with an empty path therefore sends a request instead of
                        // returning early.
                        cdRomAvailable.set(true);
                        dataLoaded.set(false);

                        // The message is chosen before discReadable is cleared: if reads worked
                        // before, it reports a read failure, otherwise no disc. Confirming uses
                        // callback id 1, which onSureHandler answers with readDisc(true).
                        showDialog("", discReadable.get() ? getString(com.lorvito.home.R.string.home_blue_ray_storage_device_read_disc_fail) :
                                getString(com.lorvito.home.R.string.home_blue_ray_storage_device_read_disc_no_disc),
                                getString(com.lorvito.home.R.string.home_blue_ray_storage_device_read_disc_added),
                                getString(com.lorvito.home.R.string.home_blue_ray_storage_device_read_disc_cancel_add),
                                1);
                        discReadable.set(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // page is pre-incremented, so after page 1 the next request asks for page 2. page keeps
        // that value even if the request fails.
        loadFiles(++page);
    }

    @Override
    public void refresh() {
    }

    /**
     * 添加并处理刻录码等数据排序问题
     *
     * @param list     列表项
     */
    private void sortItems(List<FilesResource> list) {
        // Entries with file id -1 or -2 go first in their arrival order, and everything else
        // follows sorted by ResourceTypeComparator. For ids 5, -1, 3, -2 the result is -1, -2,
        // then 5 and 3 in comparator order. The list is rebuilt in place, so the caller's
        // reference to it stays valid.
        ArrayList<FilesResource> distZero = new ArrayList<>();
        ArrayList<FilesResource> remainFilesResources = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilesResource filesResource = list.get(i);
            if (TextUtils.equals("-1", filesResource.getFileId())
                    || TextUtils.equals("-2", filesResource.getFileId())) {
                distZero.add(filesResource);
            } else {
                remainFilesResources.add(filesResource);
            }
        }

        if (!remainFilesResources.isEmpty()) {
            Collections.sort(remainFilesResources, new ResourceTypeComparator());
        }

        list.clear();
        if (!distZero.isEmpty()) {
            list.addAll(distZero);
        }

        if (!remainFilesResources.isEmpty()) {
            list.addAll(remainFilesResources);
        }
    }

    /**
     * 按给定比较器给列表项排序，"-1"、"-2" 项保持在前面
     *
     * @param comparator  比较器
     */
    public final void sortItems(Comparator<FilesResource> comparator) {
        // Applies the same split to items, but with a comparator the caller chooses. items is
        // cleared and refilled, and an empty list stays empty.
        ArrayList<FilesResource> distZero = new ArrayList<>();
        ArrayList<FilesResource> remainFilesResources = new ArrayList<>();
        if (1 <= items.size()) {
            for (FilesResource filesResource : (java.util.List<FilesResource>) items) {
                if (!"-1".equals(filesResource.getFileId()) && !"-2".equals(filesResource.getFileId())) {
                    remainFilesResources.add(filesResource);
                    continue;
                }
                distZero.add(filesResource);
            }
        }

        if (!remainFilesResources.isEmpty()) {
            Collections.sort(remainFilesResources, comparator);
        }

        items.clear();
        if (!distZero.isEmpty()) {
            items.addAll(distZero);
        }

        if (!remainFilesResources.isEmpty()) {
            items.addAll(remainFilesResources);
        }
    }

    /**
     * 计算选择的文件数量
     */
    public int getSelectedCount() {
        // Counts over every entry, not only the first 2000 that the select-all and enter-select
        // paths touch.
        int count = 0;
        for (FilesResource filesResource : (java.util.List<FilesResource>) items) {
            if (filesResource.isSelected()) {
                count++;
            }
        }
        return count;
    }

    // ========== UI 交互：显示 ==========


    @Override
    public int getItemLayoutRes(int viewType) {
        // Style 1 uses the list item layout; any other value of viewStyle uses the alternate
        // layout.
        return 1 == viewStyle.get() ? com.lorvito.home.R.layout.item_home_blue_ray_device_info :
                com.lorvito.home.R.layout.item_home_blue_ray_device_info_style;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int postion, Object item) {
        FilesResource filesResource = (FilesResource) item;
        super.onItemBindHandler(itemBinding, postion, filesResource);
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    // ========== UI 交互：点击 ==========

    @Override
    public void onItemClickHandler(View view, Object item) {
        FilesResource filesResource = (FilesResource) item;
        // In style 1 a tap does nothing while select mode is on. In style 2 the tap toggles the
        // entry instead of opening it.
        if (1 == viewStyle.get()) {
            if (selectMode.get()) {
                return;
            }
        } else if (2 == viewStyle.get()) {
            if (selectMode.get()) {
                // Entries with id -1 or -2 never become selected, but the tap is still consumed by
                // the return below. When the last selection is removed, the screen leaves select
                // mode and turns paging back on.
                if (!TextUtils.equals("-1", filesResource.getFileId())
                        && !TextUtils.equals("-2", filesResource.getFileId())) {
                    filesResource.setSelected(!filesResource.isSelected());
                    selectedCount.set(filesResource.isSelected() ? selectedCount.get() + 1 :
                            selectedCount.get() - 1);
                    adapter.notifyItemChanged(items.indexOf(filesResource));

                    if (0 == selectedCount.get()) {
                        isLoadMoreEnabled.set(true);
                        selectMode.set(false);
                        setAllSelected(false);
                    }
                }
                return;
            }
        }

        Postcard postcard;
        // Outside select mode the entry opens by its type. A folder opens the burn-select page on
        // its href; images and audio open viewers built from every entry of that type; video
        // streams from the server URL; anything else shows its details.
        if (filesResource.isFolder()) { // 目录
            postcard = ARouter.getInstance().build("/home/home_blue_ray_burn_select")
                    .withBoolean("isNewBurn", false)
                    .withString("mNewBurnPathUrl", filesResource.getHref())
                    .withString("mNewBurnFileName", filesResource.getFileName());
        } else if ("image".equals(filesResource.getContentType())) { // 图片
            openImages(filesResource);
            return;
        } else if ("video".equals(filesResource.getContentType())) { // 视频
            // The href is decoded first and the full server URL is encoded afterwards, so escapes
            // already in the href are not escaped a second time.
            String fileHref = CommonUtils.urlDecode(filesResource.getHref());
            postcard = ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", filesResource.getFileName())
                    .withString("video_player_fileid", filesResource.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + fileHref));
        } else if ("audio".equals(filesResource.getContentType())) { // 音频
            playAudio(filesResource);
            return;
        } else {
            // 其他文件显示文件属性
            showFileDetails(filesResource);
            return;
        }
        postcard.navigation();
    }

    @Override
    public void onItemLongClickHandler(View view, Object item) {
        // A long press always enters select mode before it starts a drag selection at the pressed
        // row's position.
        super.onItemLongClickHandler(view, (FilesResource) item);

        // 进入选择模式
        enterSelectMode();

        int position = getPosition((FilesResource) item);
        mDragSelectTouchListener.startDragSelection(position);
    }

    @Override
    public void onItemChildClickHandler(View view, Object item) {
        FilesResource filesResource = (FilesResource) item;
        super.onItemChildClickHandler(view, filesResource);
        // Entries with id -1 or -2 are ignored. For any other entry the tap toggles selection,
        // keeps selectedCount in step and enters select mode on the first pick. enterSelectMode
        // calls setSelectedHandler, not setSelected, so the toggle made here is kept.
        if (!TextUtils.equals("-1", filesResource.getFileId())
                && !TextUtils.equals("-2", filesResource.getFileId())) {
            filesResource.setSelected(!filesResource.isSelected());

            selectedCount.set(filesResource.isSelected() ? selectedCount.get() + 1 :
                    selectedCount.get() - 1);

            adapter.notifyItemChanged(items.indexOf(item));

            if (!selectMode.get()) {
                enterSelectMode();
            }

            // Unselecting the last entry leaves select mode the same way onBackClick does, except
            // that selectedCount is already 0.
            if (0 == selectedCount.get()) {
                isLoadMoreEnabled.set(true);
                selectMode.set(false);
                setAllSelected(false);
            }
        }
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Range events past the end of items are ignored. Each accepted call marks the row
        // selected and adds one to selectedCount, again skipping the -1 and -2 ids.
        if (position >= items.size()) {
            return;
        }
        if (!TextUtils.equals("-1", ((FilesResource) items.get(position)).getFileId())
                && !TextUtils.equals("-2", ((FilesResource) items.get(position)).getFileId())) {
            ((FilesResource) items.get(position)).setSelected(true);
            selectedCount.set(selectedCount.get() + 1);
        }
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        // Mirror of the range-select handler: it clears the row's selection and subtracts one from
        // selectedCount.
        if (position >= items.size()) {
            return;
        }
        if (!TextUtils.equals("-1", ((FilesResource) items.get(position)).getFileId())
                && !TextUtils.equals("-2", ((FilesResource) items.get(position)).getFileId())) {
            ((FilesResource) items.get(position)).setSelected(false);
            selectedCount.set(selectedCount.get() - 1);
        }
    }

    /**
     * 打开文件（openFile 的方法体）
     *
     * @param model          ViewModel
     * @param filesResource  列表项
     */
    public static final void openResource(BlueRayStorageDeviceViewModel model, FilesResource filesResource) {
        // Differs from a plain tap in the fallback case. Any other type opens the loading page
        // with the file's id, icon, name, size and type, plus a download URL trimmed by
        // getUrlForDownloadHandler, instead of showing details.
        Postcard postcard;
        if (filesResource.isFolder()) { // 目录
            postcard = ARouter.getInstance().build("/home/home_blue_ray_burn_select")
                    .withBoolean("isNewBurn", false)
                    .withString("mNewBurnPathUrl", filesResource.getHref())
                    .withString("mNewBurnFileName", filesResource.getFileName());
        } else if ("video".equals(filesResource.getContentType())) { // 视频
            String fileHref = CommonUtils.urlDecode(filesResource.getHref());
            postcard = ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", filesResource.getFileName())
                    .withString("video_player_fileid", filesResource.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + fileHref));
        } else if ("audio".equals(filesResource.getContentType())) { // 音频
            model.playAudio(filesResource);
            return;
        } else if ("image".equals(filesResource.getContentType())) { // 图片
            model.openImages(filesResource);
            return;
        } else {
            // 加载中转
            postcard = ARouter.getInstance().build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", filesResource.getFileId())
                    .withString("loading_url", filesResource.getFileIcon())
                    .withString("loading_name", filesResource.getFileName())
                    .withLong("loading_size", filesResource.getFileSize())
                    .withString("loading_type", filesResource.getContentType())
                    .withString("download_url", model.getUrlForDownloadHandler(filesResource.getHref()));
        }
        postcard.navigation();
    }

    /**
     * 播放音频
     *
     * @param filesResource  列表项
     */
    public final void playAudio(FilesResource filesResource) {
        // Builds the player queue from every audio entry in list order and records the queue index
        // of the requested file. If its id is not found, playback starts at 0. For example, with
        // audio at rows 1, 4 and 6 and the requested file at row 4, the queue has 3 entries and
        // the position is 1.
        ArrayList<AudioImpl> audioList = new ArrayList<>();
        int position = 0;
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if ("audio".equals(item.getContentType())) {
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(item.getFileName());
                audio.setAudioFileId(item.getFileId());
                audio.setAudioFileSize(item.getFileSize());
                audio.setAudioUrl(CommonUtils.urlDecode(item.getHref()));

                audioList.add(audio);

                if (item.getFileId().equals(filesResource.getFileId())) {
                    position = audioList.size()-1;
                    continue;
                }
            }
        }

        // The queue goes to the player through the disk cache under audio_player_list_bean; the
        // route itself carries only the start position.
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK,
                "audio_player_list_bean", audioList,
                "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", position)
                .navigation();
    }

    /**
     * 打开图片
     *
     * @param filesResource  列表项
     */
    public final void openImages(FilesResource filesResource) {
        // Builds the gallery list the same way, but first fills in each image entry's photo
        // fields. The entries in items are therefore changed in place before the gallery opens.
        ArrayList<FilesResource> list = new ArrayList<>();
        int position = 0;
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if ("image".equals(item.getContentType())) {
                // 设置图片名称
                item.setPhotoName();
                // 保存图片路径
                item.setPhotoPath();
                // 获取图片缩略图
                item.setPhotoThumb();
                // 设置压缩路径
                item.setPhotoCompress(item.getPhotoPath());
                // 设置文件id
                item.setFileId();

                list.add(item);

                if (item.getFileId().equals(filesResource.getFileId())) {
                    position = list.size()-1;
                    continue;
                }
            }
        }

        // The gallery list also travels through the disk cache, under urls, and the start index is
        // passed as position.
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK,
                "urls", list,
                "/library/photo_show")
                .withInt("position", position)
                .navigation();
    }

    // ========== UI 交互：选择模式 ==========

    /**
     * 进入选择模式
     */
    public final void enterSelectMode() {
        // Paging is turned off first so that no new pages are appended during selection. Only the
        // first 2000 entries are marked selectable, the same cap setAllSelected and the copy batch
        // use; with 2500 entries, rows 2000 to 2499 stay unmarked.
        isLoadMoreEnabled.set(false);
        selectMode.set(true);

        List<FilesResource> itemnsList = items.size() > 2000 ? items.subList(0, 2000) : items;
        for (FilesResource filesResource : itemnsList) {
            if (TextUtils.equals("-1", filesResource.getFileId())
                    || TextUtils.equals("-2", filesResource.getFileId())) {
                continue;
            }

            filesResource.setSelectedHandler(selectMode.get());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否有被选中的项
     */
    public boolean hasSelection() {
        // Scans every entry, past the 2000 cap, and stops at the first selected one.
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回所选择第一项
     */
    public FilesResource getSelectedResource() {
        // Returns the first selected entry in list order, or null when none is selected. Its
        // callers check hasSelection and a count of one first, and showFileDetails also handles
        // null.
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 给所有项设置是否选中
     *
     * @param isSelected  是否选中
     */
    public void setAllSelected(boolean isSelected) {
        // Sets the flag only on the first 2000 entries, skipping the -1 and -2 ids, then refreshes
        // the whole adapter once. With 2500 entries, a select-all leaves 500 unselected, which
        // onRightClick warns about.
        List<FilesResource> itemnsList = items.size() > 2000 ? items.subList(0, 2000) : items;
        for (FilesResource filesResource : itemnsList) {
            if (TextUtils.equals("-1", filesResource.getFileId())
                    || TextUtils.equals("-2", filesResource.getFileId())) {
                continue;
            }

            filesResource.setSelected(isSelected);
            filesResource.setSelectedHandler(selectMode.get());
        }

        adapter.notifyDataSetChanged();
    }

    // ========== 网络请求 ==========

    /**
     * 检查刻录盘状态
     */
    public final void checkDiscState() {
        // The checks run in a fixed order: a read in progress, then a missing drive, then the busy
        // codes left by the last failed readDisc, and only then a reload of page 1. The busy
        // dialogs use callback ids 2 and 3, whose cancel closes the screen in onCancelHandler.
        if (burning.get()) {
            showToast(getString(com.lorvito.home.R.string.home_blue_ray_storage_device_check_drive));
        } else if (!cdRomAvailable.get()) { // 光驱是否可用
            showToast(getString(com.lorvito.home.R.string.home_blue_ray_no_cd_rom_drive));
        } else if (575 == errorCode.get()) {
            DialogParams dialogParams = new DialogParams();
            dialogParams.msgTxt = getString(com.lorvito.home.R.string.home_blue_ray_task_busy);
            dialogParams.sureTxt = getString(com.lorvito.home.R.string.home_blue_ray_exit);
            dialogParams.callbackId = 2;
            dialogParams.mode = 1;
            showDialog(dialogParams);
        } else if (576 == errorCode.get()) {
            DialogParams dialogParams = new DialogParams();
            dialogParams.msgTxt = getString(com.lorvito.home.R.string.home_blue_ray_other_user_task_busy);
            dialogParams.sureTxt = getString(com.lorvito.home.R.string.home_blue_ray_exit);
            dialogParams.callbackId = 3;
            dialogParams.mode = 1;
            showDialog(dialogParams);
        } else {
            // Both flags are set before the reload. Because burnPending is now set, later disc
            // reads with no pending action also reload the list.
            burnPending.set(true);
            codeDiscPending.set(true);
            loadFiles(1);// 再次加载
        }
    }

    /**
     * 读取刻录数据
     */
    @SuppressLint("CheckResult")
    public final void readDisc(boolean showLoading) {
        // burning stays true until either callback runs, which blocks checkDiscState and the
        // burn-queue button in the meantime. Only a call with showLoading shows progress and
        // resets discEjected.
        burning.set(true);
        if (showLoading) {
            showLoading();
            discEjected.set(false);
        }
        disposable = baseApiService.getNewBurn()
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<NewBurnResp>() {
                    @Override
                    public void accept(NewBurnResp resp) throws Exception {
                        resp.getHref();
                        dismissAll();
                        burning.set(false);
                        errorCode.set(0);

                        // 刻录盘数据处理
                        if (!resp.isIs_ame_disc()) {
                            // A disc that the response does not flag with is_ame_disc ends the
                            // read with a dialog that cannot be cancelled. Its confirm, callback
                            // id 4, closes the screen.
                            DialogParams dialogParams = new DialogParams();
                            dialogParams.msgTxt = getString(com.lorvito.home.R.string.home_blue_ray_storage_device_used_disc_hint);
                            dialogParams.sureTxt = getString(com.lorvito.home.R.string.sure);
                            dialogParams.callbackId = 4;
                            dialogParams.canCancel = false;
                            dialogParams.mode = 1;
                            showDialog(dialogParams);
                            return;
                        } else {
                            isCodeDisc.set(!resp.isIs_code_disc());
                            codeDiscPending.set(!resp.isIs_code_disc());

                            // 未绑定刻录盘处理
                            if (!resp.isIs_bind() && TextUtils.equals(resp.getHref(), "blank")) {
                                // An unbound disc whose href is blank opens the add page, and its
                                // result comes back under request code 12291 in onActivityResult.
                                // blank is not an empty href, so processing continues below and
                                // the state flags are still updated while that page is open.
                                ARouter.getInstance().build("/home/home_qrcode_add_blue_ray")
                                        .withInt("type", 1)
                                        .withBoolean("in_use", true)
                                        .withBoolean("in_blueray_device", true)
                                        .withString("/home_qrcode_add_blue_ray_url", "result")
                                        .navigation(BaseApplication.instance.getTopActivity(), 12291);
                            }

                            // url 为空处理
                            if (TextUtils.isEmpty(resp.getHref())) {
                                showToast(com.lorvito.home.R.string.home_blue_ray_read_cd_rom_error); // 不能正确读取光盘
                            } else {
                                cdRomAvailable.set(true);
                                discReady.set(true);
                                dataLoaded.set(true);
                                discReadable.set(true);
                                // The literal href blank never becomes currentPath, so any earlier
                                // path is kept.
                                if (!TextUtils.equals(resp.getHref(), "blank")) {
                                    currentPath.set(resp.getHref());
                                }

                                if(!TextUtils.isEmpty(resp.getDisc())){
                                    discName.set(resp.getDisc());
                                }

                                freeSpace.set(resp.getFree());

                                // A pending action runs after the state has been updated and is
                                // then reset to 0. With no pending action, the method returns
                                // before that reset and reloads only for a real href while
                                // burnPending is set.
                                if (1 == pendingAction.get()) {
                                    burnPending.set(true);
                                    loadFiles(1); // 加载刻录目录
                                } else if (2 == pendingAction.get()) {
                                    checkDiscState(); // 继续检测刻录盘状态
                                } else {
                                    if (!TextUtils.equals(resp.getHref(), "blank")) {
                                        if (burnPending.get()) {
                                            loadFiles(1);
                                        }
                                    }
                                    return;
                                }
                                pendingAction.set(0);
                            }
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissAll();
                        burning.set(false);
                        if (throwable instanceof HttpException) {
                            // The status is kept in errorCode for later checkDiscState calls. A
                            // failure that is not an HTTP error leaves the previous code in place.
                            errorCode.set(((HttpException)throwable).code());
                            // 571 and 573 both mark the drive unavailable. For 571, only a silent
                            // read (showLoading false) also flags the disc as ejected.
                            if (571 == ((HttpException)throwable).code()) {
                                cdRomAvailable.set(false);
                                if (!showLoading) {
                                    discEjected.set(true);
                                }
                                showToast(com.lorvito.home.R.string.home_blue_ray_no_cd_rom_drive);
                            } else if (573 == ((HttpException)throwable).code()) {
                                cdRomAvailable.set(false);
                                showToast(com.lorvito.home.R.string.home_blue_ray_mount_failed);
                            } else if (575 == ((HttpException)throwable).code()) {
                                // 575 and 576 keep the drive available but not ready, and show the
                                // busy dialogs with callback ids 2 and 3. These are the same
                                // dialogs checkDiscState shows from errorCode.
                                cdRomAvailable.set(true);
                                discReady.set(false);
                                DialogParams dialogParams = new DialogParams();
                                dialogParams.msgTxt = getString(com.lorvito.home.R.string.home_blue_ray_task_busy);
                                dialogParams.sureTxt = getString(com.lorvito.home.R.string.home_blue_ray_exit);
                                dialogParams.callbackId = 2;
                                dialogParams.mode = 1;
                                showDialog(dialogParams);
                            } else if (576 == ((HttpException)throwable).code()) {
                                cdRomAvailable.set(true);
                                discReady.set(false);
                                DialogParams dialogParams = new DialogParams();
                                dialogParams.msgTxt = getString(com.lorvito.home.R.string.home_blue_ray_other_user_task_busy);
                                dialogParams.sureTxt = getString(com.lorvito.home.R.string.home_blue_ray_exit);
                                dialogParams.callbackId = 3;
                                dialogParams.mode = 1;
                                showDialog(dialogParams);
                            } else if (577 == ((HttpException)throwable).code()) {
                                // 577 marks the disc unreadable, so a later loadFiles failure
                                // reports no disc; 579 only marks the drive available.
                                cdRomAvailable.set(true);
                                showToast(com.lorvito.home.R.string.home_blue_ray_no_blue_ray);
                                discReadable.set(false);
                            } else if (579 == ((HttpException)throwable).code()) {
                                cdRomAvailable.set(true);
                            }
                        }
                        // Any failure, HTTP or not, marks the data as not loaded.
                        dataLoaded.set(false);

                        throwable.getMessage();
                    }
                });
    }

    /**
     * 刻录盘弹出成功
     */
    public void onPopCompleted(List list) throws Exception {
        // Resets the rows and the loaded, readable, has-items and select-mode flags after a
        // successful eject. The list argument is not read.
        if (!items.isEmpty()) {
            items.clear();
        }
        dismissLoadingDialog();

        hasItems.set(false);
        dataLoaded.set(false);
        discReadable.set(false);
        selectMode.set(false);

        showToast(getString(com.lorvito.home.R.string.home_blue_ray_storage_device_pop_success));
    }

    // ========== 文件操作 ==========

    /**
     * 获取Url
     *
     * @param url  路径
     */
    public final String getUrlForDownloadHandler(String url) {
        // Drops only the ten characters of /nextcloud and keeps the next slash, so
        // /nextcloud/a/b.txt becomes /a/b.txt. Unlike the copy path in onActivityResult, an href
        // without that prefix is returned unchanged, leading slash included.
        if (!TextUtils.isEmpty(url) && url.startsWith("/nextcloud")) {
            url = url.substring(10);
        }
        return url;
    }

    /**
     * 下载文件
     */
    public final void downloadSelected() {
        // The checks run in order, and each one stops with a toast or a dialog: no selection, a
        // selected folder, an expired VIP state, a non-Wi-Fi network without stored consent, and
        // too many tasks for the selected count. Tasks are created only after all of them pass.
        boolean hasFolderSelected = false;
        if (!hasSelection()) {
            showToast(getString(com.lorvito.home.R.string.please_select_file_tips));
            return;
        }

        for (FilesResource filesResource : (java.util.List<FilesResource>) items){
            if (filesResource.isSelected() && filesResource.isFolder()){
                hasFolderSelected = true;
                break;
            }
        }

        if (hasFolderSelected){
            showToast(com.lorvito.home.R.string.does_not_download_directory);
            return;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(com.lorvito.home.R.string.file_home_vip_expired);
            return;
        }

        // Without the stored consent flag and off Wi-Fi, the dialog with callback id 39321 asks
        // first. onSureHandler then stores the flag, posts an event and calls this method again,
        // which then passes this check.
        if (!CacheManager.getInstance().getBoolean(
                Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")) {
            if (!CommonUtils.isWifiConnected(getAppContext())) {
                DialogParams dialogParams = new DialogParams();
                dialogParams.titleTxt = getString(com.lorvito.home.R.string.sweet_tips);
                dialogParams.msgTxt = getString(com.lorvito.home.R.string.un_wifi_state);
                dialogParams.sureTxt = getString(com.lorvito.home.R.string.yes);
                dialogParams.cancelTxt = getString(com.lorvito.home.R.string.no);
                dialogParams.callbackId = 39321;
                showDialog(dialogParams);
                return;
            }
        }

        // The overflow check is given the number of selected entries across the whole list.
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, getSelectedCount())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        // Task creation runs on an io thread and the result is delivered on the main thread.
        // Folders are skipped again here, and entries whose trimmed URL is empty are skipped
        // without a message.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean hasFolderSelected = false;
                for (FilesResource filesResource : (java.util.List<FilesResource>) items) {
                    if (!filesResource.isSelected()) {
                        continue;
                    }

                    if (filesResource.isFolder()){
                        hasFolderSelected = true;
                        continue;
                    }

                    String url = filesResource.getHref();
                    url = getUrlForDownloadHandler(url);
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    UpDownloadManager.getInstance()
                            .createAndStartDownloadTask(url, filesResource.getFileId(), filesResource.getFileSize());
                }
                AppUtils.emitBoolean(hasFolderSelected, emitter);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFolderSelected) throws Exception {
                        // The transfer toast is shown whatever Boolean was emitted. An error only
                        // closes the loading dialog.
                        dismissLoadingDialog();
                        showToast(com.lorvito.home.R.string.download_file_to_transfer);
                    }
                }, new Consumer<Throwable>(){

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });

    }

    // ========== 点击事件（@SingleClick） ==========

    @SingleClick
    public void onReadCD(View view, boolean isHome) {
        // Builds a join point from this view model and the click arguments, then runs the call
        // through SingleClickAspect's around advice. The closure carries the same arguments with
        // isHome boxed. Any throwable, checked or not, is rethrown unchanged through rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(readCDJoinPoint, this, this, view, new Boolean(isHome));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, new Boolean(isHome), joinPoint};
            aspect.aroundJoinPoint(new ReadCDClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onReadCD 的方法体
     */
    public static final void readCD(BlueRayStorageDeviceViewModel model, boolean isHome) {
        // From the home path the disc is read silently, skipping the loading view and the
        // discEjected reset. Otherwise the disc is read only when burnPending is already true, and
        // burnPending is set afterwards either way; a first call with it false only sets it.
        if (isHome) {
            model.readDisc(false);
            return;
        }

        if(model.burnPending.get()){
            model.readDisc(true);
        }
        model.burnPending.set(true);
    }

    @SingleClick
    public void onNewBurn(View view, boolean isHome) {
        // Same single-click wrapping as onReadCD, here with BurnStartCommand as the closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(newBurnJoinPoint, this, this, view, new Boolean(isHome));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, new Boolean(isHome), joinPoint};
            aspect.aroundJoinPoint(new BurnStartCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onSaveCloudClick(View view) {
        // Same single-click wrapping, with SaveCloudClickClosure carrying the view model and the
        // view.
        try {
            JoinPoint joinPoint = Factory.makeJP(saveCloudClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SaveCloudClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onSaveCloudClick 的方法体：选择网盘目录
     */
    public static final void saveToCloud(BlueRayStorageDeviceViewModel model) {
        // Opens the folder picker from the top activity under request code 4098, showing folders
        // only. onActivityResult then copies the selection into the chosen folder. Without a
        // selection the picker is not opened.
        if (!model.hasSelection()) {
            model.showToast(model.getString(com.lorvito.home.R.string.please_select_file_tips));
            return;
        }

        AppUtils.withIntAndBoolean(1, AppUtils.routeWithInt("/fileshare/file_select_dirs_root",
                "file_select_dirs_request_code", 4098),
                "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                .navigation(BaseApplication.instance.getTopActivity(), 4098);
    }

    @SingleClick
    public void onRefresh(View view, boolean isHome) {
        // Single-click wrapper around RefreshClosure; isHome is boxed into the argument array as
        // in onReadCD.
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshJoinPoint, this, this, view, new Boolean(isHome));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, new Boolean(isHome), joinPoint};
            aspect.aroundJoinPoint(new RefreshClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 检查刻录盘状态的切面方法体
     */
    public static final void startCheckDiscState(BlueRayStorageDeviceViewModel model) {
        // Static form that takes the view model explicitly and only forwards to checkDiscState.
        model.checkDiscState();
    }

    @SingleClick
    public void onWatchAnimation(View view) {
        // Single-click wrapper; the closure receives the view model, the view and the join point.
        try {
            JoinPoint joinPoint = Factory.makeJP(watchAnimationJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new WatchAnimationClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onDiscSetting(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(discSettingJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new DiscSettingClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onDiscSetting 的方法体
     */
    public static final void openDiscSetting(BlueRayStorageDeviceViewModel model) {
        // Opens the disc edit page in setting mode with the current disc name, which is null if no
        // read has reported one.
        AppUtils.routeWithInt("/home/home_blueray_edit_info", "edit_setting", 1)
                .withString("disc", model.discName.get())
                .withInt("type", 1)
                .navigation();
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    public void onDownloadClick(View view) {
        // Goes through NeedPermissionAspect instead of the single-click aspect. The annotation
        // names the storage read and write permissions and the rationale and reject keys.
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadClickJoinPoint, this, this, view);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new DownloadClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onDownloadClick 的方法体
     */
    public static final void startDownload(BlueRayStorageDeviceViewModel model) {
        model.downloadSelected();
    }

    /**
     * 文件属性
     *
     * @param view  view
     */
    @SingleClick
    public void onFileDetailsClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fileDetailsClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new BlueRayStorageDeviceAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onFileDetailsClick 的方法体
     */
    public static final void showSelectedFileDetails(BlueRayStorageDeviceViewModel model) {
        // Exactly one selected entry is needed. None gives the select-a-file hint, and two or more
        // give the single-file hint, checked in that order.
        if (!model.hasSelection()) {
            model.showToast(model.getString(com.lorvito.home.R.string.please_select_file_tips));
            return;
        }

        if(1 < model.getSelectedCount()){
            model.showToast(model.getString(com.lorvito.home.R.string.please_select_single_file));
            return;
        } else {
            FilesResource resource = model.getSelectedResource();
            model.showFileDetails(resource);
        }
    }

    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource resource) {
        // A null resource gets the same hint as an empty selection, so the result of
        // getSelectedResource can be passed straight in.
        if (null == resource) {
            showToast(getString(com.lorvito.home.R.string.please_select_file_tips));
            return;
        }

        showLoadingDialog();
        // Details are fetched by file id. The dialog offers opening only for image, folder, video
        // and audio types, and opening goes through openFile, so the storage-permission wrapper
        // still applies.
        baseApiService.getFileDetailsDialog(resource.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(FileDetailsDialogModel fileDetailsDialogModel) throws Exception {
                        dismissLoadingDialog();
                        boolean canOpen = "image".equals(resource.getContentType()) || "folder".equals(resource.getContentType())
                                || "video".equals(resource.getContentType()) || "audio".equals(resource.getContentType());
                        FileDetailsDialog dialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(),
                                fileDetailsDialogModel, getFileTypeName(BlueRayStorageDeviceViewModel.this, resource.getContentType()),
                                resource.getFileIcon(), false, canOpen);
                        dialog.openFileListener = () -> openFile(resource);
                        dialog.show();
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
                        // NextCloud-level errors also close the loading dialog, so it closes on
                        // that error path too.
                        super.handlerNextCloudResponseError(nextCloudResponse);
                        dismissLoadingDialog();
                    }
                });
    }

    public static String getFileTypeName(BlueRayStorageDeviceViewModel model, String type) {
        // Picks the label by testing folder first, then the doc and other type sets, then audio,
        // video and image. A type that matches none of them gets the generic file label.
        return model.getString("folder".equals(type) ? R.string.fileshare_file_detail_dirs
                : FileTypes.docTypes.contains(type) ? R.string.fileshare_file_detail_doc
                : FileTypes.otherTypes.contains(type) ? R.string.fileshare_file_detail_other
                : "audio".equals(type) ? R.string.fileshare_file_detail_audio
                : "video".equals(type) ? R.string.fileshare_file_detail_video
                : "image".equals(type) ? R.string.fileshare_file_detail_pic : R.string.fileshare_file_detail_file);
    }

    @SingleClick
    public void onOpenFileClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(openFileClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new BlueRayStorageAction2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onOpenFileClick 的方法体
     */
    public static final void openSelectedFile(BlueRayStorageDeviceViewModel model) {
        // Applies the same one-selection rule as showSelectedFileDetails, then opens the entry
        // through openFile.
        if (!model.hasSelection()) {
            model.showToast(model.getString(com.lorvito.home.R.string.please_select_file_tips));
            return;
        }

        if (1 < model.getSelectedCount()) {
            model.showToast(model.getString(com.lorvito.home.R.string.please_select_single_file));
            return;
        } else {
            FilesResource resource = model.getSelectedResource();
            model.openFile(resource);
        }
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void openFile(FilesResource bean) {
        // Reached from openSelectedFile and from the details dialog's open listener, and guarded
        // by the same storage permissions as onDownloadClick.
        try {
            JoinPoint joinPoint = Factory.makeJP(openFileJoinPoint, this, this, bean);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, bean, joinPoint};
            aspect.aroundJoinPoint(new BlueRayStorageFileAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onCloseVideoClick(View view) {
        // Single-click wrapper like the others; the closure gets the view model, the view and the
        // join point.
        try {
            JoinPoint joinPoint = Factory.makeJP(closeVideoClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CloseVideoClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onBindDiscManagement(View view) {
        // Single-click wrapper with BlueRayStorageBindAction as the closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDiscManagementJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new BlueRayStorageBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onPopCDRom(View view) {
        // Single-click wrapper with StorageDeviceCommand as the closure; onPopCompleted resets the
        // screen once an eject succeeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(popCDRomJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new StorageDeviceCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRightToolbarClick(View view) {
        // The burn-queue page stays closed while a disc read is in progress. This check runs after
        // the base handler.
        super.onRightToolbarClick(view);
        if (burning.get()) {
            showToast(getString(com.lorvito.home.R.string.home_blue_ray_storage_device_check_drive));
            return;
        }
        AppUtils.navigateTo("/home/home_blue_ray_burn_queue");
    }

    @SingleClick
    public void onNoQrcodeClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(noQrcodeClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NoQrcodeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRightClick(View view) {
        // In select mode this is select-all. Above 2000 entries a warning is shown but the first
        // 2000 are still selected, and selectedCount is recounted from the items rather than
        // incremented. Outside select mode it opens the right panel.
        if (selectMode.get()) {
            if (items.size() > 2000){
                showToast(R.string.file_home_selected_file_too_much);
            }
            setAllSelected(true);
            selectedCount.set(getSelectedCount());
        } else {
            rightPanelVisible.set(true);
        }
    }

    @Override
    public void onBackClick(View view) {
        // Back first leaves select mode, clearing the flags on the first 2000 entries and
        // resetting the count. Only outside select mode does it navigate.
        if (selectMode.get()) {
            isLoadMoreEnabled.set(true);
            selectMode.set(false);
            setAllSelected(false);
            selectedCount.set(0);
        } else {
            super.onBackClick(view);
        }
    }

    // ========== EventBus 事件接收 ==========

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Closes this screen when the start-burn event arrives; other tags are ignored.
        String tag = event.tag;
        if ("from_home_start_burn_to_main".equals(tag)) {
            finish();
        }
    }

    @Override
    public void onRetryClick(View view) {
        retryRequested.set(true);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCancelHandler(int callbackId) {
        // Cancelling the busy dialogs, ids 2 and 3, closes the screen; other ids get only the base
        // handling.
        super.onCancelHandler(callbackId);
        if(2 == callbackId || 3 == callbackId){
            finish();
        }
    }

    @Override
    public void onSureHandler(int callbackId) {
        // Confirm ids: 1 retries the disc read with progress; 39321 stores the non-Wi-Fi consent,
        // broadcasts the change and restarts the download; 4 closes the screen.
        super.onSureHandler(callbackId);
        if(1 == callbackId){
            readDisc(true);
        } else if(39321 == callbackId){
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload",
                    true);

            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            downloadSelected();
        } else if( 4 == callbackId){
            finish();
        }
    }

    /**
     * 以非受检方式重新抛出切面调用中的异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic unchecked cast lets a checked throwable escape without a throws clause,
        // because T is inferred as RuntimeException at the call site. The RuntimeException return
        // type lets callers write throw rethrow(t), but the method always throws and never
        // returns.
        throw (T) thrown;
    }
}
