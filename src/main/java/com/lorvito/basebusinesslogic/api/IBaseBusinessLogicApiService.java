package com.lorvito.basebusinesslogic.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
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

import w8.k_2;

import z8.b_2;

/**
 * Extends ARouter's IProvider, so an implementation can be looked up through ARouter instead of
 * being constructed by callers.
 */
public interface IBaseBusinessLogicApiService extends IProvider {
    k_2<List<GetUserListResp>> getUserList();

    k_2<Timezone> timeZone(String value);

    k_2<CreateShareResp> createShare(String first, String second);

    k_2<List<Region>> getRegionList(String value);

    /**
     * Raw List means the elements are unchecked. Callers must cast them, and a wrong type fails
     * only where an element is used.
     */
    k_2<List> getRawList(String first, String second);

    k_2<List<MyShareInfo>> getMyShareInfo();

    k_2<OfflineDownloadResp> getOfflineDownload(String value);

    k_2<SearchOrSmartClassifyResp> searchOrSmartClassify(String first, String second);

    k_2<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getPhoneBackupRecordPage();

    k_2<List<NoneBusiness>> getNoneBusinessItems(String value);

    k_2<List<AlbumBackupResp>> getAlbumBackupList(String first, String second);

    k_2<List<HomeThreeTabListBean>> getHomeThreeTabs();

    k_2<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getPhoneBackupRecord();

    k_2<List<NoneBusiness>> getNoneBusinessEntries(String value);

    k_2<NotepadDetailResp> getNotepadDetail(String first, String second);

    k_2<List<MyShareInfo>> getMyShareList();

    k_2<List<AlbumBackupResp>> getAlbumBackupDetails(String first, String second);

    k_2<List<PhoneBackupRecordsResp.PhoneBackupRecords>> getPhoneBackupRecordList();

    k_2<List> getRawLists(String value);

    k_2<NoneBusiness> getNoneBusinessOne();

    k_2<SingleTypeFileInfoBean> getSingleTypeFileInfo(String value);

    k_2<List> getRawListFor(String first, String second);

    k_2<List> getRawListEntries(String value);

    k_2<PrivacySpaceSecretBean> getPrivacySpaceSecretBean(String value);

    k_2<List> getRawListOf(String value);

    k_2<FileDetailsDialogModel> getFileDetailsInfo(String value);

    k_2<NextCloudAuth> getNextCloudAuth(String value);

    k_2<List<SingleTypeFileItemDataBean>> getSingleTypeFileItemDataBeans(String first, int second, String third, String fourth, String fifth);

    k_2<List<NoneBusiness>> getNoneBusinessList(String first, int second, boolean third);

    /**
     * This overload differs from the next one only by int versus long in the third argument. An
     * int argument binds here, so a long must be passed to reach the other.
     */
    k_2<List<NoneBusiness>> getNoneBusinessList(String first, String second, int third);

    k_2<List<NoneBusiness>> getNoneBusinessList(String first, String second, long third);

    k_2<List<HomeTimeLinePhotoResp>> getHomeTimeLinePhotoList(String first, String second, String third, String fourth);

    /**
     * All six arguments are Strings, so the compiler cannot catch swapped positions.
     */
    k_2<DeviceDormancyInfoResp> getDormancyInfo(String first, String second, String third, String fourth, String fifth, String sixth);

    /**
     * All eleven arguments are Strings and are matched only by position. A swapped pair still
     * compiles.
     */
    k_2<NoneBusiness> getNoneBusinessResult(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth,
            String ninth, String tenth, String eleventh);

    /**
     * A literal null second argument matches both this and getRawList(String, String), so such a
     * call does not compile without a cast.
     */
    k_2<List> getRawList(String first, ArrayList<Integer> second);

    k_2<List> getRawList(String first, boolean second);

    k_2<NewBurnResp> newBurn(String first, boolean second, List<String> third);

    /**
     * A literal null argument here conflicts with other one-argument overloads only if they take
     * reference types. The no-argument getNoneBusinessList is a separate call.
     */
    k_2<List<NoneBusiness>> getNoneBusinessList(List<String> items);

    k_2<CreateShareResp> createShare(List<String> first, String second);

    /**
     * A List second argument selects this overload. Strings, a String array or no second argument
     * select the varargs one below.
     */
    k_2<List<NoneBusiness>> getNoneBusinessList(boolean first, List<String> second);

    /**
     * With no second argument, second is an empty array, not null.
     */
    k_2<List<NoneBusiness>> getNoneBusinessList(boolean first, String... second);

    /**
     * This is the only member whose result is not wrapped in k_2; it returns b_2 directly.
     */
    b_2 getLocalConfig();

    k_2<DeviceOtherInfoResp> getDeviceInfo();

    k_2<PhoneBackupRecordsResp> getPhoneBackupRecordsPaged(int number);

    k_2<DeviceOtherInfoResp> getDeviceOtherInfoResp(String value);

    k_2<List<NoneBusiness>> getNoneBusinessPage(String first, int second);

