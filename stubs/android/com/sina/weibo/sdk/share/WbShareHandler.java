/*
 * Stand-in for com.sina.weibo.sdk.share.WbShareHandler of the Weibo SDK (not served here). The
 * post is handed to the installed Weibo app as a send intent (text, and the image written to the
 * app's cache); without the Weibo app or a registered app key nothing is sent and false is returned.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.io.File;
import java.io.FileOutputStream;

public class WbShareHandler {

    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = WbSdk.getAuthInfo() != null;
        return registered;
    }

    public boolean shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (!registered || activity == null || message == null || !WbSdk.isWbInstall(activity)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(WbSdk.WEIBO_PACKAGE);
        intent.setType("text/plain");
        if (message.textObject != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        }
        if (message.imageObject != null && message.imageObject.imageData != null) {
            try {
                File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "weibo_share.jpg");
                FileOutputStream out = new FileOutputStream(file, false);
                out.write(message.imageObject.imageData);
                out.close();
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            } catch (Exception ignore) {
            }
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
