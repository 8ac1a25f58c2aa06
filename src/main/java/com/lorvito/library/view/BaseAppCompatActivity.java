/*
 * Base activity that inflates its layout through data binding, binds the view model to the binding
 * variable, and turns view model flags into activity actions. onCreate works in a fixed order. It
 * drops saved fragments, sets up the binding and view model, and restores the long-request flag.
 * Then it adds the finish, keyboard and recreate callbacks and the keyboard listener, and
 * onDestroy removes those callbacks again. Activity results go to the view model and then to every
 * fragment and its nested children.
 */
package com.lorvito.library.view;

import android.annotation.TargetApi;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import android.arch.lifecycle.ViewModelProviders;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import com.lorvito.utils.manager.KeyBoardManager;

import util.StatusBarUtils;

import app.util.CommonUtils;

public abstract class BaseAppCompatActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends RxAppCompatActivity {

    public static final String IS_IN_LONGTIME_REQUESTING_KEY = "isInLongTimeRequesting";

    /**
     * If a subclass sets this before onCreate, performDataBinding keeps it; otherwise it is filled
     * from getViewModel.
     */
    public VM mViewModel;

    public B mBinding;

    public Observable.OnPropertyChangedCallback mFinishedCallback;

    public Observable.OnPropertyChangedCallback mKeyBoardCallback;

    /**
     * Set it to false before onCreate to skip the listener; isKeyBoardShowing then stays false and
     * closeKeybord never hides the keyboard.
     */
    public boolean isAddKeyBoardListener = true;

    public boolean isKeyBoardShowing = false;

    public Observable.OnPropertyChangedCallback mRecreateCallback;


    public void addKeyBoardListener() {
        if (!isAddKeyBoardListener) return;
        KeyBoardManager.OnSoftKeyBoardChangeListener keyboardVisibilityListener = new KeyBoardManager.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardSize) {
                isKeyBoardShowing = true;

            }

