package com.lorvito.basebusinesslogic.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;

import java.util.List;

import w8.k_2;

/**
 * Also an ARouter provider. Calls that change a resource return BaseResponse<NoneBusiness>, and
 * the listing calls return lists of FilesResource.
 */
public interface IWebDavApiService extends IProvider {
    k_2<BaseResponse<NoneBusiness>> processResource(String first, String second);

    k_2<List<UserDataRecycleBean>> getUserDataRecycleBeans();

    k_2<BaseResponse<NoneBusiness>> restoreResources(String first, String second);

    k_2<List<FilesResource>> getFilesResources(String first, int second, int third, int fourth, String fifth);

    k_2<List<FilesResource>> getFilesResourcesList(String first, int second, int third, String fourth);

    /**
     * Unlike the other two listing calls, ints and Strings alternate here. Arguments copied from
     * those calls must be reordered.
     */
    k_2<List<FilesResource>> getFilesResourcesInfo(String first, int second, String third, int fourth, int fifth, String sixth);

    k_2<BaseResponse<NoneBusiness>> updateResource(String first, String second, boolean third);

    k_2<BaseResponse<NoneBusiness>> setResourceFavorite(String first, boolean second);

    k_2<BaseResponse<NoneBusiness>> emptyRecycle(String value);

    k_2<BaseResponse<NoneBusiness>> copyResource(String first, String second);

    k_2<BaseResponse<NoneBusiness>> renameResourceFile(String first, String second);

    k_2<BaseResponse<NoneBusiness>> deleteResourcePath(String value);

    k_2<BaseResponse<NoneBusiness>> moveResource(String first, String second);
}
