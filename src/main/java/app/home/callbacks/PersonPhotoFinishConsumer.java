/*
 * Passes an error to the base handler, then closes the person photo screen's loading dialog only
 * when index equals targetIndex. Both the untyped Object call and the Throwable call follow this
 * path.
 */
package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class PersonPhotoFinishConsumer extends NetworkErrorHandler {

    public final PersonPhotoClassifyDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public PersonPhotoFinishConsumer(PersonPhotoClassifyDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        super.accept((Throwable) o);
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
        }
    }
}
