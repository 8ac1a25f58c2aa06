/*
 * Wraps the device's HTTP API (the Retrofit interface NextCloudApi) in RxJava Observables for the
 * app's user, file, share, backup, USB, burn and device features. Most methods hand one api2 call
 * to an inherited observe helper and return the stream untouched. A few chain two calls, strip
 * phone-backup files out of results, or write results into shared state (UserManager,
 * UserSettings, CacheManager, CloudDeviceService) before emitting. The single instance comes from
 * getInstance, and its constructor makes sure HttpManager's Retrofit exists before api2 is created
 * from it. Where a method switches threads, it does its mapping on the io scheduler and delivers
 * on the Android main thread.
 */
package com.lorvito.basebusinesslogic.service;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import app.net.HttpManager;
import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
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
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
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
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.user.api.model.Timezone;

import app.cache.CacheManager;
import app.util.CommonUtils;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import nextcloud.NextCloudApi;
import app.cloud.request.NextCloudRepository;
import app.cloud.request.NextCloudResponseMapper;
import com.lorvito.library.utils.DeviceUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * user api service.
 */
@Route(name = "user api service", path = "/baseBusinessLogic/service_api")
public class BaseBusinessLogicApiService extends NextCloudRepository implements IBaseBusinessLogicApiService {

    /**
     * Retrofit proxy created once in the constructor; every request method below sends its call
     * through it.
     */
    public NextCloudApi api2;
    /**
     * Set lazily by getInstance; it is public, so code elsewhere can read or replace it directly.
     */
    public static IBaseBusinessLogicApiService instance;

    /**
     * HttpManager's retrofit is shared and built here only if it is still missing,
     * because create() needs it to exist.
     */
    public BaseBusinessLogicApiService() {
        HttpManager httpManager = HttpManager.getInstance();
        if (httpManager.retrofit == null) {
            httpManager.initHttpClient();
        }
        // api2 is bound to the Retrofit object that exists at this moment, so it is fixed for the
        // object's lifetime.
        api2 = httpManager.retrofit.create(NextCloudApi.class);
    }

