/*
 * Backs the favourites screen: it loads the collected-file list at the root, or a WebDAV folder's
 * pages once the user opens a folder, and turns each entry into a FilesResource held in the shared
 * items list. Selection state on those items drives the actions: creating a share link for one or
 * many files, and moving selected files into or out of a shared folder, with a loading dialog
 * shown until every response returns. An event posted after favourites are cancelled is received
 * by this same instance, which reloads page 1. The instance registers on the event bus in onCreate
 * and unregisters in onDestroy, so events only arrive between those two calls.
 */
package com.lorvito.fileshare.viewmodel;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;


import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.CollectedListBean;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import app.cloud.request.NetworkErrorHandler;
import app.fileshare.callbacks2.FileCollectedListErrorHandler;
import app.fileshare.callbacks2.FileCollectedListPopErrorHandler;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.net.UserSettings;
import app.util.CommonUtils;
import share.CreateShareCallback;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏列表ViewModel
 */
public class FileCollectedListViewModel extends PrivacySpaceAndCollectedListViewModel {
    /**
     * Holds only the share-link subscription, so onDestroy can dispose it if it is still running.
     */
    public Disposable disposable;

    @SuppressLint("CheckResult")
    public void createShareLink(String content, CreateShareCallback callback) {
        Observable<CreateShareResp> observable = null;
        // The setting picks between one request for many file ids and the older single-file
        // request built from a path.
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            ArrayList<String> selectedItems = new ArrayList<>();
            for (final FilesResource res : items) {
                if (res.isSelected()) {
                    selectedItems.add(res.getFileId());
                }
            }
            // Over 2000 selected ids, nothing is sent and no dialog is shown; exactly 2000 still
            // goes through.
            if (selectedItems.size() > 2000) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }

