/*
 * Runs on subscription to remove a list of upload task ids. The ids are first taken out of the
 * serial queue chosen by the activity's weChatBackup flag. Then each breakpoint record with a
 * matching id in the matching queue info is marked deleted and written back to the breakpoint
 * store. The emitter gets the number of ids passed in and then completes, but a failed store write
 * ends the stream with onError instead.
 */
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


        List<UploadQueueInfo> uploadQueueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo info = null;

        // Picks the first queue info whose dirs end in "/WeChat" when weChatBackup is set,
        // otherwise the first that does not; for example, dirs ending in "/Camera" is picked only
        // when the flag is off.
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

        // With no matching queue there are no breakpoints to mark, so the count is emitted and
        // the emitter completes; the tasks are already out of the serial queue.
        if (uploadQueueInfos.isEmpty() || info == null) {
            emitter.onNext(taskIds.size());
            emitter.onComplete();
            return;
        }

        List<UploadBreakpointInfo> breakpointInfos = info.getUploadBreakpointInfos();

        for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
            // Each breakpoint is checked against every id, so a duplicate id in taskIds marks and
            // stores the same record again.
            for (Integer integer : (List<Integer>) taskIds) {
                if (breakpointInfo.getId() == integer) {
                    breakpointInfo.setDelete(true);
                    try {
                        // A failed store update is logged and passed to the emitter as an error.
                        OkUpload.with().breakpointStore().update(breakpointInfo);
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.onError(e);
                        return;
                    }
                }

            }
        }
        // The count is taskIds.size(), not the number of records marked; three ids with only one
        // matching breakpoint still emit 3.
        emitter.onNext(taskIds.size());
        emitter.onComplete();
    }

}
