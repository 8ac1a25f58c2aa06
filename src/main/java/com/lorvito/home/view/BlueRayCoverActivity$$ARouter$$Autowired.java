/*
 * Copies the disc and isOwner intent extras into BlueRayCoverActivity; a missing isOwner keeps the
 * field's current value, and a missing disc becomes null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlueRayCoverActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlueRayCoverActivity substitute = (BlueRayCoverActivity)target;
    substitute.disc = substitute.getIntent().getStringExtra("disc");
    substitute.isOwner = substitute.getIntent().getBooleanExtra("isOwner", substitute.isOwner);
  }
}
