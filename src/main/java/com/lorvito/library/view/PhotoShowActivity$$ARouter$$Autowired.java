/*
 * Copies launch intent extras into a PhotoShowActivity's fields when ARouter injects it. The int
 * and boolean extras fall back to the field's current value when absent, while both string fields
 * become null if their extra is missing. The target must be a PhotoShowActivity or the cast
 * throws.
 */
package com.lorvito.library.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoShowActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoShowActivity substitute = (PhotoShowActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.serializerType = substitute.getIntent().getIntExtra("serializerType", substitute.serializerType);
    substitute.canDownloadPermission = substitute.getIntent().getBooleanExtra("can_download_permission", substitute.canDownloadPermission);
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
    substitute.previousRoute = substitute.getIntent().getStringExtra("previous_route");
  }
}
