package app.fileshare.callback;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.io.IOException;
import java.util.List;


/**
 * Removes the given task ids from the WeChat or regular serial queue, marks their stored
 * breakpoints deleted, then emits how many ids were given.
 */
public class AlbumBackupRemoveSubscriber implements ObservableOnSubscribe<Integer> {

    public final List taskIds;
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupRemoveSubscriber(AlbumBackupTransferActivity activity, final List integers) {
        this.activity = activity;
        this.taskIds = integers;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        (activity.weChatBackup ? UpDownloadManager.getInstance().getWeChatUploadSerialQueue()
                : UpDownloadManager.getInstance().getUploadSerialQueue()).removeTasks(taskIds);


        // Uses the first queue whose dirs end in "/WeChat" for WeChat backup, otherwise the first
        // that doesn't.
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

        // With no matching queue, the emitter gets no value and no completion, though the tasks
        // are already out of the serial queue.
        if (uploadQueueInfos.isEmpty() || info == null) {
            return;
        }

        List<UploadBreakpointInfo> breakpointInfos = info.getUploadBreakpointInfos();

        for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
            for (Integer integer : (List<Integer>) taskIds) {
                if (breakpointInfo.getId() == integer) {
                    breakpointInfo.setDelete(true);
                    try {
                        // A failed store update is only logged, and the loop goes on.
                        OkUpload.with().breakpointStore().update(breakpointInfo);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        // Counts the ids given, not the breakpoints that matched.
        emitter.onNext(taskIds.size());
        emitter.onComplete();
    }

}
