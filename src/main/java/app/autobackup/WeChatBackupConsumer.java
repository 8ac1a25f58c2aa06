/*
 * Turns the scanned WeiXin files into an upload queue on the main thread, where AutoBackupManager
 * delivers them. It reuses the first stored queue whose target directory ends in "/WeChat", or
 * creates a new one. Files already recorded on that queue or waiting in the chat serial upload
 * queue are skipped. Each remaining file gets one task under
 * /remote.php/dav/files/<userId>/WeChat. The queue and its tasks are saved in the breakpoint store
 * and started with startWeChatUploadQueue. Unlike the album path, the builder gets no
 * setWifiRequired call, so the upload library's default applies.
 */
package app.autobackup;

import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.home.R;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadSerialQueue;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.data.service.UserManager;
import app.utils.AppUtils;
import io.reactivex.functions.Consumer;

public class WeChatBackupConsumer implements Consumer<List<WeChatFileChildBean>> {
    public final AutoBackupManager manager;

    public WeChatBackupConsumer(AutoBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(List<WeChatFileChildBean> weChatFileChildBeans) throws Exception {
        // An empty scan returns before any stored queue is read or created.
        if(weChatFileChildBeans.isEmpty()){
            return;
        }
        String queueName = manager.getString(R.string.fileshare_file_auto_backup_wechat);
        // The total is used only as the size of a newly created queue; a reused queue grows by
        // each queued file instead.
        long size = 0L;
        for (WeChatFileChildBean weChat : weChatFileChildBeans) {
            size += weChat.getSize();
        }

        UploadQueueInfo queue = null;
        if(weChatFileChildBeans != null && !weChatFileChildBeans.isEmpty()){
            boolean needQueueCreate = false;
            List<UploadQueueInfo> queues = UpDownloadManager.getInstance().getQueueUploadInfos();
            for (UploadQueueInfo queueInfo : queues) {
                // Mirror of the album lookup, which takes the first queue not ending in "/WeChat",
                // so the two backups pick different queues.
                if (queueInfo.getDirs().endsWith("/WeChat")) {
                    queue = queueInfo;
                    break;
                }
            }
            // A new queue gets a random dashless UUID as its id, the resource name, and the first
            // file as its cover.
            if(queues.isEmpty() || queue == null){
                needQueueCreate = true;
                queue = new UploadQueueInfo();
                queue.setQueueId(UUID.randomUUID().toString().replace("-", ""));
                queue.setName(queueName);
                queue.setFileSize(size);
                queue.setCoverPath(weChatFileChildBeans.get(0).getPath());
                queue.setUserId(UserManager.getInstance().getUser().getUserId());
                queue.setDeviceId(UserManager.getInstance().getCurrentDeviceMac());
            } else {
                needQueueCreate = false;
            }
            String dirs = AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/WeChat").toString();
            // dirs is rewritten on every run, which keeps the "/WeChat" suffix the lookup above
            // depends on.
            queue.setDirs(dirs);
            queue.setNeedDeepCreateDir(true);

            ArrayList<UploadBreakpointInfo> breakpoints = new ArrayList<>();
            if (queue.getUploadBreakpointInfos() != null && !queue.getUploadBreakpointInfos().isEmpty()) {
                breakpoints.addAll(queue.getUploadBreakpointInfos());
            }
            List<UploadTask> uploadTasks = new ArrayList<>();

            // Local paths already recorded on this queue plus every task in the chat serial queue;
            // a file found here is not queued again.
            List<String> breakpointPaths = new ArrayList<>();
            if (breakpoints.size() > 0) {
                for (UploadBreakpointInfo breakpoint : breakpoints) {
                    breakpointPaths.add(breakpoint.getFilePath());
                    breakpoint.getFilePath();
                }
            }

            List<UploadTask> allTasks = new ArrayList<>();
            UploadSerialQueue weChatUploadSerialQueue = UpDownloadManager.getInstance().getWeChatUploadSerialQueue();
            if(weChatUploadSerialQueue != null){
                allTasks = weChatUploadSerialQueue.getTaskList();
                if (allTasks != null && !allTasks.isEmpty()) {
                    for (UploadTask task : allTasks) {
                        breakpointPaths.add(task.getFilePath());
                    }
                }
            }

            for (WeChatFileChildBean weChat : weChatFileChildBeans) {
                String filePath = weChat.getPath();
                if(breakpointPaths.contains(filePath)){
                    continue;
                }
                // For a reused queue the size grows per queued file, e.g. 500 plus files of 40 and
                // 60 gives 600.
                if (!needQueueCreate) {
                    queue.setFileSize(queue.getFileSize() + weChat.getSize());
                }

                String fileName = weChat.getName();
                String dirPath = AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/WeChat").toString();
                String downUrl = dirPath + "/" + fileName;

                // Same settings as the album tasks, including 4, 16 and 32 MiB buffers and the
                // "Ame-Dav-Method: PUT" header.
                UploadTask task = new UploadTask.Builder(downUrl, filePath, fileName, String.valueOf(weChat.getId()), queue.getQueueId())
                        .setPassIfAlreadyCompleted(true)
                        .setPreAllocateLength(false)
                        .setMinIntervalMillisCallbackProcess(50)
                        .setAutoCallbackToUIThread(true)
                        .setPriority(0)
                        .setReadBufferSize(1024 * 1024 * 4)
                        .setFlushBufferSize(1024 * 1024 * 16)
                        .setSyncBufferSize(1024 * 1024 * 32)
                        .setSyncBufferIntervalMillis(200)
                        .setFileSize(weChat.getSize())
                        .setUserId(UserManager.getInstance().getUser().getUserId())
                        .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                        .setStartTime(System.currentTimeMillis())
                        .addHeader("Ame-Dav-Method", "PUT")
                        .build();
                uploadTasks.add(task);
            }

            // When every file was already tracked, nothing is stored or started.
            if (uploadTasks.size() == 0) {
                return;
            }

            // The queue row is written before its tasks, inserted when new and updated when
            // reused. An IOException is only printed, and the queue is still started.
            try {
                queue.setStartTime(System.currentTimeMillis());
                if(needQueueCreate){
                    OkUpload.with().breakpointStore().createAndInsert(queue);
                } else {
                    OkUpload.with().breakpointStore().createOrUpdate(queue);
                }
                for (UploadTask uploadTask : uploadTasks) {
                    OkUpload.with().breakpointStore().createAndInsert(uploadTask);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            UpDownloadManager.getInstance().startWeChatUploadQueue(queue, uploadTasks);
        }

    }
}
