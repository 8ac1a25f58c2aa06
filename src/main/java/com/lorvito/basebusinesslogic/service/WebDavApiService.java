/*
 * Wraps Nextcloud WebDAV file operations behind IWebDavApiService. The constructor builds a
 * Retrofit WebDavApi from the shared HttpManager. Each method passes one WebDavApi request through
 * one of the inherited NextCloudRepository wrappers, which set the Observable type it returns.
 * updateFile chains two requests: a copy, then a share-flag update on the copy's path.
 * listFilesByPage also filters the listing after it arrives.
 */
package com.lorvito.basebusinesslogic.service;

import io.reactivex.functions.Function;

import android.content.Context;

import app.net.HttpManager;

import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;

import app.cloud.request.NextCloudRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.nextcloud.WebDavApi;

import io.reactivex.Observable;

import app.data.service.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.utils.AppUtils;

public class WebDavApiService extends NextCloudRepository implements IWebDavApiService {
    public WebDavApi webDavApi;

    /**
     * The shared HttpManager may not have built its Retrofit instance yet, so it is initialised on
     * demand before the WebDavApi proxy is created from it.
     */
    public WebDavApiService() {
        HttpManager httpManager = HttpManager.getInstance();
        if (httpManager.retrofit == null) {
            httpManager.initHttpClient();
        }
        webDavApi = httpManager.retrofit.create(WebDavApi.class);
    }

    @Override
    public Observable<BaseResponse<NoneBusiness>> updateFile(String fileId, String nickName, boolean isShare){
        // The copy runs first, and its response supplies the name the server gave the copy;
        // concatMap then issues the share update for that name on an io thread, and results are
        // delivered on the Android main thread.
        return observeNextCloudWebDavOriginFlat(webDavApi.copyFile(fileId, nickName)).observeOn(Schedulers.io())
                .concatMap(response -> {
                    String fileName = response.getFileName();
                    String remotePath = fileId;
                    // Keeps the folder part of fileId up to and including the last slash and swaps
                    // in the returned name: "docs/a.txt" with name "a (1).txt" gives "docs/a
                    // (1).txt"; without a slash, lastIndexOf gives -1 and only the name remains.
                    String shareFilepathNew = remotePath.substring(0, remotePath.lastIndexOf("/") + 1) + fileName;
                    return webDavApi.updateShare(shareFilepathNew, "shareCircle", isShare);
                })
                .observeOn(AndroidSchedulers.mainThread());
    };

    @Override
    public void init(Context context) {}

    @Override
    public Observable<BaseResponse<NoneBusiness>> createFolder(String fileId){
        return observeNextCloudWebDavOriginFlat(webDavApi.createFolder(fileId));
    };


    @Override
    public Observable<BaseResponse<NoneBusiness>> renameResource(String fileId, String nickname){
        // Renaming here is a WebDAV move of fileId to nickname, routed through observeWithAuth
        // with true instead of the wrapper the other move calls use.
        return  observeWithAuth(webDavApi.moveFile(fileId, nickname), true);

    };
    @Override
    public Observable<BaseResponse<NoneBusiness>> renameFile(String fromId, String newName){
        return observeNextCloudWebDavOriginFlat(webDavApi.moveAndRename(fromId, "1", newName));
    };
    @Override
    public Observable<List<UserDataRecycleBean>> getRecycleList(){
        // The trash listing path is built from the logged-in user's id, e.g. user 42 gives
        // "/remote.php/dav/trashbin/42/trash"; getUser() must return a logged-in user here.
        return observeNextCloudWebDavFlat(webDavApi.listRecycleFiles(AppUtils.newStringBuilder("/remote.php/dav/trashbin/").append(UserManager.getInstance().getUser().getUserId()).append("/trash").toString(), 1, "resource"));
    };

    @Override
    public Observable<BaseResponse<NoneBusiness>> restoreFile(String fileId, String nickName){
        // Restoring reuses the copy request, sent through observeWithAuth rather than the wrapper
        // that copyFile uses.
        return observeWithAuth(webDavApi.copyFile(fileId, nickName), true);
    };

    @Override
    public Observable<List<FilesResource>> listFiles(String fileId, int page, int pageNum, int sortType, String listEncrypted){
        // Requests folders only, passing the page, pageNum and sortType through with the constants
        // 100 and 1 that listFilesByPage also sends.
        return observeNextCloudWebDavFlat(webDavApi.listFoldersOnly(fileId, page, "resource", pageNum,  100, 1, sortType));
    };


    @Override
    public Observable<List<FilesResource>> listFilesByPage(final String path, int pageNum, int pageSize, String orderBy) {
        return observeNextCloudWebDavFlat(this.webDavApi.listFiles(path, pageNum, "resource", pageSize, 100, 1)).map(new Function<List<FilesResource>, List<FilesResource>>() {
            @Override
            public List<FilesResource> apply(List<FilesResource> pFiles) throws Exception {
                // A null listing becomes an empty list, so subscribers always get a list.
                if (pFiles == null) {
                    pFiles = new ArrayList();
                }
                // A path with no slash is treated as the root listing; only there are entries
                // named 共享圈 dropped, unless that name equals the current user id.
                boolean isRoot = !path.contains("/");
                Iterator iterator = pFiles.iterator();
                while (iterator.hasNext()) {
                    FilesResource file = (FilesResource) iterator.next();
                    if (!file.getFileName().equals(UserManager.getInstance().getUser().getUserId()) && isRoot && "共享圈".equals(file.getFileName())) {
                        iterator.remove();
                    }
                }
                return pFiles;
            }
        });
    }


    @Override
    public Observable<List<FilesResource>> listFilesSorted(String fileId, int page, String secure, int size, int order, String scope){
        return observeNextCloudWebDavFlat(webDavApi.listSecretFiles(fileId, page, secure, "resource", size,  100, 1, order));
    };
    @Override
    public Observable<BaseResponse<NoneBusiness>> setFileFlag(String localid, boolean isOn){

        // Sets the "shareCircle" flag on the given path directly, the same request updateFile
        // sends after its copy.
        return observeNextCloudWebDavOriginFlat(webDavApi.updateShare(localid, "shareCircle", isOn));
    };

    @Override
    public Observable<BaseResponse<NoneBusiness>> emptyFolder(String fileIds){
        return observeWithAuth(webDavApi.deleteFile(fileIds), true);
    };

    @Override
    public Observable<BaseResponse<NoneBusiness>> copyFile(String fileId, String nickName){
        return observeNextCloudWebDavOriginFlat(webDavApi.copyFile(fileId, nickName));
    };
    @Override
    public Observable<BaseResponse<NoneBusiness>> moveFile(String fildId, String desFile){
        return observeNextCloudWebDavOriginFlat(webDavApi.moveFile(fildId, desFile));
    };
}
