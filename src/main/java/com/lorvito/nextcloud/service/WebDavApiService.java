/*
 * Implements IWebDavApiService on top of WebDavApiLoader, passing each raw Observable through the
 * BaseService helpers observeNextCloudWebDavFlat, observeNextCloudWebDavOriginFlat or observeFlat.
 * Listing methods fix the form body "resource", page size 100 and ispage 1, and listFiles also
 * trims the home listing. updateDirFlag chains a COPY and a PROPPATCH.
 */
package com.lorvito.nextcloud.service;

import android.content.Context;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.nextcloud.api.IWebDavApiService;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.nextcloud.api.model.UserDataRecycleBean;

import io.reactivex.functions.Function;

import user.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.ApiManager;

import base.BaseService;

import scheduler.AppSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

public class WebDavApiService extends BaseService implements IWebDavApiService {
    /**
     * Created once per service instance from the shared ApiManager Retrofit, so every call uses
     * that client's base URL, interceptors and converters.
     */
    public WebDavApiLoader loader = ApiManager.getInstance().retrofit.create(WebDavApiLoader.class);

    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<List<FilesResource>> listFiles(String path, int depth, int pageIndex) {
        // path fills the {userId} segment of /remote.php/dav/files/{userId}, so the root entry
        // comes back named after the user.
        return observeNextCloudWebDavFlat(loader.getHomePagingDirs(path, depth, "resource", pageIndex, 100, 1))
                .map(new Function<List<FilesResource>, List<FilesResource>>() {
                    @Override
                    public List<FilesResource> apply(List<FilesResource> filesResources) throws Exception {
                        // RxJava 2 rejects a null result from map, so a null list is swapped for
                        // an empty one.
                        if (filesResources == null) {
                            filesResources = new ArrayList();
                        }
                        // Entries are removed through the iterator; removing from the list
                        // directly inside this loop would throw ConcurrentModificationException.
                        Iterator<FilesResource> it = filesResources.iterator();
                        while (it.hasNext()) {
                            // getFileName() must be non-null here because the user-id check calls
                            // equals on it, while the share-circle check calls equals on the
                            // literal; the current user is looked up again for each entry.
                            FilesResource res = it.next();

                            // 把userid过滤掉
                            if (res.getFileName().equals(UserManager.getInstance().getUserInfo().getUserId())) {
                                it.remove();
                                continue;
                            }

                            // 把共享圈过滤掉
                            if ("共享圈".equals(res.getFileName())) {
                                it.remove();
                                continue;
                            }
                        }
                        // The same list comes back, changed in place: for user u1, [u1, 共享圈, Docs]
                        // becomes [Docs].
                        return filesResources;
                    }
                });

    }

    @Override
    public Observable<List<FilesResource>> listFilesPaged(String path, int depth, int pageIndex, int folderOnly) {
        // path must start with a slash for the /nextcloud{url} template; folderOnly goes out
        // unchanged as FOLDER-ONLY.
        return observeNextCloudWebDavFlat(loader.getFileListFromPath(path, depth, "resource", pageIndex, 100, 1, folderOnly));
    }

    @Override
    public Observable<List<FilesResource>> listFilesSorted(String path, int depth, String secretKey, int pageIndex, int folderOnly) {
        // secretKey is sent as Ame-Secret-Key and path follows /remote.php/dav/secret/.
        return observeNextCloudWebDavFlat(loader.getPrivacySpaceListFromWebDav(path, depth, secretKey, "resource", pageIndex, 100, 1, folderOnly));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> renameDir(String oldPath, String newPath) {
        // Uses the MOVE call through observeFlat with flag true, while mvDirs goes through
        // observeNextCloudWebDavOriginFlat.
        return observeFlat(loader.mvDirs(oldPath, newPath), true);
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> setFlag(String path, boolean isSet) {
        return observeNextCloudWebDavOriginFlat(loader.setShareCircleRW(path, "shareCircle", isSet));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> cpDirs(String desUrl, String srcUrl) {
        return observeNextCloudWebDavOriginFlat(loader.cpDirs(desUrl, srcUrl));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> mkDirs(String directory) {
        return observeNextCloudWebDavOriginFlat(loader.mkDirs(directory));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> mvDirs(String oldPath, String newPath) {
        return observeNextCloudWebDavOriginFlat(loader.mvDirs(oldPath, newPath));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> updateDirFlag(String srcFullPath, String dstFullPath, boolean isSet) {
        // concatMap sends the PROPPATCH only after the COPY response arrives, running it on
        // AppSchedulers.localDatabase, and the last observeOn delivers results on the Android main
        // thread; if the COPY Observable errors, no PROPPATCH is sent.
        return observeNextCloudWebDavOriginFlat(loader.cpDirs(srcFullPath, dstFullPath))
                .observeOn(AppSchedulers.localDatabase)
                .concatMap(new Function<BaseResponse<NoneBusiness>, Observable<BaseResponse<NoneBusiness>>>() {
                    @Override
                    public Observable<BaseResponse<NoneBusiness>> apply(BaseResponse<NoneBusiness> baseResponse) throws Exception {
                        // 拷贝后的文件路径
                        String pasteFullPath = srcFullPath.substring(0, srcFullPath.lastIndexOf("/") + 1)
                                + baseResponse.getFileName();
                        // The path keeps srcFullPath up to its last slash and appends the
                        // response's name: /remote.php/dav/files/u1/A/doc.txt with name doc(1).txt
                        // gives /remote.php/dav/files/u1/A/doc(1).txt, and with no slash
                        // lastIndexOf gives -1, leaving only the name. This call is returned
                        // without a BaseService helper.
                        return loader.setShareCircleRW(pasteFullPath, "shareCircle", isSet);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<UserDataRecycleBean>> getRecycleBin() {
        // UserManager must already hold user info, since the user id is read to build
        // /remote.php/dav/trashbin/<userId>/trash, listed with Depth 1.
        return observeNextCloudWebDavFlat(loader
                .getTrashBinList(new StringBuilder("/remote.php/dav/trashbin/")
                        .append(UserManager.getInstance().getUserInfo().getUserId())
                        .append("/trash")
                        .toString(), 1, "resource"));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> restoreItem(String srcPath, String desPath) {
        // 这个接口是"恢复到原目录"
        // header rename:"1"
        return observeNextCloudWebDavOriginFlat(loader.rename(srcPath, "1", desPath));
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> deleteItem(String path) {
        // DELETE through observeFlat with flag true, as renameDir does.
        return observeFlat(loader.rmDirs(path), true);
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> uploadItem(String srcPath, String desPath) {
        // Sends a server-side COPY, not a multipart PUT, through observeFlat.
        return observeFlat(loader.cpDirs(srcPath, desPath), true);
    }
}
