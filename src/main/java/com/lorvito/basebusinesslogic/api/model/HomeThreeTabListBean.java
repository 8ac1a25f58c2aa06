/*
 * Plain data holder for one group of home list entries: the label timess and an AlllistBean whose
 * three lists hold pictures, videos and other files. The three file classes carry the same eleven
 * String fields with plain getters and setters, but they are distinct types, so code must pick the
 * list to read by its class. Nothing is checked, defaulted or copied: every field starts null and
 * each setter stores the reference it is given.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

/**
 * One group of the home "recent" or "favorite" list: its time label (timess) and its files.
 */
public class HomeThreeTabListBean {

    /**
     * Kept as the text given; no date parsing or formatting happens in this class.
     */
    public String timess;
    /**
     * Null until setAlllist is called, so a reader must check it before reaching the lists.
     */
    public AlllistBean alllist;

    public String getTimess() {
        return timess;
    }

    /**
     * Overwrites any earlier label; null is accepted.
     */
    public void setTimess(String timess) {
        this.timess = timess;
    }

    public AlllistBean getAlllist() {
        return alllist;
    }

    /**
     * Stores the caller's object itself, so later changes to it show through getAlllist.
     */
    public void setAlllist(AlllistBean alllist) {
        this.alllist = alllist;
    }

    /**
     * The files of one group, split into pictures, videos and other files.
     */
    public static class AlllistBean {

        /**
         * Each list stays null unless its setter is called; no empty list is made here.
         */
        public List<PicBean> pic;
        public List<VideoBean> video;
        public List<OtnerListBean> list;

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it changes this
         * bean.
         */
        public List<PicBean> getPic() {
            return pic;
        }

        /**
         * Replaces the whole picture list; entries are not merged with the old list.
         */
        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }

        /**
         * May return null when no video list was set.
         */
        public List<VideoBean> getVideo() {
            return video;
        }

        /**
         * Like setPic, the list is kept by reference and may be null.
         */
        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        public List<OtnerListBean> getList() {
            return list;
        }

        /**
         * Same rule as setPic and setVideo; the field is named list and holds OtnerListBean
         * entries.
         */
        public void setList(List<OtnerListBean> list) {
            this.list = list;
        }

        /**
         * A picture of the group.
         */
        public static class PicBean {

            public String fileid;
            public String name;
            public String path;
            public String mimetype;
            /**
             * Kept as text, so a size needs parsing before any arithmetic.
             */
            public String size;
            /**
             * Also text; its format is not checked here.
             */
            public String mtime;
            public String etag;
            public String thumbs;
            public String compressed;
            public String file_url;
            /**
             * Nothing in this class links path and localPath; each is set on its own.
             */
            public String localPath;

            /**
             * Each getter returns its field as stored, null if it was never set.
             */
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

            /**
             * Any String is accepted, including null or a value that is not a number.
             */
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

            /**
             * Stores the thumbs text as given; this class does not derive it from path or
             * file_url.
             */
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

        /**
         * A video of the group.
         */
        public static class VideoBean {

            /**
             * Same eleven fields as PicBean in the same order; being a separate class, a change to
             * one is not carried to the others.
             */
            public String fileid;
            public String name;
            public String path;
            public String mimetype;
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

            /**
             * Returns the size text unparsed, as in PicBean.
             */
            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getMtime() {
                return mtime;
            }

            /**
             * The mtime text is stored unchanged, like PicBean's.
             */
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

            /**
             * Stores the reference as given; no check that the path exists.
             */
            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }
        }

        /**
         * Any other file of the group (key "list").
         */
        public static class OtnerListBean {

            /**
             * Again the same eleven String fields, held as a third separate type for the list
             * entries.
             */
            public String fileid;
            public String name;
            public String path;
            public String mimetype;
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

            /**
             * Returns name as stored; nothing here ties it to the last part of path.
             */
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

            /**
             * Text as stored; callers convert it themselves.
             */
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

            /**
             * Any value is stored without checking that it is a well-formed URL.
             */
            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getLocalPath() {
                return localPath;
            }

            /**
             * Like every setter here it accepts null and overwrites the previous value.
             */
            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }
        }
    }
}
