/*
 * Declares one shared string constant, the key named for pausing all downloads.
 */
package com.example.module.fileshare.api;

public interface ConstantsByFileShare {
    String DOWNLOAD_PAUSE_ALL_KEY = "download_pause_all_key";
}
