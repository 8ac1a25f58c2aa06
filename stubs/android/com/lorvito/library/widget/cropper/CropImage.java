// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo.cropper), which is not
// served. It has no crop screen of its own: start() opens the system picture picker with the
// cropper's request code (203), and getActivityResult() hands back the picked picture as the
// crop result (result code 204 stands for an error, as in the library).
package com.lorvito.library.widget.cropper;

import android.app.Activity;
import android.content.Intent;

/**
 * Entry point of the image cropper stand-in: activity() builds a request, start() launches it.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * The crop result carried by the returned intent; null when there is no intent.
     */
    public static CropImageView.CropResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        if (data.getData() == null) {
            return new CropImageView.CropResult(null, new IllegalStateException("no picture picked"));
        }
        return new CropImageView.CropResult(data.getData(), null);
    }

    /**
     * Crop request options. The stand-in keeps them but the picker ignores them.
     */
    public static final class ActivityBuilder {
        public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        public CharSequence activityTitle = "";
        public boolean fixAspectRatio;
        public CharSequence cropMenuCropButtonTitle;
        public int cropMenuCropButtonIcon;
        public int requestedWidth;
        public int requestedHeight;

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence activityTitle) {
            this.activityTitle = activityTitle;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            this.cropMenuCropButtonTitle = title;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int drawableResource) {
            this.cropMenuCropButtonIcon = drawableResource;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
