/*
 * Shows smart-classified album groups in a four-column expandable grid, built from one search
 * request. onCreateView builds the layout manager, the expandable item manager and the wrapped
 * adapter. loadClassifyData then fills the adapter's data provider with either a site group, or a
 * person group followed by a site group, each holding up to four thumbnails. Loads are started by
 * disableKeyboardClose, the retry button and two event-bus tags, and only the event path clears
 * the adapter before reloading. The fragment stays on the bus from onCreate to onDestroy, while
 * onDestroyView nulls the view objects, so code that uses them must check for null.
 */
package app.cloudsync.transfer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.AlbumSmartClassifyBindingBase;
import app.data.service.UserManager;
import app.net.ServerConfig;
import app.ui.BaseFragment;
import app.list.adapter.AlbumSmartClassifyAdapter;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.utils.AppUtils;
import app.cloud.request.NetworkErrorHandler;

import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.model.AlbumChild;
import com.lorvito.home.model.AlbumGroup;
import com.lorvito.home.viewmodel.AlbumSmartClassifyViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumSmartClassifyFragment extends BaseFragment {
    public GridLayoutManager layoutManager;
    public RecyclerViewExpandableItemManager expandableManager;
    public RecyclerView.Adapter wrappedAdapter;
    public RecyclerView recyclerView;
    public AlbumSmartClassifyAdapter expandableAdapter;
    public IBaseBusinessLogicApiService apiService;
    /**
     * Last non-empty search response. It stays null until a load returns at least one address or
     * face picture, and the error handler relies on that null to decide whether to show the error
     * state.
     */
    public SearchOrSmartClassifyResp searchResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_smart_classify;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (AlbumSmartClassifyViewModel) createViewModel(AlbumSmartClassifyViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void disableKeyboardClose() {
        // Besides clearing the flag, this starts a load, so it must run only after onCreateView
        // has created the adapter and the API service that loadClassifyData uses.
        keyboardCloseEnabled = false;
        loadClassifyData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy rather than with the view, so events can
        // arrive while no view exists.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusRegistry.InstanceHolder.instance.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // The null check drops events that arrive before onCreateView or after onDestroyView. The
        // clear is needed because each load appends groups to the data provider instead of
        // replacing them.
        if (expandableAdapter != null && ("from_home_person_photo_classify_to_album".equals(event.tag) || "from_home_site_photo_classify_to_album".equals(event.tag))) {
            expandableAdapter.clear();
            loadClassifyData();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = ((AlbumSmartClassifyBindingBase) binding).classifyRecyclerView;
        layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        // Items of view type 1, 2 or 3 take one of the four columns, so four of them share a row;
        // any other type spans all four. For example, a type-2 item returns 1 and a type-0 item
        // returns 4.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives positions in the adapter set on the RecyclerView, which is
                // the wrapped one, so the type must be read from it rather than from the inner
                // adapter.
                int viewType = wrappedAdapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                } else if (viewType == 2) {
                    return 1;
                } else if (viewType == 3) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        // Restores the expanded/collapsed state saved under the same key in onSaveInstanceState;
        // with no saved state the manager starts fresh.
        expandableManager = new RecyclerViewExpandableItemManager(
                (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null);
        expandableAdapter = new AlbumSmartClassifyAdapter(getActivity(), expandableManager);
        // wrap for expanding
        wrappedAdapter = expandableManager.createWrappedAdapter(expandableAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(false);
        AppUtils.addScrollListener(recyclerView);
        // Attached after the adapter is set. expandAll has no groups to open yet, so
        // loadClassifyData calls it again after adding data.
        expandableManager.attachRecyclerView(recyclerView);
        expandableManager.expandAll();
        apiService = new BaseBusinessLogicApiService();
        ((AlbumSmartClassifyBindingBase) binding).emptyRetryLayout.retryLayout.setOnClickListener(v -> loadClassifyData());
        return root;
    }

    @Override
    public void onDestroyView() {
        // Teardown releases the manager, then detaches the adapter from the view, then releases
        // the wrapper chain. The fields are nulled so that bus events are ignored until the next
        // onCreateView builds fresh objects.
        if (expandableManager != null) {
            expandableManager.release();
            expandableManager = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        expandableAdapter = null;
        layoutManager = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (expandableManager != null) {
            // Saved only while the manager exists, that is, between onCreateView and
            // onDestroyView.
            outState.putParcelable("RecyclerViewExpandableItemManager",
                    expandableManager.getSavedState());
        }
    }

    @SuppressLint("CheckResult")
    public final void loadClassifyData() {
        // The loading indicator appears only when no groups are shown, so a reload keeps existing
        // content visible without it.
        if (expandableAdapter.getGroupCount() == 0) {
            ((AlbumSmartClassifyViewModel) viewModel).showLoading();
        }
        // Every call sends the same arguments, an empty string and two "1" values, so each reload
        // fetches the same data again.
        apiService.searchFilesByPage("", "1", "1")
                .compose(((AlbumSmartClassifyViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(result -> {
                    ((AlbumSmartClassifyViewModel) viewModel).dismissAll();
                    // Treated as empty only when both lists are empty. In that case searchResult
                    // keeps its earlier value and nothing is added to the adapter.
                    if (result.getAddress_pic().size() == 0 && result.getFace_pic().size() == 0) {
                        ((AlbumSmartClassifyViewModel) viewModel).showEmptyIfNeed();
                        return;
                    } else {
                        searchResult = result;
                    }
                    ExpandableDataProvider dataProvider = expandableAdapter.dataProvider;
                    // When the current device MAC is a gateway id, only a site group is built, at
                    // group index 0. Otherwise a person group goes to index 0 and a site group to
                    // index 1.
                    if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
                        AlbumGroup siteGroup = new AlbumGroup();
                        siteGroup.setGroupId(0);
                        siteGroup.setTypeName(getString(R.string.home_album_site));
                        siteGroup.setMore(getString(R.string.home_album_more));
                        List<AlbumChild> children = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.AddressPicBean> addressPicBeans = searchResult.getAddress_pic();
                        if (addressPicBeans != null) {
                            // At most four thumbnails per group: with seven address pictures, i
                            // runs from 0 to 3 and pictures 4 to 6 are left out. Each child gets
                            // the server base URL prefixed to its thumbnail path, plus its loop
                            // index.
                            for (int i = 0; i < Math.min(addressPicBeans.size(), 4); i++) {
                                AlbumChild child = new AlbumChild(ServerConfig.DEFAULT_URL + addressPicBeans.get(i).getThumbs(),
                                        addressPicBeans.get(i).getAddress(), addressPicBeans.get(i).getFileid(), i);
                                children.add(child);
                            }
                            dataProvider.addGroupItem(0, siteGroup);
                            dataProvider.addChildItem(0, children);
                        }
                    } else {
                        AlbumGroup personGroup = new AlbumGroup();
                        personGroup.setGroupId(0);
                        personGroup.setTypeName(getString(R.string.home_album_person));
                        personGroup.setMore(getString(R.string.home_album_more));
                        List<AlbumChild> children = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.FacePicBean> facePicBeans = searchResult.getFace_pic();
                        // A null face list skips both the person group and its children, so that
                        // group is not added.
                        if (facePicBeans != null) {
                            for (int i = 0; i < Math.min(facePicBeans.size(), 4); i++) {
                                AlbumChild child = new AlbumChild(ServerConfig.DEFAULT_URL + facePicBeans.get(i).getThumbs(),
                                        facePicBeans.get(i).getFace_name(), facePicBeans.get(i).getFace_id(), facePicBeans.get(i).getFileid(), i);
                                children.add(child);
                            }
                            dataProvider.addGroupItem(0, personGroup);
                            dataProvider.addChildItem(0, children);
                        }
                        AlbumGroup siteFirstGroup = new AlbumGroup();
                        siteFirstGroup.setGroupId(1);
                        siteFirstGroup.setTypeName(getString(R.string.home_album_site));
                        siteFirstGroup.setMore(getString(R.string.home_album_more));
                        List<AlbumChild> siteChildren = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.AddressPicBean> addressPicBeans = searchResult.getAddress_pic();
                        if (addressPicBeans != null) {
                            for (int i = 0; i < Math.min(addressPicBeans.size(), 4); i++) {
                                AlbumChild counterChild = new AlbumChild(ServerConfig.DEFAULT_URL + addressPicBeans.get(i).getThumbs(),
                                        addressPicBeans.get(i).getAddress(), addressPicBeans.get(i).getFileid(), i);
                                siteChildren.add(counterChild);
                            }
                            dataProvider.addGroupItem(1, siteFirstGroup);
                            dataProvider.addChildItem(1, siteChildren);
                        }
                    }
                    // After adding data, the adapter is notified and all groups are expanded again
                    // so the new groups show their children.
                    expandableAdapter.notifyDataSetChanged();
                    expandableManager.expandAll();
                    result.toString();
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((AlbumSmartClassifyViewModel) viewModel).dismissAll();
                        // The error state appears only if no load has ever succeeded, so earlier
                        // results stay on screen after a failed refresh.
                        if (searchResult == null) {
                            ((AlbumSmartClassifyViewModel) viewModel).showThrowableIfNeed();
                        }
                        String.valueOf(throwable.getMessage());
                    }
                });
    }
}
