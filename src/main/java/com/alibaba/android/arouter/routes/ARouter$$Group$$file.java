package com.alibaba.android.arouter.routes;

import app.filefragment.FileFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.file.view.TestFileActivity;

import java.util.Map;

public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a FRAGMENT route, so the path yields a fragment instead of starting an activity,
    // unlike the other route in this group.
    atlas.put("/file/file_fragment", RouteMeta.build(RouteType.FRAGMENT, FileFragment.class, "/file/file_fragment", "file", null, -1, -2147483648));
    atlas.put("/file/test_file", RouteMeta.build(RouteType.ACTIVITY, TestFileActivity.class, "/file/test_file", "file", null, -1, -2147483648));
  }
}
