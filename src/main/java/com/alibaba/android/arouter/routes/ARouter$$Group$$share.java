package com.alibaba.android.arouter.routes;

import app.share.ShareFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of the "share" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/share_fragment", RouteMeta.build(RouteType.FRAGMENT, ShareFragment.class, "/share/share_fragment", "share", null, -1, -2147483648));
  }
}
