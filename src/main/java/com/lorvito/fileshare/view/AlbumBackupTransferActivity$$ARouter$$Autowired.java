/*
 * ARouter injector for AlbumBackupTransferActivity: inject() fetches the SerializationService
 * through ARouter, then copies the Intent's "isWeChatBackup" boolean extra into weChatBackup,
 * keeping the field's current value when the extra is absent.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class AlbumBackupTransferActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlbumBackupTransferActivity substitute = (AlbumBackupTransferActivity)target;
        substitute.weChatBackup = substitute.getIntent().getBooleanExtra("isWeChatBackup", substitute.weChatBackup);
    }
}
