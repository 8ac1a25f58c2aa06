/*
 * Route paths for the main module, each built by prefixing MODULE_NAME; for example, LAUNCHER
 * becomes "/main/launcher".
 */
package com.lorvito.main;

public interface RouterPathByMain {

    String MODULE_NAME = "/main";

    /**
     * 启动页面
     */
    String LAUNCHER = MODULE_NAME + "/launcher";
    /**
     * 首页
     */
    String MAIN = MODULE_NAME + "/main";

    String MAIN_SERVICE_API = MODULE_NAME + "/service_api";

}
