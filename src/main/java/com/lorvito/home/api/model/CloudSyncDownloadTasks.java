/*
 * Models a download task list: a CounterBean with per-state counts and a list of QueueBean
 * entries, one per task. CounterBean holds its six counts as strings, so they must be parsed
 * before any arithmetic. QueueBean carries a task's names, type, path, gid, progress, status text
 * and code, protocol, line, fail message, id, two long times, speed and a torrent flag. Neither
 * nested class adds logic; every accessor only reads or writes a public field.
 */
package com.lorvito.home.api.model;

import java.util.List;

public class CloudSyncDownloadTasks {

    /**
     * Stays null until set, and getCounter returns it unchanged.
     */
    public CounterBean counter;
    /**
     * The list is returned by reference, so a caller that changes the returned list changes this
     * object's list.
     */
    public List<QueueBean> queue;

    public CounterBean getCounter() {
        return counter;
    }

    public List<QueueBean> getQueue() {
        return queue;
    }

    public void setCounter(CounterBean counter) {
        this.counter = counter;
    }

    public void setQueue(List<QueueBean> queue) {
        this.queue = queue;
    }

    /**
     * Each count is kept as a string; no setter parses or validates it, so empty or non-numeric
     * text is stored as given.
     */
    public static class CounterBean {
        public String actives;
        public String all;
        public String completes;
        public String waitings;
        public String removed;
        public String stopped;

        public String getActives() {
            return actives;
        }

        public String getAll() {
            return all;
        }

        public String getCompletes() {
            return completes;
        }

        public String getRemoved() {
            return removed;
        }

        public String getStopped() {
            return stopped;
        }

        public String getWaitings() {
            return waitings;
        }

        public void setActives(String actives) {
            this.actives = actives;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public void setCompletes(String completes) {
            this.completes = completes;
        }

        public void setRemoved(String removed) {
            this.removed = removed;
        }

        public void setStopped(String stopped) {
            this.stopped = stopped;
        }

        public void setWaitings(String waitings) {
            this.waitings = waitings;
        }
    }

    /**
     * One queued task. gid and id are separate strings, and the class ties neither one to the
     * other.
     */
    public static class QueueBean {
        public String filename;
        public String filename_short;
        public String filetype;
        public String path;
        public String gid;
        public String progress;
        public String progressval;
        public String status;
        /**
         * The numeric status code is kept apart from the status text, and nothing here checks that
         * they match.
         */
        public int statusid;
        public String proto;
        public String downline;
        /**
         * The field name is all lowercase, but its accessors are getFailMessage and
         * setFailMessage. The property name seen through the accessors therefore differs in case
         * from the field name.
         */
        public String failmessage;
        public String id;
        /**
         * timestamp and overtime are longs whose unit the class does not fix; both default to 0
         * when never set.
         */
        public long timestamp;
        public long overtime;
        public String speed;
        public boolean istorrent;

        public String getDownline() {
            return downline;
        }

        public String getFailMessage() {
            return failmessage;
        }

        public String getFilename() {
            return filename;
        }

        public String getFilename_short() {
            return filename_short;
        }

        public String getFiletype() {
            return filetype;
        }

        public String getGid() {
            return gid;
        }

        public String getId() {
            return id;
        }

        public long getOvertime() {
            return overtime;
        }

        public String getPath() {
            return path;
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

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isIstorrent() {
            return istorrent;
        }

        public void setDownline(String downline) {
            this.downline = downline;
        }

        /**
         * Stores the value into the lowercase failmessage field.
         */
        public void setFailMessage(String failMessage) {
            this.failmessage = failMessage;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setFilename_short(String filename_short) {
            this.filename_short = filename_short;
        }

        public void setFiletype(String filetype) {
            this.filetype = filetype;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIstorrent(boolean istorrent) {
            this.istorrent = istorrent;
        }

        public void setOvertime(long overtime) {
            this.overtime = overtime;
        }

        public void setPath(String path) {
            this.path = path;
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

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
