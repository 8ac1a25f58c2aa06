/*
 * Reads the isBackup boolean extra into a WeChatFilesActivity when ARouter injection runs, after
 * fetching the serialization service. A missing extra keeps the field's current value, false
 * unless set earlier.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeChatFilesActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeChatFilesActivity substitute = (WeChatFilesActivity)target;
    substitute.isBackup = substitute.getIntent().getBooleanExtra("isBackup", substitute.isBackup);
  }
}
