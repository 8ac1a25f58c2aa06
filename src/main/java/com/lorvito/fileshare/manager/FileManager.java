/*
 * Reads the device's local media and files through Android's MediaStore and turns the rows into
 * beans for the file-sharing screens. The folder methods (getPFolders, getVFolders,
 * getPhotoAndVideoFolders) query MediaStore and group files by parent directory. They also refill
 * idsMap, a shared map from absolute path to MediaStore _ID. The child-listing methods read a
 * directory straight from disk and take each file's id from idsMap, so they give useful results
 * only after a folder query that covered those files. Audio, document and other-file lists come
 * from separate, independent queries. Every query catches any exception, logs it and returns what
 * it has collected so far, closing the cursor in a finally block.
 */
package com.lorvito.fileshare.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvito.aop.timetrace.TimeTrace;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.AudioBean;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.fileshare.model.fileupload.DocumentBean;
import com.lorvito.fileshare.model.fileupload.OtherFileBean;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.utils.DateUtils;
import com.lorvito.utils.FileUtils;
import com.lorvito.utils.LogUtils;
import com.facebook.common.util.UriUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地文件管理类，获取本地的文件夹或文件列表
 */
@SuppressWarnings("FieldCanBeLocal")
public class FileManager {
    private static final String TAG = FileManager.class.getSimpleName();
    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * instance once another thread has published it.
     */
    private static volatile FileManager sInstance;
    private static final Object sLock = new Object();

    /**
     * The context and resolver are static and set only once, inside the first getInstance call;
     * the application context is stored so the singleton does not hold the caller's context.
     */
    private static Context sContext;
    private static ContentResolver sContentResolver;
    /**
     * Maps a file's absolute path to its MediaStore _ID. It is cleared at the start of each folder
     * query, so it only reflects the most recent one. For example, calling getVFolders after
     * getPFolders removes the image ids.
     */
    private Map<String, Integer> idsMap = new HashMap<>();

    private FileManager() {
    }

    /**
     * Double-checked locking: the context argument is used only by the call that creates the
     * instance, and later calls ignore it.
     */
    public static FileManager getInstance(Context context) {
        if (null == sInstance) {
            synchronized (sLock) {
                if (null == sInstance) {
                    sContext = context.getApplicationContext();
                    sContentResolver = sContext.getContentResolver();
                    sInstance = new FileManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * 获取本机的图片文件夹
     */
    public List<PVFolderBean> getPFolders() {
        List<PVFolderBean> folders = new ArrayList<>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String FILE_PATH = MediaStore.Images.Media.DATA;
        String[] IMAGES_PROJECTION = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };

        String[] IMAGES_MINETYPE = {"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/gif"};

        // Newest-modified first, so the first row seen for a directory is its most recently
        // modified image, and that image becomes the folder cover below.
        String IMAGE_ORDERY_BY_DATE_MODIFIED = MediaStore.Images.Media.DATE_MODIFIED + " desc ";

        Cursor cursor = null;

        try {
            // No selection is given, so every external image row is scanned; if the query returns
            // null, moveToNext throws and the catch below returns an empty list.
            cursor = sContentResolver.query(imageUri, IMAGES_PROJECTION, null, null, IMAGE_ORDERY_BY_DATE_MODIFIED);
            List<String> mDirs = new ArrayList<>();
            // Drops ids from any earlier folder query before this scan refills the map.
            if (idsMap.size() != 0)
                idsMap.clear();

            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(IMAGES_PROJECTION[0]));
                String path = cursor.getString(cursor.getColumnIndex(FILE_PATH));

                File parentFile = new File(path);
                // Rows whose file no longer exists on disk are skipped and get no id, so child
                // listings later drop such files.
                if (!parentFile.exists())
                    continue;
                // The id is stored before the duplicate-directory check, so every existing image
                // gets an entry, including images in folders already added.
                idsMap.put(path, id);
                parentFile = new File(path).getParentFile();
                if (parentFile == null)
                    continue;

                String dirPath = parentFile.getAbsolutePath();
                // Only the first row per directory creates a folder bean; the lookup is a linear
                // scan of mDirs.
                if (mDirs.contains(dirPath))
                    continue;

                mDirs.add(dirPath);

                PVFolderBean folderBean = new PVFolderBean();
                String dirName = parentFile.getName();
                folderBean.setDirName(dirName);
                folderBean.setDirPath(dirPath);
                Uri coverUri = UriUtil.getUriForFile(new File(path));
                folderBean.setCoverPath(coverUri.toString());
                // The directory is already in mDirs at this point, so if it cannot be listed now,
                // its later rows are also skipped and the folder never appears.
                if (parentFile.list() == null)
                    continue;
                // The count is the number of entries directly in the directory whose names
                // FileUtils.isImage accepts, not the number of MediaStore rows; for example, 3
                // accepted image names plus 1 other file gives 3.
                int size = parentFile.list(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String fileName) {
                        return FileUtils.isImage(fileName);
                    }
                }).length;

                folderBean.setCount(size);
                folders.add(folderBean);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return folders;
    }

    /**
     * 获取本地的视频文件夹
     */
    public List<PVFolderBean> getVFolders() {
        List<PVFolderBean> folders = new ArrayList<>();

        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] IMAGES_PROJECTION = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED
        };
        String[] IMAGES_MINETYPE = {"video/mp4", "video/3gp", "video/rm", "video/rmvb", "video/avi", "video/wmv", "video/mov"};
        String IMAGE_ORDERY_BY_DATE_MODIFIED = MediaStore.Video.Media.DATE_MODIFIED + " desc ";

