/*
 * Implements IHomeApiService by forwarding each call to a Retrofit-generated HomeApi and passing
 * the resulting Observable through a helper inherited from NextCloudRepository, either observeFlat
 * or observeNextCloudFlat depending on the endpoint. The constructor builds homeApi once from the
 * shared HttpManager singleton, first initialising its Retrofit client if needed, so every method
 * depends on that step having succeeded. Most methods are single forwards, some with fixed
 * arguments filled in. getDownloadFile is the only one that chains two requests, feeding file
 * details into a download preparation call. The ARouter route lets callers obtain the service by
 * path without a direct reference to this class.
 */
package com.lorvito.home.service;

import android.content.Context;

import app.net.HttpManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayBindResp;
import com.lorvito.home.api.model.BlueRayBindStatusResp;
import com.lorvito.home.api.model.BlueRayCover;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.api.model.BlueRayResource;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.api.model.CloudSyncAuth;
import com.lorvito.home.api.model.CloudSyncDir;
import com.lorvito.home.api.model.CloudSyncDownloadFile;
import com.lorvito.home.api.model.CloudSyncDownloadTasks;
import com.lorvito.home.api.model.CloudSyncFilesResource;
import com.lorvito.home.api.model.CloudSyncStatus;
import com.lorvito.home.api.model.CloudSyncTaskStatus;
import com.lorvito.home.api.model.CloudSyncTasks;
import com.lorvito.home.api.model.CloudSyncTasksDeleteStatus;
import com.lorvito.home.api.model.SambaStatusInfo;

import app.cloud.request.NextCloudRepository;
import app.cloud.request.NextCloudResponseMapper;

import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import remote.HomeApi;

/**
 * 主页业务相关的接口服务实现类
 */
@Route(name = "home api service", path = "/home/service_api")
public class HomeApiService extends NextCloudRepository implements IHomeApiService {

    /**
     * Retrofit proxy built once in the constructor; because it is public and non-final,
     * reassigning it changes the client that every method below uses.
     */
    public HomeApi homeApi;

    public HomeApiService() {
        // Reuses the process-wide HttpManager, so all instances of this service share one Retrofit
        // configuration.
        HttpManager httpManager = HttpManager.getInstance();
        // initHttpClient runs only while retrofit is still null. The suppressed inspection below
        // relies on it leaving retrofit non-null; otherwise create throws NullPointerException and
        // the service cannot be constructed.
        if(httpManager.retrofit == null) {
            httpManager.initHttpClient();
        }
        //noinspection ConstantConditions
        homeApi = httpManager.retrofit.create(HomeApi.class);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<CloudSyncDownloadFile> getDownloadFile(String cloudType, String fileId, String name) {
        // Two-step chain: the details request goes through the true-flagged observeNextCloudFlat,
        // and its file info supplies downloadUrl, fileName and fileType to prepareDownloadFile,
        // together with the caller's name and a null last argument. observeOn(io) makes the
        // prepare request start on an io thread. concatMap runs one prepare call per detail item,
        // in order. Results return to the main thread, and NextCloudResponseMapper converts the
        // second response, which skips the inherited helpers. A null getFileInfo() throws inside
        // concatMap and ends the stream with an error.
        return observeNextCloudFlat(homeApi.getFileDetails(fileId, cloudType), true)
                .observeOn(Schedulers.io())
                .concatMap(data -> homeApi.prepareDownloadFile(data.getFileInfo().getDownloadUrl(), data.getFileInfo().getFileName(), name, data.getFileInfo().getFileType(), null))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new NextCloudResponseMapper<>());
    }

    @Override
    public Observable<List<CloudSync>> listCloudSyncs() {
        // Uses observeFlat; the endpoints here are split between this helper and
        // observeNextCloudFlat, and moving a method to the other helper changes how its response
        // is processed.
        return observeFlat(homeApi.listCloudSyncs());
    }

    @Override
    public Observable<CloudSyncTaskStatus> fetchSyncTaskStatus() {
        // Same getTaskStatus endpoint as fetchCloudSyncTaskStatus, differing only in the integer
        // argument, 2 here and 0 there.
        return observeNextCloudFlat(homeApi.getTaskStatus(2));
    }

    @Override
    public Observable<SambaStatusInfo> getSambaStatus(String localSyncType) {
        return observeNextCloudFlat(homeApi.getSambaStatus(localSyncType));
    }

    @Override
    public Observable<CloudSyncAuth> getCloudSyncAuth(String remoteSyncType) {
        return observeFlat(homeApi.getCloudSyncAuth(remoteSyncType));
    }

    @Override
    public Observable<CloudSyncTaskStatus> fetchCloudSyncTaskStatus() {
        // Passes 0 where fetchSyncTaskStatus passes 2.
        return observeNextCloudFlat(homeApi.getTaskStatus(0));
    }

