/*
 * Pairs a directory string with a separate directory id string, each exposed through plain getters
 * and setters.
 */
package com.lorvito.home.api.model;

public class CloudSyncDir {
    public String dir;
    public String dirid;

    public String getDir() {
        return dir;
    }

    public String getDirid() {
        return dirid;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDirid(String dirid) {
        this.dirid = dirid;
    }
}
