package app.user.action;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.user.R;
import com.lorvito.user.api.model.UserHeadPictureResp;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;
import com.facebook.imagepipeline.request.ImageRequest;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

public class UserHeadPictureConsumer implements a9.g_2 {

    public final UserInfoDetailViewModel model;

    public UserHeadPictureConsumer(UserInfoDetailViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object bean) throws Exception {
        // The success toast shows even when the response has no image, and in that case nothing
        // else changes.
        UserHeadPictureResp result = (UserHeadPictureResp) bean;
        model.dismissLoadingDialog();
        model.showToast(R.string.set_success);

        if (!TextUtils.isEmpty(result.getImg())) {
            String imgUrl = result.getImg();
            // The prefix is stripped only for the cache keys; the stored portrait and binding keep
            // the full value.
            if (imgUrl.contains("http://test-server.example:8443")) {
                imgUrl = imgUrl.replace("http://test-server.example:8443", "");
            }
            // 头像在内存缓存中时先移除
            m5.g_2 pipeline = i4.c_2.a();
            Uri uri = Uri.parse(imgUrl);
            boolean inMemoryCache;
            if (uri == null) {
                inMemoryCache = false;
            } else {
                m5.f_2 predicate = new m5.f_2(pipeline, uri);
                inMemoryCache = pipeline.a_6.a(predicate);
            }
            // Evicts from both memory caches, but only when the image was found in memory.
            if (inMemoryCache) {
                m5.g_2 evictPipeline = i4.c_2.a();
                Uri evictUri = Uri.parse(imgUrl);
                m5.f_2 predicate = new m5.f_2(evictPipeline, evictUri);
                evictPipeline.a_6.a_4(predicate);
                evictPipeline.b.a_4(predicate);
            }
            // 再从磁盘缓存中移除
            m5.g_2 diskPipeline = i4.c_2.a();
            ImageRequest request = ImageRequest.fromUri(imgUrl);
            s3.a_2 cacheKey = ((k5.m_2) diskPipeline.a_8).b(request, null);
            diskPipeline.a_7.a(cacheKey);
            // Both disk caches are cleared with the same key.
            diskPipeline.b_4.a(cacheKey);

            UserManager.getInstance().getUser().setPortrait(result.getImg());
            // Setting an empty value first forces a change notification even when the URL is
            // unchanged, so the picture reloads.
            model.portraitUrl.set("");
            model.portraitUrl.set(result.getImg());
            // Other screens are told only after the local user holds the new portrait.
            AppUtils.dispatchString("from_user_update_userinfo_to_all", BusRegistry.Holder.INSTANCE);
        }
    }
}
