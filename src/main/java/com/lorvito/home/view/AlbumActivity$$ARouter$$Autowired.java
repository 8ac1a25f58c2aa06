/*
 * Copies the "type" intent extra into AlbumActivity.enterType. Intent.getStringExtra returns null
 * when the extra is absent, so a launch without "type" replaces the "0" default with null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlbumActivity substitute = (AlbumActivity) target;
        substitute.enterType = substitute.getIntent().getStringExtra("type");
    }
}
