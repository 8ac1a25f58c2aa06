/*
 * Fills HDMIChooseCastingActivity.castingType from the "castingType" int extra of the launching
 * intent when ARouter injects that activity, after first fetching the SerializationService.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HDMIChooseCastingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HDMIChooseCastingActivity substitute = (HDMIChooseCastingActivity)target;
    // If the extra is absent, the field keeps its current value, which is 0 unless something set
    // it earlier.
    substitute.castingType = substitute.getIntent().getIntExtra("castingType", substitute.castingType);
  }
}
