package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

/**
 * The cloud-sync auto backup switch and the folders it backs up.
 */
public class CloudSyncAutoBackup {

    public boolean on;
    public List<BackupDirsBean> backup_dirs;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public List<BackupDirsBean> getBackup_dirs() {
        return backup_dirs;
    }

    public void setBackup_dirs(List<BackupDirsBean> backup_dirs) {
        this.backup_dirs = backup_dirs;
    }

    /**
     * One folder that is backed up.
     */
    public static class BackupDirsBean {

        public String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
