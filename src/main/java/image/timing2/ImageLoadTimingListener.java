package image.timing2;

import android.graphics.drawable.Animatable;

import javax.annotation.Nullable;

import listener.LoadEventListener;
import overlay.TimingOverlayDrawable;

/**
 * Listener that measures time to load an image and passes it to the overlay drawable
 */
public class ImageLoadTimingListener extends LoadEventListener {

    /**
     * Both stay -1 until their callback runs, so a final image with no prior submit gives
     * finishTime + 1 as the load time.
     */
    public long submitTime = -1;
    public long finishTime = -1;

    @Nullable
    public LoadTimeListener timingDrawable;

    public ImageLoadTimingListener(@Nullable LoadTimeListener timingDrawable) {
        this.timingDrawable = timingDrawable;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        submitTime = System.currentTimeMillis();
    }

    @Override
    public void onFinalImageSet(
            String id,
            @Nullable Object imageInfo,
            @Nullable Animatable animatable) {
        finishTime = System.currentTimeMillis();

        // If the drawable is still available set the timing
        if (timingDrawable != null) {
            // For example, a submit at 1000 ms and a final image at 1250 ms give 250. The cast
            // throws ClassCastException for any other LoadTimeListener.
            long loadTime = finishTime - submitTime;
            TimingOverlayDrawable drawable = (TimingOverlayDrawable) timingDrawable;
            drawable.loadTime = loadTime;
            drawable.invalidateSelf();
        }
    }
}
