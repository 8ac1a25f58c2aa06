/*
 * Fills a caller's map with interceptor classes keyed by integer.
 */
package com.lorvito.configurable.interceptor;

import java.util.Map;

public interface InterceptorGroup {
    void loadInto(Map<Integer, Class<? extends Interceptor>> atlas);
}
