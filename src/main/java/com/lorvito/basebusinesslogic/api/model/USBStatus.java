/*
 * Holds whether the USB device with the given id is busy; busy defaults to false until set.
 */
package com.lorvito.basebusinesslogic.api.model;

/**
 * Whether one USB device is busy.
 */
public class USBStatus {

    public String id;
    public boolean busy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
