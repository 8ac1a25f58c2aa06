/*
 * Process-wide holder of user and share settings backed by shared preferences through
 * CacheManager. Some values are cached in fields and read from preferences only when the field is
 * empty or zero, while the share and USB flags are read from preferences on every call; setters
 * write the preference, and all but setShareCanDownload also write the field.
 */
package app.net;

import android.text.TextUtils;

import app.cache.CacheManager;
import app.data.service.UserManager;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.CloudDevice;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class UserSettings {
    public static UserSettings instance;
    public String bindBServerUrl;
    /**
     * Read from the cloudDevices preference when null, so a missing entry is looked up again on
     * each call.
     */
    public List<CloudDevice> cloudDevices;
    /**
     * BServerErrorInterceptor writes an empty string here and in preferences on 400, 401 and 520
     * bserver replies.
     */
    public String nextCloudPwd;
    /**
     * Taken from the current user's token when empty and then kept; preferences are not involved.
     */
    public String token;
    /**
     * setShareCanDownload writes only the preference and leaves this field unchanged.
     */
    public boolean shareCanDownload;
    public boolean useNewUsb;
    public boolean useMultiFileShare;
    public boolean shareCanUpload;
    public boolean shareCanDelete;
    /**
     * Zero means not yet loaded, so a stored size of zero is read from preferences again on each
     * getMaxUploadSize call.
     */
    public long maxUploadSize;
    /**
     * Whether the device serves downloads encrypted (the stored "encryptionStatus"); kept here by
     * the mine page.
     */
    public boolean canDownloadGzip;

    public List<CloudDevice> getCloudDevices() {
        if (this.cloudDevices == null) {
            Type type = new TypeToken<List<CloudDevice>>() {
            }.getType();
            this.cloudDevices = (List) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", type);
        }
        return this.cloudDevices;
    }

    /**
     * Double-checked creation under the class lock yields one shared instance.
     */
    public static UserSettings getInstance() {
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }

    public long getMaxUploadSize() {
        if (0 == this.maxUploadSize) {
            this.maxUploadSize = CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS, "maxUploadSize");
        }
        return this.maxUploadSize;
    }

    public String getNextCloudPwd() {
        if (TextUtils.isEmpty(this.nextCloudPwd)) {
            this.nextCloudPwd = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd");
        }
        return this.nextCloudPwd;
    }

    public String getToken2() {
        if (TextUtils.isEmpty(this.token)) {
            this.token = UserManager.getInstance().getUser().getToken();
        }
        return this.token;
    }

    /**
     * Re-read on every call, with true as the default when nothing is stored.
     */
    public boolean isShareCanDelete() {
        boolean canDelete = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "shareCanDelete", true);
        this.shareCanDelete = canDelete;
        return canDelete;
    }

    public boolean isShareCanUpload() {
        boolean canUpload = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "shareCanUpload", true);
        this.shareCanUpload = canUpload;
        return canUpload;
    }

    /**
     * Defaults to false, unlike the delete, upload and new-USB flags, which default to true.
     */
    public boolean isUseMultiFileShare() {
        this.useMultiFileShare = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isUseMultiFileShare", false);
        return this.useMultiFileShare;
    }

    /**
     * Uses the preference key isUseNewUSB, which no setter here writes.
     */
    public boolean isUseNewUsb() {
        this.useNewUsb = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isUseNewUSB", true);
        return this.useNewUsb;
    }

    /**
     * Stores the URL both in the field and in the bindBServerUrl preference.
     */
    public void setBindBServerUrl(String bindBServerUrl) {
        this.bindBServerUrl = bindBServerUrl;
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "bindBServerUrl", bindBServerUrl);
    }

    public void setMaxUploadSize(long maxUploadSize) {
        this.maxUploadSize = maxUploadSize;
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "maxUploadSize", maxUploadSize);
    }

    public void setNextCloudPwd(String nextCloudPwd) {
        this.nextCloudPwd = nextCloudPwd;
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", nextCloudPwd);
    }

    public void setShareCanDelete(boolean shareCanDelete) {
        this.shareCanDelete = shareCanDelete;
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "shareCanDelete", shareCanDelete);
    }

    public void setShareCanDownload(boolean shareCanDownload) {
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "shareCanDownload", shareCanDownload);
    }

    public void setShareCanUpload(boolean shareCanUpload) {
        this.shareCanUpload = shareCanUpload;
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "shareCanUpload", shareCanUpload);
    }
}
