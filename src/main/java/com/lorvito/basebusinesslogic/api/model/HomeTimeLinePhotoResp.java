/*
 * Holds one day of the home photo time line as a date label and that day's photos, one ValuesBean
 * per photo. Every field is public and also has a plain getter and setter, so both styles of
 * access read the same value, and nothing converts or checks it. ValuesBean has the same eleven
 * fields as PersonOrSiteDetailsBean.ListBean.ValuesBean, minus face_id and favorite. The two are
 * separate types, so moving a photo between them means copying it field by field.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

/**
 * One day of the photo time line: its date and its photos.
 */
public class HomeTimeLinePhotoResp {

    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    public String time;
    /**
     * Null until set or filled, so callers that loop over it must check for null first.
     */
    public List<ValuesBean> values;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One photo of the day.
     */
    public static class ValuesBean {

        public String fileid;
        public String name;
        public String path;
        /**
         * Can go straight to MimeTypeUtil.isImage or isVideo, which accept a full type such as
         * image/jpeg or the bare word image.
         */
        public String mimetype;
        /**
         * size and mtime are strings, not numbers, so arithmetic or ordering on them needs a parse
         * first.
         */
        public String size;
        public String mtime;
        public String etag;
        public String thumbs;
        public String compressed;
        public String file_url;
        public String localPath;

        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getMimetype() {
            return mimetype;
        }

        public void setMimetype(String mimetype) {
            this.mimetype = mimetype;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getEtag() {
            return etag;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public String getCompressed() {
            return compressed;
        }

        public void setCompressed(String compressed) {
            this.compressed = compressed;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }
    }
}
