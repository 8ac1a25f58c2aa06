/*
 * Holds the process-wide registry that turns a clicked ConfigFunction into navigation. init loads
 * the two generated group classes by name into the static indexes. It then builds a
 * DefaultConfigClickAction and a DefaultActionInvoation, whose own init methods read and then
 * clear those indexes. processConfigClickAction passes each click to the invocation, and
 * addInterceptor appends an extra interceptor to it.
 */
package com.lorvito.configurable;

import android.content.Context;

import com.lorvito.configurable.core.ConfigClickAction;
import com.lorvito.configurable.core.DefaultActionInvoation;
import com.lorvito.configurable.core.DefaultConfigClickAction;
import com.lorvito.configurable.core.UniqueKeyTreeMap;
import com.lorvito.configurable.interceptor.Interceptor;
import com.lorvito.configurable.interceptor.InterceptorGroup;
import com.lorvito.configurable.mapping.ActivityMapping;
import com.lorvito.configurable.mapping.ActivityMappingGroup;
import com.lorvito.configurable.model.ConfigFunction;

import java.util.HashMap;
import java.util.Map;

public class ConfigurableManager {

    public static final String TAG = "ConfigurableManager";
    /**
     * Filled by init through the interceptor group, then read and cleared by
     * DefaultActionInvoation.init.
     */
    public static Map<Integer, Class<? extends Interceptor>> interceptorsIndex = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
    /**
     * Read and cleared by DefaultConfigClickAction.init, together with routersMappingIndex, which
     * is looked up with the same page codes.
     */
    public static Map<String, Class<? extends ActivityMapping>> activityMappingIndex = new HashMap<>();
    public static Map<String, String> routersMappingIndex = new HashMap<>();
    /**
     * Set only at the end of a fully successful init, so a call that failed can be retried, and a
     * call that succeeded makes later calls return at once.
     */
    public boolean hasInit = false;
    public DefaultActionInvoation mDefaultActionInvoation;
    public ConfigurableManager() {};

    /** 单例 */
    public static class SingletonHolder {
        /**
         * The holder class is initialised on the first getInstance call, and the JVM runs that
         * initialisation once.
         */
        public static final ConfigurableManager INSTANCE = new ConfigurableManager();
    }

    public static ConfigurableManager getInstance() {
        return ConfigurableManager.SingletonHolder.INSTANCE;
    }

    /**
     * Calls made before init has created the invocation are dropped. Later calls append after the
     * registered interceptors, so the added interceptor runs just before the click action.
     */
    public void addInterceptor(Interceptor interceptor) {
        if (mDefaultActionInvoation != null) {
            mDefaultActionInvoation.addInterceptor(interceptor);
        }
    }

    public void init() {
        if (hasInit) return;
        try {
            // init interceptors
            Object interceptorGroup = Class.forName(ConfigurableContants.INTERCEPTOR_GROUP).getConstructor().newInstance();
            // A loaded class of the wrong type is skipped with no error, which leaves the index
            // empty.
            if (interceptorGroup instanceof InterceptorGroup) {
                ((InterceptorGroup) interceptorGroup).loadInto(interceptorsIndex);
            }
            // init activityMapping
            Object mappingGroup = Class.forName(ConfigurableContants.MAPPING_GROUP).getConstructor().newInstance();
            if (mappingGroup instanceof ActivityMappingGroup) {
                ((ActivityMappingGroup) mappingGroup).loadInto(activityMappingIndex);
                ((ActivityMappingGroup) mappingGroup).loadRouters(routersMappingIndex);
            }
            // init invocation
            ConfigClickAction mDefaultConfigClickAction = new DefaultConfigClickAction();
            mDefaultConfigClickAction.init();

            mDefaultActionInvoation = new DefaultActionInvoation();
            mDefaultActionInvoation.init();
            mDefaultActionInvoation.setAction(mDefaultConfigClickAction);

            hasInit = true;
        } catch (Exception e) {
            // Any reflection failure, and the RuntimeException that either init can throw, ends up
            // here and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Returns false when init has not succeeded; otherwise what the interceptor chain or the action
     * returns.
     */
    public boolean processConfigClickAction(Context context, ConfigFunction configFunction) {
        if (mDefaultActionInvoation != null) {
            return mDefaultActionInvoation.onProcess(context, configFunction);
        }
        return false;
    }

}