            showLoadingDialog(getString(R.string.generating_link));
            observable = apiService.createShareForFiles(selectedItems, content);
        } else {
            // In single mode two or more selected items stop with a toast, while zero selected
            // falls through to getSelectedItem and returns there if it gives null.
            final int selectedCount = getSelectedCount();
            if (1 < selectedCount) {
                showToast(getString(R.string.please_select_single_file));
                return;
            }

            FilesResource res = getSelectedItem();
            if (null == res) {
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            // The href has its root prefix stripped and is then forced to start with a slash, so
            // "docs/a.txt" is sent as "/docs/a.txt".
            String fileId = stripRootPrefix(res.getHref());
            if (!fileId.startsWith("/")) {
                fileId = "/" + fileId;
            }
            observable = apiService.createShare(CommonUtils.encodeUrlSpaces(fileId), content);
        }
        if (null != observable) {
            // Success and failure both close the dialog, leave select mode and clear every
            // selection, so the list never stays half-selected after an attempt.
            disposable = observable.compose(bindUntilEventDestroy()).subscribe(resp -> {
                dismissLoadingDialog();
                if (callback != null) {
                    callback.onShareCreated(resp);
                }
                selectMode.set(false);
                selectAll(false);
            }, new NetworkErrorHandler<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    super.accept(throwable);
                    dismissLoadingDialog();
                    selectMode.set(false);
                    selectAll(false);
                }
            });
        }
    }

    /**
     * The refresh event posted here comes back to onEventMessage on this instance, which reloads
     * the list from page 1.
     */
    public void onCancelCollectSuccess(List<FilesResource> resources) throws Exception {
        dismissLoadingDialog();
        exitSelectMode();
        showToast(getString(R.string.share_file_bottom_window_cancel_collect_success));
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    @SuppressLint("CheckResult")
    public void shareSelectedItems(boolean isShare) {
        // count is the number of selected items. The last response to arrive closes the dialog
        // and shows the toast, a failure if any share failed.
        int count = 0;
        // The selected count must be known before any request starts, because every response
        // compares its running total against it.
        int index_of_last = items.size();
        for (int i = 0; i < index_of_last; ++i) {
            if (items.get(i).isSelected()) {
                count++;
            }
        }

        int finalCount = count;
        // One-element arrays let the callbacks change these counters, since lambdas and inner
        // classes can only read effectively final locals.
        final int[] finished = {0};
        final int[] failed = {0};
        for (final FilesResource res : items) {
            if (!res.isSelected()) {
                continue;
            }
            String resId = stripRootPrefix(res.getHref());
            // The destination is the same folder under the user's WebDAV files path for every
            // item, with spaces in the folder and file names encoded; only the file name changes
            // per item.
            String dest = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/"
                    + CommonUtils.encodeUrlSpaces("共享圈") + "/"
                    + CommonUtils.encodeUrlSpaces(res.getFileName());
            // This runs once for each selected item, before its request, and the dialog is closed
            // only once, by whichever response brings finished up to finalCount.
            showLoadingDialog(R.string.share_home_date_sharing);
            webDavApiService.updateFile(dest, resId, isShare).compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {

                            // With three items of which one fails, finished reaches 3 on the last
                            // callback, and failed is 1, so the failure toast is shown.
                            if (++finished[0] == finalCount) {
                                dismissLoadingDialog();
                                showToast(0 == failed[0] ? R.string.file_share_file_success : R.string.file_share_file_failed);
                                selectMode.set(false);
                                selectAll(false);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            // The failure counter is raised before finished, so that when this is
                            // the last response the failure is already counted.
                            failed[0]++;
                            if (++finished[0] == finalCount) {
                                dismissLoadingDialog();
                                showToast(R.string.file_share_file_failed);
                                selectMode.set(false);
                                selectAll(false);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BusRegistry.InstanceHolder.instance.register(this);
        // Sets the route this screen reports as previous before any page is loaded.
        previousRoute = "/fileshare/collected_file_list";
    }

    @Override
    public void onDestroy() {
        // Disposal happens before unregistering and before super.onDestroy so the share callback
        // cannot touch the dialog or selection after teardown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isAudioFile(FilesResource res) {
        // Matches only when the content type is exactly "audio"; a value with a subtype such as
        // "audio/mpeg" does not match.
        return "audio".equals(res.getContentType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Only this tag triggers a reload; the share-list refresh event posted by
        // shareSelectedItems uses a different tag and is ignored here.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(event.tag)) {
            loadPage(true, 1);
        }
    }

    @Override
    public void selectAll(boolean selected) {
        List<FilesResource> files = items;
        int count = files.size();
        // At most the first 2000 items change, so with 2500 items the last 500 keep their previous
        // selection; this is the same limit that createShareLink checks.
        if (count > 2000) {
            count = 2000;
            files = files.subList(0, count);
        }
        for (final FilesResource res : files) {
            res.setSelected(selected);
            // Each item also records whether select mode is on at the time of the call, which is
            // why callers set selectMode before calling this.
            res.setSelectedHandler(selectMode.get());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadPage(boolean showProgressBar, final int pageIndex) {
        if (showProgressBar) {
            // An empty list gets the full-screen loading view, while a list that already has items
            // gets a dialog over it.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        pageIndex2 = pageIndex;

        // An empty folder stack means the user is at the favourites root rather than inside a
        // folder opened from it.
        if (folderStack.isEmpty()) {
            searchText.set(getString(R.string.fileshare_collected_file_list));

            // At the root, any page index above 1 only stops the loading indicator and sends no
            // request.
            if (pageIndex2 > 1) {
                finishLoading();
                return;
            }

            currentPath = "root_collect";
            // 目前收藏夹页没有分页
            apiService.getCollectedList()
                    .compose(bindUntilEventDestroy())
                    .subscribe(collectedListBeans -> {
                        // The indicator stops before the null check, so a null response still ends
                        // loading but leaves the current items in place.
                        finishLoading();
                        if (null == collectedListBeans) {
                            return;
                        }

                        items.clear();
                        List<FilesResource> fileResources = new ArrayList<>();
                        for (CollectedListBean bean : collectedListBeans) {
                            FilesResource resource = new FilesResource();
                            FilesResource.Propstat propstat = new FilesResource.Propstat();
                            FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
                            prop.setFileid(bean.getFileid());
                            // The mtime string is read as seconds and scaled to milliseconds, so
                            // "1700000000" becomes 1700000000000 ms before being formatted with
                            // Date.toString.
                            prop.setGetlastmodified(new Date(Long.parseLong(bean.getMtime()) * 1000L).toString());
                            prop.setSize(bean.getSize());
                            resource.setFavoritesFile(true);
                            resource.setContentType(bean.getMimetype());
                            resource.setFileName(bean.getName());
                            resource.setHref(bean.getFile_url());
                            resource.setSelectedHandler(selectMode.get());
                            // Entries are marked as favourites but with the collected flag
                            // cleared; folder pages below set the same pair.
                            resource.setCollected(false);
                            propstat.setProp(prop);
                            resource.setPropstat(propstat);
                            fileResources.add(resource);
                        }
                        // The converted entries are handed to sortItems with a time comparator,
                        // while folder pages are sorted by type instead.
                        sortItems(fileResources, new ResourceTimeComparator());
                        dismissAll();
                        dismissLoadingDialog();
                        showEmptyIfNeed(R.string.empty_to_upload);
                        restoreScrollPosition();
                    }, new FileCollectedListErrorHandler(this));
            return;
        }

        // The top of the folder stack is the folder being viewed, and its name becomes the title.
        final int from = folderStack.size() - 1;

        searchText.set(folderStack.elementAt(from).getFileName());

        String uri = folderStack.elementAt(from).getHref();
        // The 22-character WebDAV prefix is cut off, so "/remote.php/dav/files/u1/a" is requested
        // as "u1/a".
        if (uri.startsWith("/remote.php/dav/files/"))
            uri = uri.substring(22);

        currentPath = uri;

        // 加载某个文件夹里面的文件
        currentPath = uri;
        webDavApiService.listFilesByPage(uri, 1, pageIndex2, sortField)
                .compose(bindUntilEventDestroy())
                .subscribe(filesResources -> {
                    finishLoading();

                    // Only page 1 clears the list; later pages are appended, which is how paging
                    // builds up the list.
                    if (pageIndex == 1) {
                        items.clear();
                    }

                    for (FilesResource file : filesResources) {
                        file.setSelectedHandler(selectMode.get());
                        file.setCollected(false);
                        file.setFavoritesFile(true);
                    }
                    // need to remove top entry of the folder 'href' mark
                    if (filesResources.size() > 0
                            && false == folderStack.isEmpty()
                            && folderStack.peek().getFileId().equals(filesResources.get(0).getFileId())) {
                        // The listing can return the requested folder itself as its first entry;
                        // it is dropped only when its file id equals the id of the folder on top
                        // of the stack.
                        filesResources.remove(0);
                    }

                    // Local paths are looked up in a single batch: the ETag suffix after the
                    // underscore is the key, and empty keys are skipped.
                    ArrayList<String> localPaths = new ArrayList<>();
                    for (FilesResource filesResource : filesResources) {
                        String localPath = CommonUtils.getSuffixAfterUnderscore(filesResource.getETag());
                        if (!TextUtils.isEmpty(localPath)) {
                            localPaths.add(localPath);
                        }
                    }
                    HashMap<String, String> mapData = UpDownloadManager.getInstance().getLocalPath(localPaths);
                    for (FilesResource filesResource : filesResources) {
                        String localPath = CommonUtils.getSuffixAfterUnderscore(filesResource.getETag());
                        String path = mapData.get(localPath);
                        // A local path is attached only when the mapped file still exists on disk,
                        // so a stale record leaves the entry without one.
                        if (FileUtils.isFileExists(path)) {
                            filesResource.setLocalPath(path);
                        }
                    }
                    // Each page is sorted by type separately before it is appended, so ordering
                    // holds within a page, not across pages.
                    List<FilesResource> tmp = new ArrayList<>(filesResources);
                    if (!tmp.isEmpty()) {
                        Collections.sort(tmp, new ResourceTypeComparator());
                    }
                    if (!tmp.isEmpty()) {
                        items.addAll(tmp);
                    }

                    dismissAll();
                    dismissLoadingDialog();
                    showEmptyIfNeed(R.string.empty_to_upload);

                    // 只有当前页加载了不足100条数据，才说明数据已经全部加载完了
                    if (filesResources.size() < 100) {
                        setRefreshing();
                    }

                    // The scroll position is restored only on a fresh first page, so appending
                    // later pages does not move the view.
                    if (pageIndex == 1) {
                        restoreScrollPosition();
                    }
                }, new FileCollectedListPopErrorHandler(this));
    }

    /**
     * Both static helpers only stop the loading indicator on the given instance.
     */
    public static void refreshList(FileCollectedListViewModel context) {
        context.finishLoading();
    }

    public static void reloadList(FileCollectedListViewModel context) {
        context.finishLoading();
    }

    @Override
    public boolean isVideoFile(FilesResource res) {
        // Matches only when the content type is exactly "video".
        return "video".equals(res.getContentType());
    }

    @Override
    public boolean isImageFile(FilesResource res) {
        // Matches only when the content type is exactly "image".
        return "image".equals(res.getContentType());
    }
}
