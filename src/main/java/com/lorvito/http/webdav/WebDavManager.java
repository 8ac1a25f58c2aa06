/*
 * Holds one process-wide Sardine WebDAV client. getInstance creates the singleton lazily with
 * double-checked locking. init must be called before getSardine, which otherwise throws a
 * RuntimeException.
 */
package com.lorvito.http.webdav;

import com.lorvito.http.RetrofitServiceManager;
import com.lorvito.http.webdav.impl.OkHttpSardine;

public class WebDavManager {

    private static WebDavManager sInstance;

    Sardine mSardine;

    private WebDavManager() {
    }

    public static WebDavManager getInstance() {
        if (null == sInstance) {
            synchronized (WebDavManager.class) {
                if (null == sInstance) {
                    sInstance = new WebDavManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds a new OkHttpSardine over the shared OkHttpClient and sets its credentials; calling
     * this again replaces the earlier client.
     */
    public void init(String userId, String token) {
        mSardine = new OkHttpSardine(RetrofitServiceManager.getInstance().getOkHttpClient());
        mSardine.setCredentials(userId, token);
    }

    public Sardine getSardine() {
        if (null == mSardine) {
            throw new RuntimeException("Sardine must inits");
        }
        return mSardine;
    }
}
