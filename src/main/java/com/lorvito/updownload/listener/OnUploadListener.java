package com.lorvito.updownload.listener;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * 上傳監聽抽象接口
 *
 */
public interface OnUploadListener {
    /**
     * 上傳開始
     *
     * @param uploadTask 上傳任務
     */
    void onStartUpload(UploadTask uploadTask);

    /**
     * 上傳進度
     *
     * @param uploadTask 上傳任務
     */
    void onProgressUpload(UploadTask uploadTask, long increaseBytes, String speed);

    /**
     * 上傳完成
     *
     * @param uploadTask 上傳任務
     */
    void onEndUpload(UploadTask uploadTask, EndCause realCause, Exception e);

    /**
     * 任務隊列中單個文件上傳完成
     *
     * @param uploadTask 上傳任務
     */
    void onEndUpload(UploadQueueInfo uploadQueueInfo, UploadTask uploadTask, EndCause realCause, int success);

    /**
     * 上傳隊列預期任務上傳完成
     */
    void onEndQueueUpload(UploadQueueInfo uploadQueueInfo);
}