            @Override
            public void keyBoardHide(int keyboardSize) {
                isKeyBoardShowing = false;
            }
        };
        new KeyBoardManager(getWindow()).setOnSoftKeyBoardChangeListener(keyboardVisibilityListener);
    }

    /**
     * 透明状态栏
     */
    @TargetApi(19)
    public void setTranslucentStatus() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.status_bar_white));

        // Light status bar with dark icons everywhere except night mode; an undefined night
        // setting counts as day.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setLightStatusBar(this, true);
        } else {
            StatusBarUtils.setLightStatusBar(this, false);

        }
    }

    /**
     * Depth first: each fragment receives the result before its children, recursively, and null
     * entries are skipped at every level.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment childF : childFragment) {
                if (childF != null) {
                    handleResult(childF, requestCode, resultCode, data);
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mViewModel != null) {
            mViewModel.onActivityResult(requestCode, resultCode, data);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // getFragments is read again on each pass, and every top-level fragment gets the result,
        // not just the one that started the request.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }


    /**
     * DataBindingUtil.setContentView goes through this class's setContentView override, so the
     * status bar styling also runs here.
     */
    private void performDataBinding() {
        //复写setContentView
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // getViewModel is called only when no view model is set yet; the result is then added as a
        // lifecycle observer and given this activity as its lifecycle provider.
        mViewModel = (mViewModel == null ? getViewModel() : mViewModel);
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
            mViewModel.injectLifecycleProvider(this);

        }
        // The view model, possibly null, is bound to the variable ID from getBindingVariable, and
        // executePendingBindings applies it at once instead of on the next frame.
        mBinding.setVariable(getBindingVariable(), mViewModel);
        mBinding.executePendingBindings();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved fragments are dropped before super.onCreate, which would restore them
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        performDataBinding();
        if (savedInstanceState != null) {
            boolean isInLongTimeRequest = savedInstanceState.getBoolean(IS_IN_LONGTIME_REQUESTING_KEY, false);
            // Restoring and saving the value both skip a null mViewModel.
            if (mViewModel != null) {
                mViewModel.isInLongTimeRequesting.set(isInLongTimeRequest);
            }
        }
        initFinish();
        addKeyBoardListener();
    }

    public void closeKeybord() {
        if (isKeyBoardShowing) {
            CommonUtils.hideKeyboard(this);
        }
        if (getViewModel() != null) {
            // ObservableBoolean notifies only when the value changes, so it must be reset before a
            // later set(true) can trigger the callback again. The reset happens whether or not the
            // keyboard is showing.
            getViewModel().closeKeyBoard.set(false);
        }
    }

    /**
     * initFinish, closeKeybord and onDestroy call getViewModel instead of reading mViewModel. For
     * callbacks to be added to and removed from the bound view model, getViewModel must return
     * that same instance on every call. Each callback is created once, so repeat calls add
     * nothing.
     */
    public void initFinish() {
        if (getViewModel() == null) {
            return;
        }
        if (mFinishedCallback == null) {
            mFinishedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (getViewModel().onViewFinished.get()) {
                        int resultCode = getViewModel().resultCode.get();
                        Intent resultIntent = getViewModel().resultIntent.get();
                        // A resultCode of -1 skips setResult, so the activity finishes with
                        // whatever result was already set.
                        if (resultCode != -1) {
                            setResult(resultCode, resultIntent);
                        }
                        finish();
                    }
                }
            };
            getViewModel().onViewFinished.addOnPropertyChangedCallback(mFinishedCallback);
        }
        if (mKeyBoardCallback == null) {
            mKeyBoardCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (getViewModel().closeKeyBoard.get()) {
                        closeKeybord();
                    }
                }
            };
            getViewModel().closeKeyBoard.addOnPropertyChangedCallback(mKeyBoardCallback);
        }
        if (mRecreateCallback == null) {
            mRecreateCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Fires on any change of onRecreate, so setting it to either true or false
                    // recreates the activity.
                    recreate();
                }
            };
            getViewModel().onRecreate.addOnPropertyChangedCallback(mRecreateCallback);
        }
    }

    @Override
    public void onDestroy() {
        // These callbacks exist only if getViewModel returned non-null when initFinish ran.
        if (mFinishedCallback != null) {
            getViewModel().onViewFinished.removeOnPropertyChangedCallback(mFinishedCallback);
        }
        if (mKeyBoardCallback != null) {
            getViewModel().closeKeyBoard.removeOnPropertyChangedCallback(mKeyBoardCallback);
        }
        if (mRecreateCallback != null) {
            getViewModel().onRecreate.removeOnPropertyChangedCallback(mRecreateCallback);
        }
        super.onDestroy();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mViewModel != null) {
            outState.putBoolean(IS_IN_LONGTIME_REQUESTING_KEY, mViewModel.isInLongTimeRequesting.get());
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        setTranslucentStatus();
    }

    public abstract VM getViewModel();

    @Override
    public void finish() {
        // Stops a second call, for example from onViewFinished after finishing has begun, from
        // repeating the keyboard cleanup.
        if (isFinishing()) {
            return;
        }
        closeKeybord();
        super.finish();
    }

    public abstract int getBindingVariable();

    public abstract
    @LayoutRes
    int getLayoutId();

    /**
     * Uses the framework fragment manager, not the support one, so support fragments are never
     * found; a wrong T fails with a ClassCastException at the caller.
     */
    public <T extends android.app.Fragment> T getFragment(String fragmentId) {
        android.app.FragmentManager fragmentManager = getFragmentManager();
        return (T) fragmentManager.findFragmentByTag(fragmentId);
    }

    public void addFragment(int targetId, android.app.Fragment fragment, String fragmentId) {
        android.app.FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(targetId, fragment, fragmentId);
        // commit is asynchronous, so getFragment may not find the fragment until the transaction
        // has run.
        transaction.commit();
    }

    /**
     * ViewModelProviders gives back the same instance for this activity across configuration
     * changes.
     */
    public VM getViewModelByProviders(@NonNull Class<VM> tClass) {
        return ViewModelProviders.of(this).get(tClass);
    }
}
