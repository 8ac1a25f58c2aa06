/*
 * Copies the route extras from the launching intent into a PVUploadActivity when ARouter injects
 * it. The boolean and long extras fall back to the field's current value when they are missing.
 * The two string extras have no fallback, so a missing key leaves them null.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PVUploadActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PVUploadActivity substitute = (PVUploadActivity)target;
    // With no pvUploadType extra, the field keeps its default of false. onCreate then treats that
    // as video mode.
    substitute.pvUploadType = substitute.getIntent().getBooleanExtra("pvUploadType", substitute.pvUploadType);
    substitute.uploadToWhere = substitute.getIntent().getStringExtra("upload_to_where");
    substitute.uploadToUsb = substitute.getIntent().getBooleanExtra("upload_to_usb", substitute.uploadToUsb);
    substitute.onlyShowUsbFolder = substitute.getIntent().getBooleanExtra("file_select_is_only_show_usb_folder", substitute.onlyShowUsbFolder);
    substitute.usbId = substitute.getIntent().getStringExtra("usbId");
    substitute.usbUsedSize = substitute.getIntent().getLongExtra("usbUsedSize", substitute.usbUsedSize);
    substitute.usbTotalSize = substitute.getIntent().getLongExtra("usbTotalSize", substitute.usbTotalSize);
  }
}
