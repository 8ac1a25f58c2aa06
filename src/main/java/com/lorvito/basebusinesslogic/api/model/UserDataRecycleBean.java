/*
 * Models one recycle-bin entry on top of FilesResource, replacing its icon with one chosen by
 * getContentType and exposing the trash-bin filename and remaining days from the nested propstat
 * and prop objects. Local icons are drawable resource ids converted to URI strings with UriUtil.
 * Videos and images instead get a server preview URL built from the entry's fileid, so the icon
 * comes back as a string either way.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.text.TextUtils;

import app.net.ServerConfig;

import com.lorvito.basebusinesslogic.R;

import com.facebook.common.util.UriUtil;

/**
 * 回收站相关
 */
public class UserDataRecycleBean extends FilesResource {

    /**
     * 重写getFileIcon
     */
    @Override
    public String getFileIcon() {
        final String contentType = getContentType();
        if (TextUtils.isEmpty(contentType)) {
            fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
        } else {
            // folder is tested in its own if, and none of the tests in the chain below match
            // folder, so the folder icon stays. Any type outside the listed values leaves fileIcon
            // holding whatever it already held.
            if ("folder".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            }

            // 视频类型 使用预览图
            if ("video".equals(contentType)) {
                // Videos and images build the same preview.php URL, so fileid 42 gives DEFAULT_URL
                // + /preview.php?fileId=42&pic_type=1.
                fileIcon = ServerConfig.DEFAULT_URL + "/preview.php?fileId="
                        + getPropstat().getProp().getFileid() + "&pic_type=1";
            }

            // 图片类型 使用预览图
            else if ("image".equals(contentType)) {
                fileIcon = ServerConfig.DEFAULT_URL + "/preview.php?fileId="
                        + getPropstat().getProp().getFileid() + "&pic_type=1";
            } else if ("audio".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_audio).toString();
            }
            // 其他
            else if ("otherfile".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
            }
            // zip文件
            else if ("zip".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_zip).toString();
            }
            // txt
            else if ("txt".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_txt).toString();
            }
            // pdf
            else if ("pdf".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_pdf).toString();
            }
            // ppt
            else if ("ppt".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_ppt).toString();
            }
            // excel
            else if ("excel".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_excel).toString();
            }
            // word
            else if ("doc".equals(contentType)) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_word).toString();
            }
        }



        return fileIcon;
    }

    /**
     * Returns an empty string rather than null when propstat or its prop is missing; getRemainDay
     * guards the same way.
     */
    public String getTrashbinFilename() {
        if (getPropstat() == null || getPropstat().getProp() == null) {
            return "";
        }
        return getPropstat().getProp().getTrashbinFilename();
    }

    public String getRemainDay() {
        if (getPropstat() == null || getPropstat().getProp() == null) {
            return "";
        }
        return getPropstat().getProp().getRemainDay();
    }
}
