/*
 * Callback that receives a list of recent or favorite entries.
 */
package com.lorvito.nextcloud.callback;

import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;

import java.util.List;

public interface RecentlyAndFavoriteListCallback {
    void getDataList(List<HomeThreeTabListBean> items);
}
