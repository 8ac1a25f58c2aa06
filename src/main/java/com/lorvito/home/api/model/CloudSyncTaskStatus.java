package com.lorvito.home.api.model;

/**
 * State of one cloud-sync task as the cloud_sync endpoints answer it. status is "0" waiting,
 * "1" running, "2" paused/canceled, "3" done, "4" failed.
 */
public class CloudSyncTaskStatus {

    public String id;
    public String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
