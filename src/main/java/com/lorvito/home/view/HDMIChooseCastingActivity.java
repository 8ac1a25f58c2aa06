/*
 * Shows backed-up photos or videos, picked by castingType, in a date-grouped expandable
 * four-column grid and starts casting them. onCreate builds the grid, the date picker and the
 * listeners, then calls loadData. loadData requests pages from getAlbumBackupDetails and appends
 * each response to the expandable adapter's data provider, merging entries by date. Choosing a
 * date turns pickerMode into a start and end range in seconds and reloads from page one.
 * onHdmiCheck caches the chosen items to disk and routes to the video player or the photo casting
 * screen. onDestroy removes the observable callback and releases the list objects.
 */
package com.lorvito.home.view;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.basebusinesslogic.api.model.HDMICheckBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.home.viewmodel.HDMIChooseCastingViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import app.cloud.request.NetworkErrorHandler;
import com.lorvito.home.databinding.ActivityHomeHdmiChooseCastingBinding;
import app.widget.GridSpacingItemDecoration;
import app.home.callbacks.HDMIChooseCastingPropertyCallback;
import app.home.callbacks.HDMIRefreshListener;
import app.home.callbacks.HDMILoadMoreListener;
import app.home.callbacks.HDMICastClickListener;
import app.list.adapter.PhotoDetailsAdapter3;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.util.CommonUtils;
import app.utils.AppUtils;
import app.net.ServerConfig;
import app.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/home_hdmi_choose_casting")
public class HDMIChooseCastingActivity extends BaseDialogActivity {
    /**
     * ARouter.inject sets this from the intent; 1 requests videos and any other value requests
     * images, while the title shows photo only for 0.
     */
    @Autowired(name = "castingType")
    public int castingType;
    public static final String TAG = HDMIChooseCastingActivity.class.getSimpleName();
    public IBaseBusinessLogicApiService apiService;
    public RecyclerViewExpandableItemManager expandableItemManager;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public PhotoDetailsAdapter3 expandableAdapter;

    /**
     * Set by the date picker as Unix seconds in decimal strings; loadData gets its range through
     * its parameters, and null means no date filter.
     */
    public String startTime;
    public String endTime;
    /**
     * 0 selects a whole year, 1 a month and 2 a single day; the picker's extra buttons change it
     * before a date is set.
     */
    public int pickerMode;
    public com.lorvito.library.view.dialog.DatePickerDialog datePickerDialog;
    public Activity activity;
    /**
     * Every AlbumBackupResp received since the last refresh, in arrival order.
     */
    public List<AlbumBackupResp> backupList;
    /**
     * One-based page number sent to the server; refresh sets it back to 1 and load-more raises it.
     */
    public int pageIndex;
    public Observable.OnPropertyChangedCallback loadingCallback;
    /**
     * Running id given to each PhotoDetailsChild; it is never reset, so ids stay distinct across
     * refreshes.
     */
    public int childCounter;
    /**
     * Number of backupList entries already turned into groups, so each response converts only what
     * it appended; it is reset together with backupList on refresh.
     */
    public int loadedCount;

