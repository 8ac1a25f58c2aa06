/*
 * Holds the photo listing for one person or one place. It has a result code, a photo count, an
 * InfoBean saying whom or where, and the photos grouped into one ListBean per date, each holding
 * ValuesBean photos. Callers walk the tree from list to values. Every level is a plain holder with
 * public fields and accessors and no checks, so any level may be null until set.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

/**
 * Photos of one person or one place (pictureinfolist): the count, the person/place and the photos by date.
 */
public class PersonOrSiteDetailsBean {

    /**
     * Stored as given; nothing here compares it to a success value.
     */
    public int code;
    /**
     * Set apart from list, so it need not equal the number of ValuesBean entries summed across all
     * dates.
     */
    public int count_pic;
    public InfoBean info;
    public List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount_pic() {
        return count_pic;
    }

    public void setCount_pic(int count_pic) {
        this.count_pic = count_pic;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The person (face) or place the photos belong to.
     */
    public static class InfoBean {

        /**
         * Carries both the face fields and address. Nothing in the type says which case applies,
         * so callers must tell from the values.
         */
        public String face_id;
        public String face_name;
        public String address;

        public String getFace_id() {
            return face_id;
        }

        public void setFace_id(String face_id) {
            this.face_id = face_id;
        }

        public String getFace_name() {
            return face_name;
        }

        public void setFace_name(String face_name) {
            this.face_name = face_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * The photos of one date.
     */
    public static class ListBean {

        /**
         * The date label, kept as text under this exact name; HomeTimeLinePhotoResp calls the same
         * role time.
         */
        public String timess;
        public List<ValuesBean> values;

        public String getTimess() {
            return timess;
        }

        public void setTimess(String timess) {
            this.timess = timess;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * One photo of the date.
         */
        public static class ValuesBean {

            /**
             * The fields fileid through localPath match HomeTimeLinePhotoResp.ValuesBean one for
             * one, and face_id and favorite are extra. The two types are unrelated, so code that
             * handles both must copy the values across.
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
            /**
             * file_url, compressed and thumbs are separate strings; nothing here derives one from
             * another.
             */
            public String file_url;
            public String localPath;
            /**
             * Nothing here keeps this in step with InfoBean.face_id.
             */
            public String face_id;
            /**
             * Defaults to false, so an unset value reads as not a favorite.
             */
            public boolean favorite;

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

            public String getFace_id() {
                return face_id;
            }

            public void setFace_id(String face_id) {
                this.face_id = face_id;
            }

            public boolean isFavorite() {
                return favorite;
            }

            /**
             * Changes only this object; nothing here sends the change anywhere.
             */
            public void setFavorite(boolean favorite) {
                this.favorite = favorite;
            }
        }
    }
}
