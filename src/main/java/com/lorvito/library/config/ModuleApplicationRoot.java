package com.lorvito.library.config;

import java.util.List;

/**
 * Root Loader.
 *
 */
public interface ModuleApplicationRoot {

    /**
     * Load routes to input
     *
     * @param routes input
     */
    void loadInto(List<String> routes);
}
