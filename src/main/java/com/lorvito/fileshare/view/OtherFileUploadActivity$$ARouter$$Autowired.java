/*
 * Fills OtherFileUploadActivity's fields from its launching intent, reading each extra by the key
 * named in the field's @Autowired annotation. The boolean and long reads fall back to the field's
 * current value when an extra is absent.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherFileUploadActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherFileUploadActivity substitute = (OtherFileUploadActivity)target;
    // getStringExtra yields null for a missing extra, so uploadToWhere is overwritten with null
    // rather than kept.
    substitute.uploadToWhere = substitute.getIntent().getStringExtra("upload_to_where");
    substitute.uploadToUsb = substitute.getIntent().getBooleanExtra("upload_to_usb", substitute.uploadToUsb);
    substitute.onlyShowUsbFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_usb_folder", substitute.onlyShowUsbFolder);
    substitute.usbUsedSize = substitute.getIntent().getLongExtra("usbUsedSize", substitute.usbUsedSize);
    substitute.usbTotalSize = substitute.getIntent().getLongExtra("usbTotalSize", substitute.usbTotalSize);
  }
}
