package com.lorvito.home.zxing;

/**
 * Origin of a scan request. NONE is the remaining case.
 */
public enum IntentSource {
    /**
     * 本机app
     */
    NATIVE_APP_INTENT,
    /**
     * 产品搜索
     */
    PRODUCT_SEARCH_LINK,
    /**
     * zxing 链接
     */
    ZXING_LINK,
    /**
     * none
     */
    NONE
}
