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
  
  public BannerView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public BannerView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public BannerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.context = paramContext;
    initView(paramContext);
  }
  
  @TargetApi(21)
  public BannerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    this.context = paramContext;
    initView(paramContext);
  }
  
  public void addOnPageChangeListener(ViewPager.OnPageChangeListener paramOnPageChangeListener)
  {
    this.mOnPageChangeListener = paramOnPageChangeListener;
    // Each call adds another listener to the pager; earlier ones stay registered there.
    if (this.viewPager != null) {
      this.viewPager.addOnPageChangeListener(this.mOnPageChangeListener);
    }
  }
  
  @Override
  public void attachViewToParent(View paramView, int paramInt, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.attachViewToParent(paramView, paramInt, paramLayoutParams);
    // Auto-scroll restarts whenever a child is attached and stops whenever one is detached.
    this.viewPager.startAutoScroll();
  }
  
  @Override
  public void detachViewFromParent(View paramView)
  {
    super.detachViewFromParent(paramView);
    this.viewPager.stopAutoScroll();
  }
  
  public void initView(Context paramContext)
  {
    // attachToRoot is true, so the returned view is this BannerView and the lookups search its
    // children.
    View view = LayoutInflater.from(paramContext).inflate(R.layout.view_banner, this, true);
    this.mContainer = ((RelativeLayout)view.findViewById(R.id.banner));
    this.viewPager = ((AutoScrollViewPager)view.findViewById(R.id.viewpager));
    this.viewPager.setPageMargin(20);
    this.mPointLayout = ((LinearLayout)view.findViewById(R.id.pointlayout));
  }
  
  public void setAdHeight(int adHeight) {
    // This is silently ignored until setAdapter has created the adapter.
    if (mBannerPagerAdapter != null) {
      mBannerPagerAdapter.setAdHeight(adHeight);
    }
  }

  public void setAdapter()
  {
    // Call after setBannerEntityList; a null list gives an empty adapter.
    // setOnBannerClickListener, setOnImageLoadkListener and update use the adapter directly, so
    // they must come after this.
    this.mBannerPagerAdapter = new BannerPagerAdapter(this.context, this.bannerEntityList);
    this.viewPager.setAdapter(this.mBannerPagerAdapter);
  }
  
  public void setBannerEntityList(List<IBannerEntity> paramList)
  {
    if (paramList == null) {
      throw new NullPointerException("bannerEntity cannot be null");
    }
    this.bannerEntityList = paramList;
  }
  
  public void setOnBannerClickListener(BannerView.OnBannerClickListener paramOnBannerClickListener)
  {
    this.mBannerPagerAdapter.setOnBannerClickListener(paramOnBannerClickListener);
  }
  
  public void setOnImageLoadkListener(BannerView.OnImageLoadkListener paramOnImageLoadkListener)
  {
    this.mOnImageLoadkListener = paramOnImageLoadkListener;
    this.mBannerPagerAdapter.setOnImageLoadkListener(paramOnImageLoadkListener);
  }
  
  @Override
  public void setVisibility(int value) {
    // Only the inner container is hidden; this view's own visibility is never changed.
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
  
  public void update(List<? extends IBannerEntity> paramList)
  {
    this.bannerEntityList = paramList;
    // Scrolling is paused while the dots and adapter data are replaced, then restarted.
    this.viewPager.stopAutoScroll();
    this.mPointLayout.removeAllViews();
    this.mBannerPagerAdapter.update(paramList);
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
