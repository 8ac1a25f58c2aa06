package app.path;

/**
 * Path helpers for local and remote (WebDAV) paths.
 */
public class PathUtils {

    /**
     * Name of the last segment of a path, ignoring a trailing '/': "/sdcard/DCIM/Camera/" gives
     * "Camera", "a" gives "a"; null gives "".
     */
    public static String getDirName(String path) {
        if (path == null) {
            return "";
        }
        String trimmed = path;
        while (trimmed.length() > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        int slash = trimmed.lastIndexOf('/');
        return slash < 0 ? trimmed : trimmed.substring(slash + 1);
    }

    /**
     * The path of the folder being shown: root followed by each folder of the stack, bottom first,
     * each name URL-encoded on its own ("/remote.php/dav/files/u" and [a, b c] give
     * "/remote.php/dav/files/u/a/b%20c"). No trailing '/' is added.
     */
    public static String concatPath(String root, java.util.Stack<com.lorvito.basebusinesslogic.api.model.FilesResource> folderStack) {
        StringBuilder builder = new StringBuilder(android.text.TextUtils.isEmpty(root) ? "" : root);
        if (folderStack == null) {
            return builder.toString();
        }
        for (int i = 0; i < folderStack.size(); i++) {
            if (!builder.toString().endsWith("/")) {
                builder.append("/");
            }
            builder.append(app.util.CommonUtils.encodeUrlSpaces(folderStack.elementAt(i).getFileName()));
        }
        return builder.toString();
    }

    /**
     * The same path for a share's folder stack: the share id or link followed by each opened
     * folder's name, URL-encoded on its own.
     */
    public static String concatSharePath(String root, java.util.Stack<com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean> folderStack) {
        StringBuilder builder = new StringBuilder(android.text.TextUtils.isEmpty(root) ? "" : root);
        if (folderStack == null) {
            return builder.toString();
        }
        for (int i = 0; i < folderStack.size(); i++) {
            if (!builder.toString().endsWith("/")) {
                builder.append("/");
            }
            builder.append(app.util.CommonUtils.encodeUrlSpaces(folderStack.elementAt(i).getName()));
        }
        return builder.toString();
    }

    /**
     * The user-relative path the WebDAV listing takes: the user id alone for the root, else the
     * user id followed by the folders of the stack ("u/a/b").
     */
    public static String buildRemotePath(String userId, java.util.Stack<com.lorvito.basebusinesslogic.api.model.FilesResource> folderStack) {
        return concatPath(userId, folderStack);
    }

    /**
     * A folder picked inside the privacy space ("<uid>/隐私空间", URL-encoded) is answered by the
     * server under /remote.php/dav/secret/<uid>/, so such a path is replaced by that root. Other
     * paths come back unchanged; null or empty gives "".
     */
    public static String normalizePath(String dirPath) {
        if (android.text.TextUtils.isEmpty(dirPath)) {
            return "";
        }
        String userId = app.data.service.UserManager.getInstance().getUser().getUserId();
        String secretPath = userId + "/%e9%9a%90%e7%a7%81%e7%a9%ba%e9%97%b4";
        if (dirPath.toLowerCase().contains(secretPath.toLowerCase())) {
            return "/remote.php/dav/secret/" + userId + "/";
        }
        return dirPath;
    }
}
