/*
 * Route path strings for the share screen and the share fragment, both under MODULE_NAME.
 */
package com.lorvito.share;

public interface RouterPathByShare {

    String MODULE_NAME = "/share";

    String SHARE = MODULE_NAME + "/share";
    String SHARE_FRAGMENT = MODULE_NAME + "/share_fragment";
}
