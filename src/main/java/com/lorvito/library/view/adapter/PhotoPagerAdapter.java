/*
 * Pager adapter for a zoomable photo viewer. It supplies the ZoomablePagerAdapter base with the
 * page layout and the ids of the zoomable view and the view-original button, and maps each
 * position's IPhoto to a thumbnail URL and a full URL.
 */
package com.lorvito.library.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.imageload.fresco.zoomable.ZoomablePagerAdapter;
import com.lorvito.imageload.model.IPhoto;
import com.lorvito.library.R;
import com.lorvito.utils.StringUtils;

import java.util.List;

/** 类说明：图片适配器
 */
public class PhotoPagerAdapter extends ZoomablePagerAdapter {
    public PhotoPagerAdapter(Context context, List<? extends IPhoto> ts) {
        super(context, ts);
    }

    @Override
    protected int getPageResId() {
        return R.layout.view_picture_show;
    }

    @Override
    protected int getZoomableDraweeViewResId() {
        return R.id.zoomable_view;
    }

    @Override
    protected int getViewOriginalResId() {
        return R.id.view_original_btn;
    }

    @Override
    public String getThumbUrl(int position) {
        // The compressed photo path serves as the thumbnail and is returned without any encoding.
        return mTs.get(position).getPhotoCompress();
    }

    @Override
    public String getUrl(int position) {
        String url = mTs.get(position).getPhotoPath();
        //兼容本地资源
       if(!TextUtils.isEmpty(url) && url.startsWith("file")) {
          return url;}
        // Anything not starting with "file" goes through StringUtils.encoderFullUrl with false,
        // including null or empty paths; startsWith is case-sensitive, so an upper-case "FILE"
        // prefix is encoded too.
        return StringUtils.encoderFullUrl(url, false);
    }
}
