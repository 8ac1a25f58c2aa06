/*
 * Declares the calls the app uses for file listing, search and smart classification, person
 * tagging, shares, favourites, USB storage, disc burning, users, the privacy space and device
 * control. Every method except getConfig returns a k_2 parameterised by a response model or list,
 * and an implementation is reached as an ARouter IProvider service. Several calls type their
 * result as a raw List, and many pass multiple ids joined in one String rather than as a
 * collection. Callers must follow each signature exactly, since parameter order differs between
 * similar calls.
 */
package com.lorvito.nextcloud.api;

import c9.b_2;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.nextcloud.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.nextcloud.api.model.CollectedListBean;
import com.lorvito.nextcloud.api.model.CreateShareResp;
import com.lorvito.nextcloud.api.model.DeviceOtherInfoResp;
import com.lorvito.nextcloud.api.model.DeviceStatusResp;
import com.lorvito.nextcloud.api.model.FileDetailsDialogModel;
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

import java.util.ArrayList;
import java.util.List;

import z8.k_2;

public interface INextCloudApiService extends IProvider {
    b_2 getConfig();

    /**
     * 查询单类分类
     *
     * @param pageSize page size
     * @param pageNum page number
     * @param keywords search key
     */
    k_2<List<SingleTypeFileItemDataBean>> listSingleTypeFiles(String classifyType, int pageSize, String pageNum, String keywords, String sharerUserId);

    k_2<PersonOrSiteDetailsBean> getPersonOrSiteDetails(String relationType, String tagName, String sharerUserId);

    /**
     * The time bounds and both page values are Strings here, with pageSize before pageNum. By
     * contrast, listSingleTypeFiles above takes pageSize as an int.
     */
    k_2<List<HomeTimeLinePhotoResp>> getHomeTimeLinePhotos(String timeBegin, String timeEnd, String pageSize, String pageNum);

    k_2<List<SearchDataResp>> searchData(String fileName, String timerange, String fileType, String pageSize, String pageNum);

    /**
     * Takes ids as an ArrayList<Integer>, whereas most other file calls take ids inside a String.
     * The raw List result leaves element types to the caller, who must cast.
     */
    k_2<List> processFileIds(String purpose, ArrayList<Integer> fileIdList);

    k_2<OfflineDownloadResp> addOfflineDownload(String remoteURL);

    k_2<SimpleReap> addWaterMark(String content);

    k_2<List<MyShareInfo>> getMyShares();

    /**
     * Takes startTime, then endTime, then keyword.
     */
    k_2<SearchOrSmartClassifyResp> searchOrClassify(String startTime, String endTime, String keyword);

    k_2<List> burnFailAppend(String taskId, boolean isFilterFailItem);

    k_2<List<HomeThreeTabListBean>> getHomeThreeTabList();

    /**
     * Shares one fileId under one authCode. createMultipleShare below flips the order, taking the
     * auth list first and the ids second.
     */
    k_2<CreateShareResp> createShare(String fileId, String authCode);

    /**
     * Person View > PersonDetail : click one person item to see details
     */
    k_2<PersonOrSiteDetailsBean> getPersonDetailsById(String pageNum, String pageSize, String indentifyId);

    /**
     * Here endTime comes before startTime, the reverse of searchOrClassify. Passing them in that
     * method's order would send the range swapped.
     */
    k_2<SearchOrSmartClassifyResp> classifySearch(String classify, String endTime, String startTime, String keyword);

    /**
     * All share ids travel in one String, as the ids of removeFiles, deleteShare and
     * classifyNoPhoto do.
     */
    k_2<List> cancelShare(String fileIds);

    k_2<CheckPrivacySpaceSecretBean> checkPrivacySpaceSecret();

    /**
     * Takes a list of paths and returns a list of USBStatus.
     */
    k_2<List<USBStatus>> checkUSBListBusy(List<String> path);

    k_2<List<NoneBusiness>> classifyNoPhoto(String fileIds);

    k_2<List<NoneBusiness>> copyNewUsbFile(String source, String dest);

    k_2<CreateShareResp> createMultipleShare(List<String> authList, String fileIds);

    /**
     * 删除多个文件
     *
     * @param fileIds 文件列表
     */
    k_2<List<NoneBusiness>> removeFiles(String fileIds);

    k_2<List> deleteBurnTaskList(List<String> taskList);

    k_2<List> deleteMyShare(String pathId);

    k_2<List<NoneBusiness>> deleteNewUsbFile(String path);

    /**
     * 取消多个分享
     */
    k_2<List> deleteShare(String shareIds);

    k_2<List> deleteUser(String iserIdListString);

    k_2<List> renameItem(String currentFullPath, String newDstPath);

    /**
     * Person View > Edit person name, call in PersonDetail
     *
     * @param tagName      home tag or document tag
     * @param userCustName New tag name
     */
    k_2<List<NoneBusiness>> editPersonName(String tagName, String userCustName);

