/*
 * Forwards each error on the site photo screen to the base handler, then closes the loading dialog
 * only in the instance whose index equals targetIndex.
 */
package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class SitePhotoFinishConsumer extends NetworkErrorHandler {

    public final SitePhotoClassifyDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public SitePhotoFinishConsumer(SitePhotoClassifyDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The untyped Object call is cast to Throwable, and any other argument throws
        // ClassCastException.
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
