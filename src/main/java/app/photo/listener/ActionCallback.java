package app.photo.listener;

/**
 * Told by a transfer-list page when its select mode turns on (something is checked) or off, so
 * the hosting activity can switch its title bar between the normal and the selecting form.
 */
public interface ActionCallback {
    void onSelectModeChanged(boolean selectMode);
}