    public HDMIChooseCastingActivity() {
        pickerMode = 0;
        backupList = new ArrayList<>();
        pageIndex = 1;
        this.childCounter = 0;
        this.loadedCount = 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (HDMIChooseCastingViewModel) getViewModelByProviders(HDMIChooseCastingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_hdmi_choose_casting;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before castingType is read for the title and for the request.
        ARouter.getInstance().inject(this);
        if (castingType == 0) {
            ((ActivityHomeHdmiChooseCastingBinding) binding).titleBar.tvTitle.setText(getString(R.string.home_hdmi_casting_title_photo));
        } else {
            ((ActivityHomeHdmiChooseCastingBinding) binding).titleBar.tvTitle.setText(getString(R.string.home_hdmi_casting_title_video));
        }
        activity = this;
        apiService = new BaseBusinessLogicApiService();
        recyclerView = ((ActivityHomeHdmiChooseCastingBinding) binding).recyclerView;
        layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take one of the four columns, and every other view type
                // fills the whole row; adapter is assigned further down, which works because the
                // lookup only runs during layout.
                if (adapter.getItemViewType(position) == 1) {
                    return 1;
                }
                return 4;
            }
        });
        // Restores the expand state that onSaveInstanceState stored under the same key; on a first
        // start there is no bundle and null is passed.
        expandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState != null ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null);
        expandableAdapter = new PhotoDetailsAdapter3(this, expandableItemManager);

        if (viewModel != null) {
            if (loadingCallback == null) {
                loadingCallback = new HDMIChooseCastingPropertyCallback(HDMIChooseCastingActivity.this);
            }
            if (datePickerDialog == null) {
                long expireDate = System.currentTimeMillis() - 1000;
                datePickerDialog = new DatePickerDialog(activity, R.style.alert_dialog, (view, year, monthOfYear, dayOfMonth) -> {
                    long firstDate;
                    long lastDate;
                    // Timestamps are in seconds, so day mode spans 86,400: a day starting at
                    // 1,700,000,000 ends at 1,700,086,400.
                    if (pickerMode == 2) {
                        firstDate = CommonUtils.getTimestamp(year, monthOfYear, dayOfMonth, 0, 0, 0);
                        lastDate = firstDate + 60 * 60 * 24L;
                    } else if (pickerMode == 1) {
                        firstDate = CommonUtils.getTimestamp(year, monthOfYear, 1, 0, 0, 0);
                        // addMonths works in milliseconds, so the start is multiplied by 1000 and
                        // the result divided back; picking March gives 1 March to 1 April.
                        lastDate = CommonUtils.addMonths(firstDate * 1000, 1) / 1000;
                    } else {
                        // Year mode ignores the picked month and day and spans 1 January to 1
                        // January of the following year.
                        firstDate = CommonUtils.getTimestamp(year, 0, 1, 0, 0, 0);
                        lastDate = CommonUtils.addMonths(firstDate * 1000, 12) / 1000;
                    }
                    startTime = String.valueOf(firstDate);
                    endTime = String.valueOf(lastDate);
                    ((HDMIChooseCastingViewModel) viewModel).showLoadingDialog(R.string.dialog_tips_refreshing);
                    // Reloads from page one with the new range; either loadData callback dismisses
                    // the loading dialog shown just above.
                    loadData(true, false, startTime, endTime);
                }, CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), 1000, expireDate, 17, view -> {
                    // Switches to month mode and makes one picker column visible, index 0 when
                    // isEngEnv is true and 1 otherwise.
                    pickerMode = 1;
                    // 检查当前语言环境
                    if (((HDMIChooseCastingViewModel) viewModel).isEngEnv.get()) {
                        ((ViewGroup) ((ViewGroup) datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.VISIBLE);
                    } else {
                        ((ViewGroup) ((ViewGroup) datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }, view -> {
                    // Switches to day mode and makes column 1 visible when isEngEnv is true,
                    // column 2 otherwise.
                    pickerMode = 2;
                    // 检查当前语言环境
                    if (((HDMIChooseCastingViewModel) viewModel).isEngEnv.get()) {
                        ((ViewGroup) ((ViewGroup) datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(view.VISIBLE);
                    } else {
                        ((ViewGroup) ((ViewGroup) datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(view.VISIBLE);
                    }
                }, view -> {
                    // Also switches to day mode but leaves column visibility as it is.
                    pickerMode = 2;
                });
                // Closing the dialog clears selectedObservable, which loadingCallback observes;
                // the callback is added inside the null check so it is registered once, and
                // onDestroy removes it.
                datePickerDialog.setOnDismissListener(dialog -> ((HDMIChooseCastingViewModel) viewModel).selectedObservable.set(false));
                ((HDMIChooseCastingViewModel) viewModel).selectedObservable.addOnPropertyChangedCallback(loadingCallback);
            }
            ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.setOnRefreshListener(new HDMIRefreshListener(HDMIChooseCastingActivity.this));
            ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.setOnLoadMoreListener(new HDMILoadMoreListener(HDMIChooseCastingActivity.this));
            ((ActivityHomeHdmiChooseCastingBinding) binding).emptyLayout.retryLayout.setOnClickListener(view -> {
                // Retry asks again for the current pageIndex with no date range and without
                // clearing the rows already shown.
                loadData(false, false, null, null);
            });
            ((ActivityHomeHdmiChooseCastingBinding) binding).titleBar.leftIcon.setOnClickListener(new HDMICastClickListener(HDMIChooseCastingActivity.this));
            findViewById(R.id.view_home_hdmi_choose_casting_titlebar_back).setOnClickListener(((HDMIChooseCastingViewModel) viewModel)::onBackToLastActivity);
            findViewById(R.id.view_home_hdmi_choose_casting_titlebar_cast_word).setOnClickListener(new HDMICastClickListener(HDMIChooseCastingActivity.this));
        }

        // The span lookup queries this wrapper, not expandableAdapter, and it has to exist before
        // attachRecyclerView and expandAll below.
        adapter = expandableItemManager.createWrappedAdapter(expandableAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 3));
        AppUtils.addScrollListener(recyclerView);
        expandableItemManager.attachRecyclerView(recyclerView);
        // Opens every group; loadData calls it again after each page so new groups open as well.
        expandableItemManager.expandAll();

        // First load: page one, no date range.
        loadData(true, false, null, null);
    }

    public void onHdmiCheck(HDMICheckBean bean) throws Exception {
        bean.isDisplay();
        ((HDMIChooseCastingViewModel) viewModel).dismissLoadingDialog();
        if (bean.isDisplay()) {
            List<PhotoDetailsChild> list = expandableAdapter.dataProvider.getAllChildItems();
            // The type of the first child in the flattened list decides whether the video player
            // or the photo screen opens.
            PhotoDetailsChild child = list.get(0);
            if (child != null) {
                if ("video".equals(child.getType())) {
                    // photos is rebuilt on every call: all children when lastChecked is false,
                    // otherwise only the child at selectedGroup and selectedChild.
                    expandableAdapter.photos.clear();
                    if (!expandableAdapter.lastChecked) {
                        expandableAdapter.photos.addAll(expandableAdapter.dataProvider.getAllChildItems());
                    } else {
                        // 选择
                        expandableAdapter.photos.add(expandableAdapter.dataProvider.getChildItem(expandableAdapter.selectedGroup,  expandableAdapter.selectedChild));
                    }

                    // The player receives the list through the disk cache key
                    // "video_player_list_bean" and starts at 0, which is the chosen item when only
                    // that one was cached.
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "video_player_list_bean", expandableAdapter.photos);
                    ARouter.getInstance().build("/ijkplayer/video_list_player")
                            .withInt("video_player_list_position", 0)
                            .navigation();

                } else if ("image".equals(child.getType())) {
                    int position = 0;
                    // Turns the group and child position into an index in the flat list: with
                    // groups of 3 and 5 children, selectedGroup 1 and selectedChild 2 give 3 + 2 =
                    // 5; without lastChecked the photo screen starts at 0.
                    if (expandableAdapter.lastChecked) {
                        int groupPosition = expandableAdapter.selectedGroup;
                        position = expandableAdapter.selectedChild;
                        if (groupPosition > 0) {
                            for (int i = 0; i < groupPosition; i++) {
                                position += expandableAdapter.dataProvider.getChildItems(i).size();
                            }
                        }
                    }

                    // The whole flattened child list is cached under "urls", not only the
                    // selection, so the position above indexes into it.
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls", expandableAdapter.dataProvider.getAllChildItems());
                    ARouter.getInstance().build("/home/home_hdmi_casting_photo")
                            .withInt("position", position)
                            .navigation();
                }
            }
        } else {
            // When the display is not available, only an event is posted and no screen opens.
            BusRegistry.InstanceHolder.instance.post(new Event("from_ijkplayer_hdmi_off_line_to_home_hdmi_check"));
        }
    }

    @SuppressLint("CheckResult")
    public final void loadData(boolean refresh, boolean loadMore, String startTime, String endTime) {
        // pageIndex is adjusted before the request; with both flags false the current page is
        // requested again.
        if (refresh) {
            pageIndex = 1;
        }

        if (loadMore) {
            ++pageIndex;
        }

        // If not have data, show the loading icon
        if (expandableAdapter.getGroupCount() == 0) {
            ((HDMIChooseCastingViewModel) viewModel).showLoading();
        }

        // castingType 1 maps to "video" and every other value to "image"; the request is composed
        // with the view model's bindUntilEventDestroy.
        apiService.getAlbumBackupDetails(castingType == 1 ? "video" : "image", startTime, endTime, String.valueOf(pageIndex))
                .compose(((HDMIChooseCastingViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        List<AlbumBackupResp> albumBackupRespList = (List<AlbumBackupResp>) o;
                        // Old rows are dropped only when the new response arrives, so the list
                        // stays visible during the request; loadedCount goes to 0 with backupList
                        // so conversion starts at the first new entry.
                        if (refresh) {
                            backupList.clear();
                            expandableAdapter.clear();
                            loadedCount = 0;
                            ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.finishRefresh();
                        }
                        if (loadMore) {
                            ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.finishLoadMore();
                        }
                        ((HDMIChooseCastingViewModel) viewModel).dismissAll();
                        ((HDMIChooseCastingViewModel) viewModel).dismissLoadingDialog();
                        // Gathers the non-empty etag suffixes so local paths come from one batch
                        // call to UpDownloadManager.
                        ArrayList<String> etag = new ArrayList<>();
                        for (AlbumBackupResp album : albumBackupRespList) {
                            for (AlbumBackupResp.FileBean f : album.getFile()) {
                                String et = CommonUtils.getSuffixAfterUnderscore(f.getEtag());
                                if (!TextUtils.isEmpty(et)) {
                                    etag.add(et);
                                }
                            }
                        }
                        HashMap<String, String> map = UpDownloadManager.getInstance().getLocalPath(etag);

                        for (AlbumBackupResp album : albumBackupRespList) {
                            for (AlbumBackupResp.FileBean f : album.getFile()) {
                                String localPath = map.get(CommonUtils.getSuffixAfterUnderscore(f.getEtag()));
                                // Only paths that exist on disk are written; for any other file
                                // the FileBean's localPath is left untouched.
                                if (FileUtils.isFileExists(localPath)) {
                                    f.setLocalPath(localPath);
                                }
                            }
                        }
                        backupList.addAll(albumBackupRespList);
                        // backupList is empty here only when nothing has arrived since the last
                        // refresh and this page was empty too.
                        if (backupList.size() == 0) {
                            ((HDMIChooseCastingViewModel) viewModel).showEmptyIfNeed();
                        } else {
                            int total = 0;
                            for (AlbumBackupResp albumBackupResp : albumBackupRespList) {
                                total = total + albumBackupResp.getFile().size();
                            }
                            // A page with fewer than 100 files is treated as the last one: 60
                            // files turns load-more off, while 100 leaves it on.
                            if (total < 100) {
                                ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.setNoMoreData(true);
                            }

                            PhotoDetailsGroup item;
                            ExpandableDataProvider mPhotoDetailsDataProvider = expandableAdapter.dataProvider;
                            if (backupList != null) {
                                // entries of the same date as the last group present before this load join that group
                                int groupPosition = Math.max(mPhotoDetailsDataProvider.getGroupCount() - 1, 0);
                                int groupCount = mPhotoDetailsDataProvider.getGroupCount();
                                // Starts at loadedCount, so only the entries appended by this
                                // response are converted; loadedCount then advances by one for
                                // each entry.
                                for (int i = loadedCount; i < backupList.size(); i++) {
                                    loadedCount++;
                                    // A new group is made when the provider has no groups or the
                                    // date differs from that group's photo time, and it gets the
                                    // running groupCount as its id.
                                    if (groupCount <= 0 || !backupList.get(i).getDate().equals(((PhotoDetailsGroup) mPhotoDetailsDataProvider.getGroupItem(groupPosition)).getPhotoTime())) {
                                        item = new PhotoDetailsGroup();
                                        item.setGroupId(groupCount);
                                        item.setPhotoTime(backupList.get(i).getDate());
                                        List<AlbumBackupResp.FileBean> fileBeans = backupList.get(i).getFile();
                                        List<PhotoDetailsChild> items = new ArrayList<>();
                                        for (int j = 0; j < fileBeans.size(); j++) {
                                            // Each FileBean becomes a child holding thumbnail,
                                            // compressed and full URLs prefixed with
                                            // ServerConfig.DEFAULT_URL, its local path and
                                            // metadata, and the next childCounter value.
                                            items.add(new PhotoDetailsChild(AppUtils.appendThumbs(fileBeans.get(j), new StringBuilder().append(ServerConfig.DEFAULT_URL)), ServerConfig.DEFAULT_URL + fileBeans.get(j).getCompressed(), ServerConfig.DEFAULT_URL + fileBeans.get(j).getHref(), fileBeans.get(j).getLocalPath(), fileBeans.get(j).getName(), fileBeans.get(j).getFileid(), fileBeans.get(j).getHref(), fileBeans.get(j).getName(), fileBeans.get(j).isFavorite(), fileBeans.get(j).getSize(), fileBeans.get(j).getType(), childCounter++));
                                        }
                                        // The group goes in at the end, and its children are
                                        // attached to the same index, which is groupCount - 1
                                        // after the increment.
                                        mPhotoDetailsDataProvider.addGroupItem(groupCount++, item);
                                        mPhotoDetailsDataProvider.addChildItem(groupCount - 1, items);
                                    } else {
                                        List<AlbumBackupResp.FileBean> fileBeans = backupList.get(i).getFile();
                                        List<PhotoDetailsChild> items = new ArrayList<>();
                                        for (int j = 0; j < fileBeans.size(); j++) {
                                            items.add(new PhotoDetailsChild(AppUtils.appendThumbs(fileBeans.get(j), new StringBuilder().append(ServerConfig.DEFAULT_URL)), ServerConfig.DEFAULT_URL + fileBeans.get(j).getCompressed(), ServerConfig.DEFAULT_URL + fileBeans.get(j).getHref(), fileBeans.get(j).getLocalPath(), fileBeans.get(j).getName(), fileBeans.get(j).getFileid(), fileBeans.get(j).getHref(), fileBeans.get(j).getName(), fileBeans.get(j).isFavorite(), fileBeans.get(j).getSize(), fileBeans.get(j).getType(), childCounter++));
                                        }
                                        // An entry with the same date adds its children to the
                                        // existing group instead of opening a new header.
                                        mPhotoDetailsDataProvider.addChildItem(groupPosition, items);
                                    }
                                }
                                // A full notify and then expandAll are needed so both the new
                                // groups and the added children show up open.
                                expandableAdapter.notifyDataSetChanged();
                                expandableItemManager.expandAll();
                            }
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((HDMIChooseCastingViewModel) viewModel).dismissAll();
                        ((HDMIChooseCastingViewModel) viewModel).dismissLoadingDialog();
                        // Ends the pull-to-refresh or load-more animation that started the call;
                        // the error view appears only when there are no rows to keep showing.
                        if (refresh) {
                            ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.finishRefresh();
                        }
                        if (loadMore) {
                            ((ActivityHomeHdmiChooseCastingBinding) binding).refreshLayout.finishLoadMore();
                        }
                        if (backupList.size() == 0) {
                            ((HDMIChooseCastingViewModel) viewModel).showThrowableIfNeed();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Counterpart of the addOnPropertyChangedCallback in onCreate, done while viewModel is
        // still reachable.
        if (loadingCallback != null) {
            ((HDMIChooseCastingViewModel) viewModel).selectedObservable.removeOnPropertyChangedCallback(loadingCallback);
        }

        if (datePickerDialog != null) {
            // Dismissed here so the dialog's window does not outlive the activity.
            if (datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog = null;
        }
        if (expandableItemManager != null) {
            // The manager is released, then the adapter is detached from the RecyclerView, then
            // the whole wrapper chain is released; nulling the fields drops the references.
            expandableItemManager.release();
            expandableItemManager = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (adapter != null) {
            WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }
        expandableAdapter = null;
        layoutManager = null;
        // Called last so viewModel and the views above are still usable during the cleanup.
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (expandableItemManager != null) {
            // Written under the key that onCreate reads to restore the expand state.
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableItemManager.getSavedState());
        }
    }


    /**
     * Casts the owner's viewModel to HDMIChooseCastingViewModel for code that holds only the
     * activity.
     */
    public static HDMIChooseCastingViewModel viewModelOf(HDMIChooseCastingActivity owner) {
        return (HDMIChooseCastingViewModel) owner.viewModel;
    }
}
