/*
 * Declares the WebDAV-side file calls, reached as an ARouter IProvider service. The three listing
 * calls return the bare List, while every mutating call returns BaseResponse<NoneBusiness> inside
 * a k_2. The listing variants order their arguments differently: listFilesPaged adds type after
 * size, but listFilesSorted puts type and sort before page and size.
 */
package com.lorvito.nextcloud.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.nextcloud.api.model.UserDataRecycleBean;

import java.util.List;

import z8.k_2;

/**
 * webdav相关
 */

public interface IWebDavApiService extends IProvider {
    /**
     * 查询文件列表
     */
    k_2<List<FilesResource>> listFiles(String relativePath, int page, int size);

    /**
     * 分页查询
     */
    k_2<List<FilesResource>> listFilesPaged(String relativePath, int page, int size, int type);

    /**
     * 排序查询
     */
    k_2<List<FilesResource>> listFilesSorted(String relativePath, int type, String sort, int page, int size);

    /**
     * renameDir, updateDirFlag and mvDirs identify the directory by an id, whereas setFlag takes a
     * path.
     */
    k_2<BaseResponse<NoneBusiness>> renameDir(String pathId, String newName);

    k_2<BaseResponse<NoneBusiness>> updateDirFlag(String pathId, String name, boolean isHide);

    k_2<BaseResponse<NoneBusiness>> setFlag(String path, boolean isHide);

    k_2<BaseResponse<NoneBusiness>> cpDirs(String source, String dest);

    /**
     * 查询回收站
     */
    k_2<List<UserDataRecycleBean>> getRecycleBin();

    /**
     * 从回收站中恢复文件
     */
    k_2<BaseResponse<NoneBusiness>> restoreItem(String pathId, String src);

    /**
     * 从回收站中彻底删除文件
     */
    k_2<BaseResponse<NoneBusiness>> deleteItem(String pathId);


    /**
     * Same argument shape as restoreItem: a pathId followed by src.
     */
    k_2<BaseResponse<NoneBusiness>> uploadItem(String pathId, String src);

    k_2<BaseResponse<NoneBusiness>> mkDirs(String dirs);

    k_2<BaseResponse<NoneBusiness>> mvDirs(String renamePathId, String newName);

}
