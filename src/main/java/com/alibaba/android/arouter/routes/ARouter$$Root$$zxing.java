package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the zxing module: its route group by the group name its paths start with, in the form
 * ARouter's annotation processor writes it.
 */
public class ARouter$$Root$$zxing implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("zxing", ARouter$$Group$$zxing.class);
  }
}
