/*
 * Route paths for the search module, all prefixed with "/search" except SEARCH_DETAIL_URL, which
 * is a bare segment.
 */
package com.lorvito.search;

public interface RouterPathBySearch {

    String MODULE_NAME = "/search";

    String SEARCH = MODULE_NAME + "/search";
    String SEARCH_DETAIL = MODULE_NAME + "/search_detail";//关键字查询
    String SEARCH_BURN = MODULE_NAME + "/search_burn";//burn文件搜索
    String SEARCH_DETAIL_URL = "/search_detail_url";//关键字查询url地址

    String SEARCH_SERVICE_API = MODULE_NAME + "/service_api";
}
