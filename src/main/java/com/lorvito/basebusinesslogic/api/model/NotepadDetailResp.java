/*
 * Holds one saved note as id, title and content, each a plain string that is null until set and
 * never checked here.
 */
package com.lorvito.basebusinesslogic.api.model;

/**
 * A saved note, with the id the device gave it.
 */
public class NotepadDetailResp {

    /**
     * Kept as text, like NotepadListResp.ListBean.id.
     */
    public String id;
    public String title;
    public String content;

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
}
