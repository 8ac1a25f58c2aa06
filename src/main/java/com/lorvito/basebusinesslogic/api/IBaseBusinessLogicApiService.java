/*
 * Declares an asynchronous service contract whose parameter and result types cover users and
 * admins, shares, search and face classification, phone backups, disc burning, USB devices,
 * notepads, a privacy space and device settings. Nearly every method returns an RxJava Observable,
 * so results and errors reach the caller by subscribing; scanDuplicateFiles is the exception and
 * returns a Disposable. Many results are raw List values or wrap NoneBusiness. Numbers such as
 * page are often typed as String, so the compiler checks little at call sites and argument order
 * carries the meaning.
 */
package com.lorvito.basebusinesslogic.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.basebusinesslogic.api.model.BoxVersionUpdateBean;
import com.lorvito.basebusinesslogic.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup;
import com.lorvito.basebusinesslogic.api.model.CollectedListBean;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.DeviceDormancyInfoResp;
import com.lorvito.basebusinesslogic.api.model.DeviceOtherInfoResp;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.GetBurnTaskDetailResp;
import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.basebusinesslogic.api.model.GetUserListResp;
import com.lorvito.basebusinesslogic.api.model.HDMICheckBean;
import com.lorvito.basebusinesslogic.api.model.HomeIconTagAndDocumentTagBean;
import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;
import com.lorvito.basebusinesslogic.api.model.HomeTimeLinePhotoResp;
import com.lorvito.basebusinesslogic.api.model.MergePersonRequest;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.basebusinesslogic.api.model.NotepadDetailResp;
import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.basebusinesslogic.api.model.OfflineDownloadResp;
import com.lorvito.basebusinesslogic.api.model.PersonOrSiteDetailsBean;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.api.model.PrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.basebusinesslogic.api.model.USBStatus;
import com.lorvito.basebusinesslogic.api.model.UserBindDeviceResp;
import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.commonmodel.Region;
import com.lorvito.user.api.model.Timezone;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * Extending ARouter's IProvider obliges an implementation to also supply init(Context). It also
 * lets the implementation be registered and obtained through ARouter rather than constructed by
 * callers.
 */
public interface IBaseBusinessLogicApiService extends IProvider {
    /**
     * The raw List result leaves the element type unchecked, so callers must cast. Both parameters
     * are Strings, so swapping formerAdminId and adminUserId compiles without error; revokeAdmin
     * has the same shape.
     */
    Observable<List> grantAdmin(String formerAdminId, String adminUserId);

    Observable<List> revokeAdmin(String formerAdminId, String adminUserId);

    /**
     * Returns a Disposable rather than an Observable, so through this signature the caller gets
     * only a handle to cancel the work, with no result values or error callback.
     */
    Disposable scanDuplicateFiles();

    /**
     * page and all are Strings, so numeric or flag values must be formatted as text by the caller.
     */
    Observable<List<SearchDataResp>> searchData(String search, String path, String token, String page, String all);

    Observable<List<HomeThreeTabListBean>> getHomeThreeTabList();

    Observable<BatchDeleteFileResp> batchDeleteFiles(List<String> array);

    Observable<UserBindDeviceResp> getUserBindDevice(String code);

    Observable<List<GetUserListResp>> getUserList();

    Observable<Timezone> getTimezone(String timezone);

    Observable<CreateShareResp> createShare(String nextcloudPath, String userIds);

    Observable<List<Region>> getRegions(String clientId);

    Observable<List<MyShareInfo>> getMyShares();

    Observable<OfflineDownloadResp> getOfflineDownload(String downloadUrl);

    Observable<SearchOrSmartClassifyResp> searchFiles(String searchType, String fileType);

    Observable<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getPhoneBackupRecords();

    Observable<List<NoneBusiness>> settingPrivacyPwd(String password);

    Observable<List<AlbumBackupResp>> getAlbumBackups(String type, String page);

    Observable<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getContactsBackupRecords();

    Observable<List<NoneBusiness>> runVideoCommand(String cmd);

    Observable<NotepadDetailResp> saveNotepad(String title, String content);

    Observable<List<MyShareInfo>> getMyShareSendList();

    Observable<List<AlbumBackupResp>> getAlbumBackupList(String search, String page);

    Observable<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getBackupRecords();

    Observable<List<MyShareInfo>> cancelShare(String shareId);

    Observable<NoneBusiness> rebootDeviceNoDisk();

    Observable<SingleTypeFileInfoBean> getSingleTypeFileInfo(String type);

