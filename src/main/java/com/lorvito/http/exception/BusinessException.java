package com.lorvito.http.exception;

/**
 * A server answer that arrived but reported failure: the envelope's status code, its message and
 * the request tag (url or method name) it belongs to.
 */
public class BusinessException extends RuntimeException {

    public int code;
    public String msg;
    public String tag;

    public BusinessException(int code, String msg, String tag) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.tag = tag;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("BusinessException{code=").append(code).append(", msg='").append(msg).append('\'').append(", tag='").append(tag).append('\'').append('}').toString();
    }
}
