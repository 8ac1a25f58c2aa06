/*
 * Base view model for a screen with a title bar: the title and right-side click hooks do nothing
 * by default, and the back click finishes the page.
 */
package com.lorvito.library.viewmodel;

import android.view.View;

/**
 * 带标题栏页面ViewModel
 */
public class TitleBarViewModel extends BaseViewModel {
    /**
     * 右侧按钮点击事件
     */
    public void onRightClick(View v) {

    }
    /**
     * 右侧工具栏点击事件
     */
    public void onRightToolbarClick(View v) {

    }

    /**
     * 标题点击事件
     */
    public void onTitleClick(View v) {

    }

    /**
     * 返回点击事件
     */
    public void onBackClick(View v) {
        // Calls the finish() inherited from BaseViewModel; override this method to intercept back
        // clicks.
        finish();
    }
}
