/*
 * Copies the parcelable phoneBackupRecords extra into SmsHistoryDetailActivity when the router
 * injects it. No default is passed, so a missing extra leaves the field null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class SmsHistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsHistoryDetailActivity substitute = (SmsHistoryDetailActivity)target;
    substitute.phoneBackupRecords = (PhoneBackupRecordsResp.PhoneBackupRecords) substitute.getIntent().getParcelableExtra("phoneBackupRecords");
  }
}
