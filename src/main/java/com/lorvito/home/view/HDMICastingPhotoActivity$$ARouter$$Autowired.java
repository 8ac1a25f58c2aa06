/*
 * Copies the route's intent extras into an HDMICastingPhotoActivity. The int "position" extra
 * keeps the field's current value (0 unless set) when missing. The "secretKey" and
 * "previous_route" strings become null when absent. It also looks up ARouter's
 * SerializationService.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HDMICastingPhotoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HDMICastingPhotoActivity substitute = (HDMICastingPhotoActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
    substitute.previousRoute = substitute.getIntent().getStringExtra("previous_route");
  }
}
