/*
 * Local file manager used as a lazily created singleton. It lists storage roots as directory
 * beans, through StorageManager volumes on API 24 and up or, on older releases, through
 * environment variables, mount points, StorageHelper and a USB probe. It also groups MediaStore
 * images and videos into folder beans, lists the media of one folder, and builds file beans from
 * the children of a set of directories. Folder sizes go through getFileLength, which wraps the
 * static computeFileLength in an AspectJ around closure so TimeTraceAspect can time it. formatDate
 * keeps one SimpleDateFormat that all calls share.
 */
package app.files;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.storage.StorageHelper;

import com.lorvito.aop.timetrace.TimeTrace;
import com.lorvito.aop.timetrace.TimeTraceAspect;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import com.facebook.common.util.UriUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import sort.FileModifiedComparator;

/**
 * @Desc 本地文件管理
 */
public class FileManager {

    public static final String TAG = FileManager.class.getSimpleName();
    /**
     * Used by getStoragePathsLegacy to split the external storage path and take its last folder
     * name.
     */
    public static final Pattern SLASH_PATTERN = Pattern.compile("/");
    /**
     * Static part of getFileLength's join point; the static block below sets it on class load, so
     * it is ready before any getFileLength call passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart fileLengthStaticPart;
    /**
     * Singleton slot filled by getInstance; it is public and static, so any code can read or
     * replace it.
     */
    public static FileManager instance;

