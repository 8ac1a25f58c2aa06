/*
 * Builds the folder list for the photo and video upload picker as an RxJava source. On subscribe
 * it shows loading and queries MediaStore for images, or for videos when the view model's
 * videoMode is set, newest first. Each distinct parent directory becomes a PVFolderBean with a
 * cover, name, path and a count of matching files. The result replaces the activity's folderList,
 * the selection resets to the first folder, and the groups loaded for folder 0 are emitted once.
 * Query errors are printed, and the folders gathered so far are still used.
 */
package app.fileshare.callback;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;
import com.lorvito.fileshare.view.PVUploadActivity;
import com.lorvito.fileshare.viewmodel.PVUploadViewModel;

import app.files.FileManager;
import app.files.ImageNameFilter;
import app.files.MediaNameFilter;

import com.facebook.common.util.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;


public class PhotoFolderLoader implements ObservableOnSubscribe<LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>>> {
    
    public final PVUploadActivity activity;

    public PhotoFolderLoader(PVUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>>> emitter) {
        ((PVUploadViewModel) activity.viewModel).showLoading();
        PVUploadViewModel model = (PVUploadViewModel) activity.viewModel;
        List<PVFolderBean> folderList = activity.folderList;
        // videoMode is read once, so a change during the scan does not switch branches.
        boolean videoMode = model.videoMode.get();
        Cursor cursor = null;
        List<PVFolderBean> folders;
        if (!videoMode) {
            // Collect every folder that holds at least one matching image
            FileManager fileManager = FileManager.getInstance();
            Context appContext = model.getAppContext();
            System.currentTimeMillis();
            folders = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_data", "_display_name", "_size"};
            try {
                // Because rows come sorted by date_modified descending, the first row seen for a
                // directory is its newest image, and it becomes the cover.
                cursor = appContext.getContentResolver()
                        .query(uri, projection, null, null, "date_modified desc ");
                HashMap<String, Boolean> scannedDirs = new HashMap<>();
                // If query returns null, moveToNext throws NullPointerException. The catch below
                // handles it and leaves folders empty.
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    if (path == null) {
                        continue;
                    }
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    String dirPath = parentFile.getAbsolutePath();
                    Boolean scanned = scannedDirs.get(dirPath);
                    // scannedDirs limits each directory to one bean. A directory is marked only
                    // once a row whose file exists is found, so rows for missing files do not
                    // claim it.
                    if (scanned != null && scanned || !new File(path).exists()) {
                        continue;
                    }
                    scannedDirs.put(dirPath, Boolean.TRUE);
                    PVFolderBean bean = new PVFolderBean();
                    bean.setDirName(parentFile.getName());
                    bean.setDirPath(dirPath);
                    bean.setCoverPath(UriUtil.getUriForFile(new File(path)));
                    // A null from list() means the path could not be listed as a directory. The
                    // folder is skipped, and because it is already marked, later rows do not retry
                    // it.
                    if (parentFile.list() == null) {
                        continue;
                    }
                    // The count comes from the directory listing filtered by ImageNameFilter, so
                    // it reflects files on disk rather than the number of MediaStore rows.
                    int count = parentFile.list(new ImageNameFilter(fileManager)).length;
                    // Folders with no matching file are dropped but stay marked as scanned.
                    if (count == 0) {
                        continue;
                    }
                    bean.setCount(count);
                    folders.add(bean);
                }
            } catch (Exception e) {
                // Any failure ends the scan early, and folders collected before it are still
                // published below.
                e.toString();
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor on both normal and failing paths.
                if (cursor != null) {
                    cursor.close();
                }
            }
            System.currentTimeMillis();
        } else {
            // Collect every folder that holds at least one matching video
            FileManager fileManager = FileManager.getInstance();
            Context appContext = model.getAppContext();
            folders = new ArrayList<>();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_data", "duration", "_size", "_display_name", "date_modified"};
            try {
                cursor = appContext.getContentResolver()
                        .query(uri, projection, null, null, "date_modified desc ");
                // The video branch tracks seen directories in a list, so each check is linear in
                // the number of directories seen so far.
                List<String> scannedDirs = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    if (path == null) {
                        continue;
                    }
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    String dirPath = parentFile.getAbsolutePath();
                    if (scannedDirs.contains(dirPath) || !new File(path).exists()) {
                        continue;
                    }
                    scannedDirs.add(dirPath);
                    PVFolderBean bean = new PVFolderBean();
                    // Beans from this branch are flagged as video.
                    bean.setVideo(true);
                    bean.setDirName(parentFile.getName());
                    bean.setDirPath(dirPath);
                    bean.setCoverPath(UriUtil.getUriForFile(new File(path)));
                    if (parentFile.list() == null) {
                        continue;
                    }
                    // MediaNameFilter decides which files count toward the video folder's total.
                    int count = parentFile.list(new MediaNameFilter(fileManager)).length;
                    if (count == 0) {
                        continue;
                    }
                    bean.setCount(count);
                    folders.add(bean);
                }
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The shared folderList is cleared and refilled in place rather than replaced, so anything
        // holding the same list sees the new contents.
        folderList.clear();
        folderList.addAll(folders);
        // Resetting to index 0 matches loading groups for folder 0 just below, which keeps the
        // selection and the emitted groups aligned.
        activity.selectedFolderIndex = 0;
        // Only one onNext is issued here, and onComplete is not called.
        emitter.onNext(((PVUploadViewModel) activity.viewModel).loadPhotoGroups(activity.folderList, 0));
    }
}
