/*
 * Fills SimpleWebviewActivity fields from its launching intent: "url" and "title" strings and the
 * "used_night_mode" boolean. It also looks up a SerializationService through ARouter before
 * copying the extras.
 */
package com.lorvito.library.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleWebviewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleWebviewActivity substitute = (SimpleWebviewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // When the extra is missing, the field keeps whatever value it already had, so a false default
    // stays false.
    substitute.usedNightMode = substitute.getIntent().getBooleanExtra("used_night_mode", substitute.usedNightMode);
  }
}
