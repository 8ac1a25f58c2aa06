/*
 * Copies intent extras into the annotated fields of a USBFileListActivity when ARouter injection
 * runs, after first fetching the serialization service. String extras have no fallback, so a
 * missing key leaves that field null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class USBFileListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    USBFileListActivity substitute = (USBFileListActivity)target;
    substitute.usbName = substitute.getIntent().getStringExtra("home_usb_name");
    substitute.usbHref = substitute.getIntent().getStringExtra("home_usb_href");
    // The boolean and long reads pass the field's current value as the default, so a missing extra
    // keeps false or 0 instead of changing the field.
    substitute.readOnly = substitute.getIntent().getBooleanExtra("home_usb_readonly", substitute.readOnly);
    substitute.usbId = substitute.getIntent().getStringExtra("usbId");
    substitute.usedSize = substitute.getIntent().getLongExtra("usbUsedSize", substitute.usedSize);
    substitute.totalSize = substitute.getIntent().getLongExtra("usbTotalSize", substitute.totalSize);
  }
}
