package util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helper: its colour, dark or light icons, and drawing a screen under a see-through
 * status bar with a view moved down by the bar's height.
 */
public class StatusBarUtils {

    /**
     * Colours the status bar; the content stays below it.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarColor(Activity activity, int color, View offsetView) {
        setStatusBarColorForView(activity, color, offsetView);
    }

    /**
     * Lays the content out under the status bar, colours the bar (usually transparent) and moves
     * offsetView (when given) down by the bar's height so it is not covered.
     */
    public static void setStatusBarColorForView(Activity activity, int color, View offsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        setStatusBarColor(activity, color);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null) {
            offsetForStatusBar(activity, offsetView);
        }
    }

    /**
     * The title bar of a screen drawn under the status bar: see setStatusBarColorForView.
     */
    public static void adjustTitleBar(Activity activity, int color, View titleBar) {
        setStatusBarColorForView(activity, color, titleBar);
    }

    /**
     * light true: dark icons for a light status bar; false: light icons (API 23 and up).
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setLightStatusBarMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Adds the status bar height to the view's top padding (and to a fixed height), once per view.
     */
    private static void offsetForStatusBar(Activity activity, View view) {
        if (Boolean.TRUE.equals(view.getTag(com.lorvito.library.R.id.status_bar_offset))) {
            return;
        }
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(com.lorvito.library.R.id.status_bar_offset, Boolean.TRUE);
    }
}
