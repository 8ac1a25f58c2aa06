/*
 * Copies the launch intent's "title" and "url" strings and "isCollected" flag into a
 * FileSecondDirsActivity when ARouter injects it. It first looks up the router's
 * SerializationService.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class FileSecondDirsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileSecondDirsActivity substitute = (FileSecondDirsActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // When the "isCollected" extra is absent, the field keeps the value it already holds.
    substitute.isCollected = substitute.getIntent().getBooleanExtra("isCollected", substitute.isCollected);
  }
}
