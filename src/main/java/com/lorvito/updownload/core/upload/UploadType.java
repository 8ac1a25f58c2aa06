/*
 * Maps the integer codes stored for an upload's kind to enum constants and back.
 */
package com.lorvito.updownload.core.upload;

public enum  UploadType {
    MOBILE_2_CLOUD(0), MOBILE_2_USB(1), MOBILE_OR_CLOUD_2_USB(2), USB_2_CLOUD(3), BACKUP_CONTACTS(4), BACKUP_CALL_LOGS(5), BACKUP_SMS(6);

    public int mIntValue;

    UploadType(int intValue) {
        this.mIntValue = intValue;
    }

    public int getIntValue() {
        return this.mIntValue;
    }

    public static UploadType getDefault() {
        return MOBILE_2_CLOUD;
    }

    /**
     * Unknown codes fall back to MOBILE_2_CLOUD, so isMobile2Cloud also returns true for an
     * unmapped value such as 7.
     */
    public static UploadType mapIntToValue(int intValue) {
        for (UploadType uploadType : values()) {
            if (intValue == uploadType.getIntValue()) {
                return uploadType;
            }
        }
        return getDefault();
    }

    public static boolean isMobile2Cloud(int intValue) {
        return UploadType.mapIntToValue(intValue) == MOBILE_2_CLOUD;
    }
}
