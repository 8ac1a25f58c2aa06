package app.listener2;

/**
 * Screen-level hooks for the ready check, messages, loading, empty and error states, and back and
 * retry actions.
 */
public interface ViewActions {

    boolean isReady();

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void onBack();

    void onRetry();

}
