/*
 * Copies the "secretKey" intent extra into PrivacySpaceFileListActivity.secretKey when
 * ARouter.inject is called on that activity.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacySpaceFileListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivacySpaceFileListActivity substitute = (PrivacySpaceFileListActivity)target;
    // getStringExtra yields null when the extra is absent, so the field can be null afterwards.
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
  }
}
