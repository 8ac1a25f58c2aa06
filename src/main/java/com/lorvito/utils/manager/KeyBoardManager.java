/*
 * Reports the soft keyboard showing and hiding by watching the height of the window's visible
 * area. A global layout listener on the decor view compares each new visible height with a stored
 * baseline. A drop of more than 200 pixels counts as the keyboard opening and a rise of more than
 * 200 as it closing, and either one moves the baseline, while smaller changes are ignored. The
 * static setListener helpers build an instance for an activity's window and attach the callback.
 */
package com.lorvito.utils.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * @Description:监听软键盘的高度。
 */
public class KeyBoardManager {

    //Activity最外层的Layout视图
    private View rootView;

    //当前根视图的可见高度
    int rootViewVisibleHeight;

    /**
     * Null until set. Layout changes still move the baseline while no callback is attached.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public KeyBoardManager(Window window) {
        try {
            //获取Activity的根视图
            rootView = window.getDecorView();
            //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);

                    int visibleHeight = r.height();

                    // Zero marks the first layout, which only records the baseline and reports
                    // nothing.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                    //根视图显示高度没有变化，可以不看此次布局变化
                    if (rootViewVisibleHeight == visibleHeight)
                        return;

                    // 根视图显示高度变小超过200，可能是显示软键盘，即使布局变化也可能不是输入法弹起
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        // Example: a baseline of 1800 and a new height of 1000 give
                        // keyBoardShow(800) and a baseline of 1000. Going back to 1800 then gives
                        // keyBoardHide(800).
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                        }

                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                    // 根视图显示高度变大超过200，可能是软键盘隐藏，即使布局变化也可能不是输入法隐藏
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                        }

                        rootViewVisibleHeight = visibleHeight;
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while registering is only printed, leaving a manager that never reports.
            e.printStackTrace();
        }
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * 软键盘显示与隐藏的监听方法
     */
    public interface OnSoftKeyBoardChangeListener {

        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        if (activity == null)
            return;

        // The instance isn't stored and stays reachable through the layout listener registered on
        // the window's decor view.
        KeyBoardManager softKeyBoardListener = new KeyBoardManager(activity.getWindow());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public static void setListener(FragmentActivity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        if (activity == null)
            return;

        KeyBoardManager softKeyBoardListener = new KeyBoardManager(activity.getWindow());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