    Observable<List> unbindUser(String userId);

    Observable<PrivacySpaceSecretBean> getPrivacySpaceSecret(String password);

    Observable<List> deleteUserById(String userId);

    Observable<FileDetailsDialogModel> getFileDetailsDialog(String fileId);

    Observable<NextCloudAuth> getNextCloudAuth(String userId);

    /**
     * direction is the only int among five positional arguments; the four Strings can be swapped
     * without a compile error.
     */
    Observable<List<SingleTypeFileItemDataBean>> getSingleTypeFileItems(String taskId, int direction, String searchFileType, String compareFileName, String timeMark);

    Observable<List<NoneBusiness>> setVideoOption(String cmd, int value, boolean absolute);

    Observable<List<NoneBusiness>> startVideoFromFile(String cmd, String encodeFile, int start);

    /**
     * backupCallRecords, reportBackupRecord and addContactsBackupRecord share the parameter list
     * (String, String, long), so calling the wrong one still compiles.
     */
    Observable<List<NoneBusiness>> backupCallRecords(String path, String numbers, long size);

    Observable<List<HomeTimeLinePhotoResp>> getHomeTimeLinePhotos(String type, String page, String startTime, String endTime);

    /**
     * Takes six positional String parameters, including switchState and the time values. Order
     * must follow the declaration, since the compiler cannot catch a swap.
     */
    Observable<DeviceDormancyInfoResp> setDeviceDormancy(String type, String switchState, String freeTime, String dormantAt, String wakeupAt, String repeat);

    /**
     * Takes eleven Strings in a fixed order, with each id beside its name (provId/provName,
     * cityId/cityName, areaId/areaName). Mixing up two of them compiles without error.
     */
    Observable<NoneBusiness> activateDevice(String mac, String macHash, String idCard, String stationName, String mobile, String provId, String provName, String cityId, String cityName, String areaId, String areaName);

    /**
     * groupIds is typed ArrayList rather than List, so a caller holding another List
     * implementation must copy it into an ArrayList first.
     */
    Observable<List> saveShares(String shareId, ArrayList<Integer> groupIds);

    Observable<List> reburn(String sessionId, boolean append);

    /**
     * close is a bare boolean between two other arguments, so a call site shows only true or false
     * without its meaning.
     */
    Observable<NewBurnResp> newBurn(String filename, boolean close, List<String> sourcePathArray);

    Observable<List<NoneBusiness>> deleteAddressBook(List<String> addressBookIds);

    Observable<CreateShareResp> createShareForFiles(List<String> sources, String expiration);

    /**
     * Overloaded with the varargs form below. A List argument selects this version, while
     * setFavorite(true) with no ids, or with separate Strings, selects the varargs version, which
     * then receives an empty or filled array.
     */
    Observable<List<NoneBusiness>> setFavorite(boolean isStar, List<String> paths);

    Observable<List<NoneBusiness>> setFavorite(boolean favorite, String... fileIds);

    Observable<DeviceOtherInfoResp> shutdownDevice();

    /**
     * Has the same parameters and return type as getPhoneBackupRecordsPaged; the interface alone
     * does not distinguish them, so callers choose by name.
     */
    Observable<PhoneBackupRecordsResp> getPhoneBackupRecordsPage(int page);

    Observable<DeviceOtherInfoResp> switchEncryption(String status);

    Observable<List<NoneBusiness>> setVideoValue(String cmd, int value);

    Observable<List<NoneBusiness>> reportBackupRecord(String path, String numbers, long size);

    Observable<List<NoneBusiness>> reClassifiedPerson(String picList, String faceName, String faceId);

    /**
     * Takes five Strings, with setup, download, dels and quota all text, so any numeric quota must
     * be formatted by the caller and the order kept exactly.
     */
    Observable<List> updateUserConfig(String userId, String setup, String download, String dels, String quota);

    Observable<List<NoneBusiness>> runImageCommand(String cmd, List<String> files);

    Observable<List> batchBurn(List<String> paths);

    Observable<List> setAdmin(String userId);

    Observable<PhoneBackupRecordsResp> getCallLogsBackupRecords(int page);

    Observable<List<NoneBusiness>> addContactsBackupRecord(String path, String numbers, long size);

    Observable<SearchOrSmartClassifyResp> searchOrClassify(String search, String page, String styles, String sends);

    Observable<List<NoneBusiness>> deleteBackupRecords(List<String> addressBookIds);

    Observable<DeviceOtherInfoResp> restartDevice();

    Observable<PhoneBackupRecordsResp> getPhoneBackupRecordsPaged(int page);

