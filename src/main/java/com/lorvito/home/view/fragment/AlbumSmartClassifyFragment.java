/*
 * Shows a grid of smart-classified album photos, fetched from the business API and arranged as an
 * expandable group of location thumbnails. onCreateView builds the RecyclerView, the expandable
 * item manager and the wrapped adapter. lazyLoad, the retry button and one event bus message each
 * lead to requestData, which fills the adapter through genProvider on success. The expanded state
 * survives recreation through onSaveInstanceState, and onDestroyView releases the manager, the
 * adapters and the view references. The event bus registration runs from onCreate to onDestroy,
 * longer than the view, so callbacks use a null mAdapter to tell that the view is gone.
 */
package com.lorvito.home.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.databinding.FragmentAlbumSmartClassifyBinding;
import com.lorvito.home.model.AlbumChild;
import com.lorvito.home.model.AlbumGroup;
import com.lorvito.home.view.adapter.AlbumSmartClassifyAdapter;
import com.lorvito.home.viewmodel.AlbumSmartClassifyViewModel;
import com.lorvito.http.HttpConstans;
import com.lorvito.http.loader.FilterConsumer;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.view.BaseFragment;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumSmartClassifyFragment extends BaseFragment<AlbumSmartClassifyViewModel, FragmentAlbumSmartClassifyBinding> {
    private static final String TAG = "AlbumSmartClassifyFragm";
    public int childId = 0;
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mLayoutManager;
    private AlbumSmartClassifyAdapter mAdapter;
    private IBaseBusinessLogicApiService mINextCloudApiService;
    private SearchOrSmartClassifyResp mSearchOrSmartClassifyResp;


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_smart_classify;
    }

    @Override
    public AlbumSmartClassifyViewModel getViewModel() {
        return getViewModelByProviders(AlbumSmartClassifyViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = mBinding.recyclerViewPerson;
        // Four columns per row; the span lookup sizes each item by its type in the wrapped
        // adapter.
        mLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Queries the wrapped adapter because RecyclerView positions are flattened over
                // groups and children. Types 1 and 2 take one column each, so four fit in a row,
                // and any other type spans all four columns and gets a row to itself.
                int itemViewType = mWrappedAdapter.getItemViewType(position);
                if (itemViewType == 1) {
                    return 1;
                } else if (itemViewType == 2) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        // 先执行数据绑定，然后再操作RecycleView
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        // Restores which groups were expanded when the fragment is recreated; on a first start the
        // saved state is null.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        mAdapter = new AlbumSmartClassifyAdapter(getActivity(), mRecyclerViewExpandableItemManager);

        // The RecyclerView gets the wrapped adapter, which maps flat positions to group and child
        // positions in mAdapter. The manager is attached after the adapter is set, and then every
        // group is expanded.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new PauseOnScrollListener());
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
        mRecyclerViewExpandableItemManager.expandAll();

        mINextCloudApiService = new BaseBusinessLogicApiService();

        // Retry reruns the same request after a failure or an empty result.
        mBinding.viewLoadingEmptyRetry.retryLayout.setOnClickListener(v -> requestData());
        return view;

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        requestData();
    }

    private void requestData() {
        // The loading view appears only when the list is empty, so a refresh over existing content
        // stays silent. After the event handler clears the adapter the count is 0, and loading
        // shows again.
        if (mAdapter.getGroupCount() == 0) {
            mViewModel.showLoading();
        }

        mINextCloudApiService.searchFilesByPage("", "1", "1")
                .subscribe(searchOrSmartClassifyResp -> {
                    mViewModel.dismissAll();
                    // Both lists empty counts as no data: the empty view is shown, and any earlier
                    // response stays stored.
                    if (searchOrSmartClassifyResp.getAddress_pic().size() == 0 && searchOrSmartClassifyResp.getFace_pic().size() == 0) {
                        //暂无数据
                        mViewModel.showIfEmpty();
                        return;
                    }

                    // Stored before the adapter check so the error handler can tell that an
                    // earlier load succeeded.
                    mSearchOrSmartClassifyResp = searchOrSmartClassifyResp;
                    // mAdapter is null once onDestroyView has run, so a late response stops here.
                    if (mAdapter == null) {
                        return;
                    }
                    genProvider();

                    Log.e(TAG, "成功  accept: " + searchOrSmartClassifyResp.toString());
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mViewModel.dismissAll();
                        // A failure shows the error view only when nothing has loaded yet;
                        // otherwise the content already on screen stays.
                        if (mSearchOrSmartClassifyResp == null) {
                            //加载失败
                            mViewModel.showThrowable();
                        }
                        Log.e(TAG, "失败  accept: " + throwable.getMessage());
                    }
                });

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The manager is null after onDestroyView, so state saved after that has nothing to store.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the manager, detaches the RecyclerView from its adapter, then releases the
        // wrapped adapter chain; the fields are nulled so late callbacks see mAdapter as null.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mAdapter = null;
        mLayoutManager = null;

        super.onDestroyView();
    }

    private void genProvider() {
        // Cast to ExpandableDataProvider to reach addGroupItem and addChildItem.
        ExpandableDataProvider provider = (ExpandableDataProvider) mAdapter.getProvider();
        AlbumGroup albumGroup = new AlbumGroup();
        albumGroup.setGroupId(0);
        albumGroup.setTypeName(getString(R.string.home_album_site));
        albumGroup.setMore(getString(R.string.home_album_more));
        List<AlbumChild> list = new ArrayList<>();
        // Only address_pic feeds the grid; face_pic is read only in the empty check in
        // requestData.
        List<SearchOrSmartClassifyResp.AddressPicBean> allData = mSearchOrSmartClassifyResp.getAddress_pic();
        if (allData != null) {
            // At most four thumbnails, one grid row; with 10 results j runs from 0 to 3. Each URL
            // is the base URL plus the thumbnail path, and j is kept as the child's index.
            for (int j = 0; j < Math.min(allData.size(), 4); j++) {
                String url = HttpConstans.URL_NEXT_CLOUD + allData.get(j).getThumbs();
                list.add(new AlbumChild(url, allData.get(j).getAddress(), allData.get(j).getFileid(), j));
            }
            // The group goes in at index 0 with its children. When allData is null nothing is
            // added, but the adapter is still refreshed. Nothing here removes earlier groups; the
            // event handler clears the adapter before it requests again.
            provider.addGroupItem(0, albumGroup);
            provider.addChildItem(0, list);
        }

        mAdapter.notifyDataSetChanged();
        // Expands every group again so that newly added groups show their children.
        mRecyclerViewExpandableItemManager.expandAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventBusMessage) {
        // Reloads only for this event key, and only while the view exists (mAdapter is null once
        // onDestroyView has run). The list is cleared first.
        if (mAdapter != null && "from_home_person_photo_classify_to_album".equals(eventBusMessage.getIndex())) {
            /*
            清除数据
             */
            mAdapter.clear();
            /*
            刷新数据
             */
            requestData();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events arrive for as long as the fragment
        // exists, not only while its view does.
        EventBusManager.getInstance().unregister(this);
    }
}
