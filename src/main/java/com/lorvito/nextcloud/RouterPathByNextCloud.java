/*
 * Route paths for the cloud module, each built on the "/nextcloud" prefix.
 */
package com.lorvito.nextcloud;

public interface RouterPathByNextCloud {

    String MODULE_NAME = "/nextcloud";

    String NEXT_CLOUD_SERVICE_API = MODULE_NAME + "/service_api";
}