    /**
     * page is an int but direction is a String here, unlike getSingleTypeFileItems, where
     * direction is an int.
     */
    Observable<NotepadListResp> getNotepadList(int page, String direction);

    /**
     * ids is typed Object, so the signature puts no constraint on what is passed, and the result
     * is a plain String rather than a response type.
     */
    Observable<String> deleteNotepad(Object ids);

    Observable<GetUserListResp> getUserById(String systemId);

    Observable<SimpleReap> addWatermark(String fileIds, String content);

    Observable<PersonOrSiteDetailsBean> getPersonOrSiteDetails(String faceId, String fileId, String page);

    Observable<List<AlbumBackupResp>> getAlbumBackupDetails(String cameraPath, String cameraId, String id, String albumBackupId);

    Observable<List<USBStatus>> getUsbStatus(List<String> params);

    Observable<HDMICheckBean> getHdmiCheck();

    Observable<List<MyShareInfo>> deleteShare(String shareId);

    Observable<List<USBDeviceInfo>> getUsbDevices();

    /**
     * Three-argument overload of saveNotepad; the two-argument form above takes no id.
     */
    Observable<NotepadDetailResp> saveNotepad(String title, String content, String id);

    Observable<List<NoneBusiness>> renameFace(String name, String faceId);

    Observable<SearchOrSmartClassifyResp> searchFilesByPage(String searchType, String page, String fileType);

    /**
     * Returns a single NoneBusiness rather than a list, unlike most NoneBusiness operations in
     * this interface.
     */
    Observable<NoneBusiness> popUsb(List<String> paths);

    Observable<String> getStringValue();

    Observable<GetShareDetailResp> getShareDetail(String link);

    Observable<PersonOrSiteDetailsBean> getPersonOrSiteInfo(String address, String fileId, String page);

    Observable<List<NoneBusiness>> getNoneBusinessGroup(List<String> ids);

    Observable<List> deleteSharedWithMe(String shareIds);

    Observable<List<NoneBusiness>> reClassifiedNewPerson(String picList, String faceName);

    Observable<NewBurnResp> getNewBurn();

    /**
     * paths is one String rather than a List as in popUsb; moveUsbFile has the same shape.
     */
    Observable<List<NoneBusiness>> copyUsbFile(String sourcePath, String paths);

    Observable<List> popDisc();

    Observable<List<NoneBusiness>> removeClassifiedPerson(String faceId);

    Observable<List<NoneBusiness>> updatePrivacySpacePwd(String currentValue, String newPassword);

    Observable<BoxVersionUpdateBean> checkBoxVersion();

    Observable<List<NoneBusiness>> upgradeFirmware();

    Observable<List<GetBurnTaskDetailResp>> getBurnTaskDetails();

    Observable<GetShareDetailResp> getShareDetailById(String shareId);

    Observable<DeviceStatusResp> getDeviceStatus();

    Observable<List<NoneBusiness>> deleteFile(String url);

    Observable<List<NoneBusiness>> moveUsbFile(String sourcePath, String paths);

    Observable<DeviceOtherInfoResp> getDeviceOtherInfoCurrent();

    Observable<DeviceOtherInfoResp> setLedSwitch(String switchState);

    Observable<CreateShareResp> createShareWith(String shareId, String expireDate);

    Observable<DeviceDormancyInfoResp> getDeviceDormancy();

    /**
     * Same signature as getHomeThreeTabList.
     */
    Observable<List<HomeThreeTabListBean>> getHomeThreeTabs();

    Observable<List<FilesResource>> getFilesResources(String path);

    Observable<List<NoneBusiness>> getNoneBusinessS();

    /**
     * Raw List result, like the admin and user operations, so callers must cast its elements.
     */
    Observable<List> getRawListT();

    Observable<List<NoneBusiness>> mergePerson(List<MergePersonRequest> persons);

    Observable<NoneBusiness> getNoneBusinessV();

    Observable<CloudSyncAutoBackup> getCloudSyncAutoBackup(String action, String type);

    Observable<CheckPrivacySpaceSecretBean> getPrivacySpaceCheck();

    Observable<HomeIconTagAndDocumentTagBean> getHomeIconTags();

    /**
     * Returns a list of FilesResource, whereas IWebDavApiService.createFolder returns a
     * BaseResponse wrapper. The two are separate declarations and are not interchangeable.
     */
    Observable<List<FilesResource>> createFolder(String path);

    Observable<List<CollectedListBean>> getCollectedList();
}
