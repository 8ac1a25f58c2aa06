/*
 * Holds file groupings in five categories, each a GroupBean with a total size and a list of
 * SubGroupBean entries. Each SubGroupBean holds counts, a vataor string and a list of ChildBean
 * file records. getGroup picks a category by a type string, and isNullObject reports whether every
 * category is missing. All nested types are static and Serializable, so the whole tree can be
 * serialized without an outer instance, as long as its lists are serializable too.
 */
package com.lorvito.nextcloud.api.model;

import java.io.Serializable;
import java.util.List;

public class FileDuplicateBean implements Serializable {

    public GroupBean picture;
    public GroupBean word;
    public GroupBean video;
    public GroupBean audio;
    public GroupBean qita;

    /**
     * Comparing from the string literal keeps a null type from throwing. Null or any unmatched
     * type, including "qita", returns null, while "other" maps to the qita field.
     */
    public GroupBean getGroup(String type) {
        if ("picture".equals(type)) {
            return picture;
        } else if ("word".equals(type)) {
            return word;
        } else if ("video".equals(type)) {
            return video;
        } else if ("audio".equals(type)) {
            return audio;
        } else if ("other".equals(type)) {
            return qita;
        } else {
            return null;
        }
    }

    /**
     * True only when all five categories are null; a category present with an empty or null list
     * still counts as present and makes this false.
     */
    public boolean isNullObject() {
        if (picture == null
                && word == null
                && video == null
                && audio == null
                && qita == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The five categories have setters but no getters of their own, so reads go through getGroup
     * or the public fields.
     */
    public void setAudio(GroupBean audio) {
        this.audio = audio;
    }

    public void setPicture(GroupBean picture) {
        this.picture = picture;
    }

    public void setQita(GroupBean qita) {
        this.qita = qita;
    }

    public void setVideo(GroupBean video) {
        this.video = video;
    }

    public void setWord(GroupBean word) {
        this.word = word;
    }

    public static class GroupBean implements Serializable {

        /**
         * sum_size is a long carried as given; nothing here checks it against the entries in list.
         */
        public long sum_size;
        public List<SubGroupBean> list;

        public List<SubGroupBean> getList() {
            return list;
        }

        public long getSum_size() {
            return sum_size;
        }

        public void setList(List<SubGroupBean> list) {
            this.list = list;
        }

        public void setSum_size(long sum_size) {
            this.sum_size = sum_size;
        }
    }

    public static class SubGroupBean implements Serializable {

        /**
         * sum_file and count_file are stored independently of lists, so this class does not keep
         * them in step with its size or contents.
         */
        public long sum_file;
        public int count_file;
        public String vataor;
        public List<ChildBean> lists;

        public int getCount_file() {
            return count_file;
        }

        public List<ChildBean> getLists() {
            return lists;
        }

        public long getSum_file() {
            return sum_file;
        }

        public String getVataor() {
            return vataor;
        }

        public void setCount_file(int count_file) {
            this.count_file = count_file;
        }

        public void setLists(List<ChildBean> lists) {
            this.lists = lists;
        }

        public void setSum_file(long sum_file) {
            this.sum_file = sum_file;
        }

        public void setVataor(String vataor) {
            this.vataor = vataor;
        }

        public static class ChildBean implements Serializable {

            /**
             * All ChildBean fields are strings, including size and mtime, and are returned
             * unparsed; a reader that needs numbers must convert them.
             */
            public String fileid;
            public String size;
            public String name;
            public String path;
            public String file_url;
            public String mtime;
            public String source;

            public String getFile_url() {
                return file_url;
            }

            public String getFileid() {
                return fileid;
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

            public String getSource() {
                return source;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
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

            public void setSource(String source) {
                this.source = source;
            }


        }
    }
}
