package com.lorvito.cloud.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import wechat.WechatShare;

/**
 * Entry the WeChat app calls back after a share or sign-in (the SDK looks for
 * <app package>.wxapi.WXEntryActivity). It hands the reply to WechatShare, whose onReq/onResp
 * handle it, and closes at once.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleReply(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleReply(intent);
        finish();
    }

    private void handleReply(Intent intent) {
        WechatShare wechatShare = WechatShare.getInstance();
        // No reply can be handled before a share or sign-in created the API object.
        if (wechatShare.wxApi != null) {
            wechatShare.wxApi.handleIntent(intent, wechatShare);
        }
    }
}
