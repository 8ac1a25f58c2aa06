/*
 * Loads the user's photos from the server page by page and shows them as time-headed groups, each
 * expanded into a four-column grid, with pull-to-refresh, load-more and a one-day date search.
 * Each response from requestDataAndSearch is appended to mPhotoRespList and written to the disk
 * cache. genProvider then turns only the entries not yet shown into groups and children of the
 * adapter's data provider, and getAllPhotos builds one flat list of every photo. Selection lives
 * in PhotoDetailsAdapter, and the bottom bar and popup menu act on its selectedRequests through
 * delete, download, favorite, share, copy, move and make-private calls. The host activity must
 * implement FragmentInteraction, and onDestroyView removes the data-binding callbacks and releases
 * the list in a set order.
 */
package com.lorvito.home.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable.CACHETYPE;
import app.cache.CacheManager;
import app.data.service.UserManager;
import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import app.databinding2.AlbumTimeLineBinding;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import app.list.adapter.PhotoDetailsAdapter;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;
import app.net.ServerConfig;
import com.lorvito.http.loader.FilterConsumer;
import app.image.ImageScrollListener;
import com.lorvito.library.BaseApplication;
import app.ui.SureCancelDialogFragment;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import app.decoration.SpaceItemDecoration;
import app.common.listener.IntSelectionListener;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnLoadMoreListener;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshListener;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.HomeTimeLinePhotoResp;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import app.path.PathUtils;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.thirdloginshare.listener.ShareListener;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.DateUtils;
import com.lorvito.utils.LogUtils;
import com.lorvito.utils.NetMonitorUtils;
import com.lorvito.utils.StringUtils;
import com.lorvito.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：按时间分组的照片列表
 */
