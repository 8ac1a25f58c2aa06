package com.lorvito.basebusinesslogic.api.model;

/**
 * Answer to unlocking the privacy space: the key later sent as Ame-Secret-Key.
 */
public class PrivacySpaceSecretBean {

    public String secret;

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
