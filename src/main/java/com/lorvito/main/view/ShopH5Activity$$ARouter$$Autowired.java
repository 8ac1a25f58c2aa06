/*
 * ARouter's injector for ShopH5Activity: when ARouter.inject runs, it copies the "url",
 * "used_night_mode" and "isDeviceActivationEnter" intent extras into the activity's fields.
 */
package com.lorvito.main.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopH5Activity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopH5Activity substitute = (ShopH5Activity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.getIntent().getStringExtra("title");
    // Each boolean falls back to the field's current value, so a missing extra leaves it
    // unchanged; a missing "url" sets url to null.
    substitute.usedNightMode = substitute.getIntent().getBooleanExtra("used_night_mode", substitute.usedNightMode);
    substitute.deviceActivationEnter = substitute.getIntent().getBooleanExtra("isDeviceActivationEnter", substitute.deviceActivationEnter);
  }
}
