package app.share2;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.lorvito.thirdloginshare.ShareDialog;

import error.ImageError;
import listener.ImageLoadCallback;

/**
 * Receives image-load results for a ShareDialog. The dialog argument is not stored.
 */
public class ShareImageCallback extends ImageLoadCallback {

    public ShareImageCallback(ShareDialog shareDialog) {
    }

    @Override
    public void onError(ImageError error) {

    }

    @Override
    public void onLoaded(@Nullable Bitmap loadedImage) {

    }
}
