/*
 * Groups file entries by category: each category holds a total size and a list of subgroups, and
 * each subgroup holds its own totals and its file entries. Callers pick a category with getGroup
 * using a type string, and isNullObject tells whether every category is absent. All types here
 * implement Serializable so the whole tree can go through Java serialization, provided the List
 * instances placed in it are serializable too.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.io.Serializable;
import java.util.List;

public class FileDuplicateBean implements Serializable {

    public GroupBean audio;
    public GroupBean picture;
    public GroupBean qita;
    public GroupBean video;
    public GroupBean word;

    // the "other" group is held in qita
    public GroupBean getGroup(String type) {
        // Matching is exact and case-sensitive. Because equals is called on the literal, a null
        // type throws nothing, and, like any unknown string such as Picture, it reaches the null
        // return.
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
        }
        return null;
    }

    /**
     * Returns true only when all five categories are null. A category object that is present but
     * has an empty or null list still counts as present.
     */
    public boolean isNullObject() {
        return picture == null && word == null && video == null && audio == null && qita == null;
    }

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

    /**
     * One category: sum_size is a long total and list holds its subgroups. A missing list stays
     * null, so callers must check it before iterating.
     */
    public static class GroupBean implements Serializable {

        public long sum_size;
        public List<SubGroupBean> list;

        public long getSum_size() {
            return sum_size;
        }

        public void setSum_size(long sum_size) {
            this.sum_size = sum_size;
        }

        public List<SubGroupBean> getList() {
            return list;
        }

        public void setList(List<SubGroupBean> list) {
            this.list = list;
        }

    }

    /**
     * A subgroup: sum_file is a long and count_file an int. Both are read straight from the data,
     * and nothing here checks them against the size of lists.
     */
    public static class SubGroupBean implements Serializable {

        public long sum_file;
        public String vataor;
        public List<ChildBean> lists;
        public int count_file;

        public long getSum_file() {
            return sum_file;
        }

        public void setSum_file(long sum_file) {
            this.sum_file = sum_file;
        }

        public String getVataor() {
            return vataor;
        }

        public void setVataor(String vataor) {
            this.vataor = vataor;
        }

        public List<ChildBean> getLists() {
            return lists;
        }

        public void setLists(List<ChildBean> lists) {
            this.lists = lists;
        }

        public int getCount_file() {
            return count_file;
        }

        public void setCount_file(int count_file) {
            this.count_file = count_file;
        }

        /**
         * One file entry. Every field, size and mtime included, is a String, so any numeric use
         * needs parsing first, and an absent field reads as null.
         */
        public static class ChildBean implements Serializable {

            public String fileid;
            public String path;
            public String size;
            public String mtime;
            public String file_url;
            public String name;
            public String source;

            public String getFileid() {
                return fileid;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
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

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