    /**
     * Hands admin over: adminUserId joins the "admin" group, then formerAdminId is deleted. concatMap
     * starts the delete only after the group call has emitted; if the group call fails, it never runs.
     */
    @Override
    public Observable<List> grantAdmin(final String formerAdminId, final String adminUserId) {
        // The final map runs NextCloudResponseMapper on the deleteUser response. The emitted List
        // therefore describes the second call, not the group call.
        return observeNextCloudFlat(api2.addUserToGroup(adminUserId, "admin")).observeOn(Schedulers.io())
                .concatMap(list -> api2.deleteUser(formerAdminId))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new NextCloudResponseMapper<>());
    }

    /**
     * Same order as grantAdmin: formerAdminId is only disabled after adminUserId has been added to
     * "admin", and an error in the first call skips the second.
     */
    @Override
    public Observable<List> revokeAdmin(final String formerAdminId, final String adminUserId) {
        // As in grantAdmin, the mapped result is the disableUser response; the group call's own
        // result is dropped inside concatMap.
        return observeNextCloudFlat(api2.addUserToGroup(adminUserId, "admin")).observeOn(Schedulers.io())
                .concatMap(list -> api2.disableUser(formerAdminId))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new NextCloudResponseMapper<>());
    }

    /**
     * Subscribes at once and reports back through the cache, UserManager flags and the event bus
     * rather than a return value; the caller only receives the Disposable to cancel it. Both
     * consumers run on the main thread.
     */
    @Override
    public Disposable scanDuplicateFiles() {
        return observeNextCloudFlat(api2.getDuplicateFiles())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FileDuplicateBean>() {
                    @Override
                    public void accept(FileDuplicateBean fileDuplicateBean) throws Exception {
                        // A null or null-object result counts as "no duplicates". In that case the
                        // "user_duplicate_file" cache entry is not touched, so an older cached
                        // scan stays on disk.
                        if (fileDuplicateBean != null && !fileDuplicateBean.isNullObject()) {
                            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "user_duplicate_file", fileDuplicateBean);
                            UserManager.getInstance().duplicateEmpty = false;
                        } else {
                            UserManager.getInstance().duplicateEmpty = true;
                        }
                        // The flag is cleared before the event is posted, so listeners that check
                        // scanRunning on the event already read false.
                        UserManager.getInstance().scanRunning = false;
                        // The event carries true on every successful response, empty or not;
                        // listeners tell the two apart through UserManager.duplicateEmpty.
                        BusRegistry.InstanceHolder.instance.post(new Event<Boolean>("from_user_file_duplicatebg_scanning_over_to_user", true));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error only the scanning flag is reset. duplicateEmpty and the
                        // cache keep their earlier values, and the event carries false.
                        UserManager.getInstance().scanRunning = false;
                        BusRegistry.InstanceHolder.instance.post(new Event<Boolean>("from_user_file_duplicatebg_scanning_over_to_user", false));

                    }
                });
    }

    @Override
    public Observable<List<SearchDataResp>> searchData(String search, String path, String token, String page, String all) {
        // The page size is fixed at 100, sent as the string "100". Results are filtered by
        // filterSearchBackupFiles on the io thread before reaching the main thread.
        return observeNextCloudFlat(api2.searchTypedFiles(search, path, token, String.valueOf(100), page, all))
                .observeOn(Schedulers.io())
                .map(BaseBusinessLogicApiService::filterSearchBackupFiles)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<HomeThreeTabListBean>> getHomeThreeTabList() {
        // Asks for page "1" with 20 entries. Every tab entry that holds a phone-backup file is
        // then dropped by filterHomeBackupFiles.
        return observeNextCloudFlat(api2.getRecentList("1", String.valueOf(20)), false, "getRecentList").observeOn(Schedulers.io()).map(BaseBusinessLogicApiService::filterHomeBackupFiles).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BatchDeleteFileResp> batchDeleteFiles(List<String> array) {
        // Builds a body of the form {"file": [...]}; for example ["a", "b"] becomes
        // {"file":["a","b"]}. An empty list still sends {"file":[]}, and a null list throws at the
        // loop.
        JsonArray jsonElements = new JsonArray();
        for (String arrayItem : array) {
            jsonElements.add(arrayItem);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("file", jsonElements);
        return observeNextCloudFlat(api2.batchDeleteFiles(jsonObject));
    }

    @Override
    public Observable<UserBindDeviceResp> getUserBindDevice(String code) {
        // Unlike the other request methods, this one goes through observeNextCloudFlatNoPwd. On
        // success the map records the bound device locally: it becomes the user's current device
        // and the others are demoted.
        return observeNextCloudFlatNoPwd(api2.bindUser(code))
                .observeOn(Schedulers.io())
                .map(new Function<UserBindDeviceResp, UserBindDeviceResp>() {
                    @Override
                    public UserBindDeviceResp apply(UserBindDeviceResp userBindDeviceResp) throws Exception {
                        // A null response skips all local bookkeeping and is passed through as is.
                        if (userBindDeviceResp != null) {
                            // The logged-in user must already be loaded. If getUser returned null,
                            // the map would throw and subscribers would get an error.
                            User user = UserManager.getInstance().getUser();
                            CloudDevice device = new CloudDevice();
                            device.setUserId(user.getUserId());
                            device.setDeviceMac(userBindDeviceResp.getMac());
                            device.setChannelType(userBindDeviceResp.getChannelType());
                            // 新绑定的设备为当前设备
                            device.setIsCurrentUsed(1);
                            // Device type and active flag are copied only when a device type is
                            // present. Otherwise the new record keeps its defaults for both.
                            if (!TextUtils.isEmpty(userBindDeviceResp.getDeviceType())) {
                                device.setDeviceType(userBindDeviceResp.getDeviceType());
                                device.setIsActive(userBindDeviceResp.getIsActive());
                            }
                            userBindDeviceResp.getMac();
                            // The new device is inserted before the loop but added to deviceList
                            // only after it. That way the loop cannot reset its current flag to 0.
                            CloudDeviceService.getInstance().insertDevice(device);
                            List<CloudDevice> deviceList = user.getCloudDevices();
                            // Every listed device marked 1 is set to 0 and saved. Afterwards the
                            // appended new device is the only one in the user's list marked
                            // current.
                            for (CloudDevice temp : deviceList) {
                                if (temp.getIsCurrentUsed() == 1) {
                                    // 原当前设备为不可用状态
                                    temp.setIsCurrentUsed(0);
                                    // Saved by user id and MAC, since a listed device may have no key.
                                    CloudDeviceService.getInstance().saveDevice(temp);
                                }
                            }
                            // 将新绑定的设备添加都设备列表中
                            deviceList.add(device);
                            // The role is overwritten with 1 on every successful bind, and the
                            // user is then saved with the extended device list.
                            user.setRole(1);
                            UserManager.getInstance().saveUser(user);
                        }
                        // The same response object is emitted; only local storage changed.
                        return userBindDeviceResp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Double-checked locking on the class object means that, when the first call creates the
     * instance, the constructor (and possibly HttpManager.initHttpClient) runs just once. The
     * instance is returned as the interface type.
     */
    public static IBaseBusinessLogicApiService getInstance() {

        if (instance == null) {
            synchronized (BaseBusinessLogicApiService.class) {
                if (instance == null) {
                    instance = new BaseBusinessLogicApiService();
                }
            }
        }
        return instance;
    }

    /**
     * Intentionally empty: all setup happens in the constructor, so the Context is not used.
     */
    @Override
    public void init(Context appcontext) {
    }

    /**
     * Changes the given list in place and returns that same list. It removes a whole tab entry if
     * any one of its items is a phone-backup file. For example, an entry holding "a.jpg" and
     * "/x/.sms_backup/1" is dropped entirely, while an entry whose inner list is null is kept.
     */
    public static List<HomeThreeTabListBean> filterHomeBackupFiles(List<HomeThreeTabListBean> entities) throws Exception {
        for (ListIterator iter = entities.listIterator(); iter.hasNext(); ) {
            HomeThreeTabListBean homeThreeTabListBean = (HomeThreeTabListBean) iter.next();
            if (homeThreeTabListBean.getAlllist().getList() != null) {
                for (HomeThreeTabListBean.AlllistBean.OtnerListBean temp : homeThreeTabListBean.getAlllist().getList()) {
                    // The markers are matched anywhere in the URL, so
                    // "/data/.contacts_backup/c.vcf" matches. A null file_url throws a
                    // NullPointerException, which fails the stream.
                    if (temp.getFile_url().contains(".contacts_backup") || temp.getFile_url().contains(".calllogs_backup") || temp.getFile_url().contains(".sms_backup")) {
                        iter.remove();
                        // The break is required because iter.remove may be called only once per
                        // next. Without it, a second match in the same entry would throw
                        // IllegalStateException.
                        break;
                    }
                }

            }
        }
        return entities;
    }

    /**
     * Unlike the home filter, this removes individual items rather than their parents. For [a.jpg,
     * /b/.calllogs_backup/1] only the second item goes. The list is changed in place, and a null
     * file_url throws.
     */
    public static List<SearchDataResp> filterSearchBackupFiles(List<SearchDataResp> entities) throws Exception {
        for (ListIterator iter = entities.listIterator(); iter.hasNext(); ) {

            SearchDataResp searchDataResp = (SearchDataResp) iter.next();

            if (searchDataResp.getFile_url().contains(".contacts_backup") || searchDataResp.getFile_url().contains(".calllogs_backup") || searchDataResp.getFile_url().contains(".sms_backup")) {
                iter.remove();
            }
        }

        return entities;
    }

    @Override
    public Observable<List<GetUserListResp>> getUserList() {
        return observeNextCloudFlat(api2.listUsers());
    }

    @Override
    public Observable<Timezone> getTimezone(String timezone) {
        return observeNextCloudFlat(api2.getTimezone(timezone));
    }

    @Override
    public Observable<CreateShareResp> createShare(String nextcloudPath, String userIds) {
        // The two numeric arguments are fixed and only the path and user ids vary. The group-based
        // variant is saveShares.
        return observeNextCloudFlat(api2.createShare(nextcloudPath, 3, 1, userIds));
    }

    @Override
    public Observable<List<Region>> getRegions(String clientId) {
        // Uses observeFlat rather than the NextCloud helper, as activateDevice also does.
        return observeFlat(api2.getRegions(clientId));
    }

    @Override
    public Observable<List<MyShareInfo>> getMyShares() {
        return observeNextCloudFlat(api2.getSharedWithMe());
    }

    @Override
    public Observable<OfflineDownloadResp> getOfflineDownload(String downloadUrl) {
        return observeNextCloudFlat(api2.addOfflineDownload(downloadUrl));
    }

    @Override
    public Observable<SearchOrSmartClassifyResp> searchFiles(String searchType, String fileType) {
        // Always requests page "1" with 100 items. searchFilesByPage lets the caller choose the
        // page.
        return observeNextCloudFlat(api2.searchFiles(searchType, "1", String.valueOf(100), fileType));
    }

    @Override
    public Observable<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getPhoneBackupRecords() {
        // Scoped by DeviceUtils.getDeviceId(), so each phone sees only its own latest call-record
        // backup. The contacts and message variants below work the same way.
        return observeNextCloudFlat(api2.getLatestCallRecord(DeviceUtils.getDeviceId()));
    }

    @Override
    public Observable<List<NoneBusiness>> settingPrivacyPwd(String password) {
        return observeNextCloudFlat(api2.createPrivacySpacePassword(password));
    }

    @Override
    public Observable<List<AlbumBackupResp>> getAlbumBackups(String type, String page) {
        // Requests a page of 100 items, with the last argument fixed to "1".
        return observeNextCloudFlat(api2.getWechatBackups(page, String.valueOf(100), type, "1"));
    }

    @Override
    public Observable<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getContactsBackupRecords() {
        return observeNextCloudFlat(api2.getLatestAddressRecord(DeviceUtils.getDeviceId()));
    }

    @Override
    public Observable<List<NoneBusiness>> runVideoCommand(String cmd) {
        return observeNextCloudFlat(api2.runVideoCommand(cmd));
    }

    @Override
    public Observable<NotepadDetailResp> saveNotepad(String title, String content) {
        // Passes an empty id, while the three-argument overload forwards the caller's id to the
        // same endpoint.
        return observeNextCloudFlat(api2.saveNotepad(title, content, ""));
    }

    @Override
    public Observable<List<MyShareInfo>> getMyShareSendList() {
        return observeNextCloudFlat(api2.getMySharedItems());
    }

    @Override
    public Observable<List<AlbumBackupResp>> getAlbumBackupList(String search, String page) {
        // Requests the given page of 100 items.
        return observeNextCloudFlat(api2.getAlbumBackups(search, "", page, String.valueOf(100), "", "", ""));
    }

    @Override
    public Observable<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getBackupRecords() {
        return observeNextCloudFlat(api2.getLatestMessageRecord(DeviceUtils.getDeviceId()));
    }


    @Override
    public Observable<List<MyShareInfo>> cancelShare(String shareId) {
        return observeNextCloudFlat(api2.deleteMyShare(shareId));
    }

    @Override
    public Observable<NoneBusiness> rebootDeviceNoDisk() {
        // Uses the plain observe wrapper instead of observeNextCloudFlat, as do getStringValue and
        // getNoneBusinessV.
        return observe(api2.rebootDeviceNoDisk());
    }

    @Override
    public Observable<SingleTypeFileInfoBean> getSingleTypeFileInfo(String type) {
        return observeNextCloudFlat(api2.getSingleTypeFileInfo(type));
    }

    @Override
    public Observable<List> unbindUser(String userId) {
        // Only disables the account through disableUser; deleteUserById removes it with
        // deleteUser.
        return observeNextCloudFlat(api2.disableUser(userId));
    }

    @Override
    public Observable<PrivacySpaceSecretBean> getPrivacySpaceSecret(String password) {
        return observeNextCloudFlat(api2.unlockPrivacySpace(password));
    }

    @Override
    public Observable<List> deleteUserById(String userId) {
        return observeNextCloudFlat(api2.deleteUser(userId));
    }

    @Override
    public Observable<FileDetailsDialogModel> getFileDetailsDialog(String fileId) {
        return observeNextCloudFlat(api2.getFileDetails(fileId));
    }

    @Override
    public Observable<NextCloudAuth> getNextCloudAuth(String userId) {
        // Goes through the NoPwd helper. There is no scheduler switch, so the map runs on whatever
        // thread the helper emits on. It stores the app password, the upload limit and three share
        // permissions in UserSettings, overwriting them on each success.
        return observeNextCloudFlatNoPwd(api2.getAppPassword(userId))
                .map(new Function<NextCloudAuth, NextCloudAuth>() {
                    @Override
                    public NextCloudAuth apply(NextCloudAuth nextCloudAuth) throws Exception {
                        UserSettings.getInstance().setNextCloudPwd(nextCloudAuth.getApppassword());
                        UserSettings.getInstance().setMaxUploadSize(nextCloudAuth.getMaxUploadSize());
                        UserSettings.getInstance().setShareCanUpload(nextCloudAuth.isCanUpload());
                        UserSettings.getInstance().setShareCanDownload(nextCloudAuth.isCanDownload());
                        UserSettings.getInstance().setShareCanDelete(nextCloudAuth.isCanDelete());
                        return nextCloudAuth;
                    }
                });
    }

    @Override
    public Observable<List<SingleTypeFileItemDataBean>> getSingleTypeFileItems(String taskId, int direction, String searchFileType, String compareFileName, String timeMark) {
        // The page size is fixed at 100 as an int; direction and the compare name/time mark pick
        // the position to page from.
        return observeNextCloudFlat(api2.getSingleTypeFileItems(taskId, direction, 100, searchFileType, compareFileName, timeMark));
    }

    @Override
    public Observable<List<NoneBusiness>> setVideoOption(String cmd, int value, boolean absolute) {
        return observeNextCloudFlat(api2.setVideoOption(cmd, value, absolute));
    }

    @Override
    public Observable<List<NoneBusiness>> startVideoFromFile(String cmd, String encodeFile, int start) {
        return observeNextCloudFlat(api2.startVideoFromFile(cmd, encodeFile, start));
    }

    @Override
    public Observable<List<NoneBusiness>> backupCallRecords(String path, String numbers, long size) {
        // The local device id goes first, ahead of the caller's path, numbers and size.
        return observeNextCloudFlat(api2.backupCallRecords(DeviceUtils.getDeviceId(), path, numbers, size));
    }

    @Override
    public Observable<List<HomeTimeLinePhotoResp>> getHomeTimeLinePhotos(String type, String page, String startTime, String endTime) {
        // Time-line photos are paged 100 at a time, with the caller's start and end bounds.
        return observeNextCloudFlat(api2.getTimelinePhotos(type, page, String.valueOf(100), startTime, endTime));
    }

    @Override
    public Observable<DeviceDormancyInfoResp> setDeviceDormancy(String type, String switchState, String freeTime, String dormantAt, String wakeupAt, String repeat) {
        return observeNextCloudFlat(api2.setDeviceDormancy(type, switchState, freeTime, dormantAt, wakeupAt, repeat));
    }

    @Override
    public Observable<NoneBusiness> activateDevice(String mac, String macHash, String idCard, String stationName, String mobile, String provId, String provName, String cityId, String cityName, String areaId, String areaName) {
        // All eleven registration fields are forwarded in order through observeFlat.
        return observeFlat(api2.activateDevice(mac, macHash, idCard, stationName, mobile, provId, provName, cityId, cityName, areaId, areaName));
    }

    @Override
    public Observable<List> saveShares(String shareId, ArrayList<Integer> groupIds) {
        return observeNextCloudFlat(api2.saveShares(shareId, groupIds));
    }


    @Override
    public Observable<List> reburn(String sessionId, boolean append) {
        // The session id and the append flag go straight to appendToBurnTask; newBurn starts a
        // task instead.
        return observeNextCloudFlat(api2.appendToBurnTask(sessionId, append));
    }

    @Override
    public Observable<NewBurnResp> newBurn(String filename, boolean close, List<String> sourcePathArray) {
        return observeNextCloudFlat(api2.createBurnTask(filename, close, sourcePathArray));
    }

    @Override
    public Observable<List<NoneBusiness>> deleteAddressBook(List<String> addressBookIds) {
        return observeNextCloudFlat(api2.deleteAddressBook(addressBookIds));
    }

    @Override
    public Observable<CreateShareResp> createShareForFiles(List<String> sources, String expiration) {
        return observeNextCloudFlat(api2.createPublicShare(sources, expiration));
    }

    @Override
    public Observable<List<NoneBusiness>> setFavorite(boolean isStar, List<String> paths) {
        return observeNextCloudFlat(api2.setFavorite(isStar, paths));
    }

    @Override
    public Observable<List<NoneBusiness>> setFavorite(boolean favorite, String... fileIds) {
        // The String-varargs overload addresses files by id, while the List overload above
        // addresses them by path.
        return observeNextCloudFlat(api2.setFavoriteIds(favorite, fileIds));
    }

    @Override
    public Observable<DeviceOtherInfoResp> shutdownDevice() {
        return observeNextCloudFlat(api2.shutdownDevice());
    }

    @Override
    public Observable<PhoneBackupRecordsResp> getPhoneBackupRecordsPage(int page) {
        // Address-book records are paged with a fixed size of 20, the same size the call-log and
        // message variants use.
        return observeNextCloudFlat(api2.getAddressBookRecords(page, 20));
    }

    @Override
    public Observable<DeviceOtherInfoResp> switchEncryption(String status) {
        return observeNextCloudFlat(api2.switchEncryption(status));
    }

    @Override
    public Observable<List<NoneBusiness>> setVideoValue(String cmd, int value) {
        return observeNextCloudFlat(api2.setVideoValue(cmd, value));
    }

    @Override
    public Observable<List<NoneBusiness>> reportBackupRecord(String path, String numbers, long size) {
        // Like backupCallRecords, this adds the local device id before the caller's values.
        return observeNextCloudFlat(api2.backupMessages(DeviceUtils.getDeviceId(), path, numbers, size));
    }

    @Override
    public Observable<List<NoneBusiness>> reClassifiedPerson(String picList, String faceName, String faceId) {
        return observeNextCloudFlat(api2.assignFaceId(picList, faceName, faceId));
    }

    @Override
    public Observable<List> updateUserConfig(String userId, String setup, String download, String dels, String quota) {
        // The four settings strings are forwarded unchanged as the user's quota edit.
        return observeNextCloudFlat(api2.editUserQuota(userId, setup, download, dels, quota));
    }

    @Override
    public Observable<List<NoneBusiness>> runImageCommand(String cmd, List<String> files) {
        return observeNextCloudFlat(api2.runImageCommand(cmd, files));
    }

    @Override
    public Observable<List> batchBurn(List<String> paths) {
        return observeNextCloudFlat(api2.batchBurn(paths));
    }

    @Override
    public Observable<List> setAdmin(String userId) {
        // Always adds the given user to the "admin" group, the same call that
        // grantAdmin and revokeAdmin run first.
        return observeNextCloudFlat(api2.addUserToGroup(userId, "admin"));
    }

    @Override
    public Observable<PhoneBackupRecordsResp> getCallLogsBackupRecords(int page) {
        return observeNextCloudFlat(api2.getCallRecords(page, 20));
    }

    @Override
    public Observable<List<NoneBusiness>> addContactsBackupRecord(String path, String numbers, long size) {
        // Like the other backup uploads, this prefixes the local device id.
        return observeNextCloudFlat(api2.backupAddressBook(DeviceUtils.getDeviceId(), path, numbers, size));
    }

    @Override
    public Observable<SearchOrSmartClassifyResp> searchOrClassify(String search, String page, String styles, String sends) {
        // The page size is fixed at 100; styles and sends are passed as given.
        return observeNextCloudFlat(api2.searchFilesWithSender(search, page, String.valueOf(100), styles, sends));
    }

    @Override
    public Observable<List<NoneBusiness>> deleteBackupRecords(List<String> addressBookIds) {
        // The parameter is named addressBookIds, but it is sent to deleteCallRecords.
        return observeNextCloudFlat(api2.deleteCallRecords(addressBookIds));
    }

    @Override
    public Observable<DeviceOtherInfoResp> restartDevice() {
        return observeNextCloudFlat(api2.restartDevice());
    }

    @Override
    public Observable<PhoneBackupRecordsResp> getPhoneBackupRecordsPaged(int page) {
        return observeNextCloudFlat(api2.getPhoneMessageRecords(page, 20));
    }

    @Override
    public Observable<NotepadListResp> getNotepadList(int page, String direction) {
        // 20 notes per page, in the caller's direction.
        return observeNextCloudFlat(api2.getNotepadList(page, 20, direction));
    }

    @Override
    public Observable<String> deleteNotepad(Object ids) {
        // The ids object is forwarded as is, with no conversion.
        return observeNextCloudFlat(api2.deleteNotepad(ids));
    }

    @Override
    public Observable<GetUserListResp> getUserById(String systemId) {
        return observeNextCloudFlat(api2.getUser(systemId));
    }

    @Override
    public Observable<SimpleReap> addWatermark(String fileIds, String content) {
        return observeNextCloudFlat(api2.addWatermark(fileIds, content));
    }

    @Override
    public Observable<PersonOrSiteDetailsBean> getPersonOrSiteDetails(String faceId, String fileId, String page) {
        // faceId goes first and the address is null here, while getPersonOrSiteInfo passes a null
        // face id and an address. Both send fileId last and use a page size of 100.
        return observeNextCloudFlat(api2.getPictureInfoList(faceId, null, page, String.valueOf(100), fileId));
    }

    @Override
    public Observable<List<AlbumBackupResp>> getAlbumBackupDetails(String cameraPath, String cameraId, String id, String albumBackupId) {
        // Uses the same endpoint as getAlbumBackupList with different slots filled. Search is
        // empty, the second argument is "all", albumBackupId sits where the list passes its page,
        // and the three camera fields are set.
        return observeNextCloudFlat(api2.getAlbumBackups("", "all", albumBackupId, String.valueOf(100), cameraPath, cameraId, id));
    }

    @Override
    public Observable<List<USBStatus>> getUsbStatus(List<String> params) {
        // The choice depends on UserSettings.isUseNewUsb(); getDeviceStatus is where this class
        // updates the new-USB setting. The new path joins ids with commas, for example ["1","2"]
        // gives "1,2". The cast requires params to be an ArrayList, or a ClassCastException is
        // thrown.
        return observeNextCloudFlat(UserSettings.getInstance().isUseNewUsb() ? api2.getUsbBusyStatusById(CommonUtils.join((ArrayList) params, ",")) : api2.getUsbBusyStatus(params));
    }

    @Override
    public Observable<HDMICheckBean> getHdmiCheck() {
        return observeNextCloudFlat(api2.getHdmiDisplayStatus());
    }

    @Override
    public Observable<List<MyShareInfo>> deleteShare(String shareId) {
        return observeNextCloudFlat(api2.deleteShare(shareId));
    }

    @Override
    public Observable<List<USBDeviceInfo>> getUsbDevices() {
        // Same switch as getUsbStatus between the newer and older USB device endpoints.
        return observeNextCloudFlat(UserSettings.getInstance().isUseNewUsb() ? api2.getAmeUsbDeviceInfos() : api2.getUsbDeviceInfos());
    }

    @Override
    public Observable<NotepadDetailResp> saveNotepad(String title, String content, String id) {
        return observeNextCloudFlat(api2.saveNotepad(title, content, id));
    }

    @Override
    public Observable<List<NoneBusiness>> renameFace(String name, String faceId) {
        return observeNextCloudFlat(api2.renameFace(name, faceId));
    }

    @Override
    public Observable<SearchOrSmartClassifyResp> searchFilesByPage(String searchType, String page, String fileType) {
        // Same endpoint as searchFiles, but the caller picks the page and the third argument is
        // "4" instead of "100".
        return observeNextCloudFlat(api2.searchFiles(searchType, page, "4", fileType));
    }

    @Override
    public Observable<NoneBusiness> popUsb(List<String> paths) {
        return observeNextCloudFlat(api2.ejectUsbDevices(paths));
    }

    @Override
    public Observable<String> getStringValue() {
        // Returns the raw response through observe, with no NextCloud flattening.
        return observe(api2.getIndexHtml());
    }

    @Override
    public Observable<GetShareDetailResp> getShareDetail(String link) {
        return observeNextCloudFlat(api2.getShareDetailByLink(link));
    }

    @Override
    public Observable<PersonOrSiteDetailsBean> getPersonOrSiteInfo(String address, String fileId, String page) {
        // Unlike getPersonOrSiteDetails, the face id is null and the address is sent; fileId is
        // in the last position.
        return observeNextCloudFlat(api2.getPictureInfoList(null, address, page, String.valueOf(100), fileId));
    }

    @Override
    public Observable<List<NoneBusiness>> getNoneBusinessGroup(List<String> ids) {
        // Despite the method name, this calls deleteMessages with the given ids.
        return observeNextCloudFlat(api2.deleteMessages(ids));
    }

    @Override
    public Observable<List> deleteSharedWithMe(String shareIds) {
        return observeNextCloudFlat(api2.deleteSharedWithMe(shareIds));
    }

    @Override
    public Observable<List<NoneBusiness>> reClassifiedNewPerson(String picList, String faceName) {
        return observeNextCloudFlat(api2.createFaceId(picList, faceName));
    }

    @Override
    public Observable<NewBurnResp> getNewBurn() {
        return observeNextCloudFlat(api2.getCdromInfo());
    }

    @Override
    public Observable<List<NoneBusiness>> copyUsbFile(String sourcePath, String paths) {
        // The USB file operations (copy, move, delete) pass an extra true to the helper, which
        // other calls here do not.
        return observeNextCloudFlat(api2.copyUsbFiles(sourcePath, paths), true);
    }

    @Override
    public Observable<List> popDisc() {
        return observeNextCloudFlat(api2.ejectCdrom());
    }

    @Override
    public Observable<List<NoneBusiness>> removeClassifiedPerson(String faceId) {
        return observeNextCloudFlat(api2.markNoFacePicture(faceId));
    }

    @Override
    public Observable<List<NoneBusiness>> updatePrivacySpacePwd(String currentValue, String newPassword) {
        return observeNextCloudFlat(api2.changePrivacyPassword(currentValue, newPassword));
    }

    /**
     * The device's firmware versions (current, latest) and whether an upgrade is available.
     */
    @Override
    public Observable<BoxVersionUpdateBean> checkBoxVersion() {
        return observeNextCloudFlat(api2.checkBoxVersion());
    }

    /**
     * Starts the firmware upgrade through upgradeSystem; checkBoxVersion reports whether one is
     * available.
     */
    @Override
    public Observable<List<NoneBusiness>> upgradeFirmware() {
        return observeNextCloudFlat(api2.upgradeSystem());
    }

    @Override
    public Observable<List<GetBurnTaskDetailResp>> getBurnTaskDetails() {
        return observeNextCloudFlat(api2.getBurnTasks());
    }

    @Override
    public Observable<GetShareDetailResp> getShareDetailById(String shareId) {
        return observeNextCloudFlat(api2.getShareDetail(shareId));
    }

    @Override
    public Observable<DeviceStatusResp> getDeviceStatus() {
        // On success, caches the status on disk under a per-MAC key. It then copies share_v2 and
        // usb_v2 into UserSettings fields and shared preferences in the same step, so the
        // in-memory and stored flags match after each call.
        return observeNextCloudFlat(api2.getDeviceStatus(), false, "/ame/device/getstatus")
                .map(new Function<DeviceStatusResp, DeviceStatusResp>() {
                    @Override
                    public DeviceStatusResp apply(DeviceStatusResp deviceStatusResp) throws Exception {
                        if (deviceStatusResp != null) {
                            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, deviceStatusResp);

                            boolean isUseMultiFileShare = deviceStatusResp.isShare_v2();
                            UserSettings.getInstance().useMultiFileShare = isUseMultiFileShare;
                            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isUseMultiFileShare", isUseMultiFileShare);

                            boolean isUseNewUsb = deviceStatusResp.isUsb_v2();
                            UserSettings.getInstance().useNewUsb = isUseNewUsb;
                            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isUseNewUSB", isUseNewUsb);
                        }
                        return deviceStatusResp;
                    }
                });
    }

    @Override
    public Observable<List<NoneBusiness>> deleteFile(String url) {
        // Removes a USB path through unlinkUsbPath, passing the same true flag as copy and move.
        return observeNextCloudFlat(api2.unlinkUsbPath(url), true);
    }

    @Override
    public Observable<List<NoneBusiness>> moveUsbFile(String sourcePath, String paths) {
        return observeNextCloudFlat(api2.moveUsbFiles(sourcePath, paths), true);
    }

    @Override
    public Observable<DeviceOtherInfoResp> getDeviceOtherInfoCurrent() {
        return observeNextCloudFlat(api2.getUserCounts());
    }

    @Override
    public Observable<DeviceOtherInfoResp> setLedSwitch(String switchState) {
        return observeNextCloudFlat(api2.setLedSwitch(switchState));
    }

    @Override
    public Observable<CreateShareResp> createShareWith(String shareId, String expireDate) {
        // Changes the expiry of an existing share, despite the create-style name.
        return observeNextCloudFlat(api2.updateShareExpireDate(shareId, expireDate));
    }

    @Override
    public Observable<DeviceDormancyInfoResp> getDeviceDormancy() {
        return observeNextCloudFlat(api2.getDeviceDormancy());
    }

    @Override
    public Observable<List<HomeThreeTabListBean>> getHomeThreeTabs() {
        return observeNextCloudFlat(api2.getFavorites());
    }

    @Override
    public Observable<List<FilesResource>> getFilesResources(String path) {
        return observeNextCloudFlat(api2.getUsbFiles(path));
    }

    @Override
    public Observable<List<NoneBusiness>> getNoneBusinessS() {
        // Lists disks through the NoPwd helper, like bindUser and getAppPassword.
        return observeNextCloudFlatNoPwd(api2.getDisks());
    }

    @Override
    public Observable<List> getRawListT() {
        // Calls updateAdminGroups and returns the raw List.
        return observeNextCloudFlat(api2.updateAdminGroups());
    }

    @Override
    public Observable<List<NoneBusiness>> mergePerson(List<MergePersonRequest> persons) {
        // The request list is sent as its toString() form. For a Java List this is "[a, b]", using
        // each MergePersonRequest's own toString.
        return observeNextCloudFlat(api2.mergeFaceId(persons.toString()));
    }

    @Override
    public Observable<NoneBusiness> getNoneBusinessV() {
        // Shuts down a device that has no disk, through the plain observe wrapper.
        return observe(api2.shutdownDeviceNoDisk());
    }

    @Override
    public Observable<CloudSyncAutoBackup> getCloudSyncAutoBackup(String action, String type) {
        // Sends action and type to the auto-backup setter and emits the device's reply.
        return observeNextCloudFlat(api2.setCloudSyncAutoBackup(action, type));
    }

    @Override
    public Observable<CheckPrivacySpaceSecretBean> getPrivacySpaceCheck() {
        return observeNextCloudFlat(api2.checkPrivacySpacePassword());
    }

    @Override
    public Observable<HomeIconTagAndDocumentTagBean> getHomeIconTags() {
        return observeNextCloudFlat(api2.getHomeTagList());
    }


    @Override
    public Observable<List<FilesResource>> createFolder(String path) {
        // Creates a directory on USB storage and emits the resulting file resources.
        return observeNextCloudFlat(api2.createUsbDirectory(path));
    }

    @Override
    public Observable<List<CollectedListBean>> getCollectedList() {
        // Fetches the collected list with no parameters.
        return observeNextCloudFlat(api2.getCollectedList());
    }
}
