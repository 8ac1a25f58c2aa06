/*
 * Declares home-feature calls that each return an RxJava Observable of a response model. As an
 * interface it fixes only signatures, so how and when requests run depends on the implementation
 * that the provider lookup returns. Cloud-sync calls take a cloudType string, task-status calls
 * take a taskId, and BlueRay calls take a binding code or a disc id.
 */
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

import io.reactivex.Observable;

/**
 * Home-feature provider looked up through ARouter's IProvider contract. It covers file search and
 * moves, cloud sync, Samba status and BlueRay binding. Each call hands back its result through an
 * Observable.
 */
public interface IHomeApiService extends IProvider {
    Observable<List<NoneBusiness>> searchFiles(String path, String keyword);

    Observable<CloudSync> getCloudSyncConfig();

    Observable<CloudSyncDir> getCloudSyncDir(String path);

    /**
     * page is a numeric index, while sort and order are separate strings, so a sort field and its
     * direction are passed independently alongside cloudType, path and keyword.
     */
    Observable<CloudSyncFilesResource> loadSyncFiles(int page, String cloudType, String path, String sort, String order, String keyword);

    /**
     * body is typed Object, so the compiler puts no constraint on what is sent; submitRequest
     * below has the same shape.
     */
    Observable<SimpleReap> submitUpdate(Object body);

    Observable<SimpleReap> submitRequest(Object body);

    Observable<CloudSyncDownloadFile> getDownloadFile(String cloudType, String fileId, String path);

    /**
     * updateFileList, copyFiles and moveFiles all take a target plus a list of path strings; only
     * updateFileList also names a source.
     */
    Observable<List<NoneBusiness>> updateFileList(String source, String target, List<String> files);

    Observable<List<NoneBusiness>> copyFiles(String target, List<String> files);

    Observable<List<NoneBusiness>> moveFiles(String target, List<String> files);

    Observable<SambaStatusInfo> getSambaStatus(String value);

    /**
     * This call takes the cloudType, fileId and path that getDownloadFile takes, and adds a
     * fileName and a target.
     */
    Observable<CloudSyncDownloadFile> prepareDownloadFile(String cloudType, String fileId, String fileName, String path, String target);

    Observable<CloudSyncDownloadTasks> listDownloadTasks(String cloudType, int page);

    Observable<NoneBusiness> removeResource(String id);

    Observable<List<CloudSync>> listCloudSyncs();

    Observable<CloudSyncAuth> createCloudSyncAuth(String cloudType, String code);

    Observable<CloudSyncAuth> getCloudSyncAuth(String cloudType);

    Observable<List<CloudSyncTasks>> listCloudSyncTasks(String cloudType);

    Observable<CloudSync> getCloudSync();

    Observable<SambaStatusInfo> getSambaInfo();

    Observable<CloudSyncTaskStatus> fetchSyncTaskStatus();

    Observable<NoneBusiness> unbindBlueRay(String id);

    Observable<CloudSyncTaskStatus> getSyncTaskStatusById(String taskId);

    Observable<CloudSyncTaskStatus> queryTaskStatus(String taskId);

    Observable<SambaStatusInfo> querySambaStatus(String value);

    /**
     * The old and new passwords are passed together in one call as plain String values.
     */
    Observable<List<NoneBusiness>> updateSambaPassword(String oldPassword, String newPassword);

    Observable<CloudSyncTasksDeleteStatus> deleteSyncTasks(Object body);

    Observable<CloudSyncTaskStatus> fetchCloudSyncTaskStatus();

    /**
     * cover is a single OkHttp multipart part, so the caller builds that part, including its name
     * and media type, before calling.
     */
    Observable<BlueRayCover> uploadBlueRayCover(String id, MultipartBody.Part cover);

    Observable<CloudSyncAuth> requestCloudSyncAuth(String cloudType);

    Observable<CloudSyncAuth> refreshCloudSyncAuth(String cloudType, String token);

    Observable<CloudSyncStatus> getCloudSyncStatus(String cloudType, String path);

    Observable<BlueRayBindResp> bindBlueRay(String code);

    Observable<List<BlueRayInfo>> listBlueRaysByKey(String key);

    Observable<BlueRayInfo> getBlueRayInfo(String id);

    Observable<BlueRayBindStatusResp> getBlueRayBindStatus(String code);

    Observable<List<BlueRayInfo>> listBlueRays();

    Observable<BlueRayBindResp> getBlueRayBindInfo();

    Observable<List<BlueRayResource>> listBlueRayResources(String id, String path);

    Observable<CloudSyncTaskStatus> queryDownloadStatus(String taskId);

    /**
     * size is a long, so a file size above 2,147,483,647 can be passed without overflowing.
     */
    Observable<NoneBusiness> createCloudSyncTask(String cloudType, String fileId, long size, String source, String target);

    Observable<SambaStatusInfo> checkSambaStatus(String value);

    /**
     * The single-tag lookup takes a numeric type alongside id and name, while listBlueRayCoverTags
     * below needs only the disc id.
     */
    Observable<BlueRayInfo.BlueRayCoverTag> getBlueRayCoverTag(String id, String name, int type);

    Observable<List<BlueRayInfo.BlueRayCoverTag>> listBlueRayCoverTags(String id);

    Observable<NoneBusiness> getSms(String mobile);

    /**
     * id is a boxed Integer, unlike the String ids elsewhere, so a null id compiles here.
     */
    Observable<NoneBusiness> editBlueRayInfo(String describe, String discName, Integer id, String img, String tags);

    /**
     * This call takes a vendor name and a list of file strings, unlike createCloudSyncTask, which
     * adds one file together with its size.
     */
    Observable<List<NoneBusiness>> addCloudSyncTask(String vendor, List<String> files);
}
