/*
 * Runs the base network error handling for a failed request on the person photo details screen,
 * then dismisses the loading dialog only when the two codes given at construction are equal.
 */
package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class PersonPhotoCodeCheckErrorHandler extends NetworkErrorHandler<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;
    public final int requestCode;
    public final int expectedCode;

    public PersonPhotoCodeCheckErrorHandler(PersonPhotoClassifyDetailsActivity activity, int requestCode, int expectedCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.expectedCode = expectedCode;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        // For example, built with 5 and 5 the dialog is dismissed; built with 5 and 7 it stays
        // open.
        if (requestCode == expectedCode) activity.dismissLoadingDialogDirectly();
    }
}
