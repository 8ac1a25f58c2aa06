/*
 * Pages a list of banner entities in a ViewPager. Each page is a freshly inflated image view of
 * height adHeight that loads the entity's image URL and reports clicks as its page position to an
 * optional listener. The constructor and update copy the given entities into the adapter's own
 * list rather than keeping the caller's list. update then calls notifyDataSetChanged, and because
 * getItemPosition returns POSITION_NONE, every page is destroyed and rebuilt on each refresh.
 */
package com.lorvito.library.widget.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.commonmodel.IBannerEntity;
import com.lorvito.library.R;

import java.util.ArrayList;
import java.util.List;

import app.imaging.ImageLoader;

public class BannerPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Adapter-owned copy. Later changes to the caller's list do not show until update is called.
     */
    public List<IBannerEntity> bannerEntityList = new ArrayList<>();
    public BannerView.OnBannerClickListener mOnBannerClickListener;
    public BannerView.OnImageLoadkListener mOnImageLoadkListener;
    /**
     * Page image height in pixels, applied as given with no screen scaling. A change affects only
     * pages instantiated afterwards.
     */
    public int adHeight = 76;

    public BannerPagerAdapter(Context context, List<? extends IBannerEntity> bannerEntityList) {
        this.context = context;
        this.bannerEntityList.clear();
        if (bannerEntityList != null) {
            this.bannerEntityList.addAll(bannerEntityList);
        }
    }

    @Override
    public int getCount() {
        return bannerEntityList == null ? 0 : bannerEntityList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as gone on notifyDataSetChanged,
        // so new data is never shown in stale page views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageView = LayoutInflater.from(context).inflate(R.layout.view_banner_img, null);
        ImageView simpleDraweeView = imageView.findViewById(R.id.simple_drawee_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
        layoutParams.height = adHeight;
        simpleDraweeView.setLayoutParams(layoutParams);
        // position comes from ViewPager and lies in 0..getCount()-1, so it indexes the current
        // list.
        final IBannerEntity bannerEntity = bannerEntityList.get(position);
        ImageLoader.getInstance().display(simpleDraweeView, bannerEntity.getImgUrl());
        imageView.setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the page was built still
                // receives clicks; with none set, clicks are ignored.
                if (null != mOnBannerClickListener) {
                    mOnBannerClickListener.onBannerClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    public void setOnBannerClickListener(BannerView.OnBannerClickListener listener) {
        this.mOnBannerClickListener = listener;
    }


    public void setOnImageLoadkListener(BannerView.OnImageLoadkListener listener) {
        this.mOnImageLoadkListener = listener;
    }

    public void update(List<? extends IBannerEntity> bannerEntityList) {
        this.bannerEntityList.clear();
        // Unlike the constructor there is no null check here, so a null list makes addAll throw
        // NullPointerException.
        this.bannerEntityList.addAll(bannerEntityList);
        notifyDataSetChanged();
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }
}
