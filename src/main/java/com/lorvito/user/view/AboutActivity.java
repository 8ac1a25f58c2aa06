/*
 * Shows the about screen as a dialog-style activity on AboutViewModel, and rebuilds itself
 * whenever the shared IndexRegistry or LocaleManager singletons report a change. It registers with
 * both singletons in onCreate and removes itself in onDestroy, so neither singleton keeps a
 * reference to the activity after it is destroyed. Touch events that child views do not consume go
 * first to a GestureDetector driven by SwitchUrlGestureListener, then to the normal handling.
 */
package com.lorvito.user.view;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.AboutViewModel;

import app.gesture.SwitchUrlGestureListener;

import app.manager.IndexRegistry;
import app.manager.LocaleManager;

@Route(path = "/user/user_about")
public class AboutActivity extends BaseDialogActivity
        implements IndexRegistry.IndexListener, LocaleManager.LanguageChangeListener {
    public GestureDetector gestureDetector;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(AboutViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetector(this, new SwitchUrlGestureListener(this));
        IndexRegistry.SingletonHolder.INSTANCE.addListener(this);
        LocaleManager.SingletonHolder.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IndexRegistry.SingletonHolder.INSTANCE.removeListener(this);
        LocaleManager.SingletonHolder.INSTANCE.removeListener(this);
    }

    @Override
    public void onLanguageChanged(String newLanguage) {
        // Rebuilding the activity inflates its layout again, so text taken from resources reflects
        // the new language.
        recreate();
    }

    @Override
    public void onIndexChanged(int newIndex) {
        recreate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so a recognised gesture never stops the event from
        // reaching the superclass handler.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
