/*
 * Fills CaptureActivity's scanType from the intent's "type" int extra, keeping the current value
 * as the default, after looking up ARouter's serialization service.
 */
package com.google.zxing.android;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CaptureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaptureActivity substitute = (CaptureActivity)target;
    substitute.scanType = substitute.getIntent().getIntExtra("type", substitute.scanType);
  }
}
