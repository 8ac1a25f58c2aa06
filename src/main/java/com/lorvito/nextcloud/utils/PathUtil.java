/*
 * Builds server directory paths. getCurrentPath joins a root with the URL-encoded names of the
 * folders on a navigation stack. secretPath replaces any path inside the current user's privacy
 * space with that user's secret WebDAV endpoint.
 */
package com.lorvito.nextcloud.utils;

import android.text.TextUtils;
import android.util.Log;

import com.lorvito.database.greendao.UserManager;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.utils.LogUtils;
import com.lorvito.utils.StringUtils;

import java.util.Stack;

public class PathUtil {

    /**
     * 获取当前选中的目录实际路径
     *
     * @param rootPath
     * @param dirEnterStacks
     * @return
     */
    public static String getCurrentPath(String rootPath, Stack<FilesResource> dirEnterStacks) {
        // A null or empty root starts from "", so the first folder name is still preceded by "/".
        StringBuilder builder = new StringBuilder(TextUtils.isEmpty(rootPath) ? "" : rootPath);
        if (dirEnterStacks == null) {
            return builder.toString();
        }
        if (!dirEnterStacks.isEmpty()) {
            int stackSize = dirEnterStacks.size();
            // Walks from index 0, the bottom of the stack, so folders appear in the order they
            // were entered; for example, root "/r/" with a then b gives "/r/" + encoded a + "/" +
            // encoded b.
            for (int i = 0; i < stackSize; i++) {
                if (!builder.toString().endsWith("/")) {
                    builder.append("/");
                }
                //如果有特殊字符需要进行转义
                String encode = dirEnterStacks.elementAt(i).getFileName();
                encode = StringUtils.encoderUrl(encode);
                builder.append(encode);
            }

        }
        return builder.toString();

    }

    /**
     * 将隐私空间的地址换成服务云响应地址
     *
     * @param dirPath
     * @return
     */
    public static String secretPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        LogUtils.e(PathUtil.class.getSimpleName(), "secretPath: dirPath   =   " + dirPath);
        String secretPath = UserManager.getInstance().getUser().getUserId() + "/%e9%9a%90%e7%a7%81%e7%a9%ba%e9%97%b4";
        Log.e(PathUtil.class.getSimpleName(), "secretPath: 隐私空间   =   " + secretPath);
        // Both sides are lowercased so hex escapes match in either letter case; any path
        // containing the user's segment collapses to the endpoint root, dropping deeper
        // subfolders.
        if (dirPath.toLowerCase().contains(secretPath.toLowerCase())) {
            Log.e(PathUtil.class.getSimpleName(), "secretPath: 隐私空间   =   " + dirPath);
            dirPath = "/remote.php/dav/secret/" + UserManager.getInstance().getUser().getUserId() + "/";
            Log.e(PathUtil.class.getSimpleName(), "secretPath: 隐私空间   =   " + dirPath);
        }
        return dirPath;
    }
}