    /**
     * isAdmin travels as a String, not a boolean.
     */
    k_2<List> editUserInfo(String userId, String isAdmin, String nickname, String password, String mobie);

    k_2<List<MyShareInfo>> getShareList();

    /**
     * 智能分类查询
     *
     * @param start_time 开始时间
     * @param end_time   结束时间
     */
    k_2<SearchOrSmartClassifyResp> searchClassifiedFiles(String start_time, String end_time);

    k_2<DeviceStatusResp> getDeviceStatus();

    /**
     * requestAuth and getPsw below both yield a NextCloudAuth, one from a password and the other
     * from a secretVal.
     */
    k_2<NextCloudAuth> requestAuth(String password);

    k_2<List<GetBurnTaskDetailResp>> getBurnTaskList();

    /**
     * 通过id获取分享详情
     *
     * @param shareId 分享id
     */
    k_2<GetShareDetailResp> getByIdShareDetails(String shareId);

    /**
     * 通过Link获取分享详情
     *
     * @param shareLink 分享link
     */
    k_2<GetShareDetailResp> getByLinkShareDetails(String shareLink);

    /**
     * 收集列表
     */
    k_2<List<HomeThreeTabListBean>> getFileCollectedList();

    /**
     * 收集列表，基于文件模型
     */
    k_2<List<CollectedListBean>> getFileCollectedListFromFileModel();

    k_2<FileDetailsDialogModel> getFileDetails(String fileId);

    k_2<HomeIconTagAndDocumentTagBean> getHomeAndDocumentTags();

    /**
     * getPrivacySpaceList, getPsw and unlockPrivacySpace each take a secretVal String.
     */
    k_2<List<HomeThreeTabListBean>> getPrivacySpaceList(String secretVal);

    k_2<NextCloudAuth> getPsw(String secretVal);

    k_2<SingleTypeFileInfoBean> getSingleTypeFileInfo(String fileId);

    k_2<List<FilesResource>> getUSBFileList(String path);

    k_2<List<USBDeviceInfo>> getUSBList();

    k_2<GetUserListResp> getUserDetails(String user);

    k_2<List<GetUserListResp>> getUserList();

    k_2<DeviceOtherInfoResp> getUserNum();

    /**
     * The only call whose result is a plain String.
     */
    k_2<String> heartbeat();

    k_2<List> operateItem(String relativePath, String type);

    /**
     * Person View > Merge persons
     *
     * @param tagName Leaving tagName
     */
    k_2<List<NoneBusiness>> mergePerson(String tagName);

    k_2<List<NoneBusiness>> mkDirsNewUsb(String path);

    k_2<CreateShareResp> modifyShareTime(String shareid, String expireTime);

    /**
     * Person View > Move some photos into 'designated person'
     *
     * @param tagName Moving to this tagName
     */
    k_2<List<NoneBusiness>> moveClassify(String tagName, String tagType, String fileIds);

    k_2<List<NoneBusiness>> moveNewUsbFile(String source, String dest);

    /**
     * Returns the same NewBurnResp type as readCDRom.
     */
    k_2<NewBurnResp> newBurn(String buildFilePath, boolean isQuickBurn, List<String> username);

    k_2<List> popCdRom();

    /**
     * Takes a list of uuids and yields a single NoneBusiness, whereas the other USB calls in this
     * interface each return a list.
     */
    k_2<NoneBusiness> popUSB(List<String> uuid);

    k_2<NewBurnResp> readCDRom();

    k_2<DeviceOtherInfoResp> rebootDevice();

    /**
     * Person View > Choose single photo
     *
     * @param tagName Moving to this tagName
     */
    k_2<List<NoneBusiness>> reclassified(String tagName, String fileId);

    /**
     * 收藏文件
     *
     * @param fileIds 文件列表
     */
    k_2<List<NoneBusiness>> requestFileFavorite(boolean isFavor, List<String> fileIds);

    /**
     * @see #requestFileFavorite(boolean, List)
     */
    k_2<List<NoneBusiness>> requestFileFavorite(boolean isFavor, String... fileIds);

    /**
     * setEncryptionStatus, getUserNum and rebootDevice all return DeviceOtherInfoResp.
     */
    k_2<DeviceOtherInfoResp> setEncryptionStatus(String password);

    k_2<List<NoneBusiness>> setPrivacySpaceSecret(String oldSecretVal);

    k_2<List> unBindDevice(String password);

    k_2<PrivacySpaceSecretBean> unlockPrivacySpace(String secretVal);

    k_2<List<NoneBusiness>> updateBoxVersion();

    /**
     * Takes both the old and the new secret, old first.
     */
    k_2<List<NoneBusiness>> updatePrivacySpaceSecret(String oldSecretVal, String newSecretVal);

    k_2<List> updateadmingropus();
}
