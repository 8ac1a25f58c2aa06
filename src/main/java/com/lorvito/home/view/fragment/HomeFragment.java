/*
 * Runs the home screen: a pull-down header that opens a device-status "second floor", a menu of
 * shortcut categories, and a three-page pager of recent, favorite and privacy-space lists.
 * onCreateView wires these in a fixed order, then checkUnBindDevice switches between the device
 * content and a bind-device prompt; event-bus messages run that check again. setTwoLevelData fills
 * the status panel from the view model's live device status, or else from a disk-cached copy, and
 * a property callback refills it on every change. Clicks on the status panel and the QR-scan
 * launch go through AspectJ around advice, using closure classes whose state arrays carry the
 * fragment and join point.
 */
package com.lorvito.home.view.fragment;

import android.Manifest;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.cache.CacheManager;
import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.database.greendao.UserManager;
import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.home.BR;
import com.lorvito.home.IHomeFragment;
import com.lorvito.home.R;
import com.lorvito.home.databinding.FragmentHomeHomeBinding;
import com.lorvito.home.databinding.FragmentHomeNearestBinding;
import com.lorvito.home.databinding.FragmentHomePrivacySpaceBinding;
import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.home.viewmodel.NearestViewModel;
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.home.widget.HomeCategoryView;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.manager.NetworkManager;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.library.view.BaseFragment;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.widget.smartrefresh.api.OnTwoLevelListener;
import com.lorvito.library.widget.smartrefresh.api.RefreshHeader;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.constant.RefreshState;
import com.lorvito.library.widget.smartrefresh.listener.SimpleMultiPurposeListener;
import com.lorvito.nextcloud.api.model.DeviceStatusResp;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.LogUtils;
import com.facebook.common.util.UriUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseDialogFragment<HomeViewModel, FragmentHomeHomeBinding>
        implements IHomeFragment, View.OnClickListener, NetworkManager.OnNetworkLinstener {
    private static final String TAG = "HomeFragment";
    /**
     * Created lazily by initUploadDialog on the first tap of the add button, then reused for later
     * taps.
     */
    private UploadDialog mUploadDialog;
    /**
     * Built once in initMenu but attached to menuLayout only by checkUnBindDevice, and only when
     * the user has cloud devices.
     */
    private HomeCategoryView spaceCategoryView;
    private HomeCategoryView outStorageCategoryView;
    /**
     * Root of the device-status layout; onHeaderMoving fades and scales it as the header is
     * dragged past the first stage.
     */
    private View floor;//2楼
    /**
     * Set to true when the two-level header opens, either by dragging or through openSecondFloor,
     * and set to false by closeSecondFloor.
     */
    private boolean isSecondFloorOpened;
    //设备状态回调
    private Observable.OnPropertyChangedCallback deviceCallback;
    private HomeCategoryView utilCategoryView;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        return getViewModelByProviders(HomeViewModel.class);
    }

    @Override
    public boolean isSecondFloorOpened() {
        return isSecondFloorOpened;
    }

    /**
     * Runs on the main thread because both handled messages change view visibility; any index not
     * listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getIndex()) {
            case "from_home_search_bind_device_to_main": //绑定首页
                checkUnBindDevice();
                break;
            case "from_user_unbind_success_to_all":      //解绑成功
                // After an unbind, the content is switched to the bind prompt, and every pending
                // download and upload is cancelled.
                checkUnBindDevice();
                UpDownloadManager.getInstance().cancelDownloadAll();
                UpDownloadManager.getInstance().cancelUploadAll();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the event bus and
        // network listener lists do not outlive this fragment.
        EventBusManager.getInstance().register(this);
        NetworkManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkManager.getInstance().removeListener(this);
        EventBusManager.getInstance().unregister(this);
        if (deviceCallback != null) {
            // The callback is only registered if initSecondFloor ran, hence the null check before
            // removing it.
            mViewModel.mDeviceStatus.removeOnPropertyChangedCallback(deviceCallback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything below uses mBinding, so the superclass view creation must run first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initSecondFloor();
        initTitleBar();
        // initMenu must run before checkUnBindDevice below, because checkUnBindDevice adds the two
        // category views and ViewGroup.addView rejects a null child.
        initMenu();

        // Page order matters: index 2 is the privacy-space page that onPageSelected checks for.
        List<BaseFragment> fragmentList = new ArrayList<>();
        BaseFragment<NearestViewModel, FragmentHomeNearestBinding> recentlyListFragment = new NearestFragment();
        Bundle bundleRecent = new Bundle();
        // The same NearestFragment class serves two pages, distinguished only by KEY_LIST_TYPE (1
        // for the recent instance, 2 for the favorite one).
        bundleRecent.putInt("KEY_LIST_TYPE", 1);
        recentlyListFragment.setArguments(bundleRecent);

        BaseFragment<NearestViewModel, FragmentHomeNearestBinding> favoriteListFragment = new NearestFragment();
        Bundle bundleFavorite = new Bundle();
        bundleFavorite.putInt("KEY_LIST_TYPE", 2);
        favoriteListFragment.setArguments(bundleFavorite);

        BaseFragment<PrivacySpaceViewModel, FragmentHomePrivacySpaceBinding> privacySpaceListFragment = new PrivacySpaceFragment();

        fragmentList.add(recentlyListFragment);
        fragmentList.add(favoriteListFragment);
        fragmentList.add(privacySpaceListFragment);

        // getPageTitle indexes this array by position, so it needs at least three entries or a
        // title lookup throws.
        String[] titles = getResources().getStringArray(R.array.home_home_bottom_titles);
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        mBinding.viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 both
        // lie within two positions.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called on every scroll callback, so the keyboard is hidden as soon as a swipe
                // starts.
                closeKeybord();
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {//隐私空间
                    // If no privacy-space password exists yet, the user is sent to set one (with
                    // isToPrivacySpaceList true); otherwise the other pages are notified of the
                    // switch.
                    mViewModel.checkHasPrivacySpaceSecret((bool) -> {
                        if (!bool) {
                            ARouter.getInstance()
                                    .build("/user/setting_privacy_space_pwd")
                                    .withBoolean("isToPrivacySpaceList", true)
                                    .navigation();
                        } else {
                            EventBusManager.getInstance().post(new EventMessage<>("from_home_privacy_space_change_to_others"));
                        }
                    });
                } else {
                    // Leaving the privacy page for either list page posts the matching event on
                    // each selection.
                    EventBusManager.getInstance().post(new EventMessage<>("from_privacy_space_change_to_main"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.pagerTab.setViewPager(mBinding.viewPager);
        //绑定设备按钮
        mBinding.unbindDeviceLayout.btnBindDevice.setOnClickListener(this);
        checkUnBindDevice();
        return view;
    }

    /**
     * Switches between the refreshable content and the bind-device prompt, based on whether the
     * user has any cloud devices.
     */
    private void checkUnBindDevice() {
        if (UserManager.getInstance().hasCloudDevices()) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.unbindDeviceLayout.getRoot().setVisibility(View.GONE);
            // Clearing first detaches the two category views, so repeated calls from bind events
            // neither duplicate them nor hit addView's error for a child that already has a
            // parent.
            mBinding.menuLayout.removeAllViews();
            mBinding.menuLayout.addView(spaceCategoryView);
            mBinding.menuLayout.addView(outStorageCategoryView);
        } else {
            // The menu is left as it was; only visibility changes.
            mBinding.unbindDeviceLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 第二层
     */
    private void initSecondFloor() {
        floor = mBinding.homeDeviceStatusLayout.getRoot();
        mBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The background tracks the header offset minus the floor height, capped at the
                // layout height minus the floor height. For example, with a floor of 400 and a
                // layout of 1200, offset 100 gives -300, while offset 1500 gives 1100, capped to
                // 800.
                mBinding.secondFloorBg.setTranslationY(Math.min(offset - floor.getHeight(), (mBinding.refreshLayout.getLayout().getHeight() - floor.getHeight())));
                // Below full pull (percent < 1), only the header fades in. For example, percent
                // 0.5 gives header alpha 0.5, and the floor stays hidden.
                if (percent < 1) {
                    floor.setAlpha(0);
                    mBinding.secondFloorHeader.setAlpha(Math.min(percent, 1));
                } else {
                    // Past full pull, the floor fades and grows from its top edge. For example,
                    // percent 1.5 gives per 1.3, scale 0.65 and alpha 0.5; at percent 2.2, per is
                    // 2.0 and both scale and alpha reach their cap of 1.
                    float per = 0.8f + (percent - 1);
                    mBinding.secondFloorHeader.setAlpha(0);
                    floor.setAlpha(Math.min(percent - 1, 1));
                    floor.setPivotY(0);
                    floor.setScaleX(Math.min(per / 2, 1));
                    floor.setScaleY(Math.min(per / 2, 1));
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing is fetched here; both load-more and refresh just end their indicators so
                // the layout does not stay in a loading state.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }
        });
        mBinding.header.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {   //打开二层
                // The panel is refilled right away from whatever data is current or cached, while
                // the view model requests fresh data that later arrives through deviceCallback.
                isSecondFloorOpened = true;
                mViewModel.refreshSecondFloorData();
                setTwoLevelData();
                return true;
            }
        });
        // The click goes through SingleClickAspect, which decides whether onSecondFloorClickBody
        // runs through the closure.
        mBinding.homeDeviceStatusLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    // The order must match the closure's casts: state[0] is the fragment, state[1]
                    // the view, state[2] the join point.
                    Object[] args = {HomeFragment.this, v, joinPoint};
                    aspect.aroundJoinPoint(new HomeFragment$SecondFloorClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    // Rethrows whatever the advice throws, including checked exceptions, without
                    // declaring it.
                    throw sneakyThrow(throwable);
                }
            }
        });
        mBinding.homeDeviceStatusLayout.backHomeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSecondFloor();
            }
        });
        // onCreateView can run again for the same fragment instance; this guard keeps a second
        // callback from being added to mDeviceStatus.
        if (deviceCallback == null) {
            deviceCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    setTwoLevelData();
                }
            };
            mViewModel.mDeviceStatus.addOnPropertyChangedCallback(deviceCallback);
        }
    }

    /**
     * 填充第二层数据
     */
    private void setTwoLevelData() {
        Type type = new TypeToken<DeviceStatusResp>() {
        }.getType();
        DeviceStatusResp cacheInfo = CacheManager.getInstance().get(Cacheable.CACHETYPE.DISK, "home_home_device_status", type);
        // With neither live nor cached status there is nothing to show, and the panel keeps its
        // previous text.
        if (mViewModel.mDeviceStatus.get() == null && cacheInfo == null) {
            return;
        }
        DeviceStatusResp deviceStatusResp;
        // A live value from the view model takes priority over the disk cache.
        if (mViewModel.mDeviceStatus.get() != null) {
            deviceStatusResp = mViewModel.mDeviceStatus.get();
        } else {
            deviceStatusResp = cacheInfo;
        }
        int cpuUsed = deviceStatusResp.getCpu_idle();
        int memoryUsed = deviceStatusResp.getMemory_usage();
        // Either value alone sets the level, and the comparisons are strict. For example, 85 and
        // 40 give yellow, 95 and 10 give red, and exactly 80 and 80 give green.
        if (cpuUsed > 90 || memoryUsed > 90) {
            mBinding.homeDeviceStatusLayout.tvRunStatus.setText(getString(R.string.home_device_status_red));
            mBinding.homeDeviceStatusLayout.tvRunStatus.setTextColor(getResources().getColor(R.color.home_device_status_red));
            mBinding.homeDeviceStatusLayout.tvRunStatusTips.setText(getString(R.string.home_device_status_red_tips));
        } else if (cpuUsed > 80 || memoryUsed > 80) {
            mBinding.homeDeviceStatusLayout.tvRunStatus.setText(getString(R.string.home_device_status_yellow));
            mBinding.homeDeviceStatusLayout.tvRunStatus.setTextColor(getResources().getColor(R.color.home_device_status_yellow));
            mBinding.homeDeviceStatusLayout.tvRunStatusTips.setText(getString(R.string.home_device_status_yellow_tips));
        } else {
            mBinding.homeDeviceStatusLayout.tvRunStatus.setText(getString(R.string.home_device_status_green));
            mBinding.homeDeviceStatusLayout.tvRunStatus.setTextColor(getResources().getColor(R.color.home_device_status_green));
            mBinding.homeDeviceStatusLayout.tvRunStatusTips.setText(getString(R.string.home_device_status_green_tips));
        }
        // Any disk status other than the literal "健康" overrides the level set above with the fault
        // text, even when it was green. getHdd_status must be non-null here, since equals is
        // called on it.
        if (!deviceStatusResp.getHdd_status().equals("健康")) {
            mBinding.homeDeviceStatusLayout.tvRunStatus.setText(getString(R.string.home_device_status_fault));
            mBinding.homeDeviceStatusLayout.tvRunStatus.setTextColor(getResources().getColor(R.color.home_device_status_red));
            mBinding.homeDeviceStatusLayout.tvRunStatusTips.setText(getString(R.string.home_device_status_fault_tips));
        }
        // The same two integers drive the progress bars, so they are shown as progress values as
        // received.
        mBinding.homeDeviceStatusLayout.cpuUsedPb.setProgress(cpuUsed);
        mBinding.homeDeviceStatusLayout.memoryUsedPb.setProgress(memoryUsed);
        mBinding.homeDeviceStatusLayout.uploadSpeedTxt.setText(deviceStatusResp.getWritex_Bps());
        mBinding.homeDeviceStatusLayout.downloadSpeedTxt.setText(deviceStatusResp.getReadx_Bps());
        mBinding.homeDeviceStatusLayout.hardDiskTxt.setText(deviceStatusResp.getHdd_status());
        mBinding.homeDeviceStatusLayout.currentTemperatureTxt.setText(deviceStatusResp.getHdd_temperature());
        mBinding.homeDeviceStatusLayout.hardDiskCapacityTxt.setText(deviceStatusResp.getHddUsage());
        mBinding.homeDeviceStatusLayout.usedTimeTxt.setText(deviceStatusResp.getHdd_running_time_hour());
    }

    /**
     * Static description of the onClick execution; Factory.makeJP combines it with the runtime
     * target and argument into a full join point.
     */
    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvito.home.view.fragment.HomeFragment$4", "android.view.View", "v", "", "void"), 288);
    }

    /**
     * Called through the closure only; it uses neither the view nor the join point and asks the
     * view model to refresh with false, unlike the no-argument call in onTwoLevel.
     */
    static final void onSecondFloorClickBody(HomeFragment homeFragment, View v, JoinPoint joinPoint) {
        homeFragment.mViewModel.refreshSecondFloorData(false);
    }

    @Override
    public void openSecondFloor() {
        // Part of IHomeFragment, letting outside callers open the panel and update the flag that
        // isSecondFloorOpened reports.
        mBinding.header.openTwoLevel(true);
        isSecondFloorOpened = true;
    }

    @Override
    public void closeSecondFloor() {
        // Shared by the back image and by IHomeFragment callers.
        mBinding.header.finishTwoLevel();
        isSecondFloorOpened = false;
    }

    private void initTitleBar() {
        // All three views go to onClick, which dispatches by view id.
        mBinding.homeTitleBar.searchTxt.setOnClickListener(this);
        mBinding.homeTitleBar.ivUploadDownList.setOnClickListener(this);
        mBinding.homeTitleBar.ivAdd.setOnClickListener(this);
    }

    /**
     * 初始化配置分类
     */
    private void initMenu() {
        // Builds the two category views without attaching them; checkUnBindDevice decides whether
        // they go into menuLayout.
        mBinding.menuLayout.removeAllViews();
        spaceCategoryView = new HomeCategoryView(getActivity());
        spaceCategoryView.setTitle(R.string.home_home_space);
        // Each tapped item's ConfigFunction is passed unchanged to ConfigurableManager, together
        // with the host activity.
        spaceCategoryView.setOnItemClickListener(new HomeCategoryView.OnConfigItemClickListener<ConfigFunction>() {
            @Override
            public void onItemClickListener(ConfigFunction configFunction) {
                ConfigurableManager.getInstance().processConfigClickAction(getActivity(), configFunction);
            }
        });
        // Six space shortcuts. Videos, audio, docs and more carry a fileType parameter serialized
        // by Gson, for example {"fileType":"2"} for videos; photos and share carry no params.
        List<ConfigFunction> spaceFunctions = new ArrayList<>();
        ConfigFunction photos = new ConfigFunction();
        // The icon is a drawable resource turned into a URI string, so it fits the same URL field
        // that configured items use.
        photos.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_photos).toString());
        photos.setLinkPageCode("I10100");
        photos.setHeadline(getResources().getString(R.string.home_home_photos));
        spaceFunctions.add(photos);
        ConfigFunction videos = new ConfigFunction();
        videos.setLinkPageCode("I10101");
        videos.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_videos).toString());
        videos.setHeadline(getResources().getString(R.string.home_home_videos));
        Map<String, String> videosParams = new HashMap<>();
        videosParams.put("fileType", "2");
        videos.setParams(new Gson().toJson(videosParams));
        spaceFunctions.add(videos);
        ConfigFunction muscis = new ConfigFunction();
        muscis.setLinkPageCode("I10102");
        muscis.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_audio).toString());
        muscis.setHeadline(getResources().getString(R.string.home_home_audio));
        Map<String, String> muscisParams = new HashMap<>();
        muscisParams.put("fileType", "3");
        muscis.setParams(new Gson().toJson(muscisParams));
        spaceFunctions.add(muscis);
        ConfigFunction docs = new ConfigFunction();
        docs.setLinkPageCode("I10103");
        docs.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_docs).toString());
        docs.setHeadline(getResources().getString(R.string.home_home_docs));
        Map<String, String> docsParams = new HashMap<>();
        docsParams.put("fileType", "4");
        docs.setParams(new Gson().toJson(docsParams));
        spaceFunctions.add(docs);
        ConfigFunction more = new ConfigFunction();
        more.setLinkPageCode("I10104");
        more.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_more).toString());
        more.setHeadline(getResources().getString(R.string.home_home_more));
        Map<String, String> moreParams = new HashMap<>();
        moreParams.put("fileType", "5");
        more.setParams(new Gson().toJson(moreParams));
        spaceFunctions.add(more);
        ConfigFunction share = new ConfigFunction();
        share.setLinkPageCode("I10105");
        share.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_share).toString());
        share.setHeadline(getResources().getString(R.string.home_home_share));
        spaceFunctions.add(share);
        spaceCategoryView.setFunctions(spaceFunctions);
        // Three external-storage shortcuts, handled by the same ConfigurableManager dispatch as
        // the space category.
        outStorageCategoryView = new HomeCategoryView(getActivity());
        outStorageCategoryView.setTitle(R.string.home_home_storage);
        outStorageCategoryView.setOnItemClickListener(new HomeCategoryView.OnConfigItemClickListener<ConfigFunction>() {
            @Override
            public void onItemClickListener(ConfigFunction configFunction) {
                ConfigurableManager.getInstance().processConfigClickAction(getActivity(), configFunction);
            }
        });
        List<ConfigFunction> outStrogeFunctions = new ArrayList<>();
        ConfigFunction usbStroge = new ConfigFunction();
        usbStroge.setLinkPageCode("I10108");
        usbStroge.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_usb_back).toString());
        usbStroge.setHeadline(getResources().getString(R.string.home_home_usb_back));
        outStrogeFunctions.add(usbStroge);
        ConfigFunction blueStorge = new ConfigFunction();
        blueStorge.setLinkPageCode("I10109");
        blueStorge.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_blue_storage).toString());
        blueStorge.setHeadline(getResources().getString(R.string.home_home_blue_storage));
        Map<String, String> blueStorgeParams = new HashMap<>();
        blueStorgeParams.put("/file_select_dirs_type", String.valueOf(1));
        // Serializes to {"/file_select_dirs_type":"1"}, the only parameter in this category.
        blueStorge.setParams(new Gson().toJson(blueStorgeParams));
        outStrogeFunctions.add(blueStorge);
        ConfigFunction cloudSync = new ConfigFunction();
        cloudSync.setLinkPageCode("I10110");
        cloudSync.setIconUrl(UriUtil.getUriForResourceId(R.drawable.home_home_cloud_sync).toString());
        cloudSync.setHeadline(getResources().getString(R.string.home_home_cloud_sync));
        outStrogeFunctions.add(cloudSync);
        outStorageCategoryView.setFunctions(outStrogeFunctions);
    }

    /**
     * Safe to call repeatedly: the dialog and its listener are built only once.
     */
    public void initUploadDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = new UploadDialog(getContext());
            mUploadDialog.setDialogClickListener(new UploadDialog.UploadDialogClickListener() {
                @Override
                public void onUploadPhotoClick() {
                    // Each upload option dismisses the dialog before navigating. Photo and video
                    // share one route, told apart only by pvUploadType (false for photo, true for
                    // video).
                    mUploadDialog.dismiss();
                    ARouter.getInstance()
                            .build("/fileshare/upload_photo_video")
                            .withBoolean("pvUploadType", false)
                            .navigation();
                }

                @Override
                public void onUploadVideoClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance()
                            .build("/fileshare/upload_photo_video")
                            .withBoolean("pvUploadType", true)
                            .navigation();
                }

                @Override
                public void onUploadDocumentClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_document").navigation();
                }

                @Override
                public void onUploadAudioClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_audio").navigation();
                }

                @Override
                public void onUploadOtherFileClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_other_file").navigation();
                }

                @Override
                public void onNewDirClick() {
                    // Unlike the upload options, this leaves the upload dialog open and shows a
                    // text-entry dialog on the current activity. Only confirm acts, passing the
                    // entered name to the view model.
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog.Builder()
                            .setTitleText(getString(R.string.dialog_new_folder))
                            .setOnUpdateSingleTextClickListener(new UpdateSingleTextDialog.OnUpdateSingleTextClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onConfirmClick(String content) {
                                    mViewModel.onRequestCreateFolder(content);
                                }
                            })
                            .build(BaseApplication.getInstance().getCurActivity());
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_txt) {
            ARouter.getInstance().build("/search/search").navigation();
        } else if (id == R.id.iv_upload_down_list) {
            ARouter.getInstance().build("/fileshare/file_transfer_list").navigation();
        } else if (id == R.id.iv_add) {
            // The dialog is created on first use, and the isShowing check keeps a second tap from
            // showing it again while it is open.
            if (mUploadDialog == null) {
                initUploadDialog();
            }
            if (!mUploadDialog.isShowing()) {
                mUploadDialog.show();
            }
        } else if (id == R.id.btn_bind_device) {
            // The bind-device button starts the camera-permission-gated QR scan.
            startQRCodeActivity();
        }
    }

    /**
     * Static description of the startQRCodeActivity execution, turned into a runtime join point on
     * each call.
     */
    private static final JoinPoint.StaticPart qrCodeJoinPoint;

    static {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        qrCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startQRCodeActivity", "com.lorvito.home.view.fragment.HomeFragment", "", "", "", "void"), 614);
    }

    /**
     * The body only hands control to NeedPermissionAspect, which decides whether
     * startQRCodeActivityBody runs. The rationale and reject values are string names passed to the
     * aspect through the annotation.
     */
    @NeedPermission(permissions = {Manifest.permission.CAMERA}, rationale = "need_camera_permission", reject = "no_camera_permission")
    private void startQRCodeActivity() {
        try {
            JoinPoint joinPoint = Factory.makeJP(qrCodeJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            // The order must match the closure's casts: state[0] is the fragment, state[1] the
            // join point.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$StartQRCodeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void startQRCodeActivityBody(HomeFragment homeFragment, JoinPoint joinPoint) {
        // By the time the aspect proceeds, the fragment may no longer be attached, in which case
        // getActivity returns null and nothing is launched.
        if (homeFragment.getActivity() == null) return;
        ARouter.getInstance().build("/home/home_qrcode_scan").navigation(homeFragment.getActivity());
    }

    @Override
    public void onNetworkConnected(int curNetworkType) {
        LogUtils.d(TAG, "网络连接->curNetworkType:" + curNetworkType);
        // A reconnect tells the view model to react; a disconnect below only logs.
        mViewModel.changeNetwork();
    }

    @Override
    public void onNetworkDisConnected() {
        LogUtils.d(TAG, "网络断开了");
    }

    //不经声明地重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked Throwable be thrown without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }

    //文件类型的ViewPage适配
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mList;
        private String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list, String[] titles) {
            super(fm);
            mList = list;
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {
            // With a null list the adapter reports no pages, so getItem is not asked for any
            // position.
            return mList == null ? null : mList.get(position);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null titles array yields empty titles; otherwise the position must be in range of
            // the array.
            return titles == null ? "" : titles[position];
        }
    }
}
