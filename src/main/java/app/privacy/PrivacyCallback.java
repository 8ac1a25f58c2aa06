package app.privacy;

/**
 * Answer of the privacy-space check: whether a privacy-space password is set.
 */
public interface PrivacyCallback {
    void onResult(boolean isPassword);
}
