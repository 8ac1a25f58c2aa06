/*
 * Copies disc, isOwner and the parcelable BlueRayInfo extra into BlueRayCoverDirsActivity. A
 * missing isOwner keeps the field's current value; a missing disc or BlueRayInfo gives null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.api.model.BlueRayInfo;

public class BlueRayCoverDirsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlueRayCoverDirsActivity substitute = (BlueRayCoverDirsActivity)target;
    substitute.disc = substitute.getIntent().getStringExtra("disc");
    substitute.isOwner = substitute.getIntent().getBooleanExtra("isOwner", substitute.isOwner);
    substitute.blueRayInfo = (BlueRayInfo) substitute.getIntent().getParcelableExtra("BlueRayInfo");
  }
}
