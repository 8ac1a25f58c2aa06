/*
 * Sets initialTab in USBFileTransferListActivity from the Intent's "type" extra during ARouter
 * injection, keeping the field's existing value, 0, when the extra is missing.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class USBFileTransferListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    USBFileTransferListActivity substitute = (USBFileTransferListActivity)target;
    substitute.initialTab = substitute.getIntent().getIntExtra("type", substitute.initialTab);
  }
}
