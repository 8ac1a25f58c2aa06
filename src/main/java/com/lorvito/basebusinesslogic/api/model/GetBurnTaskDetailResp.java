/*
 * Holds the details of one burn task as plain fields with matching getters and setters and no
 * logic of its own.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

public class GetBurnTaskDetailResp {

    public String session_id;
    public String append;
    public String name;
    /**
     * size and created_at are longs, and status and progress are ints, so an absent value reads as
     * 0 and cannot be told apart from a real zero.
     */
    public long size;
    public int status;
    public int progress;
    /**
     * setFiles stores the given list reference without copying it, so later changes to that list
     * show through getFiles.
     */
    public List<String> files;
    public long created_at;
    /**
     * err_msg stays null unless it is set.
     */
    public String err_msg;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }
}
