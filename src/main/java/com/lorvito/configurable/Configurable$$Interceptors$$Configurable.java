/*
 * Registers the five interceptor classes, keyed by priority, that every configured click passes
 * through. ConfigurableManager.init finds this class by its name in
 * ConfigurableContants.INTERCEPTOR_GROUP, creates it through its no-argument constructor and calls
 * loadInto with its own interceptorsIndex. DefaultActionInvoation then creates one instance of
 * each registered class.
 */
package com.lorvito.configurable;

import com.lorvito.configurable.interceptor.CheckNullInterceptor;
import com.lorvito.configurable.interceptor.H5Interceptor;
import com.lorvito.configurable.interceptor.Interceptor;
import com.lorvito.configurable.interceptor.InterceptorGroup;
import com.lorvito.configurable.interceptor.OutterAppInterceptor;
import com.lorvito.configurable.interceptor.PermissionInterceptor;
import com.lorvito.configurable.interceptor.StatisticsInterceptor;

import java.util.Map;

public class Configurable$$Interceptors$$Configurable implements InterceptorGroup {

    public Configurable$$Interceptors$$Configurable() {
    }

    /**
     * Registers the interceptors; the key is the priority, lower keys run first.
     * @param map
     */
    @Override
    public void loadInto(Map<Integer, Class<? extends Interceptor>> map) {
        // With these keys, CheckNullInterceptor is the first step of the chain and H5Interceptor
        // the last before the click action; a new interceptor needs a key not used here.
        map.put(1, CheckNullInterceptor.class);
        map.put(3, PermissionInterceptor.class);
        map.put(17, StatisticsInterceptor.class);
        map.put(65, OutterAppInterceptor.class);
        map.put(97, H5Interceptor.class);
    }

}
