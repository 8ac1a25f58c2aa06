/*
 * Holds the state of one download: error flag and message, full and short file names, size,
 * progress, status text and code, protocol, gid, speed and a torrent flag. It is a plain data
 * holder with no logic. Every field is public, and each accessor reads or writes its field
 * directly, so neither path checks or converts values.
 */
package com.lorvito.home.api.model;

public class CloudSyncDownloadFile {
    public boolean error;
    public String message;
    public String filename;
    public String filename_short;
    /**
     * Size, both progress fields and speed are stored as strings exactly as set, so any numeric
     * use must parse them first.
     */
    public String filesize;
    public String progress;
    public String progressval;
    /**
     * This flag is stored as an int, not a boolean, and the class does not limit it to 0 or 1.
     */
    public int file_exits;
    public String status;
    /**
     * The numeric status code sits beside the status text; the class keeps the two independently
     * and never checks that they agree.
     */
    public int statusid;
    public String proto;
    public String gid;
    public String speed;
    public boolean istorrent;

    public int getFile_exits() {
        return file_exits;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilename_short() {
        return filename_short;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getGid() {
        return gid;
    }

    public String getMessage() {
        return message;
    }

    public String getProgress() {
        return progress;
    }

    public String getProgressval() {
        return progressval;
    }

    public String getProto() {
        return proto;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusid() {
        return statusid;
    }

    public boolean isError() {
        return error;
    }

    public boolean isIstorrent() {
        return istorrent;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setFile_exits(int file_exits) {
        this.file_exits = file_exits;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilename_short(String filename_short) {
        this.filename_short = filename_short;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIstorrent(boolean istorrent) {
        this.istorrent = istorrent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setProgressval(String progressval) {
        this.progressval = progressval;
    }

    public void setProto(String proto) {
        this.proto = proto;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusid(int statusid) {
        this.statusid = statusid;
    }
}
