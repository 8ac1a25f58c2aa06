package com.lorvito.main.api.model;

/**
 * Answer of the app upgrade check (POST common/android/upgrade): the newest version, where its
 * APK is, what changed and how the user is to be reminded (noticeType 1 once per version,
 * 2 once a day, 3 every time, 4 forced).
 */
public class UpgradeResp {
    private String versionNo;
    private String apkUrl;
    private String content;
    private int noticeType;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
