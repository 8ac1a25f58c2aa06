/*
 * Copies four launch intent extras into CloudSyncSelectFileActivity when ARouter injection runs:
 * the root path string, the CloudSync serializable, the cloudType int and the isAuto boolean.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.home.api.model.CloudSync;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudSyncSelectFileActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CloudSyncSelectFileActivity substitute = (CloudSyncSelectFileActivity)target;
        substitute.rootPath = substitute.getIntent().getStringExtra("file_select_dirs_root_path");
        substitute.cloudSync = (CloudSync)substitute.getIntent().getSerializableExtra("CloudSync");
        // Primitive extras fall back to the field's current value, so a missing cloudType stays 0
        // and a missing isAuto stays false; a missing path or CloudSync becomes null.
        substitute.cloudType = substitute.getIntent().getIntExtra("cloudType", substitute.cloudType);
        substitute.isAuto = substitute.getIntent().getBooleanExtra("isAuto", substitute.isAuto);
    }
}
