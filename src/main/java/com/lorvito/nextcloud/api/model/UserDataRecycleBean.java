/*
 * A FilesResource subclass that picks a display icon from the inherited content type and href. It
 * also reads the remaining-days and trash-bin filename values out of the nested propstat and prop.
 * Both of those readers fall back to an empty string when either level is absent.
 */
package com.lorvito.nextcloud.api.model;

import android.text.TextUtils;

import com.lorvito.nextcloud.api.R;

import k1.BaseUrlHolder;

import l4.DrawableUriHelper;

public class UserDataRecycleBean extends FilesResource {

    @Override
    public String getFileIcon() {
        // An empty or null content type returns the generic icon at once. Otherwise each matching
        // check overwrites fileIcon, and a type matching none of them returns whatever fileIcon
        // already held.
        String contentType = getContentType();
        if (TextUtils.isEmpty(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_others).toString();
            return fileIcon;
        }
        if ("folder".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_dirs).toString();
        }
        if ("video".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_video).toString();
        }
        if ("image".equals(contentType)) {
            // strip the "/nextcloud" prefix before joining with the base URL
            if (!TextUtils.isEmpty(href) && href.startsWith("/nextcloud")) {
                // 10 is the length of "/nextcloud", so "/nextcloud/a.jpg" becomes "/a.jpg". href
                // itself is reassigned, so the shortened value stays on the object after this
                // call.
                href = href.substring(10);
            }
            fileIcon = BaseUrlHolder.baseUrl + href;
        }
        if ("audio".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_audio).toString();
        }
        if ("otherfile".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_others).toString();
        }
        if ("zip".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_zip).toString();
        }
        if ("txt".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_txt).toString();
        }
        if ("pdf".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_pdf).toString();
        }
        if ("ppt".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_ppt).toString();
        }
        if ("excel".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_excel).toString();
        }
        if ("doc".equals(contentType)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_word).toString();
        }
        return fileIcon;
    }

    public String getRemainDay() {
        // Both levels are checked because either may be missing. The prop value is returned as it
        // stands, and "" is returned only when propstat or prop is null.
        if (getPropstat() != null && getPropstat().getProp() != null) {
            return getPropstat().getProp().getRemainDay();
        }
        return "";
    }

    public String getTrashbinFilename() {
        // Same null-safe path as getRemainDay, reading the trash-bin filename instead.
        if (getPropstat() != null && getPropstat().getProp() != null) {
            return getPropstat().getProp().getTrashbinFilename();
        }
        return "";
    }
}