public class AlbumTimeLineFragment extends SureCancelDialogFragment<AlbumTimeLineViewModel,
        AlbumTimeLineBinding> {
    private static final String TAG = "AlbumTimeLineFragment";
    /**
     * Bundle key under which onSaveInstanceState stores the expandable manager's state;
     * onCreateView reads it back under the same key so expanded groups can be restored.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    /**
     * 子条目递增的id
     */
    public int childId = 0;
    /**
     * Wraps mAdapter into mWrappedAdapter and tracks which groups are expanded; created in
     * onCreateView, released and set to null in onDestroyView.
     */
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView mRecyclerView;
    /**
     * The adapter actually set on the RecyclerView; the span lookup asks it for view types because
     * its positions are the ones the layout manager sees.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    /**
     * Holds the data provider, selection mode, selected count and selectedRequests that the
     * bottom-bar and menu actions read; onDestroyView sets it to null.
     */
    PhotoDetailsAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Used for the timeline page request, batch delete, favorite and share-link creation.
     */
    private IBaseBusinessLogicApiService mINextCloudApiService;
    /**
     * Used for the per-file WebDAV calls: sharing into the shared folder, copy, move and the
     * make-private move.
     */
    private IWebDavApiService mWebDavApiService;
    /**
     * 存放PhotoRespList列表接口数据
     */
    private List<HomeTimeLinePhotoResp> mPhotoRespList = new ArrayList<>();
    /**
     * Page of the last request: refresh resets it to 1, load-more adds 1 before sending, and a
     * failed load-more takes that 1 back.
     */
    private int page = 1;
    /**
     * Holds the handle of the latest list request so onDestroyView can dispose it if it is still
     * running.
     */
    private Disposable mListDisposable;
    /**
     * 已生成到列表中的接口数据条数
     */
    private int requestDataGroupNum = 0;
    /**
     * Built once in initView for the date search; dismissed and dropped in onDestroyView.
     */
    private DatePickerDialog mDatePickerDialog;
    /**
     * Callbacks are kept in fields so onDestroyView can remove the same instances that initView
     * added.
     */
    private Observable.OnPropertyChangedCallback showTimeDialogCallback;
    private Observable.OnPropertyChangedCallback showBottomCallback;
    private Observable.OnPropertyChangedCallback isDeleteFileCallback;
    /**
     * Popup for the bottom bar's more button, built by initPopMenu and shown on click.
     */
    private PopupMenu moreMenu;

    /**
     * Set from the host activity in onAttach, handed to the adapter in onCreateView and cleared in
     * onDestroyView.
     */
    private FragmentInteraction listener;

    /**
     * Implemented by the hosting album screen: the fragment reports selection-mode changes and
     * the selected count through it.
     */
    public interface FragmentInteraction {
        void setEditable(boolean editable);

        void enterSelectionMode(int type);

        void updateTitle(int num);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_time_line;
    }

    @Override
    public AlbumTimeLineViewModel getViewModel() {
        return createViewModel(AlbumTimeLineViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered before the view is built so onEventMessage can trigger a refresh when the
        // matching event arrives.
        EventBusManager.getInstance().register(this);
        // binding and viewModel are used only after this call returns.
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // The TypeToken carries the full generic type List<HomeTimeLinePhotoResp> to the cache
        // lookup instead of a raw List.
        Type cacheType = new TypeToken<List<HomeTimeLinePhotoResp>>() {
        }.getType();
        List<HomeTimeLinePhotoResp> cacheList = (List<HomeTimeLinePhotoResp>) CacheManager.getInstance().getObjectOfType(CACHETYPE.DISK, "home_home_time_line_photo", cacheType);
        // Page stored with the last non-empty response; defaults to 1 when nothing was stored.
        int cachePage = CacheManager.getInstance().getInt(CACHETYPE.DISK, "home_home_time_line_photo_page", 1);
        LogUtils.i(TAG, "onCreateView:       cachePage   ==    " + cachePage);
        mRecyclerView = binding.recyclerView;
        // Four spans per row; the lookup below decides how many of them each item takes.
        mLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        //设置新的跨区域的规则
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型为1的条目占一列，一行四个
                if (mWrappedAdapter.getItemViewType(position) == 1) {
                    return 1;
                }
                //其他条目占满一行
                return 4;
            }
        });
        // Non-null only when the fragment is recreated after onSaveInstanceState.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        // listener is already set here, because the fragment lifecycle runs onAttach before
        // onCreateView.
        mAdapter = new PhotoDetailsAdapter(getActivity(), listener, mRecyclerViewExpandableItemManager);
        // Must run after mAdapter is created, because initView registers a callback on
        // mAdapter.selectedCount.
        initView();
        // 更多菜单的初始化以及点击事件处理
        initPopMenu();
        // mWrappedAdapter is assigned after setSpanSizeLookup. The lookup reads it only during
        // layout, and layout happens after setAdapter below.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);
        mRecyclerView.setHasFixedSize(false);
        //拉伸的margin间距，让每个条目看起来有间隔。
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(3, 3));
        //添加RecycleView滚动监听，滚动时暂停图片加载
        mRecyclerView.addOnScrollListener(new ImageScrollListener());
        // expandAll opens every group, so any collapsed state restored from eimSavedState does not
        // stay collapsed.
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
        mRecyclerViewExpandableItemManager.expandAll();
        // Both services are created before the first request below, which needs
        // mINextCloudApiService.
        mINextCloudApiService = new BaseBusinessLogicApiService();
        mWebDavApiService = new WebDavApiService();
        // With no cached list, a full-screen load of page 1 starts. With a cache, the list is
        // rebuilt from it and no request is sent here; fresh data comes only from a later refresh,
        // search or load-more.
        if (cacheList == null || cacheList.isEmpty()) {
            requestData(true, false);
        } else {
            // Restoring the cached page makes the next load-more ask for cachePage + 1. For
            // example, a cache saved after page 3 continues with page 4.
            page = cachePage;
            mPhotoRespList.addAll(cacheList);
            // requestDataGroupNum is still 0 here, so genProvider turns every cached entry into a
            // group or merges it into one.
            genProvider();
            mAdapter.dataProvider.setTotalList(getAllPhotos(cacheList));
        }
        return mContentView;
    }


    /**
     * 初始化Button 点击事件
     */
    private void initView() {
        // If the view model is missing, nothing below is wired, including the refresh listeners
        // and bottom-bar buttons.
        if (null == viewModel) {
            return;
        }
        //   时间选择Dialog的显示回调
        if (null == showTimeDialogCallback) {
            // Mirrors viewModel.isShowTimeDialog into the date picker: true shows it unless it is
            // already showing, and false dismisses it.
            showTimeDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (viewModel.isShowTimeDialog.get()) {
                        if (mDatePickerDialog != null && !mDatePickerDialog.isShowing()) {
                            mDatePickerDialog.show();
                        }
                    } else {
                        if (mDatePickerDialog != null) {
                            mDatePickerDialog.dismiss();
                        }
                    }
                }
            };
        }
        if (mDatePickerDialog == null) {
            // The upper bound is one second before now and the lower bound is 1000, both passed to
            // the picker as its selectable range.
            long endTime = System.currentTimeMillis() - 1000L;
            long startTime = 1000;
            mDatePickerDialog = new DatePickerDialog(context, R.style.alert_dialog,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // getTimesSec gives the chosen day's start in seconds. That value and
                        // dayEnd go to the server as decimal strings, through a refresh that
                        // replaces the list.
                        long dayStart = DateUtils.getTimesSec(year, monthOfYear, dayOfMonth,
                                0, 0, 0);
                        // The search window is one day in seconds: dayStart to dayStart +
                        // 86400. For example, a day starting at S is searched from S to S+86400.
                        long dayEnd = dayStart + 24 * 60 * 60;
                        requestDataAndSearch(true, false, String.valueOf(dayStart), String.valueOf(dayEnd));
                        LogUtils.i(TAG, "initView: " + dayStart);
                    }, DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay(), startTime, endTime, Gravity.CENTER, null, null, null);
            // However the picker is closed, the view-model flag is reset, so the next request to
            // show it changes the flag again.
            mDatePickerDialog.setOnDismissListener(dialog -> viewModel.dismissTimeDialog());
            //  时间选择Dialog显示状态变化
            viewModel.isShowTimeDialog.addOnPropertyChangedCallback(showTimeDialogCallback);
        }
        //   下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Asks for page 1; the old list is replaced only when the answer arrives.
                requestData(true, false);
            }
        });
        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page and appends its groups after the existing ones.
                requestData(false, true);
            }
        });
        //   无网络请求重试结果
        binding.footerBinding.retryLayout.setOnClickListener(v -> requestData(false, false));
        // 监听已选相片操作栏状态
        if (null == showBottomCallback) {
            showBottomCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The bar is shown for one or more selected photos and hidden at zero.
                    int num = mAdapter.selectedCount.get();
                    LogUtils.e(TAG, num + "");
                    if (num > 0) {
                        binding.toolbarBinding.bottomWindowLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.toolbarBinding.bottomWindowLl.setVisibility(View.GONE);
                    }
                }
            };
        }
        // The callback instance is created once, but it is added every time initView runs.
        mAdapter.selectedCount.addOnPropertyChangedCallback(showBottomCallback);
        // Runs the callback once by hand so the bar matches the current count before any change
        // fires.
        showBottomCallback.onPropertyChanged(mAdapter.selectedCount, 0);
        // 删除确认后执行删除
        if (null == isDeleteFileCallback) {
            isDeleteFileCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Deletion starts only when the confirmation sets isDeleteFile to true. The
                    // dialog itself is opened by the delete button below.
                    // Reset at once, so the next confirmation changes the flag again.
                    if (viewModel.isDeleteFile.get()) {
                        viewModel.isDeleteFile.set(false);
                        deleteFileDialog();
                    }
                }
            };
        }
        viewModel.isDeleteFile.addOnPropertyChangedCallback(isDeleteFileCallback);
        // Each bottom-bar action below reads mAdapter.selectedRequests at click time.
        binding.toolbarBinding.bottomWindowDownload.setOnClickListener(v -> downloadFile());
        // 分享文件按钮
        binding.toolbarBinding.bottomWindowShare.setOnClickListener(v -> shareDialog());
        // 收藏文件按钮
        binding.toolbarBinding.bottomWindowCollect.setOnClickListener(v -> favoritePhoto());
        // 删除文件按钮
        binding.toolbarBinding.bottomWindowDelete.setOnClickListener(v -> {
            // With an empty selection only a toast is shown, so no confirmation dialog opens.
            if (mAdapter.selectedRequests.size() == 0) {
                ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
                return;
            }
            viewModel.showDialog(getString(com.lorvito.fileshare.R.string.tips),
                    getString(com.lorvito.fileshare.R.string.file_delete_tips),
                    getString(com.lorvito.fileshare.R.string.sure),
                    getString(com.lorvito.fileshare.R.string.cancel), 3);
        });
        // moreMenu exists before any click, because onCreateView calls initPopMenu right after
        // initView.
        binding.toolbarBinding.bottomWindowMore.setOnClickListener(v -> {
            moreMenu.show();
        });
    }

    /**
     * Plain list load with no date window; both bounds are null.
     */
    private void requestData(boolean isRefresh, boolean isLoadMore) {
        requestDataAndSearch(isRefresh, isLoadMore, null, null);
    }

    /**
     * 请求main PhotoRespList列表数据,更新到视图
     *
     * @param isRefresh
     * @param isLoadMore
     */
    private void requestDataAndSearch(boolean isRefresh, boolean isLoadMore, String startTime, String endTime) {
        // The date search passes refresh true, so it also starts from page 1. The retry button
        // passes both flags false and keeps page as it is.
        if (isRefresh) {
            page = 1;
        }
        if (isLoadMore) {
            page++;
        }
        //搜索请求或者列表数据为空时展示全屏进度条
        if (!TextUtils.isEmpty(startTime) || (mAdapter.getGroupCount() == 0)) {
            viewModel.showLoading();
        }
        // The first argument "1" is sent unchanged with every request, followed by page and the
        // two time bounds as strings.
        mListDisposable = mINextCloudApiService.getHomeTimeLinePhotos("1", String.valueOf(page), startTime, endTime)
                .subscribe(homeTimeLinePhotoResps -> {
                    // The old list, adapter contents and group counter are cleared only when the
                    // answer arrives, so old photos stay visible until then. requestDataGroupNum
                    // must return to 0 here, or genProvider would skip the new entries.
                    if (isRefresh) {
                        mPhotoRespList.clear();
                        mAdapter.clear();
                        //刷新时清空数据计数
                        requestDataGroupNum = 0;
                        binding.refreshLayout.finishRefresh();
                    }
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    viewModel.dismissAll();
                    mPhotoRespList.addAll(homeTimeLinePhotoResps);
                    // The list is empty only when a refresh or first load returned nothing. The
                    // empty list is still cached, so the next onCreateView sends a request instead
                    // of showing a cache; the page is not stored in this case.
                    if (mPhotoRespList.size() == 0) {
                        CacheManager.getInstance().put(CACHETYPE.DISK, "home_home_time_line_photo", mPhotoRespList);
                        viewModel.showEmptyIfNeed();
                        viewModel.allowAllVisible.set(false);
                    } else {
                        //缓存最新一次list数据
                        CacheManager.getInstance().put(CACHETYPE.DISK, "home_home_time_line_photo", mPhotoRespList);
                        CacheManager.getInstance().putInt(CACHETYPE.DISK, "home_home_time_line_photo_page", page);
                        // num counts photos in this response only, across all its time entries. A
                        // page with fewer than 100 marks the end; for example, entries of 40, 30
                        // and 20 photos give 90, so load-more stops.
                        int num = 0;
                        for (int i = 0; i < homeTimeLinePhotoResps.size(); i++) {
                            num += homeTimeLinePhotoResps.get(i).getValues().size();
                        }
                        if (num < 100) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // 设置mPhotoRespList.size()的内容到Adapter中
                        genProvider();
                        // 全部图片绑定Adapter给ViewPager
                        mAdapter.dataProvider.setTotalList(getAllPhotos(mPhotoRespList));
                        Log.e(TAG, "成功  accept: " + homeTimeLinePhotoResps.toString());
                    }
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the loading state is hidden and the refresh or load-more
                        // animation that started the request is ended.
                        viewModel.dismissAll();
                        Log.e(TAG, "失败  accept: " + throwable.getMessage());
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (isLoadMore) {
                            // Undoes the page++ made before the request, so the next load-more
                            // asks for the same page again. For example, a failed request for page
                            // 3 leaves page at 2.
                            page--;
                            binding.refreshLayout.finishLoadMore();
                        }
                        // The full error view appears only when nothing is listed; otherwise the
                        // photos already shown stay on screen.
                        if (mPhotoRespList.size() == 0) {
                            viewModel.showThrowable(true);
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null after onDestroyView, when there is no expand state left to save.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a pending list response from updating the binding and adapter that
        // are released below.
        if (null != mListDisposable) {
            mListDisposable.dispose();
            mListDisposable = null;
        }
        // Removed before the dialog is dropped, so a later flag change cannot try to show it.
        if (null != showTimeDialogCallback)
            viewModel.isShowTimeDialog.removeOnPropertyChangedCallback(showTimeDialogCallback);
        if (null != mDatePickerDialog) {
            if (mDatePickerDialog.isShowing()) {
                mDatePickerDialog.dismiss();
            }
            mDatePickerDialog = null;
        }
        if (mRecyclerViewExpandableItemManager != null) {
            // 回收mRecyclerViewExpandableItemManager,并且置空
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
        if (mRecyclerView != null) {
            // Removing the animator and adapter detaches the view from this fragment's adapters
            // before they are released.
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }
        if (mWrappedAdapter != null) {
            // releaseAll releases every wrapper layer around mAdapter, not only the outermost one.
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        // Must come before mAdapter is set to null below, since removing the callback reads
        // mAdapter.selectedCount.
        if (null != showBottomCallback)
            mAdapter.selectedCount.removeOnPropertyChangedCallback(showBottomCallback);
        // Removed so that a later confirmation cannot reach deleteFileDialog after mAdapter is set
        // to null below.
        if (null != isDeleteFileCallback)
            viewModel.isDeleteFile.removeOnPropertyChangedCallback(isDeleteFileCallback);
        listener = null;
        mAdapter = null;
        mLayoutManager = null;
        // The base cleanup runs last, after this class has released what it holds.
        super.onDestroyView();
    }


    /**
     * 生成组信息，获取页面信息的header信息和item信息
     * 根据返回的数据的date和mPhotoRespList.size()去设置子控件group和child的内容
     */
    private void genProvider() {
        // 1.获取适配器的数据提供者
        ExpandableDataProvider provider = mAdapter.dataProvider;
        // 2.数据为空则退出
        if (mPhotoRespList == null) {
            return;
        }
        // 3.记录下当前所有组的数量
        int count = provider.getGroupCount();
        // 4.获取到当前已经放入的组的位置，
        int groupPosition = provider.getGroupCount();
        Log.e(TAG, "genProvider:   gCount  ==  " + count);
        // 5.只处理还未生成到列表中的数据
        for (int i = requestDataGroupNum; i < mPhotoRespList.size(); i++) {
            // Each entry is counted as it is handled, so the next call starts right after the last
            // handled one. For example, if 12 entries are shown and a load-more adds 8, the next
            // call handles indexes 12 to 19.
            requestDataGroupNum++;
            // 时间与已有的最后一组相同，则在该组中添加数据
            if (count >= 0 && groupPosition > 0 &&
                    mPhotoRespList.get(i).getTime().
                            equals(((PhotoDetailsGroup) provider.getGroupItem(groupPosition - 1)).getPhotoTime())) {
                // This entry's time string equals the last existing group's time, so its photos
                // join that group instead of opening a new header. The check needs groupPosition >
                // 0, so an empty provider always starts with a new group. Every entry is compared
                // with the newest group, including one added earlier in this call. For example,
                // with 3 groups and a first new entry whose time matches group 2, its photos go
                // into group 2.
                List<HomeTimeLinePhotoResp.ValuesBean> childResp = mPhotoRespList.get(i).getValues();
                // Each child gets thumbnail, compressed and file URLs formed by prefixing
                // ServerConfig.DEFAULT_URL. The raw file_url is passed too, unprefixed, and the
                // name is passed twice.
                List<PhotoDetailsChild> listChild = new ArrayList<>();
                for (int j = 0; j < childResp.size(); j++) {
                    String url = childResp.get(j).getThumbs();
                    String compressUrl = childResp.get(j).getCompressed();
                    String photoUrl = childResp.get(j).getFile_url();
                    PhotoDetailsChild child = new PhotoDetailsChild(ServerConfig.DEFAULT_URL + url,
                            ServerConfig.DEFAULT_URL + compressUrl,
                            ServerConfig.DEFAULT_URL + photoUrl, childResp.get(j).getLocalPath(),
                            childResp.get(j).getName(), childResp.get(j).getFileid(), childResp.get(j).getFile_url(),
                            childResp.get(j).getName(), false, childResp.get(j).getSize(), childId++);
                    listChild.add(child);
                }
                // Appends these children to the last group, after the children it already holds.
                provider.addChildItem(groupPosition - 1, listChild);
            } else {
                // A new group goes after the current last one, and its id equals its position. For
                // example, the fourth group gets id 3.
                PhotoDetailsGroup listGroup = new PhotoDetailsGroup();
                // 设置组的ID号
                listGroup.setGroupId(groupPosition);
                // 获取组数据中返回的time信息
                listGroup.setPhotoTime(mPhotoRespList.get(i).getTime());

                // 生成子控件相关信息

                List<HomeTimeLinePhotoResp.ValuesBean> childResp = mPhotoRespList.get(i).getValues();
                List<PhotoDetailsChild> listChild = new ArrayList<>();
                for (int j = 0; j < childResp.size(); j++) {
                    String url = childResp.get(j).getThumbs();
                    String compressUrl = childResp.get(j).getCompressed();
                    String photoUrl = childResp.get(j).getFile_url();
                    // 接口返回的是相对地址，使用时加上服务器地址前缀
                    PhotoDetailsChild child = new PhotoDetailsChild(ServerConfig.DEFAULT_URL + url,
                            ServerConfig.DEFAULT_URL + compressUrl,
                            ServerConfig.DEFAULT_URL + photoUrl, childResp.get(j).getLocalPath(),
                            childResp.get(j).getName(), childResp.get(j).getFileid(), childResp.get(j).getFile_url(),
                            childResp.get(j).getName(), false, childResp.get(j).getSize(), childId++);
                    listChild.add(child);
                }
                // The group is added before its children so addChildItem can address it at
                // groupPosition.
                provider.addGroupItem(groupPosition, listGroup);
                provider.addChildItem(groupPosition, listChild);
                // Advancing groupPosition makes the next entry compare its time with this new
                // group.
                groupPosition++;
            }
        }
        // One full redraw after the loop; expandAll then opens the new groups so their photos show
        // without a tap.
        mAdapter.notifyDataSetChanged();
        mRecyclerViewExpandableItemManager.expandAll();
    }

    /**
     * 遍历获得全部图片集合,拼接后用于ViewPager 直接显示照片
     *
     * @return
     */
    private List<PhotoDetailsChild> getAllPhotos(List<HomeTimeLinePhotoResp> mPhotoRespList) {
        // This local childId hides the field, so the flat list is numbered from 0 on each call.
        // For example, groups of 3 and 2 photos give ids 0 to 4, whatever ids genProvider gave the
        // same photos.
        int childId = 0;
        List<PhotoDetailsChild> totalList = new ArrayList<>();
        // Walks every entry passed in, not only the new ones; both callers pass the whole current
        // list.
        for (HomeTimeLinePhotoResp resp : mPhotoRespList) {
            for (HomeTimeLinePhotoResp.ValuesBean valuesBean : resp.getValues()) {
                String url = valuesBean.getThumbs();
                String compressUrl = valuesBean.getCompressed();
                String photoUrl = valuesBean.getFile_url();
                PhotoDetailsChild child = new PhotoDetailsChild(ServerConfig.DEFAULT_URL + url,
                        ServerConfig.DEFAULT_URL + compressUrl,
                        ServerConfig.DEFAULT_URL + photoUrl, valuesBean.getLocalPath(),
                        valuesBean.getName(), valuesBean.getFileid(), valuesBean.getFile_url(),
                        valuesBean.getName(), false, valuesBean.getSize(), childId++);
                totalList.add(child);
            }
        }
        return totalList;
    }


    /**
     * 右下角分享文件弹出框初始化
     */
    private void initPopMenu() {
        moreMenu = new PopupMenu(context, binding.toolbarBinding.bottomWindowMore);
        MenuInflater inflater = moreMenu.getMenuInflater();
        inflater.inflate(R.menu.share_file_bottom_window_menu, moreMenu.getMenu());
        // Two entries of the shared menu resource are hidden. The clicks handled below are copy,
        // move, set private and add mark.
        moreMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
        moreMenu.getMenu().findItem(R.id.popup_menu_no_person).setVisible(false);
        moreMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Copy and move open the folder picker for a result. Their request codes, 4098 and
                // 4097, come back in onActivityResult, which uses them to choose between copyFile
                // and moveFile.
                if (itemId == R.id.popup_menu_copy) {
                    if (mAdapter.selectedRequests.size() == 0) {
                        ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
                    } else {
                        ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                                .withInt("file_select_dirs_request_code", 4098)
                                .withString("/file_select_dirs_type", String.valueOf(1))
                                .navigation(BaseApplication.instance.getTopActivity(), 4098);
                    }
                } else if (itemId == R.id.popup_menu_move) {
                    if (mAdapter.selectedRequests.size() == 0) {
                        ToastUtils.showDefToast(context, R.string.please_select_file_tips);
                    } else {
                        ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                                .withInt("file_select_dirs_request_code", 4097)
                                .withString("/file_select_dirs_type", String.valueOf(1))
                                .navigation(BaseApplication.instance.getTopActivity(), 4097);
                    }
                } else if (itemId == R.id.popup_menu_set_private) {
                    setFilePrivate();
                } else if (itemId == R.id.popup_menu_add_mark) {
                    if (mAdapter.selectedRequests.size() == 0) {
                        ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
                    } else {
                        // Passes mAdapter.selectedRequests to the watermark screen as the object
                        // extra.
                        ARouter.getInstance().build("/home/home_add_watermark")
                                .withObject("/add_watermark_data", mAdapter.selectedRequests)
                                .navigation();
                    }
                }
                // Returning false reports the click to PopupMenu as not consumed.
                return false;
            }
        });
    }

    /**
     * 子Item被选中时更新UI，
     *
     * @param isChangeTitleBar
     */
    public void showSelectLayout(boolean isChangeTitleBar) {
        // The flag goes to the adapter, and a full redraw lets every visible child show or hide
        // its checkbox.
        mAdapter.selectionMode.set(isChangeTitleBar);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 当前页面全选或全不选当前数据组
     */
    public void selectFile(boolean statusFlag) {
        //全选为true,则不全选反之
        mAdapter.setAllChecked(statusFlag);
    }

    /**
     * Called by the album screen's select button: shows the item checkboxes.
     */
    public void setCheckboxVisible(boolean visible) {
        // Same as showSelectLayout; true turns selection mode on and false turns it off.
        showSelectLayout(visible);
    }

    /**
     * Called by the album screen's select-all (true) and cancel (false) buttons.
     */
    public void setSelectMode(boolean selectAll) {
        selectFile(selectAll);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LogUtils.i(TAG, "onAttach: ");
        // The hosting activity must implement FragmentInteraction, otherwise attaching throws.
        if (activity instanceof FragmentInteraction) {
            listener = (FragmentInteraction) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.i(TAG, "onDetach: ");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onAttach sets listener; it is then ignored.
        if (null == listener) {
            return;
        }
        LogUtils.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        // Visible: the host shows its normal title bar; hidden: it hides the selection buttons.
        listener.setEditable(isVisibleToUser);
    }

    /**
     * 分享给好友，先进行WebDav接口共享
     * readWriteOrOnlyRead false:只读选中 true:读写请选中
     */
    public void onShareToMoment(boolean readWriteOrOnlyRead) {
        // readWriteOrOnlyRead is passed unchanged to updateFile for each file.
        if (mAdapter.selectedRequests.size() == 0) {
            ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
            return;
        }
        // 遍历出选中的所有item，共享到共享圈
        for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
            // The source path is stripped by getUrlForCommonHandler. The target lies under the
            // current user's WebDAV files folder, inside the URL-encoded shared folder, with the
            // encoded file name.
            String url = bean.getFilePath();
            url = getUrlForCommonHandler(url);
            String user = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + StringUtils.encoderUrl("共享圈") + "/" + StringUtils.encoderUrl(bean.getFileName());
            // The loading dialog is shown once per file and each answer dismisses it, so it closes
            // on the first answer, and each success shows its own toast.
            viewModel.showLoadingDialog();
            mWebDavApiService.updateFile(user, url, readWriteOrOnlyRead)
                    .subscribe(noneBusinessBaseResponse -> {
                        viewModel.dismissLoadingDialog();
                        ToastUtils.showToast(context, "共享文件成功！");
                    }, new FilterConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            viewModel.dismissLoadingDialog();
                            ToastUtils.showToast(context, "共享文件失败！");
                        }
                    });
        }
        // Posted right after the requests are started, before any of them has answered.
        EventBusManager.getInstance().post(new EventMessage<>("from_file_handler_to_refresh_home_share_list"));
    }

    /**
     * 通用文件handler中url的处理,去掉开头的"/nextcloud/"或"/"
     *
     * @param url
     * @return
     */
    private String getUrlForCommonHandler(String url) {
        if (!TextUtils.isEmpty(url)) {
            // substring(11) drops the ten-character prefix plus the character after it, normally a
            // slash; otherwise a single leading slash is dropped. For example, the prefix followed
            // by /a/b.jpg gives a/b.jpg, /a/b.jpg gives a/b.jpg, and a/b.jpg stays unchanged. Null
            // or empty input comes back unchanged.
            if (url.startsWith("/nextcloud")) {
                url = url.substring(11);
            } else if (url.startsWith("/")) {
                url = url.substring(1);
            }
        }
        return url;
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void downloadFile() {
        if (mAdapter.selectedRequests.size() == 0) {
            ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
            return;
        }
        // If the stored preference is false and the device is not on Wi-Fi, a dialog of type 2
        // opens and nothing is downloaded here. If the preference is true, the network is not
        // checked.
        boolean unWifiDownload = CacheManager.getInstance().getBoolean(CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        if (!unWifiDownload) {
            if (!NetMonitorUtils.isWIFIConnection(context)) {
                viewModel.showDialog(getString(R.string.sweet_tips), getString(R.string.un_wifi_state), getString(R.string.yes), getString(R.string.no), 2);
                return;
            }
        }
        viewModel.showLoadingDialog();
        // Download tasks are created on the io scheduler, and the result is handled on the main
        // thread.
        io.reactivex.Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
                    String url = bean.getFilePath();
                    if (!TextUtils.isEmpty(url)) {
                        // substring(10) removes the ten-character prefix but keeps the slash after
                        // it, so the rest joins ServerConfig.DEFAULT_URL as an absolute path.
                        // Paths without the prefix are used as they are.
                        if (url.startsWith("/nextcloud")) {
                            url = url.substring(10, url.length());
                        }
                        // Long.parseLong throws on a size that is not a whole number.
                        // Observable.create routes that exception to the error consumer, which
                        // only closes the loading dialog; tasks already created for earlier files
                        // are not undone here.
                        UpDownloadManager.getInstance().createAndStartDownloadTask(ServerConfig.DEFAULT_URL + url, String.valueOf(bean.getFileId()), Long.parseLong(bean.getSize()));
                    }
                }
                // A single true value after all files are queued makes the success toast appear
                // once.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        viewModel.dismissLoadingDialog();
                        viewModel.showToast(com.lorvito.fileshare.R.string.download_file_to_transfer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 删除选中的数据
     */
    private void deleteFileDialog() {
        // The full server paths go to the batch delete unchanged, without the prefix stripping the
        // WebDAV calls use.
        List<String> fileNameList = new ArrayList<>();
        for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
            fileNameList.add(bean.getFilePath());
        }
        viewModel.showLoadingDialog();
        mINextCloudApiService.batchDeleteFiles(fileNameList)
                .subscribe(notUseNoneBusinessBaseResponse -> {
                    viewModel.dismissLoadingDialog();
                    // The selection is cleared only on success, and then the list reloads from
                    // page 1; after a failure the selection stays as it was.
                    mAdapter.selectedRequests.clear();
                    requestData(true, false);
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        viewModel.dismissLoadingDialog();
                        ToastUtils.showDefToast(context, R.string.delete_failed);
                    }
                });
    }

    /**
     * 复制文件，最后一项返回时关闭加载框并提示结果
     *
     * @param folderPath 目标路径
     */
    private void copyFile(String folderPath) {
        if (!checkHasSelectedItems()) {
            ToastUtils.showDefToast(getActivity(), getString(R.string.please_select_file_tips));
            return;
        }
        viewModel.showLoadingDialog();
        // A one-element array lets the lambdas increment a shared count, because captured locals
        // must be effectively final. totalSize is read once before any request is sent.
        final int[] finished = {0};
        int totalSize = hasSelectedItemsCount();
        for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
            String url = bean.getFilePath();
            url = getUrlForCommonHandler(url);
            // finished counts the answered requests. Only the callback that answers last closes
            // the loading dialog and reports a result, so earlier items' outcomes are not shown.
            mWebDavApiService.copyFile(folderPath + StringUtils.encoderUrl(bean.getFileName()), url)
                    .subscribe(noneBusinessBaseResponse -> {
                        if (++finished[0] == totalSize) {
                            viewModel.dismissLoadingDialog();
                            // Only the last answer's code decides the toast. A 201 or 204 reloads
                            // the list, a 207 shows the error text, and any other code only closes
                            // the dialog.
                            int statusCode = noneBusinessBaseResponse.getCode();
                            if (HttpURLConnection.HTTP_CREATED == statusCode) {
                                ToastUtils.showToast(context, "复制成功");
                                requestData(true, false);
                            } else if (HttpURLConnection.HTTP_NO_CONTENT == statusCode) {
                                ToastUtils.showToast(context, "目标路径已存在并被覆盖");
                                requestData(true, false);
                            } else if (207 == statusCode) {
                                ToastUtils.showToast(context, "复制出错");
                            }
                        }
                    }, new FilterConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            // If the last answer is a failure, the dialog closes with no toast,
                            // unlike in moveFile.
                            if (++finished[0] == totalSize) {
                                viewModel.dismissLoadingDialog();
                            }
                        }
                    });
        }
    }

    /**
     * 移动文件，最后一项返回时关闭加载框并提示结果
     *
     * @param folderPath 移动路径
     */
    private void moveFile(String folderPath) {
        if (!checkHasSelectedItems()) {
            ToastUtils.showDefToast(getActivity(), getString(R.string.please_select_file_tips));
            return;
        }
        viewModel.showLoadingDialog();
        final int[] finished = {0};
        int totalSize = hasSelectedItemsCount();
        for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
            String url = bean.getFilePath();
            url = getUrlForCommonHandler(url);
            // The target is the normalized folder path from the picker followed directly by the
            // URL-encoded file name; the source is stripped by getUrlForCommonHandler.
            mWebDavApiService.moveFile(folderPath + StringUtils.encoderUrl(bean.getFileName()), url)
                    .subscribe(noneBusinessBaseResponse -> {
                        if (++finished[0] == totalSize) {
                            viewModel.dismissLoadingDialog();
                            int statusCode = noneBusinessBaseResponse.getCode();
                            if (HttpURLConnection.HTTP_CREATED == statusCode) {
                                ToastUtils.showToast(context, "移动成功");
                                requestData(true, false);
                            } else if (HttpURLConnection.HTTP_NO_CONTENT == statusCode) {
                                ToastUtils.showToast(context, "目标路径已存在并被覆盖");
                                requestData(true, false);
                            } else if (207 == statusCode) {
                                ToastUtils.showToast(context, "移动出错");
                            }
                        }
                    }, new FilterConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            // Like success, a failure is reported only when it answers last.
                            if (++finished[0] == totalSize) {
                                viewModel.dismissLoadingDialog();
                                ToastUtils.showDefToast(context, "移动出错");
                            }
                        }
                    });
        }
    }

    /**
     * 收藏图片
     */
    private void favoritePhoto() {
        if (mAdapter.selectedRequests.size() == 0) {
            ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
            return;
        }
        List<String> listId = new ArrayList<>();
        // 收集选中的所有item的文件id
        for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
            // Ids are sent as strings, and setFavorite gets true, so this action only adds
            // favorites.
            listId.add(String.valueOf(bean.getFileId()));
        }
        viewModel.showLoadingDialog();
        mINextCloudApiService.setFavorite(true, listId)
                .subscribe(noneBusinessBaseResponse -> {
                    viewModel.dismissLoadingDialog();
                    ToastUtils.showToast(context, getString(R.string.share_file_bottom_window_collect_success));
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        viewModel.dismissLoadingDialog();
                        ToastUtils.showToast(context, getString(R.string.share_file_bottom_window_collect_fail));
                    }
                });
    }

    /**
     * 创建分享链接
     *
     * @param bean
     * @param date
     */
    private void createShareLink(String bean, String date) {
        // Goes through the branch that passes the link to StringUtils.copyUrl instead of opening
        // the share dialog.
        createShareLinkMore(bean, date, false);
    }

    private void createShareLinkMore(String bean, String date, boolean createMore) {
        viewModel.showLoadingDialog(R.string.home_photo_details_generate_links);
        mINextCloudApiService.createShare(bean, date)
                .subscribe(createShareResp -> {
                    viewModel.dismissLoadingDialog();
                    // createMore opens the share dialog with the link's download URL; otherwise
                    // that URL goes to StringUtils.copyUrl.
                    if (createMore) {
                        moreShareDialog(createShareResp.getDownload_url());
                    } else {
                        StringUtils.copyUrl(context, createShareResp.getDownload_url());
                    }
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        viewModel.dismissLoadingDialog();
                        ToastUtils.showDefToast(context, "创建失败");
                        Log.e(TAG, "accept:    创建失败 " + throwable.getMessage());
                    }
                });
    }

    /**
     * 创建设为私密文件
     */
    private void setFilePrivate() {
        if (mAdapter.selectedRequests.size() == 0) {
            ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
            return;
        }
        viewModel.showLoadingDialog();
        final int[] finished = {0};
        int totalSize = hasSelectedItemsCount();
        for (ReClassifiedPersonRequest bean : mAdapter.selectedRequests) {
            String url = bean.getFilePath();
            if (!TextUtils.isEmpty(url)) {
                // Unlike getUrlForCommonHandler, substring(10) keeps the slash after the
                // ten-character prefix; a path without the prefix loses a single leading slash.
                if (url.startsWith("/nextcloud")) {
                    url = url.substring(10);
                } else if (url.startsWith("/")) {
                    url = url.substring(1);
                }
            }
            // The target is the user's WebDAV secret folder plus the encoded file name. Success
            // reloads the list from page 1.
            mWebDavApiService.moveFile("/remote.php/dav/secret/" + UserManager.getInstance().getUser().getUserId() + "/"
                            + StringUtils.encoderUrl(bean.getFileName())
                    , url)
                    .subscribe(noneBusinessBaseResponse -> {
                        // Same last-answer rule as copyFile and moveFile: only the final response
                        // closes the dialog and picks the toast.
                        if (++finished[0] == totalSize) {
                            viewModel.dismissLoadingDialog();
                            int statusCode = noneBusinessBaseResponse.getCode();
                            if (HttpURLConnection.HTTP_CREATED == statusCode) {
                                ToastUtils.showToast(context, "设为私密成功，可前往隐私空间查看！");
                                requestData(true, false);
                            } else if (HttpURLConnection.HTTP_NO_CONTENT == statusCode) {
                                ToastUtils.showToast(context, "目标路径已存在并被覆盖");
                                requestData(true, false);
                            } else if (207 == statusCode) {
                                ToastUtils.showToast(context, "设为私密出错");
                            }
                        }
                    }, new FilterConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            if (++finished[0] == totalSize) {
                                viewModel.dismissLoadingDialog();
                                ToastUtils.showDefToast(context, "设置失败");
                            }
                        }
                    });
        }
    }

    /**
     * 分享文件弹出框
     */
    public void shareDialog() {
        if (mAdapter.selectedRequests.size() == 0) {
            ToastUtils.showToast(context, getString(R.string.please_select_file_tips));
            return;
        }
        // Exactly one file must be selected, because every branch of the dialog below reads
        // selectedRequests.get(0).
        if (mAdapter.selectedRequests.size() > 1) {
            ToastUtils.showToast(context, getString(R.string.home_photo_details_please_select_single_file));
            return;
        }
        CustomShareDialog customShareDialog = new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.photocloud.example",
                new IntSelectionListener() {
                    @Override
                    public void onSelected(int type) {
                        // Type 0 leads to the link-expiry choice and type 1 to the
                        // share-permission choice. Any other type creates a link with an empty
                        // date and opens the platform share dialog.
                        if (type == 0) {
                            amendTimeDialog();
                        } else if (type == 1) {
                            sharePermissionDialog();
                        } else {
                            // 分享到其他平台：先创建链接再弹出分享框
                            String bean = mAdapter.selectedRequests.get(0).getFilePath();
                            createShareLinkMore(bean, "", true);
                        }
                        LogUtils.i(TAG, "onShareStart:   type  =  " + type);
                    }
                });
        customShareDialog.show();
    }

    /**
     * 链接时间调整弹出框
     */
    private void amendTimeDialog() {
        CustomShareAmendDialog customShareAmendDialog = new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new IntSelectionListener() {
            @Override
            public void onSelected(int type) {
                // Read when an option is picked, so the file selected at that moment is used.
                String bean = mAdapter.selectedRequests.get(0).getFilePath();
                //一周时间
                String sevenTime = DateUtils.formatTime(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 7), "yyyy-MM-dd");
                // Type 0 means no period was chosen and only prompts. 1 sends an empty date, 2 the
                // seven-day date, and 3 opens the custom date picker.
                if (type == 0) {
                    ToastUtils.showToast(context, "请选择链接有效期");
                } else if (type == 1) {
                    createShareLink(bean, "");
                } else if (type == 2) {
                    createShareLink(bean, sevenTime);
                } else if (type == 3) {
                    amendCustomTimeDialog();
                }
            }
        });
        customShareAmendDialog.show();
    }

    /**
     * 选择自定义时间dialog
     */
    private void amendCustomTimeDialog() {
        // 可选的最早日期为明天
        long startTime = System.currentTimeMillis() + (1000L * 60 * 60 * 24);
        // The path is read before the picker opens, so the file that is selected now is the one
        // linked.
        String bean = mAdapter.selectedRequests.get(0).getFilePath();
        // The selectable range starts one day after now and ends at the bound from
        // DateUtils.getTimesNextMonth(startTime, 12).
        DatePickerDialog pickerDialog = new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is raised by 1 and no part is zero-padded. For example, year Y,
            // monthOfYear 2 and day 5 give Y-3-5.
            String chooseTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            createShareLink(bean, chooseTime);
        }, DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay(), startTime, DateUtils.getTimesNextMonth(startTime, 12));
        pickerDialog.show();
    }

    /**
     * 共享状态dialog
     */
    private void sharePermissionDialog() {
        CustomSharePermissionDialog customSharePermissionDialog = new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new IntSelectionListener() {
            @Override
            public void onSelected(int type) {
                // Type 1 shares with false and type 2 with true, following onShareToMoment's
                // parameter description; type 0 only prompts.
                if (type == 0) {
                    ToastUtils.showToast(context, "请选择共享权限");
                } else if (type == 1) {
                    onShareToMoment(false);
                } else if (type == 2) {
                    onShareToMoment(true);
                }
            }
        });
        customSharePermissionDialog.show();
    }

    /**
     * 更多选项分享
     */
    private void moreShareDialog(String url) {
        // The listener methods are empty, so share start, success and failure give no feedback
        // here.
        ShareDialog shareDialog = new ShareDialog(getActivity(), "示例相册", "", url, "分享一句话", 0L, new ShareListener() {
            @Override
            public void onShareStart(Platform platform) {

            }

            @Override
            public void onShareSuccess(Platform platform) {

            }

            @Override
            public void onShareFailure() {

            }
        });
        shareDialog.show();
    }

    /**
     * 是否有选中项
     *
     * @return
     */
    public boolean checkHasSelectedItems() {
        // Used by copyFile and moveFile as their empty-selection check.
        return !mAdapter.selectedRequests.isEmpty();
    }

    /**
     * 获得已选项数量
     *
     * @return 数量
     */
    public int hasSelectedItemsCount() {
        // Gives copy, move and make-private the number of answers they wait for before closing the
        // dialog.
        return mAdapter.selectedRequests.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two folder-picker request codes with result code 4369 are handled; any other
        // result gets only the base call above.
        if ((4097 == requestCode ||
                4098 == requestCode) &&
                4369 == resultCode) {
            if (null == data) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }
            // The picked folder is normalized by PathUtils before copyFile or moveFile append
            // encoded file names to it.
            folderPath = PathUtils.normalizePath(folderPath);
            // 4098 is the copy request from initPopMenu; the other accepted code, 4097, means
            // move.
            if (4098 == requestCode)
                copyFile(folderPath);
            else
                moveFile(folderPath);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage e) {
        // Matched by the message's index string; any other event is ignored.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(e.getIndex())) {
            requestData(true, false);
        }
    }
}
