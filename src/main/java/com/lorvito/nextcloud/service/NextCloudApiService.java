/*
 * Turns each call on the NextCloud service interface into a request through a Retrofit-built
 * loader. Most methods hand the loader's observable straight to observeNextCloudFlat, an inherited
 * helper, which unwraps the NextCloudResponse. A few methods chain two requests: setAsAdmin
 * followed by a delete or unbind, and bindDevice followed by getPsw. Some methods also write
 * results into the shared singletons UserStore, ApiConfig and CacheManager. getDeviceStatus stores
 * the box's capability flags in ApiConfig and preferences, while checkUSBListBusy and getUSBList
 * choose their endpoints through ApiConfig.isNewUsbEnabled.
 */
package com.lorvito.nextcloud.service;

import android.content.Context;

import c9.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.nextcloud.api.INextCloudApiService;
import com.lorvito.nextcloud.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.nextcloud.api.model.CollectedListBean;
import com.lorvito.nextcloud.api.model.CreateShareResp;
import com.lorvito.nextcloud.api.model.DeviceOtherInfoResp;
import com.lorvito.nextcloud.api.model.DeviceStatusResp;
import com.lorvito.nextcloud.api.model.FileDetailsDialogModel;
import com.lorvito.nextcloud.api.model.FileDuplicateBean;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.nextcloud.api.model.GetBurnTaskDetailResp;
import com.lorvito.nextcloud.api.model.GetShareDetailResp;
import com.lorvito.nextcloud.api.model.GetUserListResp;
import com.lorvito.nextcloud.api.model.HomeIconTagAndDocumentTagBean;
import com.lorvito.nextcloud.api.model.HomeThreeTabListBean;
import com.lorvito.nextcloud.api.model.HomeTimeLinePhotoResp;
import com.lorvito.nextcloud.api.model.MyShareInfo;
import com.lorvito.nextcloud.api.model.NewBurnResp;
import com.lorvito.nextcloud.api.model.OfflineDownloadResp;
import com.lorvito.nextcloud.api.model.PersonOrSiteDetailsBean;
import com.lorvito.nextcloud.api.model.PrivacySpaceSecretBean;
import com.lorvito.nextcloud.api.model.SearchDataResp;
import com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp;
import com.lorvito.nextcloud.api.model.SimpleReap;
import com.lorvito.nextcloud.api.model.SingleTypeFileInfoBean;
import com.lorvito.nextcloud.api.model.SingleTypeFileItemDataBean;
import com.lorvito.nextcloud.api.model.USBDeviceInfo;
import com.lorvito.nextcloud.api.model.USBStatus;
import com.lorvito.nextcloud.api.model.UserBindDeviceResp;

import api.BaseApiService;
import api.ResponseUnwrapper;

import b9.AndroidSchedulers;

import bus.BusEvent;
import bus.RxBus;

import cache.CacheManager;

import d9.Consumer;
import d9.Function;

import java.util.ArrayList;
import java.util.List;

import network.ApiConfig;
import network.RetrofitHolder;

import s9.Schedulers;

import user.UserStore;

import z8.k_2;

/**
 * Registered with ARouter under this path, so the no-arg constructor must stay available for
 * path-based lookup.
 */
@Route(path = "/nextcloud/service_api", name = "user api service")
public class NextCloudApiService extends BaseApiService implements INextCloudApiService {
    /**
     * Holds the lazily created singleton for getInstance; volatile makes sure a thread that sees a
     * non-null value also sees the fully built object.
     */
    public static volatile INextCloudApiService instance;
    /**
     * Created once from the shared Retrofit instance; every request method in this class goes
     * through it.
     */
    public NextCloudApiLoader apiLoader;

    /**
     * The constructor is public, so an instance may exist alongside the one getInstance keeps.
     */
    public NextCloudApiService() {
        apiLoader = RetrofitHolder.getInstance().retrofit.create(NextCloudApiLoader.class);
    }

