/*
 * Copies the route's intent extras into a CloudSyncTransferListActivity. The serializable
 * "CloudSync" extra goes into cloudSync and is null when absent. The int "type" extra goes into
 * type, and the field keeps its current value (1 by default) when that extra is missing.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.home.api.model.CloudSync;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudSyncTransferListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudSyncTransferListActivity substitute = (CloudSyncTransferListActivity)target;
    substitute.cloudSync = (CloudSync) substitute.getIntent().getSerializableExtra("CloudSync");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
