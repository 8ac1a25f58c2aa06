/*
 * Drives a paged file list for a WebDAV space that needs a secret key, where a stack of opened
 * folders sets the current path. loadPage builds the path from that stack and requests one page
 * with the key. On success it marks each entry with the selection state, a local copy found by
 * eTag and a keyed thumbnail URL, drops the user and folder self entries, sorts the rest and adds
 * them to items. A reload runs on onResume (except the first one after onCreate), on a bus event,
 * and after onSearchTextChanged creates a folder, pushes it and loads it. shownDepth records the
 * stack depth last shown, so a failed load of a newly pushed folder can pop it again.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import app.path.PathUtils;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import app.data.service.UserManager;
import app.eventbus.Event;
import app.eventbus.BusRegistry;
import app.cloud.request.NetworkErrorHandler;
import sort.ResourceTypeComparator;
import app.utils.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * The privacy space form of the shared list: content types are matched against plain strings, and
 * every loaded entry has its collected flag cleared.
 */
public class PrivacySpaceFileListViewModel extends PrivacySpaceAndCollectedListViewModel {

    /**
     * Starts true and is only set to false in this class, by onActionFinished.
     */
    public final ObservableBoolean loadMoreEnabled = new ObservableBoolean(true);
    /**
     * 为true时跳过下一次onResume中的刷新操作
     */
    public final ObservableBoolean skipResumeRefresh = new ObservableBoolean(false);

    // 列表已显示的文件夹层级，栈更深时的加载是在打开文件夹
    private int shownDepth = 0;

