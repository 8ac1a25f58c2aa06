/*
 * Backs a detail screen for one shared file. It loads the file's metadata by fileId from the
 * business-logic service, fills the observable fields and a list of plain description strings for
 * the row layout, and offers actions to open, download, empty the folder at the file's URL, copy
 * the file into a share folder and create a share link. onCreate creates the WebDAV and
 * business-logic services and starts the first load. The open, download and share actions return
 * early while fileInfo is null. Downloads go through requestCommonDownload behind
 * NeedPermissionAspect, and DownloadEndListener writes localFile back and opens it when openFile
 * asked for that through openAfterDownload.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.fileshare.BR;
import com.lorvito.nextcloud.utils.FileTypeUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;


import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.DefaultDownloadListener;
import com.lorvito.updownload.listener.OnDownloadListener;
import com.lorvito.utils.FileUtils;

import app.util.CommonUtils;
import app.utils.AppUtils;
import app.cache.CacheManager;
import app.net.ServerConfig;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.data.service.UserManager;
import app.cloud.request.NetworkErrorHandler;
import share.CreateShareCallback;
import com.lorvito.fileshare.utils.IntentUtil;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import app.fileshare.callbacks2.SingleTypeFileDownloadAction;
import java.util.ArrayList;

import tv.danmaku.ijk.media.player.model.AudioImpl;

public class SingleTypeFileInfoViewModel extends BaseRecyclerViewModel {

    /**
     * When non-empty, this is appended as a key parameter to file URLs: with "&key=" on the video
     * preview URL in loadFileInfo, and with "?key=" in openFile and onDownloadFileToPhone.
     */
    public final ObservableField<String> accessKey = new ObservableField<>("");
    public final ObservableField<String> fileTypeInfoTitle = new ObservableField<>("");
    public final ObservableField<String> fileName = new ObservableField<>("");
    /**
     * Must be set before loadFileInfo runs, since it is the id sent to getSingleTypeFileInfo; it
     * is also passed to the video and audio players.
     */
    public final ObservableField<String> fileId = new ObservableField<>("");
    /**
     * First set to an icon from FileTypeUtil; for video it is then overwritten with
     * ServerConfig.DEFAULT_URL plus the bean's compressed path.
     */
    public final ObservableField<String> previewUrl = new ObservableField<>("");
    public final ObservableBoolean favorite = new ObservableBoolean(false);
    public final ObservableBoolean showFileIcon = new ObservableBoolean(false);
    /**
     * Open and download go ahead only while this is true; when it is false they show the
     * no-operation toast and stop.
     */
    public final ObservableBoolean readOnly = new ObservableBoolean(true);
    /**
     * Used only by loadFileInfo; createShareLink uses businessLogicApiService instead, a separate
     * instance made in onCreate.
     */
    public IBaseBusinessLogicApiService baseBusinessLogicService = new BaseBusinessLogicApiService();
    // 从网络获取单文件信息，包括图标、音频、视频、文档
    public SingleTypeFileInfoBean fileInfo;
    // 文件下载相关
    public boolean downloading = false;
    /**
     * Removed from UpDownloadManager in onDestroy when non-null.
     */
    public OnDownloadListener downloadListener;
    /**
     * Join point description used to route requestCommonDownload through NeedPermissionAspect.
     */
    public static JoinPoint.StaticPart requestCommonDownloadStaticPart;

    static {
        // Builds, once per class load, the static join point that describes
        // requestCommonDownload(String, String, long); each call reuses it when building its
        // runtime join point.
        Factory factory = new Factory("SingleTypeFileInfoViewModel.java", SingleTypeFileInfoViewModel.class);
        requestCommonDownloadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestCommonDownload", "com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel",
                        "java.lang.String:java.lang.String:long", "url:fileId:size", "", "void"), 460);
    }
    /**
     * Set by openFile when no local copy exists yet; DownloadEndListener opens the file after a
     * completed download and then clears this flag.
     */
    public boolean openAfterDownload = false;
    /**
     * Built as Util.getFloder(context) + file name by plain string concatenation, with no
     * separator added between the two.
     */
    public File localFile;

    /**
     * Null until onCreate runs; onSureHandler and shareFile call it.
     */
    public IWebDavApiService webDavApiService;
    public IBaseBusinessLogicApiService businessLogicApiService;
    @Override
    public int getItemLayoutRes(int i) {
        return R.layout.item_fileshare_single_type_file_info;
    }

    @Override
    public int getItemVariableId(int i) {
        return BR.item;
    }

    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }

    @Override
    public void onItemClickHandler(View view, Object o) {
        String title = (String) o;
    }

    @Override
    public void onSureHandler(int id) {
        super.onSureHandler(id);
        if (1 == id) {
            showLoadingDialog();
            webDavApiService.emptyFolder(fileInfo.getFile_url())
                    .compose(this.<BaseResponse>bindUntilEventDestroy())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                            dismissLoadingDialog();
                            showToast(R.string.delete_success);
                            // Tells the home file list to refresh; the screen then closes, because
                            // what it showed was just emptied.
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                            finish();
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                        }
                    });
        } else {
            // Stored before the download starts, so the download path can read the new setting.
            CacheManager.getInstance().putBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCancelHandler(int id) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        webDavApiService = new WebDavApiService();
        businessLogicApiService = new BaseBusinessLogicApiService();
        loadFileInfo();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the download manager from calling into a view model that is being
        // destroyed.
        if (downloadListener != null) {
            UpDownloadManager.getInstance().removeOnDownloadListener(
                    downloadListener);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public final void loadFileInfo() {
        // The first load has no rows yet, so it shows the full-page loading state. A reload, for
        // example after a rename, shows a dialog over the rows that are already there.
        if (items.isEmpty()) {
            showLoading();
        } else {
            showLoadingDialog();
        }

        baseBusinessLogicService.getSingleTypeFileInfo(fileId.get())
                .compose(this.<SingleTypeFileInfoBean>bindUntilEventDestroy())
                .subscribe(new Consumer<SingleTypeFileInfoBean>() {
                    @Override
                    public void accept(SingleTypeFileInfoBean bean) throws Exception {
                        // Both indicators are dismissed because either one may be showing,
                        // depending on the branch taken above.
                        dismissAll();
                        dismissLoadingDialog();
                        if (bean != null) {
                            fileInfo = bean;
                            // Any value other than "0", including null, counts as a favorite.
                            favorite.set("0".equals(bean.getFavorite())
                                    ? false : true);
                            fileName.set(bean.getName());
                            previewUrl.set(FileTypeUtil.getFileIconWithDrawable(bean.getMimetype(), bean.getPath()));
                            String mimeType = bean.getMimetype();
                            // Picks the title's type label. Types outside the four checked here
                            // leave the title at its previous value, which is empty on the first
                            // load.
                            if (FileTypeUtil.documents.contains(mimeType)) {
                                fileTypeInfoTitle.set(getAppContext().getString(R.string.fileshare_file_type_info_title,
                                        getString(R.string.document)));
                            } else if (FileTypeUtil.FILE_MINE_TYPE_IMAGE.equals(mimeType)) {
                                showFileIcon.set(true);
                                fileTypeInfoTitle.set(getAppContext().getString(R.string.fileshare_file_type_info_title,
                                        getString(R.string.file_icon)));
                            } else if ("audio".equals(mimeType)) {
                                fileTypeInfoTitle.set(getAppContext().getString(R.string.fileshare_file_type_info_title,
                                        getString(R.string.audio)));
                            } else if ("video".equals(mimeType)) {
                                fileTypeInfoTitle.set(getAppContext().getString(R.string.fileshare_file_type_info_title,
                                        getString(R.string.videos)));
                            }
                            // Videos are previewed from the compressed copy on the server instead
                            // of from an icon.
                            if ("video".equals(bean.getMimetype())) {
                                String realUrl = ServerConfig.DEFAULT_URL + bean.getCompressed();
                                if (!TextUtils.isEmpty(accessKey.get())) {
                                    realUrl = new StringBuilder().append(realUrl)
                                            .append("&key=")
                                            .append(accessKey.get()).toString();
                                }
                                previewUrl.set(realUrl);
                            }
                            // Cleared before rebuilding so that a reload does not add a second set
                            // of rows.
                            items.clear();
                            // mtime is in seconds and is multiplied by 1000 to get milliseconds;
                            // for example "60" becomes 60000. A non-numeric mtime, size or
                            // duration makes parseLong throw, and RxJava passes that to the error
                            // consumer below.
                            String time = getAppContext().getString(R.string.fileshare_file_type_info_upload_time,
                                    CommonUtils.formatDate(Long.parseLong(bean.getMtime()) * 1000, "yyyy-MM-dd HH:mm"),
                                    CommonUtils.getWeekDay(BaseApplication.instance.getTopActivity(), Long.parseLong(bean.getMtime()) * 1000));
                            String path = getAppContext().getString(R.string.fileshare_file_type_info_path, bean.getPath());
                            String size = CommonUtils.formatFileSize(Long.parseLong(bean.getSize()));
                            // Name and size get a type label only for the four known types. For
                            // any other type the name row stays empty and the size stays plainly
                            // formatted.
                            String name = "";
                            String duration = "";
                            if (FileTypeUtil.documents.contains(bean.getMimetype())) {
                                name = getAppContext().getString(R.string.fileshare_file_type_info_name,
                                        getString(R.string.document), bean.getName());
                                size = getAppContext().getString(R.string.fileshare_file_type_info_size,
                                        getString(R.string.document), size);
                            }
                            if (FileTypeUtil.FILE_MINE_TYPE_IMAGE.equals(bean.getMimetype())) {
                                name = getAppContext().getString(R.string.fileshare_file_type_info_name,
                                        getString(R.string.file_icon), bean.getName());
                                size = getAppContext().getString(R.string.fileshare_file_type_info_size,
                                        getString(R.string.file_icon), size);
                            }
                            if ("audio".equals(bean.getMimetype())) {
                                name = getAppContext().getString(R.string.fileshare_file_type_info_name,
                                        getString(R.string.audio), bean.getName());
                                size = getAppContext().getString(R.string.fileshare_file_type_info_size,
                                        getString(R.string.audio), size);
                                // A duration row is built only when the value is non-empty and not
                                // "0".
                                if (!TextUtils.isEmpty(bean.getDuration())
                                        && !"0".equals(bean.getDuration())) {
                                    duration = getAppContext().getString(R.string.fileshare_file_type_info_duration,
                                            getString(R.string.audio),
                                            CommonUtils.formatDuration(Long.parseLong(bean.getDuration())));
                                }
                            }
                            if ("video".equals(bean.getMimetype())) {
                                name = getAppContext().getString(R.string.fileshare_file_type_info_name,
                                        getString(R.string.videos), bean.getName());
                                size = getAppContext().getString(R.string.fileshare_file_type_info_size,
                                        getString(R.string.videos), size);
                                if (!TextUtils.isEmpty(bean.getDuration())
                                        && !"0".equals(bean.getDuration())) {
                                    duration = getAppContext().getString(R.string.fileshare_file_type_info_duration,
                                            getString(R.string.videos),
                                            CommonUtils.formatDuration(Long.parseLong(bean.getDuration())));
                                }
                            }

                            // Rows always come in the order name, size, time and path, followed by
                            // the duration only when one was built.
                            items.add(name);
                            items.add(size);
                            items.add(time);
                            items.add(path);
                            if (!TextUtils.isEmpty(duration)) {
                                items.add(duration);
                            }
                        }
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissAll();
                        dismissLoadingDialog();
                    }
                });
    }

    @SingleClick
    public void onOpenFileClick(View view) {
        openFile();
    }

    /**
     * Video and audio are streamed through ARouter player routes. Other types open a local copy,
     * downloading it first when it is not yet on disk.
     */
    public void openFile() {
        if (fileInfo == null) {
            return;
        }
        // Gives localFile a default path, so the branches below can check whether the file exists
        // even before any download has run.
        if (localFile == null) {
            localFile = new File(
                    Util.getFloder(getAppContext()) + fileName.get());
        }
        if (!readOnly.get()) {
            showToast(R.string.fileshare_no_operation_read_only_file);
        } else {
            CacheManager.getInstance().getString(
                    Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP");
            Postcard postcard;
            if ("video".equals(fileInfo.getMimetype())) {
                if (fileInfo == null) {
                    return;
                }
                // The player gets ServerConfig.DEFAULT_URL + file_url, plus ?key= when an access
                // key is set.
                String realUrl = fileInfo.getFile_url();
                if (!TextUtils.isEmpty(accessKey.get())) {
                    realUrl = new StringBuilder().append(realUrl).append("?key=").append(accessKey.get()).toString();
                }
                String userId = AppUtils.getCurrentUserId();
                String authorizationString = new StringBuilder().append(userId)
                        .append(":")
                        .append(TextUtils.isEmpty(userId)?"":CommonUtils.sha1(userId).substring(8, 16)).toString();
                byte[] byteArray = authorizationString .getBytes();

                String encoded = "";
                if (!(byteArray == null || byteArray.length == 0)) {
                    encoded = Base64.encodeToString(byteArray, 2);
                }
                postcard = ARouter.getInstance().build(
                        "/ijkplayer/video_player").withString("video_player_title", fileName.get())
                        .withString("video_player_fileid", fileId.get())
                        .withString("real_play_url", ServerConfig.DEFAULT_URL + realUrl);
            } else if ("audio".equals(fileInfo.getMimetype())) {
                if (fileInfo == null) {
                    return;
                }
                String realUrl = fileInfo.getFile_url();
                if (!TextUtils.isEmpty(accessKey.get())) {
                    realUrl = new StringBuilder().append(realUrl)
                            .append("?key=")
                            .append(accessKey.get()).toString();
                }
                // The audio player reads a one-element list cached on disk under
                // "audio_player_list_bean" and starts at position 0.
                ArrayList<AudioImpl> audios = new ArrayList<>();
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(fileName.get());
                audio.setAudioFileId(fileId.get());
                audio.setAudioFileSize(Long.parseLong(fileInfo.getSize()));
                audio.setAudioUrl(realUrl);
                audios.add(audio);
                postcard = AppUtils.cacheAndRoute(
                        CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "audio_player_list_bean",
                        audios, "/ijkplayer/audio_player").withInt("audio_player_list_position", 0);
            } else {
                if (localFile == null) {
                    localFile = new File(
                            Util.getFloder(getAppContext()) + fileName.get());
                }
                // With no local copy, the download runs first and DownloadEndListener opens the
                // file afterwards because openAfterDownload is set.
                if (!localFile.exists()) {
                    openAfterDownload = true;
                    onDownloadFileToPhone();
                } else {
                    openDownloadedFile();
                }
                // This branch returns, so navigation below is reached only from the video and
                // audio branches, which are the only ones that set postcard.
                return;
            }
            postcard.navigation();
        }
    }

    /**
     * Maps the server's type labels to MIME types for IntentUtil. An empty type falls back to an
     * Excel check on the path and otherwise does nothing. Unknown labels show the no-intent toast.
     */
    public final void openDownloadedFile() {
        // Covers the case where a download finished without leaving the file at the expected path.
        if (localFile == null || !localFile.exists()) {
            showToast(R.string.file_not_exists);
            return;
        }

        // The intent is started from the application's current top activity.
        Activity activity = BaseApplication.instance.getTopActivity();
        String mimeType = fileInfo.getMimetype();
        if (TextUtils.isEmpty(mimeType)) {
            if (FileUtils.isExcelTypeForDocument(fileInfo.getPath())) {
                IntentUtil.openFileBasedOnSystem(activity, "application/vnd.ms-excel", localFile.getPath());
            }
            return;
        }

        if ("doc".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "application/msword", localFile.getPath());
        } else if ("excel".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "application/vnd.ms-excel", localFile.getPath());
        } else if ("ppt".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "application/vnd.ms-powerpoint", localFile.getPath());
        } else if ("pdf".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "application/pdf", localFile.getPath());
        } else if ("txt".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "text/plain", localFile.getPath());
        } else if ("audio".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "audio/*", localFile.getPath());
        } else if ("video".equals(mimeType)) {
            IntentUtil.openFileBasedOnSystem(activity, "video/*", localFile.getPath());
        } else {
            CommonUtils.showToast(activity, R.string.fileshare_file_open_no_intent);
        }
    }

    /**
     * Uses the same readOnly gate as openFile. The size string is parsed to a long, so a
     * non-numeric size throws NumberFormatException. The id sent is fileInfo's file id, not the
     * fileId field.
     */
    public void onDownloadFileToPhone() {
        if (!readOnly.get()) {
            showToast(R.string.fileshare_no_operation_read_only_file);
        } else {
            if (fileInfo == null) {
                return;
            }
            String realUrl = fileInfo.getFile_url();
            if (!TextUtils.isEmpty(accessKey.get())) {
                realUrl = new StringBuilder().append(realUrl)
                        .append("?key=")
                        .append(accessKey.get()).toString();
            }
            requestCommonDownload(realUrl, fileInfo.getFileid(), Long.parseLong(fileInfo.getSize()));
        }
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }
            , rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    private void requestCommonDownload(final String url, String fileId, long size) {
        // Calls go through NeedPermissionAspect, which asks for storage permissions before
        // SingleTypeFileDownloadAction starts the download.
        try {
            // The size is boxed because the join point carries its arguments as Objects.
            Object sizeObject = Conversions.longObject(size);
            JoinPoint joinPoint = Factory.makeJP(requestCommonDownloadStaticPart, this, this, new Object[]{url, fileId, sizeObject});
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] closureArgs = {this, url, fileId, sizeObject, joinPoint};
            // The action object holds the view model and the arguments, so the aspect can run the
            // download after the permission check.
            aspect.aroundJoinPoint(new SingleTypeFileDownloadAction(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes on the Throwable it is given without wrapping it.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps a strong reference to the view model and updates its download state when a task ends.
     */
    public static class DownloadEndListener extends DefaultDownloadListener {

        public final SingleTypeFileInfoViewModel viewModel;

        public DownloadEndListener(SingleTypeFileInfoViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onEndDownload(DownloadTask task, EndCause cause) {
            // Cleared for every end cause, so a new download can start.
            viewModel.downloading = false;
            if (EndCause.COMPLETED == cause) {
                // The path is rebuilt from the task's own file name, not from the fileName field.
                viewModel.localFile = new File(
                        Util.getFloder(viewModel.getAppContext()) + task.getFilename());
                if (!viewModel.localFile.exists()) {
                    viewModel.showToast(R.string.file_download_failed);
                }
                // The flag is cleared after opening so that a later plain download does not open
                // the file too.
                if (viewModel.openAfterDownload) {
                    viewModel.openDownloadedFile();
                    viewModel.openAfterDownload = false;
                }
            } else if (EndCause.ERROR == cause) {
                viewModel.showToast(R.string.file_download_error);
            }
        }
    }

    /**
     *  分享文件
     */
    @SuppressLint("CheckResult")
    public void shareFile(boolean overwrite) {
        if (fileInfo == null) {
            return;
        }
        // The source path drops the server prefix and leading slash. The destination is the user's
        // WebDAV files folder, then a fixed folder name, then the file name, with spaces encoded.
        String path = stripRemotePrefix(fileInfo.getFile_url());
        String dest = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId()
                + "/" + CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708") + "/" + CommonUtils.encodeUrlSpaces(fileInfo.getName());
        showLoadingDialog(R.string.share_home_date_sharing);
        // overwrite is passed straight to updateFile. On success the home share list is told to
        // refresh.
        webDavApiService.updateFile(dest, path, overwrite)
                .compose(this.<BaseResponse>bindUntilEventDestroy())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoadingDialog();
                        showToast(R.string.file_share_file_success);
                        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        showToast(R.string.file_share_file_failed);
                    }
                });
    }

    /**
     * 201 means the rename succeeded: it goes back to previousRoute when one is set, and otherwise
     * refreshes the home list and reloads this file. 204 reports that the target exists and 207
     * reports failure. Any other code only closes the dialog.
     */
    public void handleRenameResponse(BaseResponse baseResponse) throws Exception {
        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (201 == code) {
            showToast(R.string.file_rename_success);
            if (!CommonUtils.isEmpty(previousRoute)) {
                ARouter.getInstance().build(previousRoute).navigation();
            } else {
                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                loadFileInfo();
            }
        } else if (204 == code) {
            showToast(R.string.file_target_exists_overwrite);
        } else if (207 == code) {
            showToast(R.string.file_rename_failed);
        }
    }

    /**
     * Static entry point that reloads the view model's file info.
     */
    public static void refreshInfo(SingleTypeFileInfoViewModel viewModel) {
        viewModel.loadFileInfo();
    }

    /**
     * Static entry point that runs openFile on the given view model.
     */
    public static final void onOpenFileRequest(SingleTypeFileInfoViewModel viewModel) {
        viewModel.openFile();
    }

    /**
     * For example "/nextcloud/remote.php/a.txt" becomes "remote.php/a.txt", because substring(11)
     * also drops the slash after the prefix, and "/a.txt" becomes "a.txt". Null or empty input is
     * returned unchanged.
     */
    public final String stripRemotePrefix(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("/nextcloud")) {
                url = url.substring(11);
            } else if (url.startsWith("/")) {
                url = url.substring(1);
            }
        }
        return url;
    }

    @SuppressLint("CheckResult")
    public void createShareLink(String password,
                                CreateShareCallback callback) {
        if (fileInfo == null) {
            return;
        }

        showLoadingDialog(getString(R.string.generating_link));

        String resourceRelativePath = stripRemotePrefix(fileInfo.getFile_url());
        // Adds back the leading slash that stripRemotePrefix removed, so "/nextcloud/docs/a.pdf"
        // becomes "docs/a.pdf" and then "/docs/a.pdf" before it is URL-encoded.
        if (!resourceRelativePath.startsWith("/")) {
            resourceRelativePath = "/" + resourceRelativePath;
        }
        String resourcePath = CommonUtils.urlEncode(resourceRelativePath, true);

        businessLogicApiService.createShare(resourcePath, password)
                .compose(this.<CreateShareResp>bindUntilEventDestroy())
                .subscribe(new Consumer<CreateShareResp>() {
                    @Override
                    public void accept(CreateShareResp createShareResp) throws Exception {
                        dismissLoadingDialog();
                        // The callback is optional and is called only on success; on error the
                        // dialog closes and the callback is not called.
                        if (null != callback) {
                            callback.onShareCreated(createShareResp);
                        }
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }
}
