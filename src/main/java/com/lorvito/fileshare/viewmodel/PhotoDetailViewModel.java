/*
 * Drives the detail screen for one remote photo. loadFileDetail fetches metadata for filePath,
 * fills the observable display fields and stores the bean in fileInfo, which the later actions
 * read. Deleting, creating a share link, sharing to the circle folder and downloading all start
 * from fileInfo's file URL. Each network call shows the loading dialog, is bound to the destroy
 * event and dismisses the dialog in both its success and its NetworkErrorHandler branches.
 * Downloads pass through NeedPermissionAspect, DownloadEndListener reports their outcome, and
 * onDestroy unregisters downloadListener from UpDownloadManager.
 */
package com.lorvito.fileshare.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.DefaultDownloadListener;
import com.lorvito.updownload.listener.OnDownloadListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.fileshare.callbacks2.PhotoDetailDownloadAction;
import app.cache.CacheManager;
import app.util.CommonUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;
import share.CreateShareCallback;
import app.data.service.UserManager;
import app.utils.AppUtils;

import java.io.File;
import java.net.HttpURLConnection;

public class PhotoDetailViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * Describes the requestCommonDownload execution join point; it is built once in the static
     * initializer and passed to Factory.makeJP on every call.
     */
    public static JoinPoint.StaticPart requestCommonDownloadStaticPart;

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> size = new ObservableField<>("");
    public final ObservableField<String> modifiedTime = new ObservableField<>("");
    public final ObservableField<String> path = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableBoolean favorite = new ObservableBoolean(false);
    /**
     * Remote path whose details loadFileDetail fetches; nothing is loaded while it is empty.
     */
    public final ObservableField<String> filePath = new ObservableField<>("");
    /**
     * When non-empty, it is appended as a key query parameter to the preview, original and
     * download URLs.
     */
    public final ObservableField<String> accessKey = new ObservableField<>("");

    public OnDownloadListener downloadListener;
    public IBaseBusinessLogicApiService businessApi = new BaseBusinessLogicApiService();
    public IWebDavApiService webDavApi = new WebDavApiService();

    /**
     * Null until loadFileDetail succeeds; createShareLink, shareToCircle and onDownloadFileToPhone
     * do nothing while it is null.
     */
    public SingleTypeFileInfoBean fileInfo;
    /**
     * Cleared by DownloadEndListener when a download completes.
     */
    public boolean downloading = false;

    static {
        Factory factory = new Factory("PhotoDetailViewModel.java", PhotoDetailViewModel.class);
        requestCommonDownloadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestCommonDownload", "com.lorvito.fileshare.viewmodel.PhotoDetailViewModel",
                        "java.lang.String", "url", "", "void"), 408);
    }

    /**
     * The dialog is dismissed first, so it closes for every code, including codes with no case,
     * which show no toast. 201 counts as success, 204 shows the overwrite toast, and the WebDAV
     * multi-status 207 counts as failure.
     */
    public void handleRenameResponse(BaseResponse response) throws Exception {
        dismissLoadingDialog();
        switch (response.getCode()) {
            case HttpURLConnection.HTTP_CREATED:
                showToast(R.string.file_rename_success);
                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));

                // After a successful rename, navigates to previousRoute when one is set; otherwise
                // reloads the details in place without a path callback, so only the display fields
                // refresh.
                if (!CommonUtils.isEmpty(previousRoute)) {
                    ARouter.getInstance()
                            .build(previousRoute)
                            .navigation();
                } else {
                    loadFileDetail(null);
                }
                break;
            case HttpURLConnection.HTTP_NO_CONTENT:
                showToast(R.string.file_target_exists_overwrite);
                break;
            case 207:
                showToast(R.string.file_rename_failed);
                break;
        }
    }

    @Override
    public void onSureHandler(int requestCode) {
        super.onSureHandler(requestCode);
        // Request code 1 confirms deletion; any other code is taken as consent to download over a
        // non-Wi-Fi network.
        if (1 == requestCode) {
            // 确定
            showLoadingDialog();
            // fileInfo is read here and in the success handler without a null check, so details
            // must be loaded before this dialog is confirmed.
            webDavApi.emptyFolder(fileInfo.getFile_url())
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        dismissLoadingDialog();
                        showToast(R.string.delete_success);
                        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                        // Posts the deleted file's id alongside the list refresh, then returns
                        // result 4129 with an empty intent before closing the screen.
                        BusRegistry.InstanceHolder.instance.post(new Event("from_image_delete_current_item", fileInfo.getFileid()));
                        setResult(4129, new Intent());
                        finish();
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                        }
                    });
        } else {
            // 允许非WiFi网络下载
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            // The consent is stored and announced before the download is retried, so the retry
            // runs after the preference already holds true.
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCancelHandler(int requestCode) {
    }

    @SuppressLint("CheckResult")
    public void createShareLink(String linkType, CreateShareCallback shareCallback) {
        if (fileInfo == null) {
            return;
        }

        showLoadingDialog(getString(R.string.generating_link));
        // Ensures a leading slash after stripping: /nextcloud/a.jpg becomes a.jpg and then /a.jpg,
        // and a plain a.jpg also becomes /a.jpg.
        String path = stripLeadingSlash(fileInfo.getFile_url());
        if (!path.startsWith("/")) {
            path = AppUtils.concatStrings("/", path);
        }

        businessApi.createShare(CommonUtils.encodeUrlSpaces(path), linkType)
                .compose(bindUntilEventDestroy())
                .subscribe(createShareResp -> {
                    dismissLoadingDialog();
                    // shareCallback may be null; the link is then still created, but no one
                    // receives it.
                    if (shareCallback != null) {
                        shareCallback.onShareCreated(createShareResp);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    public PhotoDetailViewModel() {
    }

    /**
     * Static accessor that lets DownloadEndListener, a static nested class, reach the app context
     * through the view model it stores.
     */
    public static Context contextOf(PhotoDetailViewModel viewModel) {
        return viewModel.getAppContext();
    }

    // 去掉开头的 "/nextcloud/" 或 "/"
    public final String stripLeadingSlash(String path) {
        // Null or empty input is returned unchanged. A /nextcloud prefix drops 11 characters,
        // which covers the slash after it, so /nextcloud/p/a.jpg becomes p/a.jpg; otherwise one
        // leading slash is dropped, and a path without one is returned as is.
        String stripedPath = path;

        if (!TextUtils.isEmpty(path)) {
            int leadingSlashLength = 0;
            if (path.startsWith("/nextcloud")) {
                leadingSlashLength = 11;
            } else if (path.startsWith("/")) {
                leadingSlashLength = 1;
            } else {
                return stripedPath;
            }
            stripedPath = stripedPath.substring(leadingSlashLength);
        }
        return stripedPath;
    }

    @SuppressLint("CheckResult")
    public void loadFileDetail(final PhotoDetailActivity.PhotoPathCallback pathCallback) {
        // Without a filePath nothing is fetched and no dialog appears.
        if (TextUtils.isEmpty(filePath.get())) {
            return;
        }

        showLoadingDialog();
        businessApi.getSingleTypeFileInfo(filePath.get())
                .compose(bindUntilEventDestroy())
                .subscribe(bean -> {
                    if (bean != null) {
                        fileInfo = bean;
                        name.set(bean.getName());
                        // The size arrives as a string and is parsed as a byte count before
                        // formatting.
                        String fileSize = CommonUtils.formatFileSize(Long.parseLong(bean.getSize()));
                        size.set(fileSize);

                        String dateModify;
                        // A fixed marker string stands for an unknown time; any other value is
                        // read as epoch seconds and multiplied by 1000, so 90 becomes 90000
                        // milliseconds for both the date text and the weekday.
                        if (TextUtils.equals(bean.getMtime(), "未知")) {
                            dateModify = getString(R.string.fileshare_unknow);
                        } else {
                            dateModify = CommonUtils.formatDate(Long.parseLong(bean.getMtime()) * 1000L, "yyyy-MM-dd HH:mm");
                            String week = CommonUtils.getWeekDay(BaseApplication.instance.getTopActivity(), Long.parseLong(bean.getMtime()) * 1000L);
                            dateModify = dateModify + " " + week;
                        }
                        modifiedTime.set(dateModify);
                        path.set(bean.getPath());
                        address.set(bean.getAddress());
                        // Any favorite value other than the string 0, null included, marks the
                        // file as a favorite.
                        favorite.set(!"0".equals(fileInfo.getFavorite()));
                        if (pathCallback != null) {
                            String previewUrl = bean.getCompressed();
                            String originUrl = bean.getFile_url();
                            if (!TextUtils.isEmpty(accessKey.get())) {
                                // The preview URL takes the key after an ampersand and the
                                // original after a question mark: with key k, a preview of x?w=1
                                // becomes x?w=1&key=k and an original of y becomes y?key=k.
                                previewUrl = AppUtils.concatToBuilder(previewUrl, "&key=").append(accessKey.get()).toString();
                                originUrl = AppUtils.concatToBuilder(originUrl, "?key=").append(accessKey.get()).toString();
                            }
                            pathCallback.onPathsResolved(filePath.get(), previewUrl,
                                    originUrl);
                        }
                    }
                    // Also runs for a null bean, so the dialog closes even when no details arrive.
                    dismissLoadingDialog();
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
                        super.handlerNextCloudResponseError(nextCloudResponse);
                        // A 404 status code in the OCS meta of the error response closes the
                        // screen.
                        if (HttpURLConnection.HTTP_NOT_FOUND == nextCloudResponse.getOcs().getMeta().getStatuscode()) {
                            finish();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void shareToCircle(boolean toCircle) {
        if (fileInfo != null) {
            String path = stripLeadingSlash(fileInfo.getFile_url());
            // The target is the file's name inside a fixed folder under the current user's WebDAV
            // files root, with both segments passed through encodeUrlSpaces; the source is the
            // stripped file URL.
            String destinationPath = AppUtils.newStringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces("共享圈"))
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces(fileInfo.getName()))
                    .toString();

            showLoadingDialog(R.string.share_home_date_sharing);
            webDavApi.updateFile(destinationPath, path, toCircle)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                            dismissLoadingDialog();
                            showToast(R.string.file_share_file_success);
                            AppUtils.dispatchString("from_file_handler_to_refresh_home_share_list", BusRegistry.InstanceHolder.instance);
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                            // Failure dismisses the dialog and then shows the failure toast, after
                            // the base handler has processed the error.
                            showToast(R.string.file_share_file_failed);
                        }
                    });
        }
    }

    // 下载前经 NeedPermissionAspect 申请存储权限
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    private void requestCommonDownload(String downloadUrl) {
        // Builds a join point carrying this instance and the URL, then hands NeedPermissionAspect
        // a PhotoDetailDownloadAction closure made from the same three values, so the aspect runs
        // around the download.
        try {
            JoinPoint joinPoint = Factory.makeJP(requestCommonDownloadStaticPart, this, this, downloadUrl);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] closureArgs = {this, downloadUrl, joinPoint};
            aspect.aroundJoinPoint(new PhotoDetailDownloadAction(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    public void onDownloadFileToPhone() {
        if (fileInfo == null) {
            return;
        }

        String downloadUrl = fileInfo.getFile_url();
        if (!TextUtils.isEmpty(accessKey.get())) {
            // Appends the key with a question mark, the same way loadFileDetail treats the
            // original URL.
            downloadUrl = AppUtils.concatToBuilder(downloadUrl, "?key=").append(accessKey.get()).toString();
        }
        requestCommonDownload(downloadUrl);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so UpDownloadManager keeps no reference to a
        // listener tied to this destroyed view model.
        if (downloadListener != null) {
            UpDownloadManager.getInstance().removeOnDownloadListener(downloadListener);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds its view model and turns download end causes into toasts on it.
     */
    public static class DownloadEndListener extends DefaultDownloadListener {
        public final PhotoDetailViewModel viewModel;

        public DownloadEndListener(PhotoDetailViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onEndDownload(DownloadTask task, EndCause endCause) {
            if (EndCause.COMPLETED == endCause) {
                // Completion is confirmed by checking for the file at the download folder path
                // joined directly with the task's file name; only this branch clears downloading,
                // and causes other than COMPLETED and ERROR are ignored.
                File downloadedFile = new File(Util.getFloder(contextOf(viewModel)) + task.getFilename());
                if (downloadedFile.exists()) {
                    viewModel.showToast(R.string.file_download_success);
                } else {
                    viewModel.showToast(R.string.file_download_failed);
                }
                viewModel.downloading = false;
            } else if (EndCause.ERROR == endCause) {
                viewModel.showToast(R.string.file_download_error);
            }
        }
    }
}
