/*
 * Builds and starts the album auto-backup upload queue while running as the source of an RxJava
 * observable. It keeps the device photo folders whose paths appear in the selected list and
 * gathers their photos and videos. It then reuses the first stored upload queue whose target
 * directory does not end in "/WeChat", or creates a new one, and makes one upload task per file
 * not already tracked. The queue and its tasks are written to the breakpoint store before the
 * queue is started. It emits false only when no selection list was given and true otherwise, even
 * when nothing was queued; exceptions thrown while building reach the subscriber's error consumer.
 */
package app.autobackup;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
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

import app.cache.CacheManager;
import app.data.service.UserManager;
import app.files.FileManager;
import app.utils.AppUtils;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class AlbumBackupSubscriber implements ObservableOnSubscribe<Boolean> {
    public final AutoBackupManager manager;
    /**
     * Raw list of local folder paths, matched with contains against each folder's getDirPath, so
     * entries must equal those paths exactly; null means no selection was stored.
     */
    public final List selectedFolders;

    public AlbumBackupSubscriber(AutoBackupManager manager, List selectedFolders) {
        this.manager = manager;
        this.selectedFolders = selectedFolders;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        boolean isError = false;
        // The do/while(false) lets any early exit break straight to the single emit at the end.
        do {
            if (selectedFolders == null) {
                isError = true;
                break;
            }

            String queueName = manager.getString(R.string.fileshare_file_auto_backup);
            List<PVFolderBean> selectedFoldersData = new ArrayList<>();
            List<PVFolderBean> selectedFolderBeans = FileManager.getInstance().getPhotoFolders(BaseApplication.instance, true);
            // Only folders that exist on the device and are also listed in selectedFolders
            // survive; a selected path with no matching folder is silently dropped.
            for (int i = 0; i < selectedFolderBeans.size(); i++) {
                if (selectedFolders.contains(selectedFolderBeans.get(i).getDirPath())) {
                    selectedFoldersData.add(selectedFolderBeans.get(i));
                }
            }
            // The value is inverted into setWifiRequired below, so when the stored flag is false
            // every task needs Wi-Fi.
            boolean allowFuWifi = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUpUnWifi");
            List<PhotoChildBean> photos = new ArrayList<>();
            // Sum of the selected folders' sizes; it becomes the file size only of a newly created
            // queue, while a reused queue instead grows by each file actually queued.
            long size = 0L;
            for (PVFolderBean folder : selectedFoldersData) {
                photos.addAll(FileManager.getInstance().getPhotoChildren(folder.getDirPath()));
                size += folder.getSize();
            }

            UploadQueueInfo queue = null;
            if(photos != null && !photos.isEmpty()){
                boolean needQueueInfoInsert = false;
                boolean needQueueCreate = false;
                List<UploadQueueInfo> queues = UpDownloadManager.getInstance().getQueueUploadInfos();
                // The chat backup picks the first queue whose dirs ends with "/WeChat", so this
                // opposite test keeps the two kinds of backup on different queues.
                for (UploadQueueInfo queueInfo : queues) {
                    if (!queueInfo.getDirs().endsWith("/WeChat")) {
                        queue = queueInfo;
                        break;
                    }
                }
                // Both flags are true only for a new queue. The id is a random UUID with its
                // dashes removed (32 hex characters), and the cover is the first gathered photo.
                if(queues.isEmpty() || queue == null){
                    needQueueInfoInsert = true;
                    needQueueCreate = true;
                    queue = new UploadQueueInfo();
                    queue.setQueueId(UUID.randomUUID().toString().replace("-", ""));
                    queue.setName(queueName);
                    queue.setFileSize(size);
                    queue.setCoverPath(photos.get(0).getOriginPath());
                    queue.setUserId(UserManager.getInstance().getUser().getUserId());
                    queue.setDeviceId(UserManager.getInstance().getCurrentDeviceMac());
                } else {
                    needQueueCreate = false;
                }

                // Each path is "/" + album root + "/" + subfolder from resources; e.g. with
                // "Backup" and "Photos" the photo directory becomes
                // "/remote.php/dav/files/<userId>/Backup/Photos".
                String photoPath = "/" + manager.getString(R.string.home_home_album_back) + "/" + manager.getString(R.string.home_album_backup_photo_bck_path_photo);
                String videoPath = "/" + manager.getString(R.string.home_home_album_back) + "/" + manager.getString(R.string.home_album_backup_video_bck_path_video);
                List<String> multipleDirs = new ArrayList<>();
                multipleDirs.add(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append(photoPath).toString());
                multipleDirs.add("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + videoPath);
                // These directories are written onto a reused queue as well, and dirs is set to
                // the photo directory.
                queue.setMultipleDirs(multipleDirs);
                String dirs = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + photoPath;
                queue.setDirs(dirs);

                queue.setNeedDeepCreateDir(true);

                ArrayList<UploadBreakpointInfo> breakpoints = new ArrayList<>();
                if (queue.getUploadBreakpointInfos() != null && !queue.getUploadBreakpointInfos().isEmpty()) {
                    breakpoints.addAll(queue.getUploadBreakpointInfos());
                }
                List<UploadTask> uploadTasks = new ArrayList<>();

                // Collects local paths already recorded on this queue plus every task waiting in
                // the serial upload queue; a file found here is skipped, so repeated runs add no
                // duplicates.
                List<String> breakpointPaths = new ArrayList<>();
                if (breakpoints.size() > 0) {
                    for (UploadBreakpointInfo breakpoint : breakpoints) {
                        breakpointPaths.add(breakpoint.getFilePath());
                        breakpoint.getFilePath();
                    }
                }

                List<UploadTask> allTasks = new ArrayList<>();
                UploadSerialQueue uploadSerialQueue = UpDownloadManager.getInstance().getUploadSerialQueue();
                if (uploadSerialQueue != null) {
                    allTasks = uploadSerialQueue.getTaskList();
                    if (allTasks != null && !allTasks.isEmpty()) {
                        for (UploadTask task : allTasks) {
                            breakpointPaths.add(task.getFilePath());
                        }
                    }
                }

                // Each lookup in breakpointPaths is a linear list search, so this loop costs files
                // times tracked paths.
                for (PhotoChildBean photo : photos) {
                    String filePath = photo.getOriginPath();
                    if(breakpointPaths.contains(filePath)){
                        continue;
                    }
                    // A new queue already holds the folder total. A reused one is grown per queued
                    // file, e.g. 100 bytes plus new photos of 30 and 20 gives 150.
                    if (!needQueueCreate) {
                        queue.setFileSize(queue.getFileSize() + photo.getFileSize());
                    }

                    String userId = UserManager.getInstance().getUser().getUserId();
                    String fileName = photo.getPhotoName();
                    String dirPath;
                    // Videos go under videoPath and everything else under photoPath; the remote
                    // URL is that directory plus "/" plus the photo name.
                    if(photo.isVideo()){
                        dirPath = AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append(videoPath).toString();
                    } else {
                        dirPath = AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append(photoPath).toString();
                    }
                    String downUrl = dirPath + "/" + fileName;

                    // Buffers work out to 4, 16 and 32 MiB for read, flush and sync. Wi-Fi is
                    // required unless the stored unmetered flag is set.
                    UploadTask task = new UploadTask.Builder(downUrl, filePath, fileName, String.valueOf(photo.getId()), queue.getQueueId())
                            .setPassIfAlreadyCompleted(true)
                            .setPreAllocateLength(false)
                            .setMinIntervalMillisCallbackProcess(50)
                            .setWifiRequired(!allowFuWifi)
                            .setAutoCallbackToUIThread(true)
                            .setPriority(0)
                            .setReadBufferSize(1024 * 1024 * 4)
                            .setFlushBufferSize(1024 * 1024 * 16)
                            .setSyncBufferSize(1024 * 1024 * 32)
                            .setSyncBufferIntervalMillis(200)
                            .setFileSize(photo.getFileSize())
                            .setUserId(UserManager.getInstance().getUser().getUserId())
                            .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                            .setStartTime(System.currentTimeMillis())
                            .addHeader("Ame-Dav-Method", "PUT")
                            .build();
                    uploadTasks.add(task);
                }

                // When every file was already tracked, nothing is stored or started, and true is
                // still emitted.
                if (uploadTasks.size() == 0) {
                    break;
                }

                // The queue row is saved before its tasks. A new queue is inserted and a reused
                // one is updated. An IOException is only printed, and startUploadQueue still runs
                // afterwards.
                try {
                    queue.setStartTime(System.currentTimeMillis());
                    if(needQueueInfoInsert){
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
                UpDownloadManager.getInstance().startUploadQueue(queue, uploadTasks);
            }
        } while (false);
        AppUtils.emitBoolean(!isError, emitter);
    }
}
