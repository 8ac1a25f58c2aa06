/*
 * Fills caller maps with mapping classes and router strings, keyed by string.
 */
package com.lorvito.configurable.mapping;

import java.util.Map;

public interface ActivityMappingGroup {
    void loadInto(Map<String, Class<? extends ActivityMapping>> atlas);

    void loadRouters(Map<String, String> routers);
}
