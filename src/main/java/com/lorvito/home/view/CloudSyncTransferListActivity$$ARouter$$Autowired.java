package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.home.api.model.CloudSync;

import app.router2.a_2;

public class CloudSyncTransferListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    CloudSyncTransferListActivity substitute = (CloudSyncTransferListActivity)target;
    substitute.cloudSync = (CloudSync) substitute.getIntent().getSerializableExtra("CloudSync");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
