/*
 * Describes an offline queue response: a message, one CounterBean of totals and a list of
 * QueueBean entries. The three parts are independent fields, and nothing ties the counter values
 * to the length of the queue list.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

public class GetOfflineQueueResp {

    public String message;
    public CounterBean counter;
    public List<QueueBean> queue;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CounterBean getCounter() {
        return counter;
    }

    public void setCounter(CounterBean counter) {
        this.counter = counter;
    }

    public List<QueueBean> getQueue() {
        return queue;
    }

    public void setQueue(List<QueueBean> queue) {
        this.queue = queue;
    }

    /**
     * Every count is held as a String, so callers must parse it, for example with
     * Integer.parseInt, before adding or comparing. A count that was never set stays null.
     */
    public static class CounterBean {

        public String completes;
        /**
         * all is kept exactly as given and is not computed from the other counters.
         */
        public String all;
        public String removed;
        public String waitings;
        public String stopped;
        public String actives;

        public String getCompletes() {
            return completes;
        }

        public void setCompletes(String completes) {
            this.completes = completes;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getRemoved() {
            return removed;
        }

        public void setRemoved(String removed) {
            this.removed = removed;
        }

        public String getWaitings() {
            return waitings;
        }

        public void setWaitings(String waitings) {
            this.waitings = waitings;
        }

        public String getStopped() {
            return stopped;
        }

        public void setStopped(String stopped) {
            this.stopped = stopped;
        }

        public String getActives() {
            return actives;
        }

        public void setActives(String actives) {
            this.actives = actives;
        }
    }

    /**
     * One queue entry. Most fields are Strings and are returned exactly as stored, with no
     * formatting.
     */
    public static class QueueBean {

        /**
         * gid is a plain String with no format check.
         */
        public String gid;
        public String filename_short;
        /**
         * status is a String while statusid is an int. The two are stored separately, and this
         * class never keeps them in step.
         */
        public String status;
        /**
         * progress and progressval are both Strings and are independent of each other.
         */
        public String progress;
        public String progressval;
        public String proto;
        public String filename;
        /**
         * istorrent and statusid are primitives, so an unset value reads as false or 0 rather than
         * null.
         */
        public boolean istorrent;
        public int statusid;
        /**
         * speed is a String returned as stored, so any unit or formatting comes with the value
         * itself.
         */
        public String speed;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getFilename_short() {
            return filename_short;
        }

        public void setFilename_short(String filename_short) {
            this.filename_short = filename_short;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProgressval() {
            return progressval;
        }

        public void setProgressval(String progressval) {
            this.progressval = progressval;
        }

        public String getProto() {
            return proto;
        }

        public void setProto(String proto) {
            this.proto = proto;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public boolean isIstorrent() {
            return istorrent;
        }

        public void setIstorrent(boolean istorrent) {
            this.istorrent = istorrent;
        }

        public int getStatusid() {
            return statusid;
        }

        public void setStatusid(int statusid) {
            this.statusid = statusid;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }
}