    @Override
    public void onCreate() {
        // Lets onEventMessage receive posted Events; onDestroy unregisters, so the subscription
        // lasts only for this lifecycle.
        BusRegistry.InstanceHolder.instance.register(this);
        super.onCreate();
        // 创建后的首次onResume不再重复刷新
        skipResumeRefresh.set(true);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isVideoFile(FilesResource item) {
        // equals is called on the literal, so a null content type gives false rather than
        // throwing.
        return "video".equals(item.getContentType());
    }

    @Override
    public boolean isImageFile(FilesResource item) {
        return "image".equals(item.getContentType());
    }

    @Override
    public boolean isAudioFile(FilesResource item) {
        return "audio".equals(item.getContentType());
    }

    @Override
    public void onActionFinished() {
        loadMoreEnabled.set(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event message) {
        // Only this tag triggers a reload, which starts again at page 1, so a successful result
        // replaces items.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(message.tag)) {
            loadPage(true, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is used once: onCreate sets it, the first onResume clears it and returns, and
        // any later resume reloads page 1.
        if (skipResumeRefresh.get()) {
            skipResumeRefresh.set(false);
            return;
        }
        loadPage(true, 1);
    }

    /**
     * Static helper that calls startLoading on the given model; the listing error handler below
     * calls it with the outer instance.
     */
    public static void resetLoading(PrivacySpaceFileListViewModel model) {
        model.startLoading();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSearchTextChanged(String text) {
        showLoadingDialog();
        // Path is the prefix with the current user id appended, then each stacked folder name from
        // bottom to top; e.g. stack [A, B] and text "new" gives prefix/A/B/new, and only the typed
        // name is URL-encoded.
        StringBuilder newDirPath = new StringBuilder(AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/secret/")));
        if (!folderStack.isEmpty()) {
            for (int i = 0, num = folderStack.size(); i < num; i++) {
                newDirPath.append("/").append(folderStack.elementAt(i).getFileName());
            }
        }
        String newDirHref = newDirPath.toString() + "/" + StringUtils.encodeUrlComponent(text);
        webDavApiService.createFolder(newDirHref)
                .compose(bindUntilEventDestroy())
                .subscribe(response -> {
                    dismissLoadingDialog();
                    int code = response.getCode();
                    // 201 Created means the folder exists now. A placeholder entry with file id
                    // "-1" is pushed so that loadPage lists the new folder's contents.
                    if (HttpURLConnection.HTTP_CREATED == code) {
                        showToast(R.string.file_new_dirs_success);
                        FilesResource filesResource = new FilesResource();
                        FilesResource.Propstat propstat = new FilesResource.Propstat();
                        FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
                        prop.setFileid("-1");
                        filesResource.setHref(newDirHref);
                        filesResource.setFileName(text);
                        propstat.setProp(prop);
                        filesResource.setPropstat(propstat);
                        folderStack.push(filesResource);
                        // Refreshing is cleared and loadPage runs with showLoading false, because
                        // the creation dialog has just been dismissed.
                        isRefreshing.set(false);
                        loadPage(false, 1);
                    } else if (HttpURLConnection.HTTP_BAD_METHOD == code) {
                        showToast(R.string.file_dirs_exists);
                    }
                }, new NetworkErrorHandler<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        // Only HTTP failures get a toast here; other throwables show nothing
                        // beyond super.accept.
                        if (throwable instanceof HttpException) {
                            if (HttpURLConnection.HTTP_BAD_METHOD == ((HttpException) throwable).code()) {
                                showToast(R.string.file_dirs_exists);
                            } else {
                                showToast(R.string.file_new_dirs_failed);
                            }
                        }
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadPage(boolean showLoading, int page) {
        // The success callback reads the parameter rather than this field, so a later call to
        // loadPage does not change which page that callback treats as current.
        this.pageIndex2 = page;
        // Read once for the request; the thumbnail key below reads secretKey again when the
        // callback runs.
        String secretString = this.secretKey.get();
        // Without a secret key no request is made and no loading indicator is shown.
        if (TextUtils.isEmpty(secretString)) {
            return;
        }
        if (showLoading) {
            // An empty list gets the full loading view; a list that already has rows gets a dialog
            // over them.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        // The title is the space name at the root and the top folder's name inside a folder.
        if (folderStack.isEmpty()) {
            searchText.set(getString(R.string.privacy_space));
        } else {
            searchText.set(folderStack.elementAt(folderStack.size() - 1).getFileName());
        }
        String currentPath = PathUtils.concatPath(AppUtils.getCurrentUserId(), folderStack);
        this.currentPath = currentPath;
        // True when the stack has grown since the last load finished; e.g. shownDepth 1 with stack
        // size 2 after a push gives true, while a refresh at the same depth gives false.
        final boolean openingFolder = folderStack.size() > shownDepth;
        webDavApiService.listFilesSorted(currentPath, 1, secretString, pageIndex2, 0, sortField)
                .compose(bindUntilEventDestroy())
                .subscribe(resources -> {
                    startLoading();
                    // Set on success so that later loads at this depth are not treated as opening
                    // a folder.
                    shownDepth = folderStack.size();
                    // Page 1 replaces the list; any other page appends to it.
                    if (page == 1) {
                        items.clear();
                    }
                    // 获得所有文件的eTag
                    List<String> eTags = new ArrayList<>();
                    for (FilesResource ri : resources) {
                        // The lookup key is the eTag suffix after the underscore; entries without
                        // one are left out of the local path query.
                        String localFileKey = StringUtils.getSuffixAfterUnderscore(ri.getETag());
                        if (!TextUtils.isEmpty(localFileKey)) {
                            eTags.add(localFileKey);
                        }
                    }
                    // 本地已存在的上传或者下载完成文件
                    HashMap<String, String> downloadedLocalPaths = UpDownloadManager.getInstance().getLocalPath(eTags);

                    for (FilesResource filesResource : resources) {
                        // 同步当前的选择状态
                        filesResource.setSelectedHandler(selectMode.get());
                        // 清除收藏标记
                        filesResource.setCollected(false);
                        String localPath = downloadedLocalPaths.get(StringUtils.getSuffixAfterUnderscore(filesResource.getETag()));
                        // A local path is set only if a file exists at the path mapped to this
                        // entry's key.
                        if (FileUtils.isFileExists(localPath)) {
                            filesResource.setLocalPath(localPath);
                        }
                        // 图片文件，如果非gif&非本地缓存过，重新设置Icon链接，拼接secret，获得隐私空间图片缩略图
                        if ("image".equals(filesResource.getContentType())
                                && TextUtils.isEmpty(filesResource.getPhotoLocalPath())
                                && !FileUtils.isGif(filesResource.getFileName())) {
                            // Uses the key as read now, not the secretString captured when the
                            // request was made.
                            filesResource.setFileIcon(filesResource.getFileIcon() + "&key=" + secretKey.get());
                        }
                    }

                    // The annotation loop above has already run on the entries that are removed
                    // here.
                    if (resources.size() > 0) {
                        // 如果第一个resource对应用户，则移除
                        if (resources.get(0).getFileName().equals(UserManager.getInstance().getUser().getUserId())) {
                            resources.remove(0);
                        }

                        if (!folderStack.isEmpty()) {
                            FilesResource parent = folderStack.peek();
                            boolean isParentFolder = parent.getFileId().equals(resources.get(0).getFileId());
                            // "-1" marks a folder pushed by onSearchTextChanged; for such a folder
                            // the first entry is dropped without comparing ids.
                            boolean isPrivacySpace = TextUtils.equals(parent.getFileId(), "-1");
                            // 如果第一个resource是当前文件夹本身，或当前文件夹是新建的（id为-1），则移除
                            if (isParentFolder || isPrivacySpace) {
                                resources.remove(0);
                            }
                        }
                    }
                    // 排序
                    final List<FilesResource> resourcesFinal = new ArrayList<>(resources);

                    if (!resourcesFinal.isEmpty()) {
                        Collections.sort(resourcesFinal, new ResourceTypeComparator());
                    }

                    if (!resourcesFinal.isEmpty()) {
                        items.addAll(resourcesFinal);
                    }

                    dismissAll();
                    dismissLoadingDialog();
                    showEmptyIfNeed(R.string.empty_to_upload);
                    // The count is taken after removals, so a page of 100 raw entries that loses
                    // its self entry counts as 99 and calls setRefreshing.
                    if (resources.size() < 100) {
                        setRefreshing();
                    }

                    if (page == 1) {
                        // Scroll position is restored only when the list was rebuilt from page 1.
                        restoreScrollPosition();
                    }
                }, new NetworkErrorHandler<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        resetLoading(PrivacySpaceFileListViewModel.this);
                        // A failed listing of a folder being opened undoes the last folder push,
                        // so the stack returns to the last folder that loaded.
                        boolean undoPush = openingFolder && !folderStack.isEmpty();
                        if (undoPush) {
                            folderStack.pop();
                        }
                        // Matches the stack after any pop, so the next load compares against the
                        // depth now shown.
                        shownDepth = folderStack.size();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        // currentPath is cleared so it never names a folder that has not loaded.
                        if (undoPush) {
                            PrivacySpaceFileListViewModel.this.currentPath = null;
                        }
                    }
                });
    }
}
