/*
 * Fills the four routed fields of BlueRayBurnSelectActivity from its launch intent. The boolean
 * and long reads pass the field's current value as the default, so a missing extra keeps that
 * value; a missing string extra becomes null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlueRayBurnSelectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlueRayBurnSelectActivity substitute = (BlueRayBurnSelectActivity)target;
    substitute.newBurn = substitute.getIntent().getBooleanExtra("isNewBurn", substitute.newBurn);
    substitute.freeSize = substitute.getIntent().getLongExtra("mNewBurnFreeSize", substitute.freeSize);
    substitute.pathUrl = substitute.getIntent().getStringExtra("mNewBurnPathUrl");
    substitute.fileName = substitute.getIntent().getStringExtra("mNewBurnFileName");
  }
}
