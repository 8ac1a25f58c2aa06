/*
 * Holds one file's listing data entirely as strings, including size, mtime and favorite, and is
 * Serializable so instances can go through Java serialization. Accessors read and write fields
 * directly, doing no parsing, trimming or null handling.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and makes earlier serialized instances fail to deserialize.
 */
public class CollectedListBean implements Serializable {

    public String name;
    public String path;
    /**
     * Size and mtime are text; any numeric use needs the caller to parse them.
     */
    public String size;
    public String mimetype;
    public String mtime;
    public String fileid;
    public String etag;
    public String thumbs;
    public String compressed;
    /**
     * Kept as a string, unlike the boolean favorite in AlbumBackupResp.FileBean, so callers
     * compare text rather than test a flag.
     */
    public String favorite;
    public String file_url;

    public String getCompressed() {
        return compressed;
    }

    public String getEtag() {
        return etag;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFileid() {
        return fileid;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getMtime() {
        return mtime;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setCompressed(String compressed) {
        this.compressed = compressed;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }
}
