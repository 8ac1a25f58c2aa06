/*
 * Shared static route registry: route groups, route metadata, provider instances, named routes and
 * interceptors live in public maps and a list that other classes fill and read directly.
 */
package app.router;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route Table
 */
public class RouteTables {
    public static Map<String, Class<? extends IRouteGroup>> routeGroups = new HashMap<>();
    public static Map<String, RouteMeta> routes = new HashMap<>();
    public static Map<Class, IProvider> providers = new HashMap<>();
    public static Map<String, RouteMeta> namedRoutes = new HashMap<>();
    /**
     * Keyed by integer priority and built with a format message about a repeated priority.
     */
    public static Map<Integer, Class<? extends IInterceptor>> interceptorClasses
            = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
    public static List<IInterceptor> interceptors = new ArrayList<>();
}
