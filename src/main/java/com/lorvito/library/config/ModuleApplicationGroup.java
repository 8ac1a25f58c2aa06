/*
 * The caller passes in a map that implementations fill with string-to-string entries.
 */
package com.lorvito.library.config;

import java.util.Map;

// 将Module的Application注册信息载入到表中
public interface ModuleApplicationGroup {
    void loadInto(Map<String, String> moduleApplicationRegister);
}
