package com.lorvito.basebusinesslogic.api.model;

/**
 * A plain answer that only carries a message.
 */
public class SimpleReap {

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
