package com.lorvito.home.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.commonmodel.NoneBusiness;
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

import java.util.List;

import okhttp3.MultipartBody;

import reactive.RxObservable;

/**
 * Home-feature provider looked up through ARouter's IProvider contract. It covers file search and
 * moves, cloud sync, Samba status and BlueRay binding. Each call hands back its result through an
 * RxObservable.
 */
public interface IHomeApiService extends IProvider {
    RxObservable<List<NoneBusiness>> searchFiles(String path, String keyword);

    RxObservable<CloudSync> getCloudSyncConfig();

    RxObservable<CloudSyncDir> getCloudSyncDir(String path);

    /**
     * Sort and order are plain strings, so this type does not limit them to accepted values.
     */
    RxObservable<CloudSyncFilesResource> loadSyncFiles(int page, String cloudType, String path, String sort, String order, String keyword);

    /**
     * The body is untyped, so the caller owns the payload shape; nothing here checks it.
     */
    RxObservable<SimpleReap> submitUpdate(Object body);

    /**
     * Same untyped body contract as submitUpdate.
     */
    RxObservable<SimpleReap> submitRequest(Object body);

    RxObservable<CloudSyncDownloadFile> getDownloadFile(String cloudType, String fileId, String path);

    RxObservable<List<NoneBusiness>> updateFileList(String source, String target, List<String> files);

    RxObservable<List<NoneBusiness>> copyFiles(String target, List<String> files);

    RxObservable<List<NoneBusiness>> moveFiles(String target, List<String> files);

    RxObservable<SambaStatusInfo> getSambaStatus(String value);

    RxObservable<CloudSyncDownloadFile> prepareDownloadFile(String cloudType, String fileId, String fileName, String path, String target);

    RxObservable<CloudSyncDownloadTasks> listDownloadTasks(String cloudType, int page);

    RxObservable<NoneBusiness> removeResource(String id);

    RxObservable<List<CloudSync>> listCloudSyncs();

    RxObservable<CloudSyncAuth> createCloudSyncAuth(String cloudType, String code);

    RxObservable<CloudSyncAuth> getCloudSyncAuth(String cloudType);

    RxObservable<List<CloudSyncTasks>> listCloudSyncTasks(String cloudType);

    RxObservable<CloudSync> getCloudSync();

    RxObservable<SambaStatusInfo> getSambaInfo();

    RxObservable<CloudSyncTaskStatus> fetchSyncTaskStatus();

    RxObservable<NoneBusiness> unbindBlueRay(String id);

    RxObservable<CloudSyncTaskStatus> getSyncTaskStatusById(String taskId);

    RxObservable<CloudSyncTaskStatus> queryTaskStatus(String taskId);

    RxObservable<SambaStatusInfo> querySambaStatus(String value);

    /**
     * Takes an untyped body like submitUpdate, so matching its shape is up to the caller.
     */
    RxObservable<CloudSyncTasksDeleteStatus> deleteSyncTasks(Object body);

    RxObservable<CloudSyncTaskStatus> fetchCloudSyncTaskStatus();

    /**
     * The cover is sent as a multipart form part, not a path. Build it with okhttp3 before
     * calling.
     */
    RxObservable<BlueRayCover> uploadBlueRayCover(String id, MultipartBody.Part cover);

    RxObservable<CloudSyncAuth> requestCloudSyncAuth(String cloudType);

    RxObservable<CloudSyncAuth> refreshCloudSyncAuth(String cloudType, String token);

    RxObservable<CloudSyncStatus> getCloudSyncStatus(String cloudType, String path);

    RxObservable<BlueRayBindResp> bindBlueRay(String code);

    RxObservable<List<BlueRayInfo>> listBlueRaysByKey(String key);

    RxObservable<BlueRayInfo> getBlueRayInfo(String id);

    RxObservable<BlueRayBindStatusResp> getBlueRayBindStatus(String code);

    RxObservable<List<BlueRayInfo>> listBlueRays();

    RxObservable<BlueRayBindResp> getBlueRayBindInfo();

    RxObservable<List<BlueRayResource>> listBlueRayResources(String id, String path);

    RxObservable<CloudSyncTaskStatus> getCloudSyncTaskStatus(String taskId);

    /**
     * Size is a long, so it can hold sizes beyond the int range, over 2 GiB.
     */
    RxObservable<NoneBusiness> createCloudSyncTask(String cloudType, String fileId, long size, String source, String target);

    RxObservable<SambaStatusInfo> checkSambaStatus(String value);

    RxObservable<BlueRayInfo.BlueRayCoverTag> getBlueRayCoverTag(String id, String name, int type);

    RxObservable<List<BlueRayInfo.BlueRayCoverTag>> listBlueRayCoverTags(String id);
}
