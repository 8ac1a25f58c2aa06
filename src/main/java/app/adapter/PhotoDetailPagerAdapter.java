/*
 * Shows a swipeable full-screen photo gallery. Each page inflates one image layout, loads the
 * photo's compressed image into it through ImageLoader, and closes the hosting Activity when the
 * image is tapped. Pages are keyed by the inflated view itself, so instantiateItem returns that
 * view, isViewFromObject compares against it and destroyItem removes it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvito.fileshare.R;
import com.lorvito.imageload.model.IPhoto;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.imaging.ImageLoader;

public class PhotoDetailPagerAdapter
        extends PagerAdapter {

    public Context context;
    public List<? extends IPhoto> photos;
    public LayoutInflater inflater;

    public PhotoDetailPagerAdapter(Context context, List<? extends IPhoto> photos) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager has no positions to pass to instantiateItem,
        // where photos is read without a null check.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.view_photo_detail_img, null, false);
        // The cast requires the view with this id to be a SimpleDraweeView in the layout; any
        // other type throws ClassCastException.
        ImageView imageView = (SimpleDraweeView) itemView.findViewById(R.id.simple_drawee_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        ImageLoader.getInstance().display(imageView, photos.get(position).getPhotoCompress());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
