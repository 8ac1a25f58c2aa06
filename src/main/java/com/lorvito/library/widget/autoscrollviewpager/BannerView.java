/*
 * Compound banner widget. It inflates a layout holding an AutoScrollViewPager and a point layout,
 * then feeds the pager a BannerPagerAdapter built from the entity list. Calls must come in order:
 * setBannerEntityList, then setAdapter, and only then setOnBannerClickListener or
 * setOnImageLoadkListener, which dereference the adapter. setAdHeight does nothing before
 * setAdapter. Auto-scroll starts when a child is attached through attachViewToParent and stops on
 * detachViewFromParent. update stops scrolling, clears the point layout, replaces the adapter's
 * data and restarts scrolling.
 */
package com.lorvito.library.widget.autoscrollviewpager;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvito.commonmodel.IBannerEntity;
import com.lorvito.library.R;

import java.util.List;

public class BannerView
  extends RelativeLayout
{
  public Context context;
  public List<? extends IBannerEntity> bannerEntityList;
  public ViewPager.OnPageChangeListener mOnPageChangeListener;
  public AutoScrollViewPager viewPager;
  public LinearLayout mPointLayout;
  public BannerPagerAdapter mBannerPagerAdapter;
  public BannerView.OnImageLoadkListener mOnImageLoadkListener;
  public RelativeLayout mContainer;
  
  public BannerView(Context context)
  {
    this(context, null);
  }
  
  public BannerView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public BannerView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView(context);
  }
  
  @TargetApi(21)
  public BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    initView(context);
  }
  
  public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener)
  {
    this.mOnPageChangeListener = listener;
    if (this.viewPager != null) {
      // initView runs in every constructor, so the pager normally exists here. Each call adds
      // another listener to the pager, while the field keeps only the latest.
      this.viewPager.addOnPageChangeListener(this.mOnPageChangeListener);
    }
  }
  
  @Override
  public void attachViewToParent(View child, int index, ViewGroup.LayoutParams params)
  {
    super.attachViewToParent(child, index, params);
    // Restarts the pager's auto-scroll each time a child is attached to this layout through this
    // method.
    this.viewPager.startAutoScroll();
  }
  
  @Override
  public void detachViewFromParent(View child)
  {
    super.detachViewFromParent(child);
    this.viewPager.stopAutoScroll();
  }
  
  public void initView(Context context)
  {
    // With this view as root and attach set to true, the inflated children join this layout, so
    // the lookups below search them.
    View view = LayoutInflater.from(context).inflate(R.layout.view_banner, this, true);
    this.mContainer = ((RelativeLayout)view.findViewById(R.id.banner));
    this.viewPager = ((AutoScrollViewPager)view.findViewById(R.id.viewpager));
    this.viewPager.setPageMargin(20);
    this.mPointLayout = ((LinearLayout)view.findViewById(R.id.pointlayout));
  }
  
  public void setAdHeight(int adHeight) {
    if (mBannerPagerAdapter != null) {
      mBannerPagerAdapter.setAdHeight(adHeight);
    }
  }

  public void setAdapter()
  {
    // The adapter copies the list; a null list (setBannerEntityList never called) yields an empty
    // adapter rather than an exception.
    this.mBannerPagerAdapter = new BannerPagerAdapter(this.context, this.bannerEntityList);
    this.viewPager.setAdapter(this.mBannerPagerAdapter);
  }
  
  public void setBannerEntityList(List<IBannerEntity> bannerEntityList)
  {
    if (bannerEntityList == null) {
      throw new NullPointerException("bannerEntity cannot be null");
    }
    this.bannerEntityList = bannerEntityList;
  }
  
  public void setOnBannerClickListener(BannerView.OnBannerClickListener listener)
  {
    // Requires setAdapter first, otherwise mBannerPagerAdapter is null and this throws
    // NullPointerException.
    this.mBannerPagerAdapter.setOnBannerClickListener(listener);
  }
  
  public void setOnImageLoadkListener(BannerView.OnImageLoadkListener listener)
  {
    this.mOnImageLoadkListener = listener;
    this.mBannerPagerAdapter.setOnImageLoadkListener(listener);
  }
  
  @Override
  public void setVisibility(int value) {
    // super.setVisibility is not called, so only the inner banner container changes and this
    // layout's own visibility stays as it was.
    mContainer.setVisibility(value);
  }

  public void startAutoPlay()
  {
    this.viewPager.startAutoScroll();
  }
  
  public void stopAutoPlay()
  {
    this.viewPager.stopAutoScroll();
  }
  
  public void update(List<? extends IBannerEntity> bannerEntityList)
  {
    this.bannerEntityList = bannerEntityList;
    // Scrolling is stopped while the adapter's data is replaced, then restarted once the adapter
    // has been notified.
    this.viewPager.stopAutoScroll();
    this.mPointLayout.removeAllViews();
    this.mBannerPagerAdapter.update(bannerEntityList);
    this.viewPager.startAutoScroll();
  }
  
  public static abstract interface OnImageLoadkListener {
    public abstract View createImageView(final Context context);
    
    public abstract void onImageLoad(ImageView imageView, String url);
  }
  
  public static abstract interface OnBannerClickListener {
    public abstract void onBannerClick(int pos);
  }
}