    @Override
    public Observable<CloudSyncAuth> requestCloudSyncAuth(String accessToken) {
        return observeFlat(homeApi.requestCloudSyncAuth(accessToken));
    }

    @Override
    public Observable<List<BlueRayInfo.BlueRayCoverTag>> listBlueRayCoverTags(String id) {
        return observeFlat(homeApi.listBlueRayCoverTags(id));
    }

    @Override
    public Observable<NoneBusiness> removeResource(String resourceId) {
        return observeFlat(homeApi.removeResource(resourceId));
    }

    @Override
    public Observable<List<CloudSyncTasks>> listCloudSyncTasks(String remoteSyncType) {
        return observeNextCloudFlat(homeApi.listCloudSyncTasks(remoteSyncType));
    }

    @Override
    public Observable<CloudSyncTaskStatus> getSyncTaskStatusById(String remoteSyncType) {
        // Reuses the paged task listing with fixed arguments 0 and 1 after remoteSyncType, yet
        // returns a single status object rather than a list.
        return observeNextCloudFlat(homeApi.listTasksPage(remoteSyncType,0,1));
    }

    @Override
    public Observable<CloudSyncDir> getCloudSyncDir(String remoteSyncType) {
        // The second argument is fixed to an empty string rather than taken from the caller.
        return observeNextCloudFlat(homeApi.getCloudSyncDir(remoteSyncType, ""));
    }

    @Override
    public Observable<CloudSync> getCloudSync() {
        return observeFlat(homeApi.getCloudSync());
    }

    @Override
    public Observable<CloudSyncFilesResource> loadSyncFiles(int page, String remoteSyncType, String dirId, String sortBy, String sortOrder, String filterType) {
        // Inserts a fixed 100 between page and remoteSyncType; callers control the other arguments
        // but not that value.
        return observeNextCloudFlat(homeApi.loadSyncFiles(page, 100, remoteSyncType, dirId, sortBy, sortOrder, filterType));
    }

    @Override
    public Observable<SimpleReap> submitRequest(Object body) {
        return observeNextCloudFlat(homeApi.submitRequest(body));
    }

    @Override
    public Observable<NoneBusiness> createCloudSyncTask(String accessToken, String dir, long quota, String accessUserId, String remoteSyncType) {
        // createCloudSyncTask and addCloudSyncTask both create sync tasks, but they go through
        // different helpers: observeFlat here and observeNextCloudFlat there.
        return observeFlat(homeApi.createCloudSyncTask(accessToken, dir, quota, accessUserId, remoteSyncType));
    }

    @Override
    public Observable<CloudSyncDownloadFile> prepareDownloadFile(String fileId, String password, String sourcePath, String fileName, String saveFileType) {
        // Same HomeApi call as the second step of getDownloadFile, with the same true-flagged
        // helper, but the caller supplies every argument directly, so no details lookup runs
        // first.
        return observeNextCloudFlat(homeApi.prepareDownloadFile(fileId, password, sourcePath, fileName, saveFileType), true);
    }

    @Override
    public Observable<List<NoneBusiness>> updateFileList(String rootPath, String cursor, List<String> extras) {
        return observeNextCloudFlat(homeApi.updateFileList(rootPath, cursor, extras));
    }

    @Override
    public Observable<List<NoneBusiness>> moveFiles(String sourcePath, List<String> destinationPaths) {
        return observeNextCloudFlat(homeApi.moveFiles(sourcePath, destinationPaths));
    }

    @Override
    public Observable<BlueRayCover> uploadBlueRayCover(String id, MultipartBody.Part data) {
        return observeFlat(homeApi.uploadBlueRayCover(id, data));
    }

    @Override
    public Observable<CloudSyncTaskStatus> queryTaskStatus(String sambaId) {
        // Calls queryTaskStatus with 2; queryDownloadStatus calls it with 0 for the same sambaId.
        return observeNextCloudFlat(homeApi.queryTaskStatus(sambaId, 2));
    }

    @Override
    public Observable<SimpleReap> submitUpdate(Object body) {
        return observeNextCloudFlat(homeApi.submitUpdate(body));
    }

    @Override
    public Observable<List<NoneBusiness>> searchFiles(String keyword, String type) {
        return observeNextCloudFlat(homeApi.searchFiles(keyword, type));
    }

    @Override
    public Observable<BlueRayInfo.BlueRayCoverTag> getBlueRayCoverTag(String id, String query, int page) {
        return observeFlat(homeApi.getBlueRayCoverTag(id, query, page));
    }

    @Override
    public Observable<CloudSyncTasksDeleteStatus> deleteSyncTasks(Object body) {
        return observeNextCloudFlat(homeApi.deleteSyncTasks(body));
    }

