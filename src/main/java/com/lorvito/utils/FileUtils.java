package com.lorvito.utils;

import java.util.Locale;

/**
 * File helpers of the utils module: tells a file's kind from its name's extension.
 */
public class FileUtils {

    /**
     * The extension after the last dot, in lower case, or "" when the name has none.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        int slash = fileName.lastIndexOf('/');
        if (dot < 0 || dot < slash || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean hasExtension(String fileName, String... extensions) {
        String extension = getFileExtension(fileName);
        for (String e : extensions) {
            if (e.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWordTypeForDocument(String fileName) {
        return hasExtension(fileName, "doc", "docx", "wps", "dot", "dotx", "rtf");
    }

    public static boolean isExcelTypeForDocument(String fileName) {
        return hasExtension(fileName, "xls", "xlsx", "et", "csv", "xlt", "xltx");
    }

    public static boolean isPPTTypeForDocument(String fileName) {
        return hasExtension(fileName, "ppt", "pptx", "dps", "pps", "ppsx", "pot", "potx");
    }

    public static boolean isPdfTypeForDocument(String fileName) {
        return hasExtension(fileName, "pdf");
    }

    public static boolean isTxtAndXmlTypeForDocument(String fileName) {
        return hasExtension(fileName, "txt", "xml", "log", "md", "json");
    }

    /**
     * Office, PDF and text files: the kinds the document upload list offers (one of the five
     * icon checks above matches).
     */
    public static boolean isDocument(String fileName) {
        return isWordTypeForDocument(fileName) || isExcelTypeForDocument(fileName) || isPPTTypeForDocument(fileName)
                || isPdfTypeForDocument(fileName) || isTxtAndXmlTypeForDocument(fileName);
    }

    /**
     * Pictures shown in full as they are (GIF animations and BMP), never through a compressed copy
     * or the subsampling view.
     */
    public static boolean isDirectDisplay(String fileName) {
        return hasExtension(fileName, "gif", "bmp");
    }

    /**
     * Image formats the device makes no preview thumbnail for, so they are shown with the
     * generic image icon.
     */
    public static boolean isImageWithoutThumbnail(String fileName) {
        return hasExtension(fileName, "svg", "ico", "psd", "tif", "tiff", "raw", "cr2", "nef", "dng");
    }

    /**
     * Whether the file is a folder; null gives false.
     */
    public static boolean isDirectory(java.io.File file) {
        return file != null && file.isDirectory();
    }

    /**
     * Whether a file (or folder) exists at this path; null or empty gives false.
     */
    public static boolean isFileExists(String filePath) {
        if (filePath == null || filePath.trim().length() == 0) {
            return false;
        }
        return new java.io.File(filePath).exists();
    }

    /**
     * The name without its extension: "a.b.txt" gives "a.b", "readme" stays "readme". A leading
     * path is kept.
     */
    public static String getFileNameWithoutExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        int slash = fileName.lastIndexOf('/');
        if (dot < 0 || dot < slash) {
            return fileName;
        }
        return fileName.substring(0, dot);
    }

    /**
     * HEIF/HEIC photos (the iPhone and newer Android camera format), told by the extension.
     */
    public static boolean isHeifFile(String fileName) {
        return hasExtension(fileName, "heic", "heif");
    }

    /**
     * Pictures, videos and music, which the system media scanner indexes.
     */
    public static boolean isMediaFile(String fileName) {
        return hasExtension(fileName, "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif",
                "mp4", "3gp", "mkv", "mov", "avi", "wmv", "flv", "ts", "m4v", "webm",
                "mp3", "aac", "m4a", "wav", "flac", "ogg", "amr", "wma");
    }

    /**
     * Deletes the file at the path; false when there is none or it can't be deleted.
     */
    public static boolean deleteFile(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return false;
        }
        java.io.File file = new java.io.File(filePath);
        return file.isFile() && file.delete();
    }

    /**
     * The whole file as UTF-8 text, or null when it can't be read.
     */
    public static String readFileToString(java.io.File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.FileInputStream in = null;
        try {
            in = new java.io.FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }

    /**
     * Total size in bytes of a file, or of every file under a directory.
     */
    public static long getDirSize(java.io.File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        java.io.File[] children = dir.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes a directory with everything under it (or a single file).
     */
    public static boolean deleteDir(String path) {
        if (path == null) {
            return false;
        }
        return clearDir(path, true);
    }

    /**
     * Deletes everything under a directory; the directory itself too when deleteSelf is set.
     */
    public static boolean clearDir(String path, boolean deleteSelf) {
        java.io.File dir = new java.io.File(path);
        if (!dir.exists()) {
            return true;
        }
        boolean ok = true;
        java.io.File[] children = dir.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                ok &= child.isDirectory() ? clearDir(child.getAbsolutePath(), true) : child.delete();
            }
        }
        if (deleteSelf) {
            ok &= dir.delete();
        }
        return ok;
    }

    /**
     * Creates the directory and its parents when missing.
     */
    public static boolean ensureDirectory(java.io.File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The last path segment (the file name) of a path.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }

    /**
     * A file path for a picked uri: file uris give their path, content uris the media store's file
     * path, or else a copy of the content in the cache folder.
     */
    public static String getPath(android.content.Context context, android.net.Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        android.database.Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                if (column >= 0 && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        java.io.File copy = new java.io.File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pictures the phone can show, told by the extension.
     */
    public static boolean isImage(String fileName) {
        return hasExtension(fileName, "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    }

    /**
     * Videos, told by the extension.
     */
    public static boolean isVideo(String fileName) {
        return hasExtension(fileName, "mp4", "3gp", "mkv", "mov", "avi", "wmv", "flv", "ts", "m4v", "webm", "rmvb", "rm", "mpg", "mpeg");
    }

    /**
     * Music and other sound files, told by the extension.
     */
    public static boolean isAudio(String fileName) {
        return hasExtension(fileName, "mp3", "aac", "m4a", "wav", "flac", "ogg", "amr", "wma", "ape");
    }

    /**
     * Archives, told by the extension.
     */
    public static boolean isZip(String fileName) {
        return hasExtension(fileName, "zip", "rar", "7z", "tar", "gz", "bz2", "xz");
    }

    /**
     * GIF pictures; takes a file name or a bare extension ("gif").
     */
    public static boolean isGif(String fileName) {
        return fileName != null && ("gif".equalsIgnoreCase(fileName) || hasExtension(fileName, "gif"));
    }

    /**
     * Files a local file list leaves out: hidden ones (names starting with ".").
     */
    public static boolean isExcluded(java.io.File file) {
        return file == null || file.isHidden() || file.getName().startsWith(".");
    }

    /**
     * Files a media scan skips: hidden ones (names starting with ".").
     */
    public static boolean isIgnoredFile(java.io.File file) {
        return file == null || file.isHidden() || file.getName().startsWith(".");
    }
}
