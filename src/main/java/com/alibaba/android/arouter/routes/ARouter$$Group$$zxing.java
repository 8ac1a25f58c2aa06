/*
 * Registers ZXing's CaptureActivity as the only route of the zxing group. Code can then open it by
 * navigating to /zxing/home_qrcode_scan without referencing the class at compile time.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.google.zxing.android.CaptureActivity;
import java.util.Map;

/**
 * Routes of the "zxing" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$zxing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must pass the "type" extra under this exact key for it to be injected.
    atlas.put("/zxing/home_qrcode_scan", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/zxing/home_qrcode_scan", "zxing", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
  }
}
