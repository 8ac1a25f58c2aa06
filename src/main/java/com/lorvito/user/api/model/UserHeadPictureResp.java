package com.lorvito.user.api.model;

/**
 * Answer of the portrait upload: the address of the stored head picture.
 */
public class UserHeadPictureResp {

    public String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
