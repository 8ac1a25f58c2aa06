/*
 * A base data-binding fragment that pairs a view model with an inflated layout and turns the view
 * model's flags into fragment actions. onCreate gets the model from the subclass, makes it a
 * lifecycle observer and restores its long-request flag. onCreateView inflates the binding, binds
 * the model and registers the finish and close-keyboard callbacks, and onDestroyView removes them.
 * userVisible and viewCreated follow both hide/show and the user-visible hint. onDetach clears the
 * context and, by reflection, the child fragment manager.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cache.CacheBinderFactory;
import app.manager.LocaleManager;

import android.arch.lifecycle.ViewModelProviders;

import com.lorvito.library.view.BaseAppCompatActivity;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.Field;

public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends RxFragment {
    public Context context;
    public VM viewModel;
    public B binding;
    /**
     * Set by both onHiddenChanged and setUserVisibleHint; true while the fragment counts as shown.
     */
    public boolean userVisible;
    /**
     * True only between onCreateView and onDestroyView; becoming visible affects
     * keyboardCloseEnabled only while it is set.
     */
    public boolean viewCreated;
    /**
     * Reset to true in onDestroyView; tryDisableKeyboardClose turns it off the first time a
     * created view becomes visible.
     */
    public boolean keyboardCloseEnabled = true;

    /**
     * Non-null only while registered; the null checks in onCreateView stop a second registration
     * on the same view.
     */
    public Observable.OnPropertyChangedCallback viewFinishedCallback;
    public Observable.OnPropertyChangedCallback closeKeyboardCallback;

    /**
     * Id of the layout variable that receives viewModel in onCreateView.
     */
    public abstract int getBindingVariable();
    @LayoutRes
    public abstract int getLayoutId();
    /**
     * Called in onCreate when viewModel is unset, in onCreateView, and by CloseKeyboardCallback
     * and ViewFinishedCallback on every change. createViewModel returns the store's single
     * instance per class on repeated calls.
     */
    public abstract VM getViewModel();

    /**
     * Follows the default ViewModelProvider lookup (one instance per class in this fragment's
     * store); a new instance gets its cache binder. It returns null once detached and throws when
     * there is no activity or application.
     */
    public VM createViewModel(@NonNull Class<VM> modelClass) {
        if(isDetached()) {
            return null;
        }
        return ViewModelProviders.of(this, CacheBinderFactory.INSTANCE).get(modelClass);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attaching activity serves as the context until onDetach clears it.
        this.context = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this makes the support library create the child fragment manager now, before the
        // view model is set up.
        getChildFragmentManager();

        // A viewModel assigned before onCreate is kept; only a null one is filled from
        // getViewModel.
        VM viewModel = this.viewModel;
        if (null == viewModel) {
            this.viewModel = getViewModel();
        } else {
            this.viewModel = viewModel;
        }

        if (null != this.viewModel) {
            // The view model receives this fragment's lifecycle events and uses the fragment as
            // its Rx lifecycle provider.
            getLifecycle().addObserver(this.viewModel);
            this.viewModel.injectLifecycleProvider(this);

            // Reads the flag written by onSaveInstanceState; a missing key reads as false.
            if (null != savedInstanceState) {
                boolean isInLongTimeRequesting = savedInstanceState.getBoolean("isInLongTimeRequesting", false);
                this.viewModel.isInLongTimeRequesting.set(isInLongTimeRequesting);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化 binding
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // 将 vm 绑定到所有 Fragment 的实现布局上
        binding.setVariable(getBindingVariable(), viewModel);

        // 使用 databinding 提供的 executePendingBindings 接口
        binding.executePendingBindings();

        // Lets later visibility changes act on the view that now exists.
        viewCreated = true;

        if (viewModel != null) {
            // Registered once per view; onDestroyView removes both callbacks and nulls the fields,
            // so the next onCreateView registers fresh ones.
            if (viewFinishedCallback == null) {
                viewFinishedCallback = new ViewFinishedCallback(this);
                viewModel.onViewFinished.addOnPropertyChangedCallback(viewFinishedCallback);
            }

            if (null == closeKeyboardCallback) {
                closeKeyboardCallback = new CloseKeyboardCallback(this);
                // Registration goes through getViewModel(), but removal in onDestroyView uses the
                // viewModel field, so the two must be the same instance.
                getViewModel().closeKeyBoard.addOnPropertyChangedCallback(closeKeyboardCallback);
            }
        }

        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 应用保存的语言，未设置或跟随系统时使用系统语言
        String language = LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage();
        if(TextUtils.isEmpty(language) || "allow-system".equals(language)){
            language = LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage();
        }
        // Runs on every hide and on every show, before the visibility flags change.
        LocaleManager.SingletonHolder.INSTANCE.setLanguage(getContext(), language, false);
        if (hidden) {
            userVisible = false;
        } else {
            userVisible = true;
            // A show that comes before onCreateView leaves keyboardCloseEnabled as it is.
            if (viewCreated) {
                tryDisableKeyboardClose();
            }
        }
        // 将隐藏状态传递给子Fragment
        FragmentManager manager = getChildFragmentManager();
        for (int w = 0; w < manager.getFragments().size(); w++) {
            Fragment fragment = manager.getFragments().get(w);
            // getFragments() is read again on each pass, and null slots are skipped.
            if (null != fragment) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    /**
     * Only the two library activity bases expose closeKeybord. Any other host, or no host once
     * detached, leaves the keyboard as it is.
     */
    public void closeKeyboard() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).closeKeybord();
        }else if(getActivity() instanceof BaseAppCompatActivity){
            ((BaseAppCompatActivity)getActivity()).closeKeybord();
        }
    }

    public void disableKeyboardClose() {
        keyboardCloseEnabled = false;
    }

    /**
     * The flag check means disableKeyboardClose runs at most once per view, until onDestroyView
     * sets the flag back to true.
     */
    public void tryDisableKeyboardClose() {
        if (keyboardCloseEnabled) {
            disableKeyboardClose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VM viewModel = this.viewModel;
        if (null != viewModel) {
            // Results that arrive while no view model is set are dropped.
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            // Removes the nested fragment state saved under this key, so child fragments are not
            // restored from the bundle.
            outState.remove("android:support:fragments");
            if (null != viewModel) {
                // onCreate reads this value back.
                outState.putBoolean("isInLongTimeRequesting", viewModel.isInLongTimeRequesting.get());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Resetting both flags lets the next view go through the visibility and keyboard logic
        // again.
        viewCreated = false;
        keyboardCloseEnabled = true;
        if (viewFinishedCallback != null) {
            // The callbacks are only non-null if a view model existed at onCreateView, so
            // viewModel is set here.
            viewModel.onViewFinished.removeOnPropertyChangedCallback(viewFinishedCallback);
            viewFinishedCallback = null;
        }

        if (null != closeKeyboardCallback) {
            viewModel.closeKeyBoard.removeOnPropertyChangedCallback(closeKeyboardCallback);
            closeKeyboardCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        try {
            // Reflection on the support Fragment's private field; if the field is missing,
            // onDetach throws a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            // With the field nulled, getChildFragmentManager creates a new manager after the
            // fragment is attached again.
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the hint back from the superclass instead of trusting the argument.
        if (getUserVisibleHint()) {
            userVisible = true;
            if (viewCreated) {
                tryDisableKeyboardClose();
            }
        } else {
            userVisible = false;
        }
    }
}
