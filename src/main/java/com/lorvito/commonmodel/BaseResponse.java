/*
 * A generic result envelope that carries a status code, an elapsed-time value, a message, a
 * success flag, a timestamp, a file name and a payload of type T. Every field is public and also
 * has a bean-style getter and setter, so callers may use either. Nothing is checked, derived or
 * kept consistent between fields.
 */
package com.lorvito.commonmodel;

public class BaseResponse<T> {

    public int code;
    public long costTime;
    public String message;
    /**
     * The success flag is stored on its own and is never worked out from code or message, so
     * callers must set the two consistently.
     */
    public boolean success;
    public long timestamp;
    public String fileName;
    /**
     * The payload can hold any T, including null; nothing in this class reads or validates it.
     */
    public T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes a null String as "null", so a missing message shows as
        // message='null'. The result is shown through its own toString.
        return new StringBuilder().append("BaseResponse{code=").append(code).append(", costTime=").append(costTime).append(", message='")
                .append(message).append('\'').append(", success=").append(success).append(", timestamp=").append(timestamp).append(", fileName='").append(fileName).append('\'')
                .append(", result=").append(result).append('}').toString();
    }
}
