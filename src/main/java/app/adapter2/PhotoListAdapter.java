package app.adapter2;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.imageload.model.IPhoto;
import com.lorvito.utils.StringUtils;

import java.util.List;

import photo.PhotoPagerAdapter;

/**
 * Photo pager over a list of photos. A local "file" path is shown as it is; a server path is
 * encoded into a full url; an empty path leaves the page to the photo's Uri.
 */
public class PhotoListAdapter extends PhotoPagerAdapter {

    @SuppressWarnings("unchecked")
    public PhotoListAdapter(Context context, List<? extends IPhoto> photos) {
        super(context, (List<IPhoto>) photos);
    }

    @Override
    public String getPhotoPath(int position) {
        String url = mTs.get(position).getPhotoPath();
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("file")) {
            return url;
        }
        return StringUtils.encoderFullUrl(url, false);
    }
}
