package com.lorvito.library.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.PropertyChangeRegistry;

import app.manager.LocaleManager;
import app.util.CommonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.library.BaseApplication;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model of the library. The page (activity or fragment) registers it as lifecycle
 * observer and lifecycle provider; the view model tells the page through observable flags to
 * finish (with a result), close the keyboard or recreate. It is itself an {@link Observable}, so
 * bindings can watch it as a whole ({@link #notifyChange()}).
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver, Observable {
    /**
     * Set true to finish the page; resultCode/resultIntent go to setResult (-1 skips it).
     */
    public final ObservableBoolean onViewFinished = new ObservableBoolean(false);
    public final ObservableInt resultCode = new ObservableInt(-1);
    public final ObservableField<Intent> resultIntent = new ObservableField<>();
    /**
     * Set true to hide the soft keyboard.
     */
    public final ObservableBoolean closeKeyBoard = new ObservableBoolean(false);
    /**
     * Any change recreates the page.
     */
    public final ObservableBoolean onRecreate = new ObservableBoolean(false);
    /**
     * A long request is running; the page keeps it over a recreate.
     */
    public final ObservableBoolean isInLongTimeRequesting = new ObservableBoolean(false);
    /**
     * The app shows English texts (saved language, else the system language, is not Chinese).
     */
    public final ObservableBoolean isEngEnv =
            new ObservableBoolean(LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish());
    /**
     * Overseas edition (e-mail accounts, overseas server calls). This build is the home flavour.
     */
    public final ObservableBoolean isOverseasEdition = new ObservableBoolean(false);

    /**
     * The page this view model is bound to.
     */
    public LifecycleProvider lifecycleProvider;

    private transient PropertyChangeRegistry callbacks;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void injectLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * Ends a stream when the bound page is destroyed; with no page bound the stream is not ended.
     */
    public <T> LifecycleTransformer<T> bindUntilEventDestroy() {
        LifecycleProvider provider = lifecycleProvider;
        if (provider == null) {
            return RxLifecycle.bind(io.reactivex.Observable.never());
        }
        if (provider instanceof android.support.v4.app.Fragment || provider instanceof android.app.Fragment) {
            return provider.bindUntilEvent(FragmentEvent.DESTROY);
        }
        return provider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * The activity of the bound page, else the application's top activity.
     */
    public Activity getCurrentActivity() {
        LifecycleProvider provider = lifecycleProvider;
        if (provider instanceof Activity) {
            return (Activity) provider;
        }
        if (provider instanceof android.support.v4.app.Fragment) {
            Activity activity = ((android.support.v4.app.Fragment) provider).getActivity();
            if (activity != null) {
                return activity;
            }
        }
        if (provider instanceof android.app.Fragment) {
            Activity activity = ((android.app.Fragment) provider).getActivity();
            if (activity != null) {
                return activity;
            }
        }
        return BaseApplication.instance == null ? null : BaseApplication.instance.getTopActivity();
    }

    public Context getAppContext() {
        return BaseApplication.instance;
    }

    public String getString(int resId) {
        return getAppContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getAppContext().getString(resId, formatArgs);
    }

    /**
     * Keeps a subscription so that it is disposed when this view model is cleared.
     */
    public void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void showToast(String text) {
        CommonUtils.showToast(getAppContext(), text);
    }

    public void showToast(int resId) {
        CommonUtils.showToast(getAppContext(), resId);
    }

    /**
     * Opens the page of an ARouter path from the bound page.
     */
    public void startActivityByARouter(String path) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            ARouter.getInstance().build(path).navigation(activity);
        } else {
            ARouter.getInstance().build(path).navigation();
        }
    }

    /**
     * The result the page hands back when it finishes.
     */
    public void setResult(int resultCode, Intent data) {
        this.resultIntent.set(data);
        this.resultCode.set(resultCode);
    }

    public void finish() {
        onViewFinished.set(true);
    }

    public void closeKeyBoard() {
        closeKeyBoard.set(true);
    }

    /**
     * Recreates the bound page (the page recreates on any change of onRecreate).
     */
    public void recreate() {
        onRecreate.set(!onRecreate.get());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Tells the bindings that every property of this view model changed.
     */
    public void notifyChange() {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
