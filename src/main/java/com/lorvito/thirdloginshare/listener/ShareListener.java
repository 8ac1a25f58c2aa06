/*
 * Callbacks a host implements to learn when a share starts, succeeds on a platform, or fails.
 */
package com.lorvito.thirdloginshare.listener;

import com.lorvito.thirdloginshare.Platform;

/**
 * 分享接口
 */
public interface ShareListener {

    public void onShareStart(Platform platform);

    public void onShareSuccess(Platform platform);

    public void onShareFailure();
}
