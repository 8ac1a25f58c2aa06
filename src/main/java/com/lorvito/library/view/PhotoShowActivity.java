/*
 * Full-screen viewer that pages through a list of photos. onCreate injects the route extras, reads
 * the list from CacheManager's disk cache under "urls", and binds it to a ViewPager opened at the
 * requested position. updatePhotoInfo refreshes a title with the photo's time and an "n / total"
 * counter whenever the page changes, either by swipe or by an event bus message. The back button
 * or a specific activity result closes the screen, and the bus registration made in onCreate is
 * removed in onDestroy.
 */
package com.lorvito.library.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.imageload.model.DetailPhotoImpl;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.cache.CacheManager;

import app.databinding.ViewPagerLayoutBinding;

import com.lorvito.library.view.adapter.PhotoPagerAdapter;

import util.StatusBarUtils;

import app.disk.CacheStore;

import app.prefs.SharedPrefsCache;

import app.json.UriDeserializer;

import app.eventbus.BusRegistry;

import app.eventbus.Event;

/**
 * 大图查看
 */
@Route(path = "/library/photo_show")
public class PhotoShowActivity extends BaseFragmentActivity<BaseViewModel, ViewPagerLayoutBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Index of the first photo to show; later kept equal to the visible page by onPageSelected and
     * onEventMessage.
     */
    @Autowired(name = "position")
    public int position;

    /**
     * Stays null when the cache yields nothing; updatePhotoInfo then leaves the header untouched.
     */
    public List<DetailPhotoImpl> photoList;
    /**
     * Defaults to true because injection falls back to the field's current value when the extra is
     * absent.
     */
    @Autowired(name = "can_download_permission")
    public boolean canDownloadPermission = true;
    @Autowired(name = "secretKey")
    public String secretKey;
    /**
     * Chooses how the cached list is decoded: 0 uses CacheManager's typed lookup, 1 parses the raw
     * JSON with Gson and a Uri deserializer, and any other value leaves photoList null.
     */
    @Autowired(name = "serializerType")
    public int serializerType;
    @Autowired(name = "previous_route")
    public String previousRoute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, binding.layoutRoot);
        StatusBarUtils.setLightStatusBar(this, false);
        // Injection must come before the cache lookup because serializerType and position come
        // from the intent.
        ARouter.getInstance().inject(this);
        BusRegistry.InstanceHolder.instance.register(this);
        // The TypeToken keeps the generic element type, so Gson builds DetailPhotoImpl objects
        // rather than maps.
        Type type = new TypeToken<List<DetailPhotoImpl>>() {
        }.getType();
        if (serializerType == 0) {
            photoList = CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK,
                    "urls", type);
        } else {
            CacheManager cacheManager = CacheManager.getInstance();
            Cacheable.CACHETYPE cacheType = Cacheable.CACHETYPE.DISK;
            Object cached = null;
            if (cacheType == Cacheable.CACHETYPE.DISK) {
                CacheStore cacheStore = cacheManager.diskCache;
                if (cacheStore != null) {
                    String cachedJson = cacheStore.getString("urls");
                    // Missing or empty JSON leaves cached null, and so does a syntax error, which
                    // is only printed.
                    if (!TextUtils.isEmpty(cachedJson) && serializerType == 1) {
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            // Registering UriDeserializer lets Uri values inside the JSON be
                            // decoded.
                            gsonBuilder.registerTypeAdapter(Uri.class, new UriDeserializer());
                            cached = gsonBuilder.create().fromJson(cachedJson, type);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (cacheType == Cacheable.CACHETYPE.SHARE_PREFS) {
                SharedPrefsCache sharedPrefsCache = cacheManager.prefsCache;
                if (sharedPrefsCache != null) {
                    String cachedJson = sharedPrefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE)
                            .getString("urls", "");
                    if (!TextUtils.isEmpty(cachedJson) && serializerType == 1) {
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.registerTypeAdapter(Uri.class, new UriDeserializer());
                            cached = gsonBuilder.create().fromJson(cachedJson, type);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            photoList = (List<DetailPhotoImpl>) cached;
        }
        binding.ivBack.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        PhotoPagerAdapter photoListAdapter = new PhotoPagerAdapter(this, photoList);
        binding.viewPager.setAdapter(photoListAdapter);
        // Page 0 is already current after setAdapter, so only other positions need the jump;
        // updatePhotoInfo is called directly so the header is filled even for page 0.
        if (position != 0) {
            binding.viewPager.setCurrentItem(position);
        }
        updatePhotoInfo(position);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event message) {
        // Only this tag is handled, and its payload must be an Integer or the cast throws.
        if ("from_image_change_current_item".equals(message.tag)) {
            position = (int) message.payload;
            binding.viewPager.setCurrentItem(position);
            updatePhotoInfo(position);
        }
    }

    @Override
    public void setTranslucentStatus() {
    }

    /**
     * Sets the title to the photo's time and shows a one-based counter. For example, position 2
     * with 5 photos gives "3 / 5", and a single photo hides the counter. A null or empty list
     * changes nothing.
     */
    public final void updatePhotoInfo(int position) {
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        if (position >= 0) {
            binding.tvTitle.setText(photoList.get(position).getTime());
        }
        if (photoList.size() == 1) {
            binding.tvRight.setVisibility(View.GONE);
        } else {
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText((position + 1) + " / " + photoList.size());
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BaseViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Result code 4129 closes the viewer; any other result is ignored.
            case 4129:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; clicks from other views do nothing.
        if (v.getId() == binding.ivBack.getId()) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the field in step with swipes so it always names the visible page.
        PhotoShowActivity.this.position = position;
        updatePhotoInfo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
