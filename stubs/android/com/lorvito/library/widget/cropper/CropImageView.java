// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper), which is not
// served: only the option enums and the crop result the app reads, and the view the crop screen's
// layout (activity_crop_image) holds, which shows the picture to crop.
package com.lorvito.library.widget.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Crop options and result of the image cropper stand-in.
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }

    /**
     * The picture the crop screen produced, or the error it failed with.
     */
    public static class CropResult {
        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
