/*
 * Callback pair that implementers use to react to an upload starting and finishing.
 */
package app.photo.listener;

public interface UploadCallback {
    void onUploadStart();

    void onUploadFinish();
}
