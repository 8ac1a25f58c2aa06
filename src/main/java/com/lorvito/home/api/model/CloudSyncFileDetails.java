package com.lorvito.home.api.model;

/**
 * Details of one file of a synced cloud account: where the device can fetch it, its name and type.
 * HomeApiService.getDownloadFile hands these to the offline-download call.
 */
public class CloudSyncFileDetails {

    public FileInfo fileInfo;

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public static class FileInfo {
        public String downloadUrl;
        public String fileName;
        public String fileType;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileType() {
            return fileType;
        }
    }
}
