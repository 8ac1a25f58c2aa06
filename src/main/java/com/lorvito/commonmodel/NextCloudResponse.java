/*
 * Models a two-level response in which the outer object holds one Ocs, and that Ocs pairs a Meta
 * status block with a typed data payload. Callers reach the payload through ocs and then data, and
 * reach the status through ocs and then meta. Each of the three classes has public fields and
 * matching getters and setters. Each toString calls the next level down, so printing the outer
 * object prints the whole tree.
 */
package com.lorvito.commonmodel;

public class NextCloudResponse<T> {

    public Ocs<T> ocs;

    public Ocs<T> getOcs() {
        return ocs;
    }

    public void setOcs(Ocs<T> ocs) {
        this.ocs = ocs;
    }

    @Override
    public String toString() {
        // Appending ocs calls Ocs.toString, which in turn calls Meta.toString and the data's own
        // toString; a null ocs prints as ocs=null.
        return new StringBuilder().append("NextCloudResponse{ocs=").append(ocs).append('}').toString();
    }

    /**
     * Declared static, so an Ocs can be built without an outer NextCloudResponse instance; T stays
     * the same as the outer type's T.
     */
    public static class Ocs<T> {

        public Meta meta;
        public T data;

        public Meta getMeta() {
            return meta;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("Ocs{meta=").append(meta).append(", data=").append(data).append('}').toString();
        }
    }

    /**
     * Meta holds no type parameter, so one Meta shape serves every payload type.
     */
    public static class Meta {

        public String status;
        /**
         * statuscode and status are set separately; nothing ties the number to the text.
         */
        public int statuscode;
        public String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(int statuscode) {
            this.statuscode = statuscode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("Meta{status='").append(status).append('\'').append(", statuscode=").append(statuscode).append(", message='").append(message).append('\'').append('}').toString();
        }
    }
}
