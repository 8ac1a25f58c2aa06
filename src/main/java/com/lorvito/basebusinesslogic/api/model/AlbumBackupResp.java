/*
 * Carries a date string and a list of FileBean entries, each entry holding one file's identifiers,
 * location strings, size, type and a favorite flag. Both levels are plain holders: every accessor
 * reads or writes its field directly, with no defaulting, parsing or copying, so absent values
 * stay null (or false for favorite) and callers must handle that.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

public class AlbumBackupResp {
    public String date;
    /**
     * getFile returns this list as stored, so it can be null, and edits made through the returned
     * list change this object.
     */
    public List<FileBean> file;

    public String getDate() {
        return this.date;
    }

    public List<FileBean> getFile() {
        return this.file;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    /**
     * One file entry; size is kept as text and is never converted to a number here, so callers
     * parse it themselves.
     */
    public static class FileBean {
        public String compressed;
        public String etag;
        /**
         * Unlike the other FileBean fields this is a primitive, so a missing value reads as false
         * rather than null.
         */
        public boolean favorite;
        public String fileid;
        public String href;
        public String localPath;
        public String name;
        public String size;
        public String thumbs;
        public String type;

        public String getCompressed() {
            return this.compressed;
        }

        public String getEtag() {
            return this.etag;
        }

        public String getFileid() {
            return this.fileid;
        }

        public String getHref() {
            return this.href;
        }

        public String getLocalPath() {
            return this.localPath;
        }

        public String getName() {
            return this.name;
        }

        public String getSize() {
            return this.size;
        }

        public String getThumbs() {
            return this.thumbs;
        }

        public String getType() {
            return this.type;
        }

        public boolean isFavorite() {
            return this.favorite;
        }

        public void setCompressed(String compressed) {
            this.compressed = compressed;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
