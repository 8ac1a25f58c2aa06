package app.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import com.lorvito.library.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 存储卷路径: the roots of the phone's storage volumes (primary storage and removable cards), their
 * labels, and a volume's root directory.
 */
public class StorageHelper {

    /**
     * Root paths of the mounted storages the app can see: the primary external storage first, then
     * each secondary storage found through the app's external files directories.
     */
    public static String[] getStorageDirectories(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        if (externalFilesDirs != null) {
            for (File dir : externalFilesDirs) {
                if (dir == null) {
                    continue;
                }
                // ".../Android/data/<package>/files" -> the volume's root
                String path = dir.getAbsolutePath();
                int index = path.indexOf("/Android/data/");
                if (index > 0) {
                    path = path.substring(0, index);
                }
                if (!paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        return paths.toArray(new String[0]);
    }

    /**
     * The label of the storage that holds file: the system's volume description where there is
     * one, else "internal storage" for the primary storage and the folder name for the others.
     */
    public static String getDescription(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StorageManager storageManager = (StorageManager) context.getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
            StorageVolume volume = storageManager == null ? null : storageManager.getStorageVolume(file);
            if (volume != null) {
                String description = volume.getDescription(context);
                if (!TextUtils.isEmpty(description)) {
                    return volume.isPrimary() ? context.getString(R.string.storage_internal) : description;
                }
            }
        }
        if (file.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            return context.getString(R.string.storage_internal);
        }
        return TextUtils.isEmpty(file.getName()) ? file.getAbsolutePath() : file.getName();
    }

    /**
     * Root directory of a storage volume (StorageVolume.getDirectory from API 30, its hidden
     * getPathFile before).
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static File getVolumeDirectory(StorageVolume volume) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File directory = volume.getDirectory();
            if (directory != null) {
                return directory;
            }
        }
        try {
            Method getPathFile = StorageVolume.class.getMethod("getPathFile");
            return (File) getPathFile.invoke(volume);
        } catch (Exception e) {
            try {
                Method getPath = StorageVolume.class.getMethod("getPath");
                return new File((String) getPath.invoke(volume));
            } catch (Exception e1) {
                return Environment.getExternalStorageDirectory();
            }
        }
    }
}
