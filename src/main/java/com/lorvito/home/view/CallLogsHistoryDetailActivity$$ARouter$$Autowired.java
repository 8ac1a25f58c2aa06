/*
 * Fills a CallLogsHistoryDetailActivity's backupRecords from the launching intent's
 * "phoneBackupRecords" parcelable extra, after looking up the router's SerializationService; a
 * missing extra leaves backupRecords null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CallLogsHistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallLogsHistoryDetailActivity substitute = (CallLogsHistoryDetailActivity)target;
    substitute.backupRecords = substitute.getIntent().getParcelableExtra("phoneBackupRecords");
  }
}
