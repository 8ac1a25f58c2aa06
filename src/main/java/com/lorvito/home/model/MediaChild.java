package com.lorvito.home.model;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.imageload.model.IDetailPhoto;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import app.util.CommonUtils;

/**
 * One recent file of the home page (a picture, a video or another file; see type). url is what
 * the list shows (the thumbnail, or a type icon for other files); photoThumb, photoCompress and
 * file_url are the thumbnail, compressed and full addresses. Pictures also open in the photo
 * viewer, so it is an IDetailPhoto.
 */
public class MediaChild extends ExpandableDataProvider.ChildData implements IDetailPhoto {
    public String fileId;
    public String path;
    public String mimetype;
    public String photoThumb;
    public String photoCompress;
    public String file_url;
    public long childId;
    public String url;
    public String name;
    public String size;
    public String localPath;
    /** 1 picture, 2 video, 3 other file. */
    public int type;

    public MediaChild(String fileId, String path, String mimetype, String photoThumb, String photoCompress,
                      String file_url, long childId, String url, String name, String size) {
        this.fileId = fileId;
        this.path = path;
        this.mimetype = mimetype;
        this.photoThumb = photoThumb;
        this.photoCompress = photoCompress;
        this.file_url = file_url;
        this.childId = childId;
        this.url = url;
        this.name = name;
        this.size = size;
    }

    public MediaChild(String fileId, String path, String mimetype, String photoThumb, String photoCompress,
                      String file_url, long childId, String url, String name, String size, String localPath) {
        this(fileId, path, mimetype, photoThumb, photoCompress, file_url, childId, url, name, size);
        this.localPath = localPath;
    }

    @Override
    public long getChildId() {
        return childId;
    }

    @Override
    public String getFileId() {
        return fileId;
    }

    public String getPath() {
        return path;
    }

    public String getMimetype() {
        return mimetype;
    }

    /**
     * A copy of the file on this phone is shown in place of the server thumbnail.
     */
    public String getPhotoThumb() {
        if (!TextUtils.isEmpty(localPath)) {
            return localPath.startsWith("file://") ? localPath : "file://" + CommonUtils.encodePath(localPath);
        }
        return photoThumb;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    /**
     * The size in bytes; 0 when the server sent none or no number.
     */
    public long getSize() {
        if (TextUtils.isEmpty(size)) {
            return 0;
        }
        try {
            return Long.parseLong(size.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Uri getPhotoUri() {
        return TextUtils.isEmpty(file_url) ? null : Uri.parse(file_url);
    }

    @Override
    public String getPhotoLocalPath() {
        return localPath;
    }

    @Override
    public String getPhotoPath() {
        return file_url;
    }

    @Override
    public String getPhotoCompress() {
        return photoCompress;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getTime() {
        return null;
    }
}
