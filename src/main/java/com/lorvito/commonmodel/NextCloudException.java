package com.lorvito.commonmodel;

/**
 * Error body that the device sends with a failed request outside the ocs envelope (for example
 * 413 for a file over the size limit): a message, and the HTTP status copied in by the handler.
 */
public class NextCloudException {

    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("NextCloudException{code=").append(code).append(", message='").append(message).append('\'').append('}').toString();
    }
}
