package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.router2.RouterHelper;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterHelper.getInstance().getService(SerializationService.class);
        AlbumActivity substitute = (AlbumActivity) target;
        // Assigned directly, so a missing "type" extra replaces the "0" default with null.
        substitute.enterType = substitute.getIntent().getStringExtra("type");
    }
}
