package com.lorvito.imageload;

import android.graphics.Bitmap;

/**
 * 提供给bitmap下载服务
 */

public interface BitmapDownLoadListener {
    /**
     * 下载完成
     *
     * @param url
     * @param bitmap
     */
    public void onDownLoadingComplete(String url, Bitmap bitmap);

    /**
     * 下载失败
     *
     * @param url
     */
    public void onDownLoadingFailed(String url);
}
