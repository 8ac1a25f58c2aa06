/*
 * Keeps one static, mutable string-to-string map shared across the whole process.
 */
package com.lorvito.library.config;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 缓存获取到的group配置信息
 */
public class WareHouse {

    public static Map<String, String> groupsIndex = new HashMap<>();
}
