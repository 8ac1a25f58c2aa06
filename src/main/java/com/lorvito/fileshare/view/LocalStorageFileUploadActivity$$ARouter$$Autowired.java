/*
 * Copies launch extras from the activity's Intent into its public fields when ARouter injects the
 * activity; the boolean and long extras fall back to each field's current value, while the string
 * extras become null when the key is absent.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class LocalStorageFileUploadActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    // Looked up on each inject call and stored on this injector, not on the target activity.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalStorageFileUploadActivity substitute = (LocalStorageFileUploadActivity)target;
    substitute.uploadToWhere = substitute.getIntent().getStringExtra("upload_to_where");
    // Passing the field itself as the default keeps any initializer value, such as false, when the
    // extra is missing.
    substitute.uploadToUsb = substitute.getIntent().getBooleanExtra("upload_to_usb", substitute.uploadToUsb);
    substitute.onlyShowUsbFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_usb_folder", substitute.onlyShowUsbFolder);
    substitute.usbId = substitute.getIntent().getStringExtra("usbId");
    substitute.usbUsedSize = substitute.getIntent().getLongExtra("usbUsedSize", substitute.usbUsedSize);
    substitute.usbTotalSize = substitute.getIntent().getLongExtra("usbTotalSize", substitute.usbTotalSize);
  }
}