    /**
     * Fetches the duplication list and caches it through cacheDuplicateFile on Schedulers.c. It
     * then reports the outcome on the main thread. Errors are consumed here rather than passed on,
     * so the bus event is the only signal of the result. The caller owns the returned Disposable.
     */
    @Override
    public Disposable getConfig() {
        return observeNextCloudFlat(apiLoader.getDuplicationList())
                .observeOn(Schedulers.c)
                .map(new Function<FileDuplicateBean, FileDuplicateBean>() {
                    @Override
                    public FileDuplicateBean apply(FileDuplicateBean fileDuplicateBean) throws Exception {
                        return cacheDuplicateFile(fileDuplicateBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FileDuplicateBean>() {
                    @Override
                    public void accept(FileDuplicateBean fileDuplicateBean) throws Exception {
                        // The scanning flag is cleared on both success and error, and the same
                        // event name is posted with true or false so listeners can tell the
                        // outcomes apart.
                        UserStore.getInstance().duplicateScanning = false;
                        RxBus.Holder.INSTANCE.post(new BusEvent("from_user_file_duplicatebg_scanning_over_to_user", true));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        UserStore.getInstance().duplicateScanning = false;
                        RxBus.Holder.INSTANCE.post(new BusEvent("from_user_file_duplicatebg_scanning_over_to_user", false));
                    }
                });
    }

    /**
     * Chooses the endpoint from the ApiConfig switch. The new endpoint gets a joined string, while
     * the old one gets the list unchanged. Both results go through the same unwrapping.
     */
    @Override
    public k_2<List<USBStatus>> checkUSBListBusy(List<String> list) {
        k_2<NextCloudResponse<List<USBStatus>>> observable = null;
        if (ApiConfig.getInstance().isNewUsbEnabled()) {
            // the new USB API takes the names as one comma-separated string
            ArrayList<String> names = (ArrayList<String>) list;
            StringBuffer sb = new StringBuffer();
            // Example: ["sda1","sdb1"] builds "sda1,sdb1,", and the delete trims the trailing
            // comma to "sda1,sdb1". The size guard keeps an empty or null list from calling
            // delete(-1, 0), which would throw; such input sends "".
            if (names != null && names.size() > 0) {
                for (String n : names) {
                    sb.append(n).append(",");
                }
                sb.delete(sb.length() - 1, sb.length());
            }
            observable = apiLoader.checkNewUSBListBusy(sb.toString());
        } else {
            observable = apiLoader.checkUSBListBusy(list);
        }
        return observeNextCloudFlat(observable);
    }

    /**
     * Two requests run in order. setAsAdmin with the given password and the literal "admin" must
     * succeed before deleteUser is sent, because concatMap only subscribes once the first emits.
     * If it errors, no delete happens. The first result is ignored.
     */
    @Override
    public k_2<List> deleteUserAsAdmin(String userId, String adminPassWord) {
        return observeNextCloudFlat(apiLoader.setAsAdmin(adminPassWord, "admin"))
                .observeOn(Schedulers.c)
                .concatMap(new Function<List, k_2<NextCloudResponse<Object>>>() {
                    @Override
                    public k_2<NextCloudResponse<Object>> apply(List anything) throws Exception {
                        return apiLoader.deleteUser(userId);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseUnwrapper<Object, List>());
    }

    /**
     * Binds the device, records it on the current user, then fetches and applies the app password
     * and permissions. The bind goes through the NoPwd variant of the helper. All steps up to the
     * last observeOn run off the main thread, and subscribers receive the NextCloudAuth on the
     * main thread.
     */
    @Override
    public k_2<NextCloudAuth> requestAuth(String deviceId) {
        return observeNextCloudFlatNoPwd(apiLoader.bindDevice(deviceId))
                .observeOn(Schedulers.c)
                .map(new Function<UserBindDeviceResp, UserBindDeviceResp>() {
                    @Override
                    public UserBindDeviceResp apply(UserBindDeviceResp userBindDeviceResp) throws Exception {
                        // A null bind response skips the local bookkeeping but still lets the
                        // chain go on to getPsw.
                        if (userBindDeviceResp != null) {
                            // getUser() is used without a null check, so a user must already be
                            // stored before requestAuth is called.
                            User user = UserStore.getInstance().getUser();
                            CloudDevice device = new CloudDevice();
                            device.setUserId(user.getUserId());
                            device.setDeviceMac(userBindDeviceResp.getMac());
                            device.setChannelType(userBindDeviceResp.getChannelType());
                            userBindDeviceResp.getMac();
                            // The new device is appended to the user's existing list. That same
                            // list object is then assigned to ApiConfig.cloudDevices, saved under
                            // "cloudDevices" in shared preferences, and set back on the user. Role
                            // 1 is written before the user is saved.
                            List<CloudDevice> list = user._getCloudDevices();
                            list.add(device);
                            ApiConfig.getInstance().cloudDevices = list;
                            CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", list);
                            user.setCloudDevices(list);
                            user.setRole(1);
                            UserStore.getInstance().setUser(user);
                        }
                        return userBindDeviceResp;
                    }
                })
                .concatMap(new Function<UserBindDeviceResp, k_2<NextCloudResponse<NextCloudAuth>>>() {
                    @Override
                    public k_2<NextCloudResponse<NextCloudAuth>> apply(UserBindDeviceResp userBindDeviceResp) throws Exception {
                        // The bind response is discarded. Only deviceId, captured from the outer
                        // call, feeds the password request.
                        return apiLoader.getPsw(deviceId);
                    }
                })
                .map(new ResponseUnwrapper<NextCloudAuth, NextCloudAuth>())
                .map(new Function<NextCloudAuth, NextCloudAuth>() {
                    @Override
                    public NextCloudAuth apply(NextCloudAuth nextCloudAuth) throws Exception {
                        // These are the same five ApiConfig writes that getPsw performs, so both
                        // paths leave the password and upload/download/delete permissions in the
                        // same state.
                        ApiConfig.getInstance().setAppPassword(nextCloudAuth.getApppassword());
                        ApiConfig.getInstance().setMaxUploadSize(nextCloudAuth.getMaxUploadSize());
                        ApiConfig.getInstance().setCanUpload(nextCloudAuth.isCanUpload());
                        ApiConfig.getInstance().setCanDownload(nextCloudAuth.isCanDownload());
                        ApiConfig.getInstance().setCanDelete(nextCloudAuth.isCanDelete());
                        return nextCloudAuth;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same two-step pattern as deleteUserAsAdmin: setAsAdmin must succeed first, then unBindDevice
     * is sent and its raw response is unwrapped on the main thread.
     */
    @Override
    public k_2<List> unBindDeviceAsAdmin(String deviceId, String adminPassWord) {
        return observeNextCloudFlat(apiLoader.setAsAdmin(adminPassWord, "admin"))
                .observeOn(Schedulers.c)
                .concatMap(new Function<List, k_2<NextCloudResponse<Object>>>() {
                    @Override
                    public k_2<NextCloudResponse<Object>> apply(List anything) throws Exception {
                        return apiLoader.unBindDevice(deviceId);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseUnwrapper<Object, List>());
    }

    /**
     * Static so it can run as a map step, returning its input unchanged. A non-empty bean is
     * written to the disk cache under "user_duplicate_file". A null or isNullObject bean only sets
     * duplicateEmpty to true; any earlier disk entry is left as it was.
     */
    public static FileDuplicateBean cacheDuplicateFile(FileDuplicateBean fileDuplicateBean) throws Exception {
        if (fileDuplicateBean != null && !fileDuplicateBean.isNullObject()) {
            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "user_duplicate_file", fileDuplicateBean);
            UserStore.getInstance().duplicateEmpty = false;
        } else {
            UserStore.getInstance().duplicateEmpty = true;
        }
        return fileDuplicateBean;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the lock stops two threads from each building one.
     */
    public static INextCloudApiService getInstance() {
        if (instance == null) {
            synchronized (NextCloudApiService.class) {
                if (instance == null) {
                    instance = new NextCloudApiService();
                }
            }
        }
        return instance;
    }

    /**
     * Required by the interface. No setup is done here, because the loader is already created in
     * the constructor.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Forwards the arguments and adds a fixed int 100 as the third loader argument. Several other
     * methods pass the same value as String.valueOf(100).
     */
    @Override
    public k_2<List<SingleTypeFileItemDataBean>> listSingleTypeFiles(String projection, int type, String selection,
                                                                    String args, String order) {
        return observeNextCloudFlat(apiLoader.getUserFileList(projection, type,
                100, selection, args, order));
    }

    /**
     * Shares the personOrSiteDetails endpoint with getPersonDetailsById. Here, selection fills the
     * first slot, null fills the second, and args fills the last.
     */
    @Override
    public k_2<PersonOrSiteDetailsBean> getPersonOrSiteDetails(String selection, String args, String order) {
        return observeNextCloudFlat(apiLoader.personOrSiteDetails(selection, null, order,
                String.valueOf(100), args));
    }

    @Override
    public k_2<List<HomeTimeLinePhotoResp>> getHomeTimeLinePhotos(String startTime, String endTime,
                                                                 String order, String start) {
        // The fixed 100 goes between endTime and order, and start is passed last.
        return observeNextCloudFlat(apiLoader.getTimeLinePhotoList(startTime, endTime,
                String.valueOf(100), order, start));
    }

    @Override
    public k_2<List<SearchDataResp>> searchData(String content, String projection, String order,
                                               String selection, String args) {
        return observeNextCloudFlat(apiLoader.searchFile(content, projection, order,
                String.valueOf(100), selection, args));
    }

    /**
     * The method name differs from the loader call; the folder id and source file ids go to
     * saveShareToCloud.
     */
    @Override
    public k_2<List> processFileIds(String folderId, ArrayList<Integer> sourceFileIds) {
        return observeNextCloudFlat(apiLoader.saveShareToCloud(folderId, sourceFileIds));
    }

    @Override
    public k_2<OfflineDownloadResp> addOfflineDownload(String taskId) {
        return observeNextCloudFlat(apiLoader.addOfflineDownload(taskId));
    }

    @Override
    public k_2<SimpleReap> addWaterMark(String fileId) {
        return observeNextCloudFlat(apiLoader.addWaterMark(fileId));
    }

    @Override
    public k_2<List<MyShareInfo>> getMyShares() {
        return observeNextCloudFlat(apiLoader.getShareAccept());
    }

    @Override
    public k_2<SearchOrSmartClassifyResp> searchOrClassify(String order, String selection, String start) {
        // The endpoint is shared with searchClassifiedFiles, which fills the slots in a different
        // order. Here, order comes first and the literal "4" comes third.
        return observeNextCloudFlat(apiLoader.searchOrSmartClassify(order, selection, "4", start));
    }

    @Override
    public k_2<List> burnFailAppend(String filePath, boolean isDir) {
        return observeNextCloudFlat(apiLoader.burnFailAppend(filePath, isDir));
    }

    @Override
    public k_2<List<HomeThreeTabListBean>> getHomeThreeTabList() {
        // Both arguments are fixed literals, so this call takes no caller input.
        return observeNextCloudFlat(apiLoader.getRecentList("1", String.valueOf(20)));
    }

    @Override
    public k_2<CreateShareResp> createShare(String fileId, String valid) {
        // Only fileId and valid come from the caller; the two middle arguments are always 3 and 1.
        return observeNextCloudFlat(apiLoader.createShare(fileId, 3, 1, valid));
    }

    @Override
    public k_2<PersonOrSiteDetailsBean> getPersonDetailsById(String tagId, String personId, String order) {
        // Uses the same endpoint as getPersonOrSiteDetails, but with a null selection, tagId in
        // the second slot and personId in the last.
        return observeNextCloudFlat(apiLoader.personOrSiteDetails(null, tagId, order,
                String.valueOf(100), personId));
    }

    @Override
    public k_2<SearchOrSmartClassifyResp> classifySearch(String categoryId, String start, String fileType,
                                                        String orderType) {
        return observeNextCloudFlat(apiLoader.personOrSiteClassify(categoryId, start, String.valueOf(100),
                fileType, orderType));
    }

    @Override
    public k_2<List> cancelShare(String id) {
        return observeNextCloudFlat(apiLoader.cancelShare(id));
    }

    @Override
    public k_2<CheckPrivacySpaceSecretBean> checkPrivacySpaceSecret() {
        return observeNextCloudFlat(apiLoader.checkPrivacySpaceSecret());
    }

    @Override
    public k_2<List<NoneBusiness>> classifyNoPhoto(String start) {
        return observeNextCloudFlat(apiLoader.classifyNoPhoto(start));
    }

    @Override
    public k_2<List<NoneBusiness>> copyNewUsbFile(String path, String target) {
        // Uses the overload of observeNextCloudFlat with an extra true, as deleteNewUsbFile and
        // moveNewUsbFile also do. mkDirsNewUsb and the other methods use the one-argument form.
        return observeNextCloudFlat(apiLoader.copyNewUsbFile(path, target), true);
    }

    @Override
    public k_2<CreateShareResp> createMultipleShare(List<String> fileIds, String valid) {
        return observeNextCloudFlat(apiLoader.createMultipleShare(fileIds, valid));
    }

    @Override
    public k_2<List<NoneBusiness>> removeFiles(String fileIds) {
        return observeNextCloudFlat(apiLoader.requestFileDelete(fileIds));
    }

    @Override
    public k_2<List> deleteBurnTaskList(List<String> ids) {
        return observeNextCloudFlat(apiLoader.deleteBurnTaskList(ids));
    }

    @Override
    public k_2<List> deleteMyShare(String shareId) {
        return observeNextCloudFlat(apiLoader.deleteMyShare(shareId));
    }

    @Override
    public k_2<List<NoneBusiness>> deleteNewUsbFile(String paths) {
        return observeNextCloudFlat(apiLoader.deleteNewUsbFile(paths), true);
    }

    @Override
    public k_2<List> deleteShare(String shareId) {
        // Sends deleteShare, whereas deleteMyShare sends deleteMyShare, even though both take a
        // share id.
        return observeNextCloudFlat(apiLoader.deleteShare(shareId));
    }

    @Override
    public k_2<List> deleteUser(String userName) {
        // Sends deleteUser directly with no setAsAdmin step, unlike deleteUserAsAdmin.
        return observeNextCloudFlat(apiLoader.deleteUser(userName));
    }

    @Override
    public k_2<List<NoneBusiness>> editPersonName(String name, String id) {
        return observeNextCloudFlat(apiLoader.editPersonName(name, id));
    }

    @Override
    public k_2<List> editUserInfo(String userName, String nickName, String userPsw, String role, String groupid) {
        return observeNextCloudFlat(apiLoader.editUserInfo(userName, nickName, userPsw, role, groupid));
    }

    @Override
    public k_2<List<MyShareInfo>> getShareList() {
        return observeNextCloudFlat(apiLoader.getShareSend());
    }

    @Override
    public k_2<SearchOrSmartClassifyResp> searchClassifiedFiles(String categoryId, String start) {
        // Passes categoryId first, then "1", the fixed 100 and start, to the same loader method
        // that searchOrClassify calls with a different argument order.
        return observeNextCloudFlat(apiLoader.searchOrSmartClassify(categoryId, "1",
                String.valueOf(100),
                start));
    }

    @Override
    public k_2<List<GetBurnTaskDetailResp>> getBurnTaskList() {
        return observeNextCloudFlat(apiLoader.getBurnTaskList());
    }

    @Override
    public k_2<GetShareDetailResp> getByIdShareDetails(String shareId) {
        return observeNextCloudFlat(apiLoader.getByIdShareDetails(shareId));
    }

    @Override
    public k_2<GetShareDetailResp> getByLinkShareDetails(String token) {
        return observeNextCloudFlat(apiLoader.getByLinkShareDetails(token));
    }

    /**
     * Unwraps the status and, when it is non-null, caches it to disk under
     * "home_home_device_status". Each chained assignment sets the ApiConfig field and a local in
     * one step. The local is then saved as a shared-preferences boolean, so the in-memory flag and
     * the stored flag always get the same value. A null status skips all writes and is passed
     * through.
     */
    @Override
    public k_2<DeviceStatusResp> getDeviceStatus() {
        return observeNextCloudFlat(apiLoader.getDeviceStatus()).map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                DeviceStatusResp resp = (DeviceStatusResp) o;
                if (resp != null) {
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK,
                            "home_home_device_status", resp);
                    boolean multiFileShare = ApiConfig.getInstance().multiFileShare = resp.isShare_v2();
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isUseMultiFileShare", multiFileShare);
                    boolean newUsb = ApiConfig.getInstance().newUsb = resp.isUsb_v2();
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isUseNewUSB", newUsb);
                }
                return resp;
            }
        });
    }

    @Override
    public k_2<List<HomeThreeTabListBean>> getFileCollectedList() {
        return observeNextCloudFlat(apiLoader.getFileCollectedList());
    }

    @Override
    public k_2<List<CollectedListBean>> getFileCollectedListFromFileModel() {
        return observeNextCloudFlat(apiLoader.getFileCollectedListFromFileModel());
    }

    @Override
    public k_2<FileDetailsDialogModel> getFileDetails(String fileId) {
        return observeNextCloudFlat(apiLoader.getFileDetails(fileId));
    }

    @Override
    public k_2<HomeIconTagAndDocumentTagBean> getHomeAndDocumentTags() {
        return observeNextCloudFlat(apiLoader.getHomeAndDocumentTags());
    }

    @Override
    public k_2<List<HomeThreeTabListBean>> getPrivacySpaceList(String order) {
        return observeNextCloudFlat(apiLoader.getPrivacySpaceList(order));
    }

    @Override
    public k_2<NextCloudAuth> getPsw(String deviceId) {
        // Fetches the auth without binding first and applies the same ApiConfig updates as the
        // last step of requestAuth. Unlike requestAuth, no observeOn is added, so the writes run
        // on whatever thread the helper delivers on.
        return observeNextCloudFlatNoPwd(apiLoader.getPsw(deviceId)).map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                NextCloudAuth nextCloudAuth = (NextCloudAuth) o;
                ApiConfig.getInstance().setAppPassword(nextCloudAuth.getApppassword());
                ApiConfig.getInstance().setMaxUploadSize(nextCloudAuth.getMaxUploadSize());
                ApiConfig.getInstance().setCanUpload(nextCloudAuth.isCanUpload());
                ApiConfig.getInstance().setCanDownload(nextCloudAuth.isCanDownload());
                ApiConfig.getInstance().setCanDelete(nextCloudAuth.isCanDelete());
                return nextCloudAuth;
            }
        });
    }

    @Override
    public k_2<SingleTypeFileInfoBean> getSingleTypeFileInfo(String projection) {
        return observeNextCloudFlat(apiLoader.getSingleTypeFileInfo(projection));
    }

    @Override
    public k_2<List<FilesResource>> getUSBFileList(String path) {
        return observeNextCloudFlat(apiLoader.getUSBFileList(path));
    }

    @Override
    public k_2<List<USBDeviceInfo>> getUSBList() {
        // Chooses between the new and old USB list endpoints with the same ApiConfig switch that
        // checkUSBListBusy uses.
        return observeNextCloudFlat(ApiConfig.getInstance().isNewUsbEnabled() ?
                apiLoader.getNewUSBList() : apiLoader.getUSBList());
    }

    @Override
    public k_2<GetUserListResp> getUserDetails(String userName) {
        return observeNextCloudFlat(apiLoader.getUserDetails(userName));
    }

    @Override
    public k_2<List<GetUserListResp>> getUserList() {
        return observeNextCloudFlat(apiLoader.getUserList());
    }

    @Override
    public k_2<DeviceOtherInfoResp> getUserNum() {
        return observeNextCloudFlat(apiLoader.getUserNum());
    }

    @Override
    public k_2<String> heartbeat() {
        // This is the only method here that goes through observe rather than an
        // observeNextCloudFlat variant, so its result is handled by a different inherited helper.
        return observe(apiLoader.heartbeat());
    }

    @Override
    public k_2<List<NoneBusiness>> mergePerson(String person) {
        return observeNextCloudFlat(apiLoader.mergePerson(person));
    }

    @Override
    public k_2<List<NoneBusiness>> mkDirsNewUsb(String path) {
        return observeNextCloudFlat(apiLoader.mkDirsNewUsb(path));
    }

    @Override
    public k_2<CreateShareResp> modifyShareTime(String shareId, String time) {
        return observeNextCloudFlat(apiLoader.modifyShareTime(shareId, time));
    }

    @Override
    public k_2<List<NoneBusiness>> moveClassify(String target, String categoryId, String files) {
        return observeNextCloudFlat(apiLoader.moveClassify(target, categoryId, files));
    }

    @Override
    public k_2<List<NoneBusiness>> moveNewUsbFile(String path, String target) {
        return observeNextCloudFlat(apiLoader.moveNewUsbFile(path, target), true);
    }

    @Override
    public k_2<NewBurnResp> newBurn(String uploadDir, boolean resume, List<String> files) {
        return observeNextCloudFlat(apiLoader.newBurn(uploadDir, resume, files));
    }

    @Override
    public k_2<List> popCdRom() {
        return observeNextCloudFlat(apiLoader.popCdRom());
    }

    @Override
    public k_2<NoneBusiness> popUSB(List<String> paths) {
        return observeNextCloudFlat(apiLoader.popUSB(paths));
    }

    @Override
    public k_2<NewBurnResp> readCDRom() {
        return observeNextCloudFlat(apiLoader.readCDRom());
    }

    @Override
    public k_2<DeviceOtherInfoResp> rebootDevice() {
        return observeNextCloudFlat(apiLoader.rebootDevice());
    }

    @Override
    public k_2<List<NoneBusiness>> reclassified(String categoryId, String paths) {
        return observeNextCloudFlat(apiLoader.reclassified(categoryId, paths));
    }

    /**
     * The list and varargs overloads each forward to the loader overload with the same shape, so
     * callers can pass either form.
     */
    @Override
    public k_2<List<NoneBusiness>> requestFileFavorite(boolean isFolder, List<String> filePaths) {
        return observeNextCloudFlat(apiLoader.requestFileFavorite(isFolder, filePaths));
    }

    @Override
    public k_2<List<NoneBusiness>> requestFileFavorite(boolean isFolder, String... filePaths) {
        return observeNextCloudFlat(apiLoader.requestFileFavorite(isFolder, filePaths));
    }

    @Override
    public k_2<DeviceOtherInfoResp> setEncryptionStatus(String encryption) {
        return observeNextCloudFlat(apiLoader.setEncryptionStatus(encryption));
    }

    @Override
    public k_2<List<NoneBusiness>> setPrivacySpaceSecret(String deviceId) {
        return observeNextCloudFlat(apiLoader.setPrivacySpaceSecret(deviceId));
    }

    @Override
    public k_2<List> unBindDevice(String deviceId) {
        // Sends unBindDevice directly, skipping the setAsAdmin step that unBindDeviceAsAdmin
        // performs first.
        return observeNextCloudFlat(apiLoader.unBindDevice(deviceId));
    }

    @Override
    public k_2<PrivacySpaceSecretBean> unlockPrivacySpace(String deviceId) {
        return observeNextCloudFlat(apiLoader.unlockPrivacySpace(deviceId));
    }

    @Override
    public k_2<List<NoneBusiness>> updateBoxVersion() {
        return observeNextCloudFlat(apiLoader.updateBoxVersion());
    }

    @Override
    public k_2<List<NoneBusiness>> updatePrivacySpaceSecret(String code, String deviceId) {
        return observeNextCloudFlat(apiLoader.updatePrivacySpaceSecret(code, deviceId));
    }

    /**
     * Takes no arguments and only forwards to the loader method of the same name.
     */
    @Override
    public k_2<List> updateadmingropus() {
        return observeNextCloudFlat(apiLoader.updateadmingropus());
    }
}
