/*
 * Holds two string lists, pending and done, returned by reference, so changes made through the
 * getters alter this object's lists.
 */
package com.lorvito.home.api.model;

import java.util.List;

public class CloudSyncStatus {

    public List<String> pending;
    public List<String> done;

    public List<String> getDone() {
        return done;
    }

    public List<String> getPending() {
        return pending;
    }

    public void setDone(List<String> done) {
        this.done = done;
    }

    public void setPending(List<String> pending) {
        this.pending = pending;
    }
}
