/*
 * Copies the routing extras onto a BlueRayNewBurnActivity after looking up the serialization
 * service. Each size is read as a long from the intent under mNewBurnSelectDataSize or
 * mNewBurnFreeSize. A missing extra falls back to the field's current value, so the field keeps
 * what it held.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BlueRayNewBurnActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlueRayNewBurnActivity substitute = (BlueRayNewBurnActivity)target;
    substitute.newBurnSelectDataSize = substitute.getIntent().getLongExtra("mNewBurnSelectDataSize", substitute.newBurnSelectDataSize);
    substitute.newBurnFreeSize = substitute.getIntent().getLongExtra("mNewBurnFreeSize", substitute.newBurnFreeSize);
  }
}
