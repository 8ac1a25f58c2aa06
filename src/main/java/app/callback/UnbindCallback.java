package app.callback;

/**
 * Answer of UnbindDeviceDialog: unbind only (false) or unbind and clear the data (true).
 */
public interface UnbindCallback {
    void onConfirm(boolean clean);
}
