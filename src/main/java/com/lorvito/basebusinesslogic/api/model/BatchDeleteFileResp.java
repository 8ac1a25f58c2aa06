/*
 * Holds the outcome of a batch delete as two lists, success entries as strings and fail entries of
 * unspecified element type, both returned as stored.
 */
package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

public class BatchDeleteFileResp {
    public List<?> fail;
    public List<String> success;

    public List<?> getFail() {
        return this.fail;
    }

    public List<String> getSuccess() {
        return this.success;
    }

    public void setFail(List<?> fail) {
        this.fail = fail;
    }

    public void setSuccess(List<String> success) {
        this.success = success;
    }
}
