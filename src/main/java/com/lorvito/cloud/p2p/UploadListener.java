package com.lorvito.cloud.p2p;

/**
 * 上传进度监听器
 */
public interface UploadListener {
    /**
     * 进度回调
     * @param uploadSize 已上传的大小
     * @param totalSize 总大小
     * @param p2pProgress 已获取的进度
     * @return 用户的操作决定后面的行为，true: 将继续task；false 将会取消task
     */
    boolean onProgress(long uploadSize, long totalSize, float p2pProgress);
}
