/*
 * Flips an upload queue between paused and running when subscribed, then emits true once and
 * completes. The activity's weChatBackup flag picks the WeChat queue or the regular queue, and
 * that queue's paused state picks the direction. Before pausing, each entry of uploadQueueInfo
 * that is still backing up is marked CANCELED in the breakpoint store. Before resuming, such
 * entries are marked WAITING, the queue's error flag is cleared, and its tasks and the queue
 * itself are resumed.
 */
package app.fileshare.callback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;

public class AlbumBackupUploadToggler implements ObservableOnSubscribe<Boolean> {
    public final AlbumBackupTransferActivity activity;
    public final UploadQueueInfo uploadQueueInfo;

    /**
     * uploadQueueInfo supplies the breakpoint entries whose end causes are rewritten; from the
     * activity only the weChatBackup flag is read.
     */
    public AlbumBackupUploadToggler(AlbumBackupTransferActivity activity, UploadQueueInfo uploadQueueInfo) {
        this.activity = activity;
        this.uploadQueueInfo = uploadQueueInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // weChatBackup selects which of UpDownloadManager's two serial queues this toggle acts on;
        // the two branches otherwise do the same steps.
        if (activity.weChatBackup) {
            // A running queue is paused and a paused one is resumed, so repeated subscriptions
            // alternate between the two.
            if (!UpDownloadManager.getInstance().getWeChatUploadSerialQueue().isPaused()) {
                for (UploadBreakpointInfo breakpointInfo : uploadQueueInfo.getUploadBreakpointInfos()) {
                    // Only entries whose end cause counts as backing up are rewritten; all other
                    // entries keep their stored end cause.
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        breakpointInfo.setEndCause(EndCause.CANCELED.getIntValue());
                        try {
                            // The in-memory entry is changed first and then written to OkUpload's
                            // breakpoint store; an IOException here leaves the in-memory change in
                            // place and the loop moves on.
                            OkUpload.with().breakpointStore().update(breakpointInfo);
                        } catch (IOException e) {
                        }
                    }
                }

                // Both the tasks and the queue are paused, so the next isPaused check on this
                // queue sends the toggle down the resume branch.
                UpDownloadManager.getInstance().getWeChatUploadSerialQueue().pauseAllTasks();
                UpDownloadManager.getInstance().getWeChatUploadSerialQueue().pause();
            } else {
                for (UploadBreakpointInfo breakpointInfo : uploadQueueInfo.getUploadBreakpointInfos()) {
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        // On resume, backing-up entries are set to WAITING rather than CANCELED.
                        breakpointInfo.setEndCause(EndCause.WAITING.getIntValue());
                        try {
                            OkUpload.with().breakpointStore().update(breakpointInfo);
                        } catch (IOException e) {
                        }
                    }
                }

                // The error flag is cleared before tasks and queue are resumed, so the resumed
                // queue does not start with the earlier error flag set.
                UpDownloadManager.getInstance().getWeChatUploadSerialQueue().setHasError(false);
                UpDownloadManager.getInstance().getWeChatUploadSerialQueue().resumeAllTasks();
                UpDownloadManager.getInstance().getWeChatUploadSerialQueue().resume();
            }
        } else {
            // Same toggle applied to the regular upload queue, with the same end-cause rewriting
            // and store updates.
            if (!UpDownloadManager.getInstance().getUploadSerialQueue().isPaused()) {
                for (UploadBreakpointInfo breakpointInfo : uploadQueueInfo.getUploadBreakpointInfos()) {
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        breakpointInfo.setEndCause(EndCause.CANCELED.getIntValue());
                        try {
                            OkUpload.with().breakpointStore().update(breakpointInfo);
                        } catch (IOException e) {
                        }
                    }
                }

                UpDownloadManager.getInstance().getUploadSerialQueue().pauseAllTasks();
                UpDownloadManager.getInstance().getUploadSerialQueue().pause();
            } else {
                for (UploadBreakpointInfo breakpointInfo : uploadQueueInfo.getUploadBreakpointInfos()) {
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        breakpointInfo.setEndCause(EndCause.WAITING.getIntValue());
                        try {
                            OkUpload.with().breakpointStore().update(breakpointInfo);
                        } catch (IOException e) {
                        }
                    }
                }

                UpDownloadManager.getInstance().getUploadSerialQueue().setHasError(false);
                UpDownloadManager.getInstance().getUploadSerialQueue().resumeAllTasks();
                UpDownloadManager.getInstance().getUploadSerialQueue().resume();
            }
        }
        // The same single true is emitted for both pause and resume, so a subscriber cannot tell
        // from the value which direction was taken.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
