/*
 * Runs on subscription to retry album backup uploads. It finds the queue info matching the
 * activity's weChatBackup flag by the "/WeChat" dirs suffix and clears the error flag on the
 * matching serial queue. For each breakpoint whose id equals a given child's task id, it sets the
 * end cause to WAITING, stores it and appends it to that serial queue. The same list of children
 * is then emitted and the emitter completes.
 */
package app.fileshare.callback;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.List;


public class AlbumBackupRetrySubscriber implements ObservableOnSubscribe<List<TransferListChild>> {

    public final List<TransferListChild> taskChildren;
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupRetrySubscriber(AlbumBackupTransferActivity activity, final List<TransferListChild> taskChildren) {
        this.activity = activity;
        this.taskChildren = taskChildren;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TransferListChild>> emitter) throws Exception {

        List<UploadQueueInfo> uploadQueueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo info = null;
        for (UploadQueueInfo queueInfo : uploadQueueInfos) {
            if (activity.weChatBackup) {
                if (queueInfo.getDirs().endsWith("/WeChat")) {
                    info = queueInfo;
                    break;
                }
            } else {
                if (!queueInfo.getDirs().endsWith("/WeChat")) {
                    info = queueInfo;
                    break;
                }
            }
        }
        // With no matching queue, the list is emitted back unchanged, and the serial queue's
        // error flag stays as it was.
        if (uploadQueueInfos.isEmpty() || info == null) {
            emitter.onNext(taskChildren);
            emitter.onComplete();
            return;
        }

        // The error flag is cleared only once a matching queue info has been found, and before any
        // task is appended.
        List<UploadBreakpointInfo> breakpointInfos = info.getUploadBreakpointInfos();

        (activity.weChatBackup ? UpDownloadManager.getInstance().getWeChatUploadSerialQueue()
                : UpDownloadManager.getInstance().getUploadSerialQueue()).setHasError(false);

        for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
            for (TransferListChild child : taskChildren) {
                // The inner loop breaks on the first matching child, so each breakpoint is
                // appended at most once even if several children share its task id.
                if (breakpointInfo.getId() == child.getTaskId()) {
                    breakpointInfo.setEndCause(EndCause.WAITING.getIntValue());
                    // A failed store write is only logged here, unlike in the remove path: the
                    // breakpoint is still appended and the stream still completes normally.
                    try {
                        OkUpload.with().breakpointStore().update(breakpointInfo);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (activity.weChatBackup) {
                        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().appendTask(breakpointInfo);
                    } else {
                        UpDownloadManager.getInstance().getUploadSerialQueue().appendTask(breakpointInfo);
                    }
                    break;
                }

            }
        }
        // Children with no matching breakpoint remain in the emitted list unchanged.
        emitter.onNext(taskChildren);
        emitter.onComplete();
    }

}
