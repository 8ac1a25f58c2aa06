package com.lorvito.library.widget.vlayout.extend;

import android.view.View;

/**
 * Callbacks for the four appearance stages of a view, each receiving the affected view.
 */
public interface ViewLifeCycleListener {
    public void onAppearing(View view);
    public void onAppeared(View view);
    public void onDisappearing(View view);
    public void onDisappeared(View view);
}
