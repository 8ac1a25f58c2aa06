/*
 * Adds a public mine_type string, with a plain getter and setter, to the fields inherited from
 * BaseLocalFileBean.
 */
package com.lorvito.fileshare.model.fileupload;

public class DocumentBean extends BaseLocalFileBean {
    public String mine_type;

    public String getMine_type() {
        return mine_type;
    }

    public void setMine_type(String mine_type) {
        this.mine_type = mine_type;
    }
}
