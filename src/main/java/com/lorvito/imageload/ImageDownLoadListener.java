package com.lorvito.imageload;

/**
 * 提供给文件下载服务
 */

public interface ImageDownLoadListener {
    /**
     * 下载进度回调
     *
     * @param url
     * @param progress
     */
    public void onDownLoadingProgress(String url, int progress);

    /**
     * 下载完成
     *
     * @param url
     */
    public void onDownLoadingComplete(String url);

    /**
     * 下载失败
     *
     * @param url
     */
    public void onDownLoadingFailed(String url);
}
