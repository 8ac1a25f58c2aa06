/*
 * Plain data holder for a user's cloud access: an app password, the delete, download and upload
 * permissions, and the upload size limit as both a number and a text form. The fields are public
 * and also have matching getters and setters.
 */
package com.lorvito.commonmodel;

/**
 * nextcloud用户信息
 */
public class NextCloudAuth {
    /**
     * Also the only value that toString reports.
     */
    public String apppassword;
    public boolean canDelete;
    public boolean canDownload;
    public boolean canUpload;
    /**
     * Stored as a long; the text form for display is kept separately in maxUploadSizeText.
     */
    public long maxUploadSize;
    public String maxUploadSizeText;

    public String getApppassword() {
        return apppassword;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public boolean isCanUpload() {
        return canUpload;
    }

    public long getMaxUploadSize() {
        return maxUploadSize;
    }

    public String getMaxUploadSizeText() {
        return maxUploadSizeText;
    }

    public void setApppassword(String apppassword) {
        this.apppassword = apppassword;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    public void setMaxUploadSize(long maxUploadSize) {
        this.maxUploadSize = maxUploadSize;
    }

    public void setMaxUploadSizeText(String maxUploadSizeText) {
        this.maxUploadSizeText = maxUploadSizeText;
    }

    /**
     * Builds a string that includes only the app password; the permissions and size fields are
     * left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NextCloudAuth{");
        sb.append("apppassword='").append(apppassword).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
