/*
 * Full-screen photo viewer for HDMI casting: a ViewPager of photos paired with a horizontal
 * thumbnail strip, both fed from one photo list read from the disk cache. The pager, thumbnail
 * taps through setCurrentPage, and "from_image_change_current_item" bus events all move the
 * current position. Each change goes through updatePhoto, which sets the title and the file path
 * to cast, and sends that path to the device only while the view model reports casting. The
 * activity registers with the event bus in onCreate and unregisters in onDestroy.
 */
package com.lorvito.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.List;

import photo.PhotoPagerAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.cache.CacheManager;

import app.databinding2.HDMICastingPhotoBinding;

import app.adapter2.PhotoListAdapter;
import casting.PageSelectListener;

import app.list.adapter.CastingDeviceAdapter;

import util.StatusBarUtils;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

@Route(path = "/home/home_hdmi_casting_photo")
public class HDMICastingPhotoActivity extends BaseFragmentActivity
        implements ViewPager.OnPageChangeListener, View.OnClickListener, PageSelectListener {

    /**
     * Whatever the cache returns for the "urls" key, possibly null. Both adapters share it, and
     * updatePhoto tolerates null or empty.
     */
    public List<PhotoDetailsChild> photoList;
    public LinearLayoutManager layoutManager;
    public CastingDeviceAdapter photoAdapter;
    public RecyclerView recyclerView;

    @Autowired(name = "secretKey")
    public String secretKey;

    /**
     * Starting page from the route, 0 by default; afterwards it tracks the page currently shown.
     */
    @Autowired(name = "position")
    public int position;

    @Autowired(name = "previous_route")
    public String previousRoute;

    @Override
    public BaseViewModel getViewModel() {
        return (HDMICastingPhotoViewModel) getViewModelByProviders(HDMICastingPhotoViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, ((HDMICastingPhotoBinding) binding).rootLayout);
        StatusBarUtils.setLightStatusBar(this, false);
        // 注入路由参数
        ARouter.getInstance();
        // Injection has to happen before position is used below.
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy; onEventMessage then receives events on the main
        // thread.
        BusRegistry.InstanceHolder.instance.register(this);

        // The anonymous TypeToken subclass keeps the generic element type, so the cache can
        // rebuild a List<PhotoDetailsChild>.
        Type type = new com.google.gson.reflect.TypeToken<List<PhotoDetailsChild>>() {
        }.getType();
        //noinspection unchecked
        photoList = (List<PhotoDetailsChild>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "urls", type);

        recyclerView = ((HDMICastingPhotoBinding) binding).photoList;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        photoAdapter = new CastingDeviceAdapter(this, photoList);
        recyclerView.setAdapter(photoAdapter);
        // Lets the thumbnail adapter move the pager through setCurrentPage.
        photoAdapter.pageSelectListener = this;

        ((HDMICastingPhotoBinding) binding).previousIcon.setOnClickListener(this);
        ((HDMICastingPhotoBinding) binding).photoPager.addOnPageChangeListener(this);
        PhotoPagerAdapter photoPagerAdapter = new PhotoListAdapter(this, photoList);
        photoPagerAdapter.originalVisible = false;
        ((HDMICastingPhotoBinding) binding).photoPager.setAdapter(photoPagerAdapter);

        // Page 0 is the pager's default, so only other positions are set. updatePhoto is then
        // called directly, so the first page gets its title and cast path even if no selection
        // callback fires.
        if (position != 0) {
            ((HDMICastingPhotoBinding) binding).photoPager.setCurrentItem(position);
        }
        updatePhoto(position);
    }

    @Override
    public void onDestroy() {
        // The adapter and animator are detached and the references dropped before the base class
        // tears down.
        BusRegistry.InstanceHolder.instance.unregister(this);
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        photoAdapter = null;
        layoutManager = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_image_change_current_item".equals(event.tag)) {
            // The payload must be an Integer. The pager jump and updatePhoto move both views and
            // the cast target to the new position.
            position = (int) event.payload;
            ((HDMICastingPhotoBinding) binding).photoPager.setCurrentItem(position);
            updatePhoto(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps position, the highlighted thumbnail and the strip's scroll in step with the pager.
        // notifyDataSetChanged redraws every thumbnail so the old highlight clears.
        this.position = position;
        updatePhoto(position);
        photoAdapter.selectedPosition = position;
        photoAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 更新标题和显示投屏的路径
     */
    public final void updatePhoto(int position) {
        // With no photos there is nothing to show or cast.
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        // A negative position skips the title and path but still re-sends the current path while
        // casting.
        if (position >= 0) {
            ((HDMICastingPhotoBinding) binding).titleText.setText(photoList.get(position).getTitle());
            ((HDMICastingPhotoViewModel) viewModel).castingDevice.set(photoList.get(position).getFilePath());
        }
        // The new path is sent, with "Open" and false, only while casting is on.
        if (!((HDMICastingPhotoViewModel) viewModel).casting.get()) {
            return;
        }
        ((HDMICastingPhotoViewModel) viewModel).castToDevice("Open", false);
    }

    /**
     * Called by the thumbnail adapter; the resulting page change reaches onPageSelected.
     */
    @Override
    public void setCurrentPage(int page) {
        ((HDMICastingPhotoBinding) binding).photoPager.setCurrentItem(page);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_hdmi_casting_show;
    }

    /**
     * Empty override, so no translucent-status setup runs here; onCreate styles the status bar
     * itself.
     */
    @Override
    public void setTranslucentStatus() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result code from a screen started here also closes this screen.
        if (resultCode == 4129) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is img_left closes the screen.
        if (v.getId() == R.id.img_left) {
            finish();
        }
    }
}
