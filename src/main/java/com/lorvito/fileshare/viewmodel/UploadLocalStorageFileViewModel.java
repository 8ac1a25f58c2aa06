/*
 * Browses local storage so files can be chosen for upload. The root view lists storage volumes
 * from FileManager and caches them in allFiles, which isRootDirectory uses to recognise roots.
 * loadDirectory lists a folder off the main thread and rebuilds items with a virtual back entry at
 * index 0; both a click on that entry and goBackDirectory read its flags to return either to a
 * parent folder or to the root list. Each folder's scroll position is stored in scrollPositions
 * under currentPath2 and restored after the folder reloads. Root detection only works once
 * refreshFileList has filled allFiles.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.schedulers.Schedulers;

import com.facebook.common.util.UriUtil;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.files.FileManager;
import sort.FileNameComparator;

public class UploadLocalStorageFileViewModel extends BaseLocalFileViewModel {
    // 根目录列表-缓存
    public List<BaseLocalFileBean> allFiles = new ArrayList<>();
    // 每个页面的滚动位置
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();

    /**
     * Set after a folder loads to that folder's saved position so the view can scroll to it.
     */
    public final ObservableField<ScrollPosition> scrollPosition = new ObservableField<>();
    /**
     * Absolute path of the folder on screen; it is null on the root list and is the key into
     * scrollPositions.
     */
    public String currentPath2;

    @SuppressLint("CheckResult")
    @Override
    public void refreshFileList() {
        // A full-page loader is shown only when the list is empty; otherwise a dialog appears over
        // the current list.
        if (items.isEmpty()) {
            showLoading();
        } else {
            showLoadingDialog();
        }

        Observable.create((ObservableOnSubscribe<List<BaseLocalFileBean>>) emitter -> {
            // allFiles is replaced on the main thread, where isRootDirectory reads it.
            ArrayList<BaseLocalFileBean> list = FileManager.getInstance().getStoragePaths(getCurrentActivity());
            emitter.onNext(list);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(tmpLocalFileList -> {
                    // Replaces both the cache and the visible list, which drops the back entry, so
                    // goBackDirectory returns false on the root list.
                    allFiles.clear();
                    allFiles.addAll(tmpLocalFileList);
                    items.clear();
                    items.addAll(tmpLocalFileList);
                    dismissAll();
                    dismissLoadingDialog();

                    if (items.isEmpty()) {
                        showEmpty(getString(R.string.fileshare_file_not_local_file_tips));
                    }
                });
    }

    public void loadDirectory(File directory) {
        if (items.isEmpty()) {
            showLoading();
        } else {
            showLoadingDialog();
        }

        // Set before the listing starts, so the subscriber restores the scroll position stored
        // under this folder's key.
        currentPath2 = directory.getAbsolutePath();

        Observable.create(new ObservableOnSubscribe<List<BaseLocalFileBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<BaseLocalFileBean>> emitter) throws Exception {
                System.currentTimeMillis();
                ArrayList<BaseLocalFileBean> list = new ArrayList<>();
                // A missing or unreadable folder yields an empty list, which is still shown
                // beneath its back entry.
                if (directory.exists() && directory.canRead()) {
                    File[] files = directory.listFiles();
                    if (files != null && files.length != 0) {
                        System.currentTimeMillis();
                        // Sorting happens before exclusion, so FileUtils.isExcluded only removes
                        // entries from an already ordered array.
                        Arrays.sort(files, new FileNameComparator());
                        System.currentTimeMillis();
                        for (File child : files) {
                            if (!FileUtils.isExcluded(child)) {
                                String path = child.getPath();
                                BaseLocalFileBean localFileBean = new BaseLocalFileBean(child.getName(), path,
                                        child.lastModified(), child.length());
                                if (child.isDirectory()) {
                                    localFileBean.setDirectory(true);
                                    localFileBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_dirs));
                                    // Folders get size -1 in place of the value from
                                    // child.length().
                                    localFileBean.setSize(-1L);
                                } else {
                                    Uri uri;
                                    // Images use the file itself as their thumbnail; other files
                                    // get the icon of the first check that matches, or
                                    // ic_file_others when none does.
                                    if (FileUtils.isImage(path)) {
                                        localFileBean.setImage(true);
                                        uri = UriUtil.getUriForFile(child);
                                    } else {
                                        // 按文件类型选择图标
                                        uri = UriUtil.getUriForResourceId(FileUtils.isVideo(path) ? R.drawable.ic_file_video
                                                : FileUtils.isAudio(path) ? R.drawable.ic_file_audio
                                                : FileUtils.isWordTypeForDocument(path) ? R.drawable.ic_file_word
                                                : FileUtils.isExcelTypeForDocument(path) ? R.drawable.ic_file_excel
                                                : FileUtils.isPPTTypeForDocument(path) ? R.drawable.ic_file_ppt
                                                : FileUtils.isPdfTypeForDocument(path) ? R.drawable.ic_file_pdf
                                                : FileUtils.isTxtAndXmlTypeForDocument(path) ? R.drawable.ic_file_txt
                                                : FileUtils.isZip(path) ? R.drawable.ic_file_zip : R.drawable.ic_file_others);
                                    }
                                    localFileBean.setImgPath(uri);
                                }
                                list.add(localFileBean);
                            }
                        }
                        System.currentTimeMillis();
                    }
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(tmpLocalFileList -> {
                    // items is rebuilt with the back entry first and the children after it;
                    // goBackDirectory depends on that index 0.
                    items.clear();

                    boolean isRootDirectory = isRootDirectory(directory);

                    // 添加返回按钮
                    BaseLocalFileBean baseLocalFileBean = new BaseLocalFileBean();
                    // The back entry points to the parent folder. For a root volume it is also
                    // flagged backRootDirectory, so following it reloads the volume list instead
                    // of opening that parent.
                    baseLocalFileBean.setPath(directory.getParent());
                    baseLocalFileBean.setName(getString(R.string.return_last_directory));
                    baseLocalFileBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_dirs));
                    baseLocalFileBean.setDirectory(true);
                    baseLocalFileBean.setBackVirtual(true);
                    boolean isParentRootDirectory = isRootDirectory(directory.getParentFile());
                    File parentFile = directory.getParentFile();
                    String lastDirectoryName = "";
                    // When the parent is a root, the label comes from the matching allFiles entry;
                    // otherwise it is the parent folder's own name, for example "Download" for
                    // /x/Download/sub.
                    if (isParentRootDirectory) {
                        if (allFiles != null) {
                            for (BaseLocalFileBean tmp : allFiles) {
                                if (tmp.getPath().equals(parentFile.getPath())) {
                                    lastDirectoryName = tmp.getName();
                                    break;
                                }
                            }
                        }
                    } else {
                        lastDirectoryName = parentFile.getName();
                    }
                    baseLocalFileBean.setLastDirectoryName(lastDirectoryName);
                    if (isRootDirectory) {
                        baseLocalFileBean.setBackRootDirectory(true);
                    }
                    items.add(baseLocalFileBean);

                    // 所有的文件
                    items.addAll(tmpLocalFileList);

                    dismissAll();
                    dismissLoadingDialog();

                    if (!TextUtils.isEmpty(currentPath2)) {
                        ScrollPosition scrollPosition = scrollPositions.get(currentPath2);
                        // A saved 0/0 is the default top position, so it is not pushed to the
                        // view.
                        if (scrollPosition != null && (scrollPosition.getOffset() != 0 || scrollPosition.getPosition() != 0)) {
                            this.scrollPosition.set(scrollPosition);
                        }
                    }
                });
    }

    /**
     * Entries whose path is empty or no longer exists are ignored, and this applies to back
     * entries as well.
     */
    @Override
    public void onItemClickHandler(View view, BaseLocalFileBean bean) {
        String path = bean.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        if (bean.isDirectory()) {
            // Any selection is cleared before the list is replaced.
            setAllSelected(false);
            if (bean.isBackRootDirectory()) {
                // 如果是根目录，则直接刷新页面
                pageTitle.set(getString(R.string.other));
                // removeScrollPosition runs while currentPath2 still names the folder being left,
                // so going back forgets that folder's scroll. Opening a subfolder keeps the
                // parent's entry, so returning to the parent restores its scroll.
                removeScrollPosition();
                currentPath2 = null;
                refreshFileList();
            } else {
                if (bean.isBackVirtual()) {
                    // 这里才是返回按钮
                    pageTitle.set(bean.getLastDirectoryName());
                    removeScrollPosition();
                } else {
                    pageTitle.set(bean.getName());
                }
                loadDirectory(file);
            }
        } else {
            // Plain files fall through to the base class's click handling.
            super.onItemClickHandler(view, bean);
        }
    }

    /**
     * Matches paths by exact string equality against the cached root list; an empty cache always
     * gives false.
     */
    public final boolean isRootDirectory(File file) {
        if (allFiles == null) {
            return false;
        }

        for (BaseLocalFileBean localPhoneStorageBean : allFiles) {
            if (localPhoneStorageBean.getPath().equals(file.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void performUpload() {
        uploadToServer("file");
    }

    /**
     * 返回true：进行返回自己的目录处理逻辑
     */
    public boolean goBackDirectory() {
        setAllSelected(false);
        if (items.isEmpty()) {
            return false;
        }

        BaseLocalFileBean baseLocalFileBean = items.get(0);
        if (!baseLocalFileBean.isBackVirtual()) {
            return false;
        }

        File file = new File(baseLocalFileBean.getPath());
        if (baseLocalFileBean.isBackRootDirectory()) {
            // 如果是根目录，则直接刷新页面
            pageTitle.set(getString(R.string.other));
            removeScrollPosition();
            currentPath2 = null;
            refreshFileList();
        } else {
            pageTitle.set(baseLocalFileBean.getLastDirectoryName());
            removeScrollPosition();
            loadDirectory(file);
        }
        return true;
    }

    /**
     * 删除滚动的位置
     */
    public final void removeScrollPosition() {
        if (TextUtils.isEmpty(currentPath2)) {
            return;
        }
        ScrollPosition scrollPosition = scrollPositions.remove(currentPath2);
    }

    @Override
    public void onBackClick(View view) {
        // While select-all is active, the first back press only clears the selection.
        if (!allSelected.get()) {
            boolean isGoBack = goBackDirectory();
            if (!isGoBack) {
                finish();
            }
        } else {
            setAllSelected(false);
        }
    }

    @Override
    public void onRightClick(View view) {
        // Acts only while allSelected is already true; above 2000 items it shows a warning toast
        // and still calls setAllSelected(true).
        if (allSelected.get()) {
            if (items.size() > 2000) {
                // 选择文件总数过多
                showToast(R.string.file_home_selected_file_too_much);
            }

            setAllSelected(true);
        }
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);

        // On the root list nothing is recorded because there is no folder key.
        if (!TextUtils.isEmpty(currentPath2)) {
            // The first laid-out child gives the pixel offset, and the layout manager maps that
            // child to its adapter position.
            View firstVisibleItemChild = recyclerView.getLayoutManager().getChildAt(0);
            if (firstVisibleItemChild == null) {
                return;
            }

            int top = firstVisibleItemChild.getTop();
            int position = recyclerView.getLayoutManager().getPosition(firstVisibleItemChild);
            ScrollPosition scrollPosition = scrollPositions.get(currentPath2);
            if (scrollPosition == null) {
                scrollPosition = new ScrollPosition(top, position);
                scrollPositions.put(currentPath2, scrollPosition);
            } else {
                scrollPosition.setOffset(top);
                scrollPosition.setPosition(position);
            }
        }
    }
}