    k_2<List<NoneBusiness>> getNoneBusinessSummary(String first, String second, long third);

    /**
     * Three Strings select this overload. An int or long third argument selects the overloads
     * above instead.
     */
    k_2<List<NoneBusiness>> getNoneBusinessList(String first, String second, String third);

    k_2<List> getRawList(String first, String second, String third, String fourth, String fifth);

    /**
     * A literal null second argument matches this and getNoneBusinessList(String, String), so it
     * needs a cast to compile.
     */
    k_2<List<NoneBusiness>> getNoneBusinessList(String first, List<String> second);

    k_2<List> getRawList(List<String> items);

    k_2<List> getRawListInfo(String value);

    k_2<List<USBDeviceInfo>> getUsbDeviceInfo();

    k_2<PhoneBackupRecordsResp> getPhoneBackupRecordsResp(int number);

    k_2<List<NoneBusiness>> getNoneBusinessDetail(String first, String second, long third);

    k_2<SearchOrSmartClassifyResp> searchOrSmartClassify(String first, String second, String third, String fourth);

    /**
     * All five arguments are Strings and are matched only by position.
     */
    k_2<List<SearchDataResp>> searchData(String first, String second, String third, String fourth, String fifth);

    k_2<List<NoneBusiness>> getNoneBusinessItems(List<String> items);

    k_2<DeviceOtherInfoResp> getDevice();

    k_2<PhoneBackupRecordsResp> getPhoneBackupRecordsAt(int number);

    k_2<NotepadListResp> getNotepadListInfo(int first, String second);

    k_2<String> getStringByObject(Object value);

    k_2<GetUserListResp> getUserListById(String value);

    k_2<SimpleReap> getSimpleReap(String first, String second);

    k_2<PersonOrSiteDetailsBean> getPersonOrSiteInfo(String first, String second, String third);

    k_2<List<AlbumBackupResp>> getAlbumBackup(String first, String second, String third, String fourth);

    k_2<List<USBStatus>> mountUsb(List<String> items);

    k_2<HDMICheckBean> getHDMICheckBean();

    k_2<List> getRawList(String value);

    k_2<NotepadDetailResp> getNotepadDetailResp(String first, String second, String third);

    k_2<List<NoneBusiness>> getNoneBusinessInfos(String first, String second);

    k_2<SearchOrSmartClassifyResp> getSearchOrSmartClassifyResp(String first, String second, String third);

    k_2<NoneBusiness> getNoneBusinessSync(List<String> items);

    k_2<String> getStringValue();

    k_2<GetShareDetailResp> getShareDetails(String value);

    k_2<PersonOrSiteDetailsBean> getPersonOrSiteDetailsBeans(String first, String second, String third);

    k_2<List<NoneBusiness>> getNoneBusinessBatch(List<String> items);

    k_2<List> getRawListItems(String value);

    k_2<List<NoneBusiness>> getNoneBusinessList(String first, String second);

    k_2<BatchDeleteFileResp> batchDeleteFiles(List<String> items);

    k_2<NewBurnResp> getNewBurnResp();

    k_2<List<NoneBusiness>> getNoneBusinessEntries(String first, String second);

    k_2<List> getRawList();

    k_2<List<NoneBusiness>> getNoneBusinessRecords(String value);

    k_2<List<NoneBusiness>> getNoneBusinessRecords(String first, String second);

    k_2<List<NoneBusiness>> getNoneBusinessList();

    k_2<List<GetBurnTaskDetailResp>> getBurnTaskDetails();

    k_2<GetShareDetailResp> getShareDetailInfo(String value);

    k_2<DeviceStatusResp> getDeviceStatus();

    k_2<List<NoneBusiness>> getNoneBusinessResults(String value);

    k_2<List<NoneBusiness>> getNoneBusinessResults(String first, String second);

    k_2<DeviceOtherInfoResp> getDeviceOtherInfo();

    k_2<DeviceOtherInfoResp> getDeviceAccount(String value);

    k_2<CreateShareResp> createShareWith(String first, String second);

    k_2<DeviceDormancyInfoResp> getDormancyDeviceInfo();

    k_2<UserBindDeviceResp> getUserBindDevice(String value);

    k_2<List<HomeThreeTabListBean>> getHomeThreeTabList();

    k_2<List<FilesResource>> getFileList(String value);

    k_2<List<NoneBusiness>> getNoneBusinessCurrent();

    k_2<List> getRawListItems();

    k_2<List<NoneBusiness>> getNoneBusinessInfos(String value);

    k_2<NoneBusiness> getNoneBusiness();

    k_2<CloudSyncAutoBackup> getCloudSyncAutoBackup(String first, String second);

    k_2<CheckPrivacySpaceSecretBean> checkPrivacySpaceSecret();

    k_2<HomeIconTagAndDocumentTagBean> getHomeIconTagAndDocumentTag();

    k_2<List<NoneBusiness>> getNoneBusinessValues(String value);

    k_2<List<CollectedListBean>> getCollectedList();
}
