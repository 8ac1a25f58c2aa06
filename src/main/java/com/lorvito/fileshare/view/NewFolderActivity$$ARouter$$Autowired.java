/*
 * Copies the launching intent's "new_folder_title" and "new_folder_url" string extras into the
 * matching fields of the NewFolderActivity passed to inject, after fetching a SerializationService
 * from ARouter into a public field; a missing extra leaves its field null.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewFolderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewFolderActivity substitute = (NewFolderActivity)target;
    substitute.newFolderTitle = substitute.getIntent().getStringExtra("new_folder_title");
    substitute.newFolderUrl = substitute.getIntent().getStringExtra("new_folder_url");
  }
}
