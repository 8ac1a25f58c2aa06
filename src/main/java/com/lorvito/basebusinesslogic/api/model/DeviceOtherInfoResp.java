/*
 * Holds a success flag, a message, a count and a raw switch string that Gson maps from the JSON
 * key "switch" into lampSwitch.
 */
package com.lorvito.basebusinesslogic.api.model;

import com.google.gson.annotations.SerializedName;

public class DeviceOtherInfoResp {

    public boolean success;
    public String message;
    public int count;
    /**
     * Unlike the dormancy beans there is no isOpen here; callers compare the string themselves.
     */
    @SerializedName("switch")
    public String lampSwitch;

    public int getCount() {
        return count;
    }

    public String getLampSwitch() {
        return lampSwitch;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLampSwitch(String lampSwitch) {
        this.lampSwitch = lampSwitch;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
