/*
 * Copies the "cloudType" int extra from the launch intent into CloudSyncBackupActivity when
 * ARouter injection runs; the activity's onCreate calls inject and reads the field right
 * afterwards.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudSyncBackupActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CloudSyncBackupActivity substitute = (CloudSyncBackupActivity)target;
        // The current field value is the fallback, so a missing extra leaves cloudType at 0, its
        // int default.
        substitute.cloudType = substitute.getIntent().getIntExtra("cloudType", substitute.cloudType);
    }
}
