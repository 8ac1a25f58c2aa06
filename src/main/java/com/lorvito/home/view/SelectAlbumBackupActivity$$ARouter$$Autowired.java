/*
 * Copies two intent extras into a SelectAlbumBackupActivity when the router injects it, using the
 * same keys as the activity's @Autowired names. Each read passes the field's current value as the
 * default, so a missing extra leaves that field unchanged instead of resetting it.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class SelectAlbumBackupActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAlbumBackupActivity substitute = (SelectAlbumBackupActivity)target;
    substitute.isPhotoBackupType = substitute.getIntent().getBooleanExtra("home_select_backup_type_is_photo", substitute.isPhotoBackupType);
    substitute.backupSource = substitute.getIntent().getIntExtra("home_select_backup_source", substitute.backupSource);
  }
}
