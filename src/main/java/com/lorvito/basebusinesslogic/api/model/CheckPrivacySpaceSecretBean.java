/*
 * Wraps one boolean, password, with accessors.
 */
package com.lorvito.basebusinesslogic.api.model;

import app.utils.AppUtils;

public class CheckPrivacySpaceSecretBean {

    public boolean password;

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    /**
     * Appends the flag and a closing brace to the builder that AppUtils.newStringBuilder returns
     * for the class-name prefix.
     */
    @Override
    public String toString() {
        return AppUtils.newStringBuilder("CheckPrivacySpaceSecretBean{password=")
                .append(password)
                .append('}')
                .toString();
    }
}