    static {
        // getFileLength 的切点静态信息
        Factory joinPointFactory = new Factory("FileManager.java", FileManager.class);
        // Describes getFileLength to AspectJ: a modifier string, parameter types File, boolean and
        // boolean with their names, and return type long; TimeTraceAspect sees this through the
        // join point.
        fileLengthStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("2", "getFileLength", "i0.c", "java.io.File:boolean:boolean", "parentFile:isPhoto:isVideo", "",
                "long"), 553);
    }

    /**
     * Built on the first formatDate call from that call's pattern and reused by every later call.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each building one.
     */
    public static FileManager getInstance() {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the first entry under /storage whose name contains "usb" in any case and that exists
     * and is executable, then tries two fixed paths under /mnt/sdcard, and returns null if none
     * qualifies.
     */
    public File getUsbStorage() {
        File baseDir = new File("/storage");
        // Any exception while scanning /storage, including the NullPointerException from a null
        // listFiles result, is swallowed so the fixed fallback paths are still tried.
        try {
            for (File file : baseDir.listFiles()) {
                if (file.exists() && file.getName().toLowerCase().contains("usb")) {
                    if (file.canExecute()) {
                        return file;
                    }
                }
            }
        } catch (Exception e) {
        }

        File usbStorage = new File("/mnt/sdcard/usbStorage");
        if (usbStorage.exists() && usbStorage.canExecute()) {
            return usbStorage;
        }
        usbStorage = new File("/mnt/sdcard/usb_storage");
        if (usbStorage.exists() && usbStorage.canExecute()) {
            return usbStorage;
        }

        return null;
    }

    /**
     * The format argument is read only while dateFormat is null; later calls reuse the first
     * pattern, so a first call with "yyyy-MM-dd" makes formatDate(t, "HH:mm") print a date too.
     */
    public String formatDate(long date, String format) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(format);
        }
        return dateFormat.format(new Date(date));
    }

    // 通过环境变量和挂载目录获取存储路径
    public synchronized ArrayList<BaseLocalFileBean> getStoragePathsLegacy(final Context context) {
        // Candidate roots gather in this order: one primary path from environment variables, then
        // every SECONDARY_STORAGE entry, then readable directories from StorageHelper, then the
        // USB mount; each one then becomes a directory bean with an icon and a description.
        ArrayList<String> removableStorage = new ArrayList<>();

        String rawExternalStorage = System.getenv("EXTERNAL_STORAGE");
        String rawSecondaryStorages = System.getenv("SECONDARY_STORAGE");
        String rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");
        // Without EMULATED_STORAGE_TARGET, the primary is EXTERNAL_STORAGE if set, else
        // /storage/sdcard0 if it exists, else Environment's external storage directory.
        if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
            if (TextUtils.isEmpty(rawExternalStorage)) {
                if (new File("/storage/sdcard0").exists()) {
                    removableStorage.add("/storage/sdcard0");
                } else {
                    String strExternalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    removableStorage.add(strExternalStorageDirectory);
                }
            } else {
                removableStorage.add(rawExternalStorage);
            }
        } else {
            String strExternalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
            // With an emulated target, the last segment of the external storage path is appended
            // when it parses as an integer. Example: "/storage/emulated/0" ends in "0", giving
            // target + "/0"; a last segment such as "sdcard" leaves the bare target.
            String[] folders = SLASH_PATTERN.split(strExternalStorageDirectory);
            String lastFolderName = folders[folders.length - 1];
            boolean isDigit = false;
            try {
                Integer.valueOf(lastFolderName);
                isDigit = true;
            } catch (NumberFormatException ignored) {
            }
            String assumedExternalStorage = isDigit ? lastFolderName : "";
            if (TextUtils.isEmpty(assumedExternalStorage)) {
                removableStorage.add(rawEmulatedStorageTarget);
            } else {
                removableStorage.add(rawEmulatedStorageTarget + File.separator
                        + assumedExternalStorage);
            }
        }

        if (!TextUtils.isEmpty(rawSecondaryStorages)) {
            // SECONDARY_STORAGE holds paths joined by File.pathSeparator, ':' on Android; every
            // part is added as is, repeats included.
            String[] rawSecondaryStorage = rawSecondaryStorages.split(File.pathSeparator);
            Collections.addAll(removableStorage, rawSecondaryStorage);
        }

        boolean isGrantedExternalStorage;
        // Below API 23 the flag stays false and the environment paths are kept; on 23 and up with
        // write permission granted they are dropped, leaving only StorageHelper and USB paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isGrantedExternalStorage = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            isGrantedExternalStorage = false;
        }
        if (isGrantedExternalStorage) {
            removableStorage.clear();
        }

        String[] storageDirectories = StorageHelper.getStorageDirectories(context);
        for (String storagePath : storageDirectories) {
            File storageFile = new File(storagePath);
            // Paths already listed are not added again; a new path is added only when it is a
            // readable directory.
            if (!removableStorage.contains(storagePath)) {
                boolean remove = storageFile.canRead() && storageFile.isDirectory();
                if (remove) {
                    removableStorage.add(storagePath);
                }
            }
        }

        File usbStorage = getUsbStorage();
        if (usbStorage != null) {
            // The USB mount is added unless the same path string is already in the list.
            if (!removableStorage.contains(usbStorage.getPath())) {
                removableStorage.add(usbStorage.getPath());
            }
        }

        if (FileManagerHolder.instance == null) {
            FileManagerHolder.instance = new FileManagerHolder();
        }

        if (FileManagerHolder.instance == null) {
            throw null;
        }

        ArrayList<BaseLocalFileBean> storagePathList = new ArrayList<>();
        for (String removableStoragePath : removableStorage) {
            File file = new File(removableStoragePath);
            int iconId;
            // Icon choice: the three fixed primary paths get the phone icon, "/" gets the root
            // icon, and any other path, /storage/sdcard1 included, gets the SD card icon.
            if (!"/storage/emulated/legacy".equals(removableStoragePath) && !"/storage/emulated/0".equals(removableStoragePath) && !"/mnt/sdcard".equals(removableStoragePath)) {
                if ("/storage/sdcard1".equals(removableStoragePath)) {
                    iconId = R.drawable.ic_sd_storage;
                } else if ("/".equals(removableStoragePath)) {
                    iconId = R.drawable.ic_drawer_root_white;
                } else {
                    iconId = R.drawable.ic_sd_storage;
                }
            } else {
                iconId = R.drawable.ic_phone_android;
            }
            Uri uri = UriUtil.getUriForResourceId(iconId);
            // The label comes from StorageHelper for the path; the icon travels as a resource URI
            // rather than an id.
            String description = StorageHelper.getDescription(context, file);
            BaseLocalFileBean baseLocalFileBean = new BaseLocalFileBean(description, removableStoragePath, uri);
            baseLocalFileBean.setDirectory(true);
            storagePathList.add(baseLocalFileBean);
        }
        return storagePathList;
    }

    /**
     * 兼容7.0以上的新路径获取
     */
    public synchronized ArrayList<BaseLocalFileBean> getStoragePaths(Context context) {
        // API 24 (N) and up reads StorageManager.getStorageVolumes, which needs that level; older
        // releases use the legacy scan. Both methods are synchronized on this instance, so the
        // nested call reenters the lock it already holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getStorageVolumes2(context);
        }
        return getStoragePathsLegacy(context);
    }


    /**
     * 获得相册中的文件夹信息
     */
    public List<PVFolderBean> getPhotoFolders(Context context, boolean includeSize) {
        // Builds one PVFolderBean per parent directory of the image and video rows in the external
        // Files collection. Rows come newest-modified first, so the first row seen for a folder,
        // its newest file, supplies the cover.
        List<PVFolderBean> result = new ArrayList<>();
        Uri mImageUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE
        };
        // Twelve MIME types, paired one to one with the twelve "=?" terms joined by "or" in the
        // query below; a new type needs both an entry here and one more term there.
        String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/gif",
                "video/mp4", "video/3gp", "video/rm", "video/rmvb", "video/avi", "video/wmv", "video/mov"};
        Cursor cursor = null;

        try {
            // 使用ContentResolver查询外部存储器媒体库 ,按修改时间排序 查询所有的图片和视频
            cursor = context.getContentResolver().query(mImageUri, projection,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=?"
                    , selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc ");
            // 存放已扫描过的文件夹,只要该文件夹扫描过。便不再重复扫描
            List<String> mDirPaths = new ArrayList<>();
            // A null cursor throws here and is caught below, so the method then returns an empty
            // list.
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // 获取该文件夹
                File parentFile = new File(path).getParentFile();
                // A path with no parent part, such as a bare file name, is skipped.
                if (parentFile == null) {
                    continue;
                }
                String dirPath = parentFile.getAbsolutePath();
                // 判断是否已经扫描过该文件夹, 如果存在,则跳过,进行下次循环
                if (mDirPaths.contains(dirPath)) {
                    continue;
                }
                // 因为部分文件夹是无法扫描到的
                if (parentFile.list() == null) {
                    // list() returns null for a path that is not a directory or cannot be read, so
                    // such folders are left out.
                    continue;
                }
                // 将该文件夹加入数组当中,防止重复扫描
                mDirPaths.add(dirPath);
                // 创建文件夹实体
                PVFolderBean photoFolder = new PVFolderBean();
                // 设置文件夹名为路径名
                photoFolder.setDirName(parentFile.getName());
                // 设置文件夹路径
                photoFolder.setDirPath(dirPath);
                // The cover is the current row's file, the newest one in this folder because of
                // the query order.
                photoFolder.setCoverPath(UriUtil.getUriForFile(new File(path)));
                if (includeSize) {
                    // Size is computed only on request, because it lists the folder again and sums
                    // every image and video in it; the call passes through the timing aspect.
                    long size = getFileLength(parentFile, true, true);
                    photoFolder.setSize(size);
                }
                // The count is the number of names in the folder that are images or videos and not
                // ignored, so it can differ from the number of rows the query returned for that
                // folder.
                photoFolder.setCount(parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        String absolutePath = dir.getAbsolutePath() + "/" + filename;
                        return (FileUtils.isImage(filename) || FileUtils.isVideo(filename))
                                && !FileUtils.isIgnoredFile(new File(absolutePath));
                    }
                }).length);
                result.add(photoFolder);
            }
        } catch (Exception e) {
            // Any failure is printed and the folders gathered so far are returned.
            e.toString();
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 获取相册中相片文件夹中的文件
     */
    public List<PhotoChildBean> getPhotoChildren(String dirPath) {
        // A missing, unreadable or empty directory gives an empty list; otherwise the files are
        // sorted with FileModifiedComparator and every image or video that is not ignored becomes
        // a PhotoChildBean.
        List<PhotoChildBean> list = new ArrayList<>();
        File localCacheFileDir = new File(dirPath);
        if (!localCacheFileDir.exists() || !localCacheFileDir.canRead()) {
            return list;
        }

        File[] files = localCacheFileDir.listFiles();
        if (files == null || files.length == 0) {
            return list;
        }
        Arrays.sort(files, new FileModifiedComparator());
        // index counts only the items kept while i walks every file, so child ids have no gaps.
        // Example: [a.jpg, notes.txt, b.mp4] gives a.jpg id 0 and b.mp4 id 1.
        for (int index = 0, i = 0; i < files.length; i++) {
            File file = files[i];

            if (FileUtils.isIgnoredFile(file)) {
                continue;
            }

            final String absolutePath = file.getAbsolutePath();
            String formatDate = "";
            // The date text is made for every file, kept or not, through the shared formatter.
            formatDate = formatDate(file.lastModified(), "yyyy-MM-dd");
            // Images are tested first, so a name that passes both tests becomes a photo item.
            if (FileUtils.isImage(absolutePath)) {
                //图片
                PhotoChildBean item = new PhotoChildBean();
                item.setChildId(index++);
                item.setPhotoName(file.getName());
                item.setPhotoUri(UriUtil.getUriForFile(file));
                item.setDateTaken(formatDate);
                item.setOriginPath(absolutePath);
                item.setFileSize(file.length());
                list.add(item);
            } else if (FileUtils.isVideo(absolutePath)) {
                // Same fields as an image item, plus the video flag.
                PhotoChildBean item = new PhotoChildBean();
                item.setChildId(index++);
                item.setPhotoName(file.getName());
                item.setPhotoUri(UriUtil.getUriForFile(file));
                item.setDateTaken(formatDate);
                item.setOriginPath(absolutePath);
                //视频
                item.setVideo(true);
                item.setFileSize(file.length());
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 获得相册文件夹中文件的尺寸
     */
    @TimeTrace(name = "getFileLength")
    private long getFileLength(File dirFile, boolean isPhoto, boolean isVideo) {
        try {
            // Packs this, the directory, both flags boxed, and a new join point into the closure
            // state; TimeTraceAspect's around advice gets the linked closure, and proceeding runs
            // FileLengthClosure.run, which calls computeFileLength. The Long it returns is unboxed
            // here.
            return Conversions.longValue(TimeTraceAspect.aspectOf().aroundJoinPoint(new FileLengthClosure(new Object[]{this, dirFile, new Boolean(isPhoto), new Boolean(isVideo), Factory.makeJP(fileLengthStaticPart, this, this, new Object[]{dirFile, new Boolean(isPhoto), new Boolean(isVideo)})}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Any Throwable, checked ones included, is rethrown unchanged without being declared.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is and no
     * RuntimeException is ever returned; the return type only lets callers write "throw
     * rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // 统计目录下图片/视频文件的总大小, 出现负值时停止累加
    public static final long computeFileLength(File parentFile, boolean isPhoto, boolean isVideo) {
        // A null directory throws NullPointerException with the message "parentFile".
        java.util.Objects.requireNonNull(parentFile, "parentFile");
        File[] list;
        long length = 0;
        // A file, a missing directory or an unreadable one lists as null and gives 0.
        File[] listFiles = parentFile.listFiles();
        if (listFiles != null) {
            // Both flags true sums images and videos, photo only sums images, and every other case
            // sums videos, so false/false still sums videos. Only direct children are counted;
            // subfolders are not walked.
            if (isPhoto && isVideo) {
                list = listFiles;
                int i = 0;
                for (int fileCount = listFiles.length; i < fileCount; ) {
                    File childFile = list[i];
                    if (childFile.exists() && (FileUtils.isVideo(childFile.getName()) || FileUtils.isImage(childFile.getName()))) {
                        length += childFile.length();
                        // File.length is never negative, so the total goes below zero only when
                        // the long sum overflows; the loop then stops and returns that negative
                        // total.
                        if (length < 0) {
                            break;
                        }
                    }
                    i++;
                }
            } else if (isPhoto) {
                list = listFiles;
                int i = 0;
                for (int fileCount = listFiles.length; i < fileCount; ) {
                    File childFile = list[i];
                    if (childFile.exists() && FileUtils.isImage(childFile.getName())) {
                        length += childFile.length();
                        if (length < 0) {
                            break;
                        }
                    }
                    i++;
                }
            } else {
                list = listFiles;
                int i = 0;
                for (int fileCount = listFiles.length; i < fileCount; ) {
                    File childFile = list[i];
                    if (childFile.exists() && FileUtils.isVideo(childFile.getName())) {
                        length += childFile.length();
                        if (length < 0) {
                            break;
                        }
                    }
                    i++;
                }
            }
        }

        return length;
    }

    /**
     * 获得微信详细列表
     */
    public List<WeChatFileChildBean> getWeChatFiles(List<File> dirs) {

        {
            long startTime = System.currentTimeMillis();
        }

        List<WeChatFileChildBean> list = new ArrayList<>();
        // An empty list returns an empty result; a null list throws.
        if (dirs.isEmpty()) {
            return list;
        }
        List<File> filesList = new ArrayList<>();
        // Direct children of every existing, readable directory go into one flat list; the others
        // are skipped silently.
        for (File dir : dirs) {
            if (!dir.exists() || !dir.canRead()) {
                continue;
            }
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                filesList.addAll(Arrays.asList(files));
            }
        }
        if (filesList.isEmpty()) {
            return list;
        }
        File[] localCacheFileDir = filesList.toArray(new File[filesList.size()]);
        if (localCacheFileDir.length == 0) {
            return list;
        }

        {
            long startTime = System.currentTimeMillis();
        }

        // The sort spans all directories together, so files from different folders are mixed in
        // FileModifiedComparator order.
        Arrays.sort(localCacheFileDir, new FileModifiedComparator());

        {
            long startTime = System.currentTimeMillis();
        }

        for (File file : localCacheFileDir) {
            if (FileUtils.isIgnoredFile(file)) {
                continue;
            }
            String path = file.getPath();
            WeChatFileChildBean fileBean = new WeChatFileChildBean(file.getName(), path,
                    file.lastModified(), file.length());
            // Subdirectories are skipped, so only plain files reach the result.
            if (file.isDirectory()) {
                continue;
            }
            Uri uri;
            // An image shows its own file URI; any other file gets a type icon from the first test
            // that matches in this order, and the generic icon if none does.
            if (FileUtils.isImage(path)) {
                fileBean.setImage(true);
                uri = UriUtil.getUriForFile(file);
            } else {
                int iconId;
                if (FileUtils.isVideo(path)) {
                    iconId = R.drawable.ic_file_video;
                } else if (FileUtils.isAudio(path)) {
                    iconId = R.drawable.ic_file_audio;
                } else if (FileUtils.isWordTypeForDocument(path)) {
                    iconId = R.drawable.ic_file_word;
                } else if (FileUtils.isExcelTypeForDocument(path)) {
                    iconId = R.drawable.ic_file_excel;
                } else if (FileUtils.isPPTTypeForDocument(path)) {
                    iconId = R.drawable.ic_file_ppt;
                } else if (FileUtils.isPdfTypeForDocument(path)) {
                    iconId = R.drawable.ic_file_pdf;
                } else if (FileUtils.isTxtAndXmlTypeForDocument(path)) {
                    iconId = R.drawable.ic_file_txt;
                } else if (FileUtils.isZip(path)) {
                    iconId = R.drawable.ic_file_zip;
                } else {
                    iconId = R.drawable.ic_file_others;
                }
                uri = UriUtil.getUriForResourceId(iconId);
            }
            // Storing the URI as a string lets a file URI and a resource URI share one field.
            fileBean.setImgPath(uri.toString());
            fileBean.setTime(file.lastModified());
            list.add(fileBean);
        }

        {
            long endTime = System.currentTimeMillis();
        }
        return list;
    }

    /**
     * Lists every volume whose state is mounted or mounted read-only as a directory bean; volumes
     * in any other state are skipped. It needs API 24, which getStoragePaths checks before
     * calling.
     */
    @TargetApi(24)
    public synchronized ArrayList<BaseLocalFileBean> getStorageVolumes2(Context context) {
        ArrayList<BaseLocalFileBean> storageVolumeList = new ArrayList<>();
        // The system service is taken from the application context rather than the given context.
        StorageManager storageManager = (StorageManager) context.getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
        for (StorageVolume volume : storageManager.getStorageVolumes()) {
            if (!volume.getState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                    && !volume.getState().equalsIgnoreCase(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                continue;
            }
            File tmpFile = StorageHelper.getVolumeDirectory(volume);
            String description = volume.getDescription(context);
            // The system's internal-storage label, in English or Chinese, is replaced by the app's
            // own string; other labels stay as the system gives them.
            if ("Internal shared storage".equalsIgnoreCase(description)
                    || "内部共享存储空间".equals(description)) {
                description = context.getString(R.string.storage_internal);
            }

            int iconId;
            // A non-removable volume gets the phone icon; a removable one whose label or path
            // contains "USB" in any case gets the USB icon; other removable volumes get the SD
            // card icon. Example: a removable volume labelled "USB drive" gets ic_usb.
            if (!volume.isRemovable()) {
                iconId = R.drawable.ic_phone_android;
            } else if (description.toUpperCase().contains("USB") || tmpFile.getPath().toUpperCase().contains("USB")) {
                iconId = R.drawable.ic_usb;
            } else {
                iconId = R.drawable.ic_sd_storage;
            }
            Uri uri = UriUtil.getUriForResourceId(iconId);

            BaseLocalFileBean localFileBean = new BaseLocalFileBean(description, tmpFile.getPath(), uri);
            localFileBean.setDirectory(true);
            storageVolumeList.add(localFileBean);
        }
        return storageVolumeList;
    }
}
