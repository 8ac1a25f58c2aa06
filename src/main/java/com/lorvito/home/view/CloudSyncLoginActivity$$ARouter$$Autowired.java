/*
 * Copies the "CloudSync" serializable extra and the "cloudType" int extra from the launch intent
 * into CloudSyncLoginActivity when ARouter injection runs.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.home.api.model.CloudSync;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudSyncLoginActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CloudSyncLoginActivity substitute = (CloudSyncLoginActivity)target;
        substitute.cloudSync = (CloudSync)substitute.getIntent().getSerializableExtra("CloudSync");
        // A missing cloudType keeps the field's current value (0 by default), while a missing
        // CloudSync extra sets cloudSync to null.
        substitute.cloudType = substitute.getIntent().getIntExtra("cloudType", substitute.cloudType);
    }
}
