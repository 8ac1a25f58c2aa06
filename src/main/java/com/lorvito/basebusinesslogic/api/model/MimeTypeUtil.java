package com.lorvito.basebusinesslogic.api.model;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.utils.FileUtils;

import java.util.Locale;

/**
 * MIME type helpers for file lists: the type told by an extension, the kind of a type (image,
 * video, audio, folder) and the icon of a document type. The kind checks take a MIME type
 * ("image/jpeg") or the server's category word ("image", "video", "audio", "folder").
 */
public class MimeTypeUtil {
    /** The type Nextcloud gives folders. */
    public static final String MIME_TYPE_FOLDER = "httpd/unix-directory";

    /**
     * The MIME type of an extension ("jpg") or of a path ("a/b.JPG"), e.g. "image/jpeg"; "" when
     * the extension is unknown or missing.
     */
    public static String getMimeTypeFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String extension = path.lastIndexOf('.') < 0 ? path.toLowerCase(Locale.ROOT) : FileUtils.getFileExtension(path);
        if (TextUtils.isEmpty(extension)) {
            return "";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && (mimeType.startsWith("image/") || "image".equals(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && (mimeType.startsWith("video/") || "video".equals(mimeType));
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && (mimeType.startsWith("audio/") || "audio".equals(mimeType));
    }

    public static boolean isFolder(String mimeType) {
        return MIME_TYPE_FOLDER.equals(mimeType) || "folder".equals(mimeType);
    }

    /**
     * The icon of a non-media file, told by its extension: word, excel, ppt, pdf, text or archive,
     * else the generic file icon.
     */
    public static int getFileTypeIconId(String mimeType, String extension) {
        String name = "file." + extension;
        if (FileUtils.isWordTypeForDocument(name)) {
            return R.drawable.ic_file_word;
        } else if (FileUtils.isExcelTypeForDocument(name)) {
            return R.drawable.ic_file_excel;
        } else if (FileUtils.isPPTTypeForDocument(name)) {
            return R.drawable.ic_file_ppt;
        } else if (FileUtils.isPdfTypeForDocument(name)) {
            return R.drawable.ic_file_pdf;
        } else if (FileUtils.isTxtAndXmlTypeForDocument(name)) {
            return R.drawable.ic_file_txt;
        } else if (FileUtils.isZip(name)) {
            return R.drawable.ic_file_zip;
        }
        return R.drawable.ic_file_others;
    }
}
