/*
 * Fills a FileSelectDirsActivity's routed fields from its launching intent when ARouter injects
 * it. String extras are read with no fallback, so a missing key leaves the field null and the
 * activity's onCreate supplies the defaults. Boolean extras fall back to the field's current
 * value, so the field initializers act as defaults. Each key must match the caller's extra name
 * exactly, including the leading slash on the type, title and button-title keys.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class FileSelectDirsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileSelectDirsActivity substitute = (FileSelectDirsActivity)target;
    substitute.rootPath = substitute.getIntent().getStringExtra("file_select_dirs_root_path");
    substitute.type = substitute.getIntent().getStringExtra("/file_select_dirs_type");
    substitute.title = substitute.getIntent().getStringExtra("/file_select_dirs_title");
    substitute.onlyShowFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_folder", substitute.onlyShowFolder);
    substitute.multipleItem = substitute.getIntent().getBooleanExtra("file_select_is_multiple_item", substitute.multipleItem);
    substitute.sureButtonTitle = substitute.getIntent().getStringExtra("/file_select_sure_btn_title");
    substitute.showSelectAll = substitute.getIntent().getBooleanExtra("file_select_is_show_select_all", substitute.showSelectAll);
    substitute.useUsb = substitute.getIntent().getBooleanExtra("file_select_is_usb", substitute.useUsb);
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
  }
}
