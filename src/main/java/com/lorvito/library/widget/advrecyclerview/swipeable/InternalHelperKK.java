/*
 * Clears the update listener on a view's property animator, for use on KitKat and later, where
 * that setter exists.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class InternalHelperKK {
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void clearViewPropertyAnimatorUpdateListener(final View view) {
        view.animate().setUpdateListener(null);
    }
}
