/*
 * Pairs a text value, timess, with a list of SingleTypeFileItemDataBean entries, exposed through
 * plain getters and setters with no conversion or validation.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

public class SingTypeFileListBean {

    /**
     * Kept as a String; nothing here parses it.
     */
    public String timess;
    public List<SingleTypeFileItemDataBean> values;

    public String getTimess() {
        return timess;
    }

    public void setTimess(String timess) {
        this.timess = timess;
    }

    public List<SingleTypeFileItemDataBean> getValues() {
        return values;
    }

    public void setValues(List<SingleTypeFileItemDataBean> values) {
        this.values = values;
    }

}
