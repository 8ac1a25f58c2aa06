/*
 * Upload-style progress callbacks plus onEtag, which receives an etag string.
 */
package com.lorvito.cloud.p2p;

/**
 * 下载进度监听器
 */
public interface DownloadListener extends UploadListener {
    void onEtag(String etag);
}
