package com.lorvito.basebusinesslogic.api.model;

/**
 * Answer to adding an offline download: the id of the download task.
 */
public class OfflineDownloadResp {

    public String statusid;

    public String getStatusid() {
        return statusid;
    }

    public void setStatusid(String statusid) {
        this.statusid = statusid;
    }
}
