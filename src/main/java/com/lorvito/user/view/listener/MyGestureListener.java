/*
 * Turns single taps into a left/right sequence and opens the /user/switch_url route through
 * ARouter when the sequence equals a fixed pattern. Each tap on the bottom fifth of the screen
 * appends 左 for the left quarter or 右 for the right quarter to a buffer, and any other tap empties
 * it. The check runs after every tap.
 */
package com.lorvito.user.view.listener;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.utils.LogUtils;

public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final String TAG = "MyGestureListener";
    private StringBuffer gestureData = new StringBuffer();//记录手势操作
    /**
     * Five taps in the order left, right, left, right, left, and the whole buffer must match
     * exactly.
     */
    private String standardString = "左右左右左";//定义标准操作
    Context mContext;

    public MyGestureListener(Context context) {
        super();
        mContext = context;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        addGestureData(e);
        if (trigger()) {
            ARouter.getInstance().build("/user/switch_url").navigation(mContext);
            return true;
        }
        return super.onSingleTapUp(e);
    }

    /**
     * 手势处理
     */
    private boolean trigger() {
        LogUtils.d(TAG, gestureData.toString());
        return standardString.equals(gestureData.toString());
    }

    /**
     * 点击屏幕获取接触点相对于整个屏幕的坐标，每个点击事件手势可以添加两个字符之一，左或右。
     * 点击其他区域属于误操作，清除。
     */
    private void addGestureData(MotionEvent e) {
        //获取真实的坐标
        if (e.getRawY() > Resources.getSystem().getDisplayMetrics().heightPixels * 0.8) {
            // Example on a 1080 by 2000 screen: only taps below y 1600 count, x under 270 adds 左,
            // and x over 810 adds 右.
            int mScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (e.getRawX() > 0 && e.getRawX() < mScreenWidth * 0.25) {
                gestureData.append("左");
                LogUtils.d(TAG, "左");
            } else if (e.getRawX() > mScreenWidth * 0.75 && e.getRawX() < mScreenWidth) {
                gestureData.append("右");
                LogUtils.d(TAG, "右");
            } else {
                // Using the capacity as the end empties the buffer, since StringBuffer clamps the
                // end to its length.
                gestureData.delete(0, gestureData.capacity());
                LogUtils.d(TAG, "delete");
            }
        } else {
            gestureData.delete(0, gestureData.capacity());
        }
    }

}
