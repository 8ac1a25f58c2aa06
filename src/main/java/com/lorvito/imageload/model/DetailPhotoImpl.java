/*
 * Photo model that adds a file id, whose getter returns an empty string and never null when unset.
 */
package com.lorvito.imageload.model;

public class DetailPhotoImpl extends PhotoImpl implements IDetailPhoto {
    public String fileId;

    @Override
    public String getFileId() {
        return fileId == null ? "" : fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
