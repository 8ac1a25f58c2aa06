/*
 * Hosts MineFragment in R.id.content_fragment and stays registered with ListenerRegistry from
 * onCreate to onDestroy. On each onOpen event it reads two per-user shared-preference flags and
 * routes to /user/open_gesture_lock only when both are true. onClose does nothing.
 */
package com.lorvito.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;

import app.data.service.UserManager;

import app.cache.CacheManager;

import user.databinding.ContainerBinding;

import app.manager.ListenerRegistry;

import user.mine.MineFragment;

import app.utils.AppUtils;

@Route(path = "/user/test_mine")
public class TestMineActivity extends BaseFragmentActivity<BaseViewModel, ContainerBinding> implements ListenerRegistry.RegistryListener {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BaseViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_test_mine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing MineFragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_fragment, new MineFragment())
                    .commitAllowingStateLoss();
        }
        ListenerRegistry.SingletonHolder.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so the registry stops calling onOpen on a finishing
        // activity.
        ListenerRegistry.SingletonHolder.INSTANCE.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onOpen() {
        // Both keys append the current user's id, so each user's lock settings are kept apart. For
        // example, user 42 reads hasAppSettingGestureLock:42 and isOpenGestureLock:42.
        boolean hasSetting = CacheManager.getInstance().
                getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                        AppUtils.newStringBuilder("hasAppSettingGestureLock:").
                                append(UserManager.getInstance().getUser().getUserId()).toString());
        boolean isOpen = CacheManager.getInstance().
                getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                        AppUtils.newStringBuilder("isOpenGestureLock:").
                                append(UserManager.getInstance().getUser().getUserId()).toString());
        if (hasSetting && isOpen) {
            AppUtils.navigateTo("/user/open_gesture_lock");
        }
    }

    @Override
    public void onClose() {
    }
}
