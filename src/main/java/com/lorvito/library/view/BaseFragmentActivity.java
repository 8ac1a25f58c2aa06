/*
 * Base activity that inflates a data-binding layout, binds the view model into it and feeds the
 * view model lifecycle events. In onCreate it reuses or obtains the view model, restores its
 * isInLongTimeRequesting flag from the saved bundle, and registers callbacks on the view model's
 * finish, close-keyboard and recreate observables. It can also install a keyboard visibility
 * listener. onDestroy removes those callbacks and onSaveInstanceState saves the flag. Activity
 * results go first to the view model, then recursively to every fragment and child fragment, and
 * setting content styles the status bar by night mode.
 */
package com.lorvito.library.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import android.arch.lifecycle.ViewModelProviders;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

import com.lorvito.utils.manager.KeyBoardManager;

import app.ui.KeyboardVisibilityListener;
import app.ui.ActivityViewFinishedCallback;
import app.ui.ActivityCloseKeyboardCallback;
import app.ui.RecreateCallback;

import app.cache.CacheBinderFactory;
import app.util.CommonUtils;

import util.StatusBarUtils;

/**
 * 基于fragment的增强型activity
 * <p>
 *     1.生命周期中事件与ViewModel【onCreate,onStart,onResume,onPause,onStop,onDestroy】一致
 *     2.关联viewModel（可选）
 *     3.（可选）开启键盘状态监听器
 *     4.设置状态栏颜色 （默认）
 * </p>
 *
 * @param <VM> {@link BaseViewModel}
 * @param <B>  {@link ViewDataBinding}
 */
public abstract class BaseFragmentActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends RxFragmentActivity {

    public VM viewModel;

    public B binding;

    public Observable.OnPropertyChangedCallback onViewFinishedCallback;

    public Observable.OnPropertyChangedCallback closeKeyBoardCallback;

    public Observable.OnPropertyChangedCallback onRecreateCallback;

    /**
     * Read only once, in onCreate, so it must be set before super.onCreate runs to take effect.
     */
    public boolean keyboardListenerEnabled = true; // 默认开启键盘状态监听器
    /**
     * Read by closeKeybord; when false, the keyboard is left alone and only the view-model flag is
     * reset.
     */
    public boolean shouldCloseKeyboard = false; // 默认不需要关闭键盘


    /**
     * @return layout resource id
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view data binding
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // view data binding's view model
        viewModel = viewModel == null ? getViewModel() : viewModel;
        if (viewModel != null) {
            // As a lifecycle observer, the view model receives this activity's lifecycle events.
            getLifecycle().addObserver(viewModel); // Lifecycle to viewModel
            viewModel.injectLifecycleProvider(this);
        }

        // The variable is set even when viewModel is null, so the layout then gets a null view
        // model.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();

        // 如果是被系统后台回收后恢复的话，移除掉Fragment的Index记录，以免下次还原时恢复，导致重复
        if (savedInstanceState != null) {
            savedInstanceState.remove("Android:support:fragments");
            // Pairs with onSaveInstanceState; a bundle without the key gives false.
            boolean isInLongTimeRequesting = savedInstanceState.getBoolean("isInLongTimeRequesting", false);
            if (viewModel != null) {
                viewModel.isInLongTimeRequesting.set(isInLongTimeRequesting);
            }
        }


        // 界面关闭的回调
        if (getViewModel() != null) {
            // Registration here and removal in onDestroy both go through getViewModel(), so
            // removal only finds these callbacks if it returns the same instance both times. The
            // null checks register each callback at most once per activity.
            if (onViewFinishedCallback == null) {
                onViewFinishedCallback = new ActivityViewFinishedCallback(this);
                getViewModel().onViewFinished.addOnPropertyChangedCallback(onViewFinishedCallback);
            }

            if (closeKeyBoardCallback == null) {
                closeKeyBoardCallback = new ActivityCloseKeyboardCallback(this);
                getViewModel().closeKeyBoard.addOnPropertyChangedCallback(closeKeyBoardCallback);
            }

            if (onRecreateCallback == null) {
                onRecreateCallback = new RecreateCallback(this);
                getViewModel().onRecreate.addOnPropertyChangedCallback(onRecreateCallback);
            }
        }

        // 初始化键盘状态监听器
        if (keyboardListenerEnabled) {
            KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(this);
            new KeyBoardManager(getWindow()).setOnSoftKeyBoardChangeListener(keyboardVisibilityListener);
        }
    }

    /**
     * @return binding variable id of xml
     */
    public abstract int getBindingVariable();

    /**
     * @return view model instance for {@link BaseViewModel}
     */
    public abstract VM getViewModel();

    /**
     * Unchecked cast. The provider returns whatever instance it holds for viewModelClass; a new
     * instance gets its cache binder.
     */
    public VM getViewModelByProviders(@NonNull Class<VM> viewModelClass) {
        return ViewModelProviders.of(this, CacheBinderFactory.INSTANCE).get(viewModelClass);
    }


    /**
     * Delivers the result to the fragment itself, then depth-first to its child fragments, so a
     * nested fragment gets it after its parent. Null entries in a child list are skipped.
     */
    public final void handleResult(final Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        final List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus() {
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.status_bar_white));
        // Masking uiMode keeps only the night bits. Any value other than UI_MODE_NIGHT_YES,
        // including undefined, counts as day and gets light status-bar mode over the white status
        // bar colour.
        int currentMode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentMode != Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setLightStatusBarMode(this, true);
        } else {
            StatusBarUtils.setLightStatusBarMode(this, false);
        }
    }

    public void closeKeybord() {
        // closeKeyBoard is reset to false whether or not the keyboard was shown, so a later
        // set(true) is a change again.
        if (shouldCloseKeyboard) {
            CommonUtils.hideKeyboard(this);
        }
        if (getViewModel() != null) {
            getViewModel().closeKeyBoard.set(false);
        }
    }

    @Override
    public void finish() {
        // 禁止重复关闭
        if (isFinishing()) {
            return;
        }
        closeKeybord();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model sees the result before any fragment does.
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
        final FragmentManager fm = getSupportFragmentManager();
        // Iterates over top-level fragments only; handleResult walks their children.
        for (int i = 0; i < fm.getFragments().size(); i++) {
            Fragment fragment = fm.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each callback is removed only if onCreate registered it.
        if (onViewFinishedCallback != null) {
            getViewModel().onViewFinished.removeOnPropertyChangedCallback(onViewFinishedCallback);
        }
        if (closeKeyBoardCallback != null) {
            getViewModel().closeKeyBoard.removeOnPropertyChangedCallback(closeKeyBoardCallback);
        }
        if (onRecreateCallback != null) {
            getViewModel().onRecreate.removeOnPropertyChangedCallback(onRecreateCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            // Saved so that onCreate can restore the flag when the activity is recreated.
            outState.putBoolean("isInLongTimeRequesting", viewModel.isInLongTimeRequesting.get());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Styles the status bar after every layout set this way, including the one from the
        // data-binding call in onCreate.
        setTranslucentStatus();
    }
}
