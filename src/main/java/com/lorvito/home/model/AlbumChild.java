package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * One entry of the smart-classify album: a person (face) or a site, shown by a thumbnail and a
 * name. Person entries also carry the face id.
 */
public class AlbumChild extends ExpandableDataProvider.ChildData {
    public String photoUrl;
    public String photoName;
    public String faceId;
    public String fileId;
    public long childId;

    public AlbumChild(String photoUrl, String photoName, String fileId, long childId) {
        this.photoUrl = photoUrl;
        this.photoName = photoName;
        this.fileId = fileId;
        this.childId = childId;
    }

    public AlbumChild(String photoUrl, String photoName, String faceId, String fileId, long childId) {
        this(photoUrl, photoName, fileId, childId);
        this.faceId = faceId;
    }

    @Override
    public long getChildId() {
        return childId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getFileId() {
        return fileId;
    }
}
