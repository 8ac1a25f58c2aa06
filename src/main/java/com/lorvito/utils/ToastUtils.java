/*
 * Shows toasts through one static Toast that is created on the first call and reused afterwards,
 * so a new message replaces the text of the toast on screen instead of queuing another. Every
 * public method first runs an init overload, which builds the Toast only when none exists. It then
 * sets the text, and optionally the duration, gravity or an icon, before showing it. Settings are
 * never reset, so gravity, duration and an icon left by one call carry over to later calls that
 * don't set them.
 */
package com.lorvito.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Holds the Context of whichever call created it. Contexts passed to later calls are not used
     * for the Toast itself.
     */
    private static Toast sToast;

    private static void init(Context context) {
        if (sToast == null) {
            sToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
    }

    private static void init(Context context, int resId, int duration) {
        if (sToast == null ){
            sToast = Toast.makeText(context, resId, duration);
        }
    }

    private static void init(Context context, String s, int duration) {
        if (sToast == null ){
            sToast = Toast.makeText(context, s, duration);
        }
    }

    /**
     * Leaves the duration unchanged: LENGTH_SHORT if this call created the Toast, otherwise
     * whatever the last call set.
     */
    public static void showToast(Context context, String message) {
        init(context);
        sToast.setText(message);
        sToast.show();
    }

    public static void showToast(Context context, int resId) {
        init(context);
        sToast.setText(resId);
        sToast.show();
    }

    public static void showToast(Context context, int resId, int duration) {
        init(context);
        sToast.setText(resId);
        sToast.setDuration(duration);
        sToast.show();
    }

    public static void showToast(Context context, String message, int duration) {
        init(context);
        sToast.setText(message);
        sToast.setDuration(duration);
        sToast.show();
    }

    public static void showDefToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showDefToastByDuration(Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    public static void showDefToast(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showDefToast(Context context, int resId, int duration) {
        showToast(context, resId, duration);
    }

    /**
     * @param gravity Gravity.CENTER等
     * @param duration Toast.LENGTH_SHORT等
     */
    public static void showToastByGravity(final Context context, final String message, final int gravity, final int duration) {
        init(context, message, duration);
        // 复用已有的Toast时也要更新文本和时长
        sToast.setText(message);
        sToast.setDuration(duration);

        // Zero offsets place the toast exactly at the gravity position.
        sToast.setGravity(gravity, 0, 0);
        sToast.show();
    }

    public static void showToastByGravity(final Context context, final int resId, final int gravity, final int duration) {
        init(context, resId, duration);
        sToast.setText(resId);
        sToast.setDuration(duration);

        sToast.setGravity(gravity, 0, 0);
        sToast.show();
    }

    public static void showImgToast(Context context, String message, int imgResId, int duration) {
        init(context, message, duration);
        sToast.setText(message);
        sToast.setDuration(duration);

        sToast.setGravity(Gravity.CENTER, 0, 0);
        // The Toast's view is cast to a LinearLayout, and the icon goes in at index 0, before the
        // text.
        LinearLayout mToastView = (LinearLayout) sToast.getView();
        ImageView imageCodeProject = new ImageView(context);
        imageCodeProject.setImageResource(imgResId);
        // Removes an icon left by an earlier call, so repeated calls keep a single image.
        if (mToastView.getChildAt(0) instanceof ImageView) mToastView.removeViewAt(0);
        mToastView.addView(imageCodeProject, 0);
        sToast.show();
    }

    public static void showImgToast(Context context, int msgResId, int imgResId, int duration) {
        init(context, msgResId, duration);
        sToast.setText(msgResId);
        sToast.setDuration(duration);

        sToast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout mToastView = (LinearLayout) sToast.getView();
        ImageView imageCodeProject = new ImageView(context);
        imageCodeProject.setImageResource(imgResId);
        // Same icon replacement as the String overload, so both overloads share the one image slot
        // at index 0.
        if (mToastView.getChildAt(0) instanceof ImageView) mToastView.removeViewAt(0);
        mToastView.addView(imageCodeProject, 0);
        sToast.show();
    }
}
