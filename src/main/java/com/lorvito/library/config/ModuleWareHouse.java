/*
 * Shared static list of module class names, filled by root classes during load.
 */
package com.lorvito.library.config;

import java.util.ArrayList;
import java.util.List;

public class ModuleWareHouse {
    public static List<String> rootsIndex = new ArrayList<>();
}
