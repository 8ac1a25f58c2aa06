package com.lorvito.thirdloginshare;

/**
 * Share targets that ShareCallback.onSuccess reports back.
 */
public enum Platform {
    WEIXIN,// 微信好友
    WEIXIN_CIRCLE,// 微信朋友圈
    QQ,// QQ好友
    QZONE,// Qzone
    SINA,// 新浪微博
    TWITTER,// 推特
    FACEBOOK ;// facebook

    Platform() {
    }
}
