/*
 * Handles a successful head-picture update. It closes the loading dialog and shows a success
 * toast. If the response has an image URL, it removes that image from Fresco's memory and disk
 * caches, stores the URL on the cached user, makes the view model's portraitUrl field notify
 * again, and broadcasts a user-info update on the bus. With an empty URL, only the dialog and
 * toast steps run.
 */
package app.user.action;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.user.R;
import com.lorvito.user.api.model.UserHeadPictureResp;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

public class UserHeadPictureConsumer implements io.reactivex.functions.Consumer<UserHeadPictureResp> {

    public final UserInfoDetailViewModel model;

    public UserHeadPictureConsumer(UserInfoDetailViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(UserHeadPictureResp bean) throws Exception {
        UserHeadPictureResp result = bean;
        model.dismissLoadingDialog();
        model.showToast(R.string.set_success);

        if (!TextUtils.isEmpty(result.getImg())) {
            String imgUrl = result.getImg();
            // A fixed prefix is removed before the string is used as a cache key. The user and
            // portraitUrl still receive the unmodified result.getImg().
            if (imgUrl.contains("http://test-server.example:8443")) {
                imgUrl = imgUrl.replace("http://test-server.example:8443", "");
            }
            // 头像在内存缓存中时先移除
            ImagePipeline pipeline = Fresco.getImagePipeline();
            Uri uri = Uri.parse(imgUrl);
            boolean inMemoryCache;
            if (uri == null) {
                inMemoryCache = false;
            } else {
                // The bitmap is evicted from memory only when Fresco reports it is in the bitmap
                // memory cache.
                inMemoryCache = pipeline.isInBitmapMemoryCache(uri);
            }
            if (inMemoryCache) {
                pipeline.evictFromMemoryCache(Uri.parse(imgUrl));
            }
            // 再从磁盘缓存中移除
            // Both disk caches are cleared with the same key.
            pipeline.evictFromDiskCache(ImageRequest.fromUri(imgUrl));

            UserManager.getInstance().getUser().setPortrait(result.getImg());
            // Setting an empty string first makes the field change and notify even when the new
            // URL equals the old one, so bound views pick up the refreshed image.
            model.portraitUrl.set("");
            model.portraitUrl.set(result.getImg());
            // The broadcast goes out after the cached user and the field are updated, so receivers
            // read the new portrait.
            AppUtils.dispatchString("from_user_update_userinfo_to_all", BusRegistry.InstanceHolder.instance);
        }
    }
}
