/*
 * Sets AlbumBackupActivity.isSelectEnter from the "home_album_backup_is_select_enter" boolean
 * extra. It passes the field's current value as the fallback, so a missing extra leaves it
 * unchanged (false by default).
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumBackupActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlbumBackupActivity substitute = (AlbumBackupActivity) target;
        substitute.isSelectEnter = substitute.getIntent().getBooleanExtra("home_album_backup_is_select_enter", substitute.isSelectEnter);
    }
}
