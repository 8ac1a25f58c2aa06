/*
 * Fresco subscriber for decoded bitmaps. Both the failure and new-result callbacks have empty
 * bodies, and the dialog passed to the constructor is not stored, so receiving a result changes
 * nothing here.
 */
package app.share2;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.lorvito.thirdloginshare.ShareDialog;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

public class ShareImageCallback extends BaseBitmapDataSubscriber {

    public ShareImageCallback(ShareDialog shareDialog) {
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

    }

    @Override
    public void onNewResultImpl(@Nullable Bitmap loadedImage) {

    }
}