        Cursor cursor = null;
        try {
            // The projection is null, so all columns are fetched; the columns are then read by
            // name.
            cursor = sContentResolver.query(videoUri, null, null, null, IMAGE_ORDERY_BY_DATE_MODIFIED);
            List<String> mDirs = new ArrayList<>();
            if (idsMap.size() != 0)
                idsMap.clear();

            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                File parentFile = new File(path);
                if (!parentFile.exists())
                    continue;

                idsMap.put(path, id);
                parentFile = new File(path).getParentFile();
                if (parentFile == null)
                    continue;
                String dirPath = parentFile.getAbsolutePath();
                if (mDirs.contains(dirPath))
                    continue;
                mDirs.add(dirPath);
                PVFolderBean folderBean = new PVFolderBean();
                // Marks the bean as a video folder, in contrast to the image folders built by
                // getPFolders.
                folderBean.setVideo(true);
                folderBean.setDirName(parentFile.getName());
                folderBean.setDirPath(dirPath);
                Uri coverUri = UriUtil.getUriForFile(new File(path));

                folderBean.setCoverPath(coverUri.toString());

                if (parentFile.list() == null)
                    continue;
                // The count covers only entries whose names FileUtils.isVideoType accepts.
                int size = parentFile.list(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String fileName) {
                        return FileUtils.isVideoType(fileName);
                    }
                }).length;

                folderBean.setCount(size);
                folders.add(folderBean);
            }

        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return folders;
    }

    // 获取简略的图片视频文件夹数据，不计算文件夹大小
    public List<PVFolderBean> getPhotoVideoFoldersSimple() {
        // Same folder scan, but without computing each folder's total size.
        return getPhotoAndVideoFolders(false);
    }

    // 获取图片视频文件夹数据，包含文件夹大小
    public List<PVFolderBean> getPhotoVideoFolders() {
        // Same folder scan, also filling each folder's size via getFileLength.
        return getPhotoAndVideoFolders(true);
    }

    /**
     * Builds folders that mix images and videos from a single MediaStore Files query.
     * isGetDirFileLength decides whether to compute each folder's total size.
     */
    public List<PVFolderBean> getPhotoAndVideoFolders(boolean isGetDirFileLength) {
        List<PVFolderBean> folders = new ArrayList<>();
        // The Files table holds both images and videos, so one query covers both kinds; the column
        // constants in the projection are the shared MediaColumns names.
        Uri videoUri = MediaStore.Files.getContentUri("external");
        String[] IMAGES_PROJECTION = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE
        };
        String IMAGE_ORDERY_BY_DATE_MODIFIED = MediaStore.Video.Media.DATE_MODIFIED + " desc ";
        // Twelve OR'ed placeholders; their count must equal the length of mineType below, or the
        // query fails and the catch returns an empty list.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?";

        String[] mineType = {"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/gif",
                "video/mp4", "video/3gp", "video/rm", "video/rmvb", "video/avi", "video/wmv", "video/mov"};

        Cursor cursor = null;
        try {
            cursor = sContentResolver.query(videoUri, IMAGES_PROJECTION, selection, mineType, IMAGE_ORDERY_BY_DATE_MODIFIED);
            List<String> mDirs = new ArrayList<>();

            if (idsMap.size() != 0)
                idsMap.clear();
            while (cursor.moveToNext()) {
                int fileId = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                // Unlike the other two folder queries, this one records the id without checking
                // that the file exists.
                idsMap.put(path, fileId);
                File parentFile = new File(path).getParentFile();
                if (parentFile == null)
                    continue;
                String dirPath = parentFile.getAbsolutePath();
                if (mDirs.contains(dirPath))
                    continue;
                // Checked before the path is added to mDirs, so a directory that cannot be listed
                // is tried again on its later rows.
                if (parentFile.list() == null)
                    continue;

                mDirs.add(dirPath);
                PVFolderBean folderBean = new PVFolderBean();
                folderBean.setDirName(parentFile.getName());
                folderBean.setDirPath(dirPath);
                Uri coverUri = UriUtil.getUriForFile(new File(path));
                folderBean.setCoverPath(coverUri.toString());
                LogUtils.d(TAG, "dir: " + dirPath);
                // Computing the size means walking the folder's files; the simple variant skips
                // this step.
                if (isGetDirFileLength) {
                    folderBean.setSize(getFileLength(parentFile));
                }
                // Counts the entries accepted as either an image or a video; an entry matching
                // both is counted once.
                int size = parentFile.list(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String fileName) {
                        return FileUtils.isImage(fileName) || FileUtils.isVideoType(fileName);
                    }
                }).length;
                folderBean.setCount(size);
                folders.add(folderBean);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return folders;
    }

    @TimeTrace(name = "getFileLength")
    private long getFileLength(File parentFile) {
        // Delegates to FileUtils.sizeOfDirPhotoVideo for the directory's total.
        return FileUtils.sizeOfDirPhotoVideo(parentFile);
    }

    // 依赖idsMap，所以调用此方法之前，请先调用 getPFolders或getVFolders方法
    public List<PhotoChildBean> getPhotoFromPVFolder(String dirPath, boolean isVideo) {
        // Lists the directory itself rather than MediaStore, keeps only videos or only images
        // depending on isVideo, and attaches ids from idsMap.
        ArrayList<PhotoChildBean> photoBeanList = new ArrayList<>();
        File file = new File(dirPath);
        // A missing path, or a path that cannot be listed (for example, a plain file), yields a
        // new empty list.
        if (!file.exists()) {
            return new ArrayList<>();
        }
        File[] files = file.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        // childId counts matching files and is assigned before the id check. For example, with
        // three images where the second has no id, the result has childIds 0 and 2.
        int i = 0;
        for (File f : files) {
            String absolutePath = f.getAbsolutePath();
            // Only the day is kept, so the sort below cannot order files modified on the same day.
            String photoDate = DateUtils.formatTime(f.lastModified(), "yyyy-MM-dd");
            if (isVideo) {
                if (FileUtils.isVideoType(absolutePath)) {
                    PhotoChildBean childBean = new PhotoChildBean();
                    childBean.setChildId(i++);
                    childBean.setPhotoName(f.getName());
                    childBean.setDateTaken(photoDate);
                    childBean.setVideo(true);
                    // path holds a file URI string for display, while originPath keeps the plain
                    // absolute path.
                    childBean.setPath(UriUtil.getUriForFile(f).toString());
                    childBean.setOriginPath(absolutePath);
                    childBean.setFileSize(f.length());
                    // Files that the last folder query did not record are logged and left out of
                    // the result.
                    if (idsMap.get(absolutePath) != null) {
                        childBean.setId(idsMap.get(absolutePath));
                        photoBeanList.add(childBean);
                    } else {
                        LogUtils.w(TAG, absolutePath + " ->FileId is null ");
                    }
                }
            } else {
                if (FileUtils.isImage(absolutePath)) {
                    PhotoChildBean childBean = new PhotoChildBean();
                    childBean.setChildId(i++);
                    childBean.setPhotoName(f.getName());
                    childBean.setDateTaken(photoDate);
                    childBean.setPath(UriUtil.getUriForFile(f).toString());
                    childBean.setOriginPath(absolutePath);
                    childBean.setFileSize(f.length());
                    if (idsMap.get(absolutePath) != null) {
                        childBean.setId(idsMap.get(absolutePath));
                        photoBeanList.add(childBean);
                    } else {
                        LogUtils.w(TAG, absolutePath + " ->FileId is null ");
                    }
                }
            }

        }
        if (photoBeanList.size() != 0) {
            // Sorts newest day first; see sortChildData.
            sortChildData(photoBeanList);
        }
        return photoBeanList;
    }

    // 依赖idsMap，所以调用此方法之前，请先调用 getPhotoAndVideoFolders方法
    public List<PhotoChildBean> getChildFromPhotoVideoFolder(String dirPath) {
        // Same steps as getPhotoFromPVFolder, but keeps both images and videos from the directory.
        ArrayList<PhotoChildBean> photoBeanList = new ArrayList<>();
        File file = new File(dirPath);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        File[] files = file.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        int i = 0;
        for (File f : files) {
            String absolutePath = f.getAbsolutePath();
            String photoDate = DateUtils.formatTime(f.lastModified(), "yyyy-MM-dd");
            // The image test runs first, so a name accepted by both isImage and isVideoType is
            // added as an image, without the video flag.
            if (FileUtils.isImage(absolutePath)) {
                PhotoChildBean childBean = new PhotoChildBean();
                childBean.setChildId(i++);
                childBean.setPhotoName(f.getName());
                childBean.setDateTaken(photoDate);
                childBean.setPath(UriUtil.getUriForFile(f).toString());
                childBean.setOriginPath(absolutePath);
                childBean.setFileSize(f.length());
                if (idsMap.get(absolutePath) != null) {
                    childBean.setId(idsMap.get(absolutePath));
                    photoBeanList.add(childBean);
                } else {
                    LogUtils.w(TAG, absolutePath + " ->FileId is null ");
                }
            } else if (FileUtils.isVideoType(absolutePath)) {
                PhotoChildBean childBean = new PhotoChildBean();
                childBean.setChildId(i++);
                childBean.setPhotoName(f.getName());
                childBean.setDateTaken(photoDate);
                childBean.setVideo(true);
                childBean.setPath(UriUtil.getUriForFile(f).toString());
                childBean.setOriginPath(absolutePath);
                childBean.setFileSize(f.length());
                if (idsMap.get(absolutePath) != null) {
                    childBean.setId(idsMap.get(absolutePath));
                    photoBeanList.add(childBean);
                } else {
                    LogUtils.w(TAG, absolutePath + " ->FileId is null ");
                }
            }

        }
        if (photoBeanList.size() != 0) {
            sortChildData(photoBeanList);
        }
        return photoBeanList;
    }

    /**
     * Sorts in place, descending by dateTaken. The day string is parsed back into a time, so a
     * file from a later day comes before one from an earlier day. Files from the same day compare
     * as 0, and because Collections.sort is stable they keep their order from listFiles.
     */
    private void sortChildData(List<PhotoChildBean> childBeanList) {
        Collections.sort(childBeanList, new Comparator<PhotoChildBean>() {
            @Override
            public int compare(PhotoChildBean lhs, PhotoChildBean rhs) {
                long lhsT = DateUtils.getTime(lhs.getDateTaken(), "yyyy-MM-dd");
                long rhsT = DateUtils.getTime(rhs.getDateTaken(), "yyyy-MM-dd");
                Date leftDate = new Date(lhsT);
                Date rightDate = new Date(rhsT);
                if (leftDate.after(rightDate)) {
                    return -1;
                }
                if (rightDate.after(leftDate)) {
                    return 1;
                }
                return 0;
            }
        });
    }


    /**
     * Lists every external audio entry whose file still exists, newest-modified first, with one
     * icon for all entries.
     */
    public List<AudioBean> getAudioListFromLocal() {
        ArrayList<AudioBean> audioList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = sContentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc ");
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is absent; the catch below then ends
                // the scan and returns the entries built so far.
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                // Despite its name, title holds the DATA column, the file's path.
                String title = cursor.getString(cursor.getColumnIndexOrThrow
                    (MediaStore.Audio.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndexOrThrow
                    (MediaStore.Audio.Media.DISPLAY_NAME));
                String album = cursor.getString(cursor.getColumnIndexOrThrow
                    (MediaStore.Audio.Media.ALBUM));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow
                    (MediaStore.Audio.Media.ARTIST));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow
                    (MediaStore.Audio.Media.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow
                    (MediaStore.Audio.Media.DURATION));

                File parentFile = new File(title);
                if (!parentFile.exists())
                {
                    continue;
                }

                AudioBean audioBean = new AudioBean();
                audioBean.setId(id);
                audioBean.setName(name);
                audioBean.setPath(title);
                audioBean.setSize(size);
                // The time comes from the file's lastModified on disk, not from the MediaStore
                // row.
                audioBean.setTime(new File(title).lastModified());
                audioBean.setAlbum(album);
                audioBean.setArtist(artist);
                // The same audio drawable is loaded again for every row.
                audioBean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_audio));
                audioBean.setDuration(duration);
                audioList.add(audioBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return audioList;
    }

    /**
     * Scans every row of the MediaStore Files table, newest-modified first. Depending on
     * isDocumentType, it keeps either document files or files of the "other" type, according to
     * FileUtils.
     */
    public List<BaseLocalFileBean> getFileListFromLocal(boolean isDocumentType) {
        List<BaseLocalFileBean> fileBeanList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // No selection is given, so classification happens in code, using the path of each
            // row.
            cursor = sContentResolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MIME_TYPE}, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc ");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));

                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));

                File parentFile = new File(path);
                // Rows whose path no longer exists on disk are skipped.
                if (!parentFile.exists()) {
                    continue;
                }

                if (isDocumentType) {
                    if (FileUtils.isDocumentType(path)) {
                        BaseLocalFileBean bean = new DocumentBean();
                        bean.setId(id);
                        bean.setPath(path);
                        bean.setName(name);
                        bean.setSize(size);
                        bean.setTime(new File(path).lastModified());
                        // These checks are separate ifs rather than else-ifs, so when more than
                        // one matches, the last matching icon wins; when none match, the bean has
                        // no icon.
                        if (FileUtils.isWordTypeForDocument(path)) {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_word));
                        }
                        if (FileUtils.isExcelTypeForDocument(path)) {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_excel));
                        }
                        if (FileUtils.isPPTTypeForDocument(path)) {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_ppt));
                        }
                        if (FileUtils.isPdfTypeForDocument(path)) {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_pdf));
                        }
                        if (FileUtils.isTxtAndXmlTypeForDocument(path)) {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_txt));
                        }

                        fileBeanList.add(bean);
                    }

                } else {
                    // A path that counts as "other" but is a directory on disk is skipped, so only
                    // regular files are listed.
                    if (FileUtils.isOtherType(path)) {
                        File fileTmp = new File(path);
                        if (fileTmp.isDirectory()) {
                            continue;
                        }
                        BaseLocalFileBean bean = new OtherFileBean();
                        bean.setId(id);
                        bean.setPath(path);
                        bean.setName(name);
                        bean.setSize(size);
                        bean.setTime(fileTmp.lastModified());
                        // Zip paths get the zip icon; every other file in this branch gets the
                        // generic icon.
                        if (FileUtils.isZipForOtherType(path)) {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_zip));
                        } else {
                            bean.setFileIconDrawable(sContext.getResources().getDrawable(R.drawable.ic_file_others));
                        }
                        fileBeanList.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return fileBeanList;
    }
}
