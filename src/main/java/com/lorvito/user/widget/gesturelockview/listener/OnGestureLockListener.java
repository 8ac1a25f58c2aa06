/*
 * Callbacks for a gesture lock: start, each progress step with the current password, and
 * completion.
 */
package com.lorvito.user.widget.gesturelockview.listener;

public interface OnGestureLockListener {
    void onStarted();
    void onProgress(String password);

    void onComplete(String password);
}
