package com.lorvito.file;

/**
 * file路由地址
 */
public interface RouterPathByFile {

    /**file模块路由地址 */
    String MODULE_NAME = "/file";
    /**测试文件界面 */
    String TEST_FILE = MODULE_NAME + "/test_file";
    /**文件列表界面 */
    String FILE_FRAGMENT = MODULE_NAME + "/file_fragment";
}
