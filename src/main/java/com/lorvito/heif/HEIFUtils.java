package com.lorvito.heif;

import android.util.Log;

import java.io.File;

/**
 * Converts HEIF/HEIC photos to JPEG with the native heif library, e.g. before a photo is
 * uploaded to a device that cannot show HEIF.
 */
public class HEIFUtils {
    public static final String TAG = "HEIFUtils";

    /**
     * Writes the JPEG form of the image at path to dest. False when the conversion failed or the
     * native library can't be loaded on this system; a half written dest is removed then.
     */
    public static boolean heif2jpg(String path, String dest) {
        boolean result;
        try {
            result = HeifNative.heif2jpg(path, dest);
        } catch (LinkageError e) {
            // UnsatisfiedLinkError, or the class failed to load its libraries
            Log.w(TAG, "heif native library not available: " + e);
            result = false;
        }
        if (!result) {
            File file = new File(dest);
            if (file.exists()) {
                file.delete();
            }
        }
        return result;
    }
}
