package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


/**
 * Copies intent extras into the autowired fields of FileTransferListActivity. The target must be
 * that activity.
 */
public class FileTransferListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileTransferListActivity substitute = (FileTransferListActivity)target;
    // A missing "type" extra keeps the current value, 0, so the download tab is opened.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
