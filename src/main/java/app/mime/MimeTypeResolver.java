package app.mime;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Gives a file's type: the type the server sent when there is one, else the MIME type told by the
 * extension of its path (e.g. "a/b.JPG" gives "image/jpeg"), else an empty string.
 */
public class MimeTypeResolver {

    public static String getMimeType(String mimetype, String path) {
        if (!TextUtils.isEmpty(mimetype)) {
            return mimetype;
        }
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash || dot == path.length() - 1) {
            return "";
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }
}
