/*
 * Copies launch intent extras into the public @Autowired fields of DocumentFileUploadActivity when
 * ARouter injects it. Each field is read under the same key its annotation names. It first fetches
 * the SerializationService from ARouter, then reads each extra from the activity's intent.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class DocumentFileUploadActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any other target type.
    DocumentFileUploadActivity substitute = (DocumentFileUploadActivity)target;
    // String extras have no default, so an absent key sets the field to null.
    substitute.uploadToWhere = substitute.getIntent().getStringExtra("upload_to_where");
    // Boolean and long reads pass the field's current value as the default, so an absent key keeps
    // the value it had before.
    substitute.uploadToUsb = substitute.getIntent().getBooleanExtra("upload_to_usb", substitute.uploadToUsb);
    substitute.onlyShowUsbFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_usb_folder", substitute.onlyShowUsbFolder);
    substitute.usbId = substitute.getIntent().getStringExtra("usbId");
    substitute.usedSize = substitute.getIntent().getLongExtra("usbUsedSize", substitute.usedSize);
    substitute.totalSize = substitute.getIntent().getLongExtra("usbTotalSize", substitute.totalSize);
  }
}
