package com.lorvito.home.api.model;

/**
 * Answer of the cloud-sync account authorisation calls (/ame/v1/caiyun/auth and the nextcloud
 * cloud_sync_auth calls). The login screen only needs the call to succeed; it reads no field.
 */
public class CloudSyncAuth {
}