    @Override
    public Observable<SambaStatusInfo> querySambaStatus(String sambaId) {
        return observeNextCloudFlat(homeApi.querySambaStatus(sambaId));
    }

    @Override
    public Observable<List<NoneBusiness>> updateSambaPassword(String oldPassword, String newPassword) {
        return observeNextCloudFlat(homeApi.updateSambaPassword(oldPassword, newPassword));
    }

    @Override
    public Observable<CloudSyncDownloadTasks> listDownloadTasks(String sambaId, int page) {
        // The third argument is fixed at 9999; callers choose only sambaId and page.
        return observeNextCloudFlat(homeApi.listDownloadTasks(sambaId, page, 9999));
    }

    @Override
    public Observable<List<NoneBusiness>> copyFiles(String sourcePath, List<String> destinationPath) {
        return observeNextCloudFlat(homeApi.copyFiles(sourcePath, destinationPath));
    }

    @Override
    public Observable<CloudSyncTaskStatus> queryDownloadStatus(String sambaId) {
        // Same endpoint as queryTaskStatus, with 0 instead of 2.
        return observeNextCloudFlat(homeApi.queryTaskStatus(sambaId, 0));
    }

    @Override
    public Observable<SambaStatusInfo> checkSambaStatus(String localSyncType) {
        return observeNextCloudFlat(homeApi.checkSambaStatus(localSyncType));
    }

    @Override
    public Observable<BlueRayBindResp> getBlueRayBindInfo() {
        return observeNextCloudFlat(homeApi.getBlueRayBindInfo());
    }

    @Override
    public Observable<BlueRayInfo> getBlueRayInfo(String id) {
        return observeFlat(homeApi.getBlueRayInfo(id));
    }

    @Override
    public Observable<CloudSyncAuth> createCloudSyncAuth(String accessToken, String type) {
        return observeFlat(homeApi.createCloudSyncAuth(accessToken, type));
    }

    @Override
    public Observable<List<BlueRayResource>> listBlueRayResources(String id, String query) {
        return observeFlat(homeApi.listBlueRayResources(id, query));
    }

    @Override
    public Observable<CloudSync> getCloudSyncConfig() {
        return observeFlat(homeApi.getCloudSyncConfig());
    }

    @Override
    public Observable<CloudSyncStatus> getCloudSyncStatus(String localSyncType, String deviceId) {
        return observeNextCloudFlat(homeApi.getCloudSyncStatus(localSyncType, deviceId));
    }

    @Override
    public Observable<List<BlueRayInfo>> listBlueRays() {
        return observeFlat(homeApi.listBlueRays());
    }

    @Override
    public Observable<BlueRayBindResp> bindBlueRay(String accessCode) {
        // Binding and bind-info go through observeNextCloudFlat, while getBlueRayBindStatus and
        // the other BlueRay calls use observeFlat.
        return observeNextCloudFlat(homeApi.bindBlueRay(accessCode));
    }

    @Override
    public Observable<BlueRayBindStatusResp> getBlueRayBindStatus(String code) {
        return observeFlat(homeApi.getBlueRayBindStatus(code));
    }

    @Override
    public Observable<CloudSyncAuth> refreshCloudSyncAuth(String refreshToken, String remoteSyncType) {
        return observeFlat(homeApi.refreshCloudSyncAuth(refreshToken, remoteSyncType));
    }

    @Override
    public Observable<SambaStatusInfo> getSambaInfo() {
        return observeNextCloudFlat(homeApi.getSambaInfo());
    }

    @Override
    public Observable<List<BlueRayInfo>> listBlueRaysByKey(String key) {
        return observeFlat(homeApi.listBlueRaysByKey(key));
    }

    @Override
    public Observable<NoneBusiness> unbindBlueRay(String accessToken) {
        return observeFlat(homeApi.unbindBlueRay(accessToken));
    }

    /**
     * The mobile string is forwarded as given; no format check happens here.
     */
    @Override
    public Observable<NoneBusiness> getSms(String mobile) {
        return observeFlat(homeApi.getSms(mobile));
    }

    @Override
    public Observable<NoneBusiness> editBlueRayInfo(String describe, String discName, Integer id, String img, String tags) {
        // id is a boxed Integer passed through unchanged, so a null id reaches HomeApi as null.
        return observeFlat(homeApi.editBlueRayInfo(describe, discName, id, img, tags));
    }

    @Override
    public Observable<List<NoneBusiness>> addCloudSyncTask(String vendor, List<String> files) {
        // Passes vendor and the file list straight to HomeApi; an empty list is forwarded as is.
        return observeNextCloudFlat(homeApi.addCloudSyncTask(vendor, files));
    }
}
