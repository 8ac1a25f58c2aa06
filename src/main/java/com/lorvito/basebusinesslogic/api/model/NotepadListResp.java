/*
 * Holds one page of notes as a total count and the notes on that page, each a ListBean with id,
 * title, content and mtime.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

/**
 * A page of the notepad list.
 */
public class NotepadListResp {

    /**
     * Set on its own and never checked against list.size(), so it can differ from the number of
     * notes held.
     */
    public int count;
    /**
     * Null until set; check it before looping.
     */
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One note.
     */
    public static class ListBean {

        public String id;
        public String title;
        public String content;
        /**
         * Text, not a number. Only the list entry carries it; NotepadDetailResp has no such field.
         */
        public String mtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }
    }
}
