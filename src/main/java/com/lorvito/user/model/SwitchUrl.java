package com.lorvito.user.model;

import android.databinding.BaseObservable;

/**
 * One server entry of the switch-url list: a title and the address it stands for.
 */
public class SwitchUrl extends BaseObservable {
    public String title;
    public String content;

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
