/*
 * Fills AddWatermarkActivity.watermarkData from the "/add_watermark_data" intent extra. It looks
 * up ARouter's SerializationService on every inject call and uses it to parse the extra's string
 * into a List of ReClassifiedPersonRequest.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class AddWatermarkActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddWatermarkActivity substitute = (AddWatermarkActivity) target;
        // With no serialization service registered, the field keeps whatever value it already had,
        // which is null unless something set it earlier.
        if (serializationService != null) {
            substitute.watermarkData = serializationService.parseObject(substitute.getIntent().getStringExtra("/add_watermark_data"), new TypeWrapper<List<ReClassifiedPersonRequest>>(){}.getType());
        }
    }
}
