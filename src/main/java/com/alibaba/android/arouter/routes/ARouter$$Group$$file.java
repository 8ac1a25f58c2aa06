package com.alibaba.android.arouter.routes;

import app.filefragment.FileFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a FRAGMENT route, so the path yields a fragment instead of starting an activity.
    atlas.put("/file/file_fragment", RouteMeta.build(RouteType.FRAGMENT, FileFragment.class, "/file/file_fragment", "file", null, -1, -2147483648));
  }
}
