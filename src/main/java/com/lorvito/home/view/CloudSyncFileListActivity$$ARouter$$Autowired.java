/*
 * Fills CloudSyncFileListActivity's rootPath, titleName and cloudSync from the intent extras
 * "file_select_dirs_root_path", "titleName" and "CloudSync" when ARouter injection runs; onCreate
 * then supplies defaults for an empty path or title.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.home.api.model.CloudSync;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudSyncFileListActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CloudSyncFileListActivity substitute = (CloudSyncFileListActivity)target;
        // String and Serializable lookups have no fallback, so a missing extra overwrites the
        // field with null.
        substitute.rootPath = substitute.getIntent().getStringExtra("file_select_dirs_root_path");
        substitute.titleName = substitute.getIntent().getStringExtra("titleName");
        substitute.cloudSync = (CloudSync)substitute.getIntent().getSerializableExtra("CloudSync");
    }
}
