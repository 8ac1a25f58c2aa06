package app.common.listener;

/**
 * Callback of the share dialogs (validity, permission, share option): the index of the option
 * the user picked.
 */
public interface IntSelectionListener {
    void onSelected(int selection);
}
