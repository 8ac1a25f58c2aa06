/*
 * Observable source that stops a running WeChat backup: it finds the upload queue whose dirs end
 * in "/WeChat", marks each in-progress breakpoint of that queue as canceled and saves it, then
 * pauses the WeChat upload queues and emits true. Without such a queue it completes without
 * emitting.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WeChatBackupSubscriber implements ObservableOnSubscribe<Boolean> {
    /**
     * Kept by reference and scanned only when subscribe runs.
     */
    public final List<UploadQueueInfo> queueInfos;

    public WeChatBackupSubscriber(WeChatBackupViewModel model, List<UploadQueueInfo> queueInfos) {
        this.queueInfos = queueInfos;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        UploadQueueInfo info = null;

        // The first match wins; any later entry ending in "/WeChat" is left as is.
        for (UploadQueueInfo temp : queueInfos) {
            if (temp.getDirs().endsWith("/WeChat")) {
                info = temp;
                break;
            }
        }

        if (null == info) {
            emitter.onComplete();
            return;
        }

        for (UploadBreakpointInfo breakpointInfo : info.getUploadBreakpointInfos()) {
            if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                breakpointInfo.setEndCause(EndCause.CANCELED.getIntValue());

                try {
                    // A failed store update is ignored and the loop moves on; the in-memory info
                    // still holds CANCELED.
                    OkUpload.with().breakpointStore().update(breakpointInfo);
                } catch (IOException e) {
                    // 更新断点信息失败时忽略
                }
            }
        }

        String tag = WeChatBackupViewModel.TAG;
        // Both pauses run only after all breakpoint updates.
        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().pauseAllTasks();

        UpDownloadManager.getInstance().pauseWeChatUploadQueueAll();

        emitter.onNext(true);
        emitter.onComplete();
    }
}
