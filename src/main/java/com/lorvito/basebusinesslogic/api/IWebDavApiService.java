/*
 * Declares an ARouter-provided set of file operations, each returning an RxJava Observable. The
 * rename, copy, move, restore, flag and folder calls wrap their outcome in
 * BaseResponse<NoneBusiness>, while the listing calls and getRecycleList emit plain lists, so
 * callers unwrap only the former.
 */
package com.lorvito.basebusinesslogic.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;

import java.util.List;

import io.reactivex.Observable;

public interface IWebDavApiService extends IProvider {
    Observable<BaseResponse<NoneBusiness>> updateFile(String fileId, String nickName, boolean isShare);

    Observable<BaseResponse<NoneBusiness>> createFolder(String fileId);

    Observable<BaseResponse<NoneBusiness>> renameResource(String fileId, String nickname);

    Observable<BaseResponse<NoneBusiness>> renameFile(String fromId, String newName);

    Observable<List<UserDataRecycleBean>> getRecycleList();

    Observable<BaseResponse<NoneBusiness>> restoreFile(String fileId, String nickName);

    /**
     * The three listing variants differ in parameter order and types. Here page, pageNum and
     * sortType are ints and listEncrypted is a String, listFilesByPage takes a path and a String
     * orderBy, and listFilesSorted puts the String secure between its ints.
     */
    Observable<List<FilesResource>> listFiles(String fileId, int page, int pageNum, int sortType, String listEncrypted);

    Observable<List<FilesResource>> listFilesByPage(String path, int pageNum, int pageSize, String orderBy);

    Observable<List<FilesResource>> listFilesSorted(String fileId, int page, String secure, int size, int order, String scope);

    /**
     * A single boolean carries the desired state, so the same call both sets and clears the flag.
     */
    Observable<BaseResponse<NoneBusiness>> setFileFlag(String localid, boolean isOn);

    Observable<BaseResponse<NoneBusiness>> emptyFolder(String fileIds);

    Observable<BaseResponse<NoneBusiness>> copyFile(String fileId, String nickName);

    Observable<BaseResponse<NoneBusiness>> moveFile(String fildId, String desFile);
}
