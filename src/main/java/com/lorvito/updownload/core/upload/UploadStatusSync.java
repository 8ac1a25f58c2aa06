package com.lorvito.updownload.core.upload;

import java.util.List;

/**
 * The device's answer on its encrypt queue: the etags of uploads whose encryption failed
 * ("error") and of those still waiting for it ("pending").
 */
public class UploadStatusSync {
    private List<String> error;
    private List<String> pending;

    public List<String> getError() {
        return error;
    }

    public List<String> getPending() {
        return pending;
    }
}
