/*
 * Fills a FileSelectRootDirsActivity's routed fields from its launching intent when ARouter
 * injects it. Type and title are read as strings with no fallback, so a missing key gives null.
 * The int and boolean extras fall back to the field's current value, so requestCode stays 0 and
 * showUsb stays true unless the caller sends them.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class FileSelectRootDirsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileSelectRootDirsActivity substitute = (FileSelectRootDirsActivity)target;
    substitute.requestCode = substitute.getIntent().getIntExtra("file_select_dirs_request_code", substitute.requestCode);
    substitute.type = substitute.getIntent().getStringExtra("/file_select_dirs_type");
    substitute.title = substitute.getIntent().getStringExtra("/file_select_dirs_title");
    substitute.onlyShowFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_folder", substitute.onlyShowFolder);
    substitute.multipleItem = substitute.getIntent().getBooleanExtra("file_select_is_multiple_item", substitute.multipleItem);
    substitute.showUsb = substitute.getIntent().getBooleanExtra("isShowUSB", substitute.showUsb);
    substitute.onlyShowUsbFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_usb_folder", substitute.onlyShowUsbFolder);
  }
}
