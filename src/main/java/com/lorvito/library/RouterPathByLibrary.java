/*
 * Route paths and extra-key names for library screens; the photo keys equal those the pager
 * adapter sends.
 */
package com.lorvito.library;

/**
 * 路由路径
 */
public interface RouterPathByLibrary {
    /**
     * 模块名称
     */
    String MODULE_NAME = "/library";

    String SIMPLE_WEBVIEW = MODULE_NAME + "/simple_webview";
    String SIMPLE_WEBVIEW_TITLE = "title";
    String SIMPLE_WEBVIEW_URL = "url";
    String PHOTO_SHOW = MODULE_NAME + "/photo_show";
    String PHOTO_SHOW_LIST = "urls";
    String PHOTO_SHOW_POSITION = "position";
}
