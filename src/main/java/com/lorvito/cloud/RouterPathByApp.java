/*
 * Defines route path constants, each made by appending a suffix to the shared "/app" prefix, e.g.
 * "/app/test_recyclerview".
 */
package com.lorvito.cloud;

/**
 *
 * app 模块路由到路径
 *
 */
public interface RouterPathByApp {

    String MODULE_NAME = "/app";

    String TEST_RECYCLERVIEW = MODULE_NAME + "/test_recyclerview";

    String TEST_MUTILRECYCLERVIEW = MODULE_NAME + "/test_mutilrecyclerview";

    String TEST_REFRESH_RECYCLERVIEW = MODULE_NAME + "/test_refresh_recyclerview";

    String TEST_REFRESH_RECYCLERVIEW2 = MODULE_NAME + "/test_refresh_recyclerview2";
}
