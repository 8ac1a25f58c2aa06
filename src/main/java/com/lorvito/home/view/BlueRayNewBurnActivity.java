/*
 * Dialog activity for starting a new disc burn. On creation it injects the two size extras. It
 * then moves any file list left on disk under mNewBurnSelectData into the view model's preselected
 * items and clears that entry. When the selected size is not negative, it fills the view model's
 * total, capacity and formatted free-space text.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.view.BaseDialogActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.cache.CacheManager;
import app.databinding2.BlueRayNewBurnBinding;
import app.util.CommonUtils;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

@Route(path = "/home/home_blue_ray_new_burn")
public class BlueRayNewBurnActivity extends BaseDialogActivity<BlueRayNewBurnViewModel, BlueRayNewBurnBinding> {

    //已选文件大小
    @Autowired(name = "mNewBurnSelectDataSize")
    public long newBurnSelectDataSize;

    @Autowired(name = "mNewBurnFreeSize")
    public long newBurnFreeSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Injection must run before the size check below. An intent without mNewBurnSelectDataSize
        // leaves the field at its default of 0, which still passes the >= 0 test.
        ARouter.getInstance().inject(this);

        // The anonymous TypeToken keeps the List<FilesResource> element type, so the cache can
        // rebuild the list rather than return raw objects.
        Type listType = new TypeToken<List<FilesResource>>() {
        }.getType();
        List<FilesResource> data = CacheManager
                .getInstance()
                .getObjectOfType(Cacheable.CACHETYPE.DISK, "mNewBurnSelectData", listType);
        if (data != null) {
            getViewModel().preselectedItems.addAll(data);

            // 选中的数据展示给用户后就从缓存中删除
            CacheManager
                    .getInstance()
                    .put(Cacheable.CACHETYPE.DISK, "mNewBurnSelectData", null);
        }
        // A negative selected size, for example -1, skips all three view model updates, and they
        // keep their own defaults.
        if (newBurnSelectDataSize >= 0) {
            getViewModel().totalSize.set(newBurnSelectDataSize);
            getViewModel().capacity.set(newBurnFreeSize);
            getViewModel().unusedText.set(CommonUtils.formatFileSize(newBurnFreeSize));
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_new_burn;
    }

    @Override
    public BlueRayNewBurnViewModel getViewModel() {
        return getViewModelByProviders(BlueRayNewBurnViewModel.class);
    }
}
