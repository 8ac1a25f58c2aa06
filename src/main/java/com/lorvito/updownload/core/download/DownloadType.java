/*
 * Maps integer codes to download kinds and back; any code that matches no constant falls back to
 * cloud-to-mobile.
 */
package com.lorvito.updownload.core.download;

public enum DownloadType {
    CLOUD_2_MOBILE(0), USB_2_MOBILE(1), BACKUP_CONTACTS(2), BACKUP_CALL_LOGS(3), BACKUP_SMS(4);

    public static boolean isCloud2Mobile(int value) {
        return mapIntToValue(value) == CLOUD_2_MOBILE;
    }

    /**
     * Linear scan over values(): for example, 3 yields BACKUP_CALL_LOGS, while 9 or -1 yields
     * getDefault().
     */
    public static DownloadType mapIntToValue(int intValue) {
        for (DownloadType type : values()) {
            if (intValue == type.getIntValue()) {
                return type;
            }
        }
        return getDefault();
    }

    public static DownloadType getDefault() {
        return CLOUD_2_MOBILE;
    }

    public int mIntValue;

    DownloadType(int value) {
        mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

}
