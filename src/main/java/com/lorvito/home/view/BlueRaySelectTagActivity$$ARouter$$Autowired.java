/*
 * Copies the "disc" string extra and the "BlueRayInfo" parcelable extra from the target activity's
 * launch intent into its fields when the router injects it.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BlueRaySelectTagActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is fetched from the router, but neither field below uses it; both read the
        // intent directly.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BlueRaySelectTagActivity substitute = (BlueRaySelectTagActivity)target;
        substitute.discName = substitute.getIntent().getStringExtra("disc");
        substitute.blueRayInfo = substitute.getIntent().getParcelableExtra("BlueRayInfo");
    }
}
