/*
 * Holds the reply to a bind request: a boolean is_eject and a message string, each read and set
 * through plain accessors.
 */
package com.lorvito.home.api.model;

public class BlueRayBindResp {
    public boolean is_eject;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isIs_eject() {
        return is_eject;
    }

    public void setIs_eject(boolean is_eject) {
        this.is_eject = is_eject;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
