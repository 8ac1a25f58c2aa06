/*
 * Callback reporting whether the privacy space already has a secret key set.
 */
package com.lorvito.nextcloud.callback;

/**
 * 说明：判断隐私空间是否已经有秘钥的回调
 */

public interface CheckPrivacySpaceSecretCallback {
    void check(boolean isHaveSecret);
}
