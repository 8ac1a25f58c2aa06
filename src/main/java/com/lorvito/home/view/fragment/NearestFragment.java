/*
 * Shows either a recently used list or a favorite list as a grouped, expandable grid of media,
 * chosen by a fragment argument. onCreateView builds a 4-span grid over an expandable item manager
 * whose expand state comes back from the saved bundle. Every request goes through the view model
 * with the shared mDataCallback, which rebuilds the adapter's provider from the returned groups
 * and re-expands them. Requests come from view creation (recent list), lazy load (favorite list),
 * each onVisible, any change of the view model's retry counter, and one event bus message.
 * onDestroyView releases the manager and adapters and nulls them, and the callback then returns
 * early.
 */
package com.lorvito.home.view.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.databinding.FragmentHomeNearestBinding;
import com.lorvito.home.model.MediaChild;
import com.lorvito.home.model.MediaGroup;
import com.lorvito.home.view.adapter.MediaAdapter;
import com.lorvito.home.viewmodel.NearestViewModel;
import com.lorvito.http.HttpConstans;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.library.view.itemdecoration.RecyclerViewMargin;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.nextcloud.api.model.HomeThreeTabListBean;
import com.lorvito.nextcloud.callback.RecentlyAndFavoriteListCallback;
import com.facebook.common.util.UriUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearestFragment extends BaseDialogFragment<NearestViewModel, FragmentHomeNearestBinding> {
    /**
     * Argument key for the list type; LIST_TYPE_RECENTLY and LIST_TYPE_FAVORITE are the values
     * this class compares against.
     */
    public static final String KEY_LIST_TYPE = "KEY_LIST_TYPE";
    public static final int LIST_TYPE_RECENTLY = 1;
    public static final int LIST_TYPE_FAVORITE = 2;
    /**
     * Stays favorite unless the arguments carry KEY_LIST_TYPE; it is read in onViewCreated before
     * the first request.
     */
    private int mListType = LIST_TYPE_FAVORITE;

    // save state tags
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    // recyclerview
    private RecyclerView mRecyclerView;
    private GridLayoutManager mLayoutManager;
    // expandablelistview
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * Base adapter that owns the ExpandableDataProvider; setProvider and the data callback work on
     * it, while the RecyclerView only ever sees mWrappedAdapter.
     */
    private MediaAdapter mAdapter;
    /**
     * Wrapper produced by the expandable item manager; its positions are flat positions over group
     * and child rows, which is why the span lookup queries it.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    /**
     * Kept as a field so onDestroyView can remove the same instance from mRetryCount.
     */
    private Observable.OnPropertyChangedCallback mRetryCallback;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_nearest;
    }

    @Override
    public NearestViewModel getViewModel() {
        return getViewModelByProviders(NearestViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //  recyclerview
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.addItemDecoration(new RecyclerViewMargin(4, 8, 8, 0));
        // Four spans, orientation 1 (vertical in RecyclerView) and not reversed; the span lookup
        // below returns sizes against these 4 spans.
        mLayoutManager = new GridLayoutManager(getActivity(), 4, 1, false);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 rows take one span each and everything else fills the row, so a
                // group with 6 children of type 1 lays out as one full-width row, then a row of 4,
                // then a row of 2.
                int viewType = mWrappedAdapter.getItemViewType(position);

                if (viewType == 0) {
                    // occupy the entire width
                    return 4;
                } else if (viewType == 1) {
                    // occupy single span
                    return 1;
                } else {
                    // other (unknown view item), occupy the entire width
                    return 4;
                }
            }
        });
        mRecyclerView.addOnScrollListener(new PauseOnScrollListener());

        // Null on first creation; otherwise this is the state stored by onSaveInstanceState under
        // the same key.
        Parcelable eimSavedState = (savedInstanceState != null) ?
                savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mAdapter = new MediaAdapter(getActivity(), mRecyclerViewExpandableItemManager);
        // The span lookup reads mWrappedAdapter, so it must be assigned before the RecyclerView
        // gets a layout pass.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);      // wrap for expanding
        // set recyclerview
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setHasFixedSize(false);
        // set expandablelistview: need to attach recyclerview
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
        // Expands the groups present now; the data callback calls expandAll again after each
        // reload because the provider is rebuilt.
        mRecyclerViewExpandableItemManager.expandAll();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager is nulled in onDestroyView, so saving state after that writes nothing.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without the key falls back to the favorite list.
            mListType = arguments.getInt(KEY_LIST_TYPE, LIST_TYPE_FAVORITE);
        }

        // Only the recent list loads here; the favorite list waits for lazyLoad.
        if (mListType == LIST_TYPE_RECENTLY) {
            requestDataList();
        }

        addRetryCallback();
        // eventbus
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (mListType == LIST_TYPE_FAVORITE) {
            requestDataList();
        }
    }

    private void addRetryCallback() {
        mRetryCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestDataList();
            }
        };

        // Any property change on mRetryCount triggers a reload, whatever the propertyId.
        mViewModel.mRetryCount.addOnPropertyChangedCallback(mRetryCallback);
    }

    private void requestDataList() {
        // True only while the provider holds no groups, such as on the first load or after an
        // empty response cleared the adapter; passed as the first argument to both view model
        // requests.
        boolean currentPage = mAdapter.getProvider().getGroupCount() == 0;
        if (LIST_TYPE_FAVORITE == mListType) {
            mViewModel.getFileCollectedList(currentPage, mDataCallback);
        } else {
            mViewModel.getRecentList(currentPage, mDataCallback);
        }
    }

    private void setProvider(List<HomeThreeTabListBean> tabListBean) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        // Clears first so the provider matches exactly the latest response and never mixes in
        // groups from an earlier one.
        provider.clear();
        int GroupSize = tabListBean.size();
        for (int i = 0; i < GroupSize; i++) {
            HomeThreeTabListBean groupBean = tabListBean.get(i);
            MediaGroup photoGroup = new MediaGroup();
            // The group id is the group's index in the response, the same index used for
            // addGroupItem and addChildItem below.
            photoGroup.setGroupId(i);
            photoGroup.setName(groupBean.getTimess());

            HomeThreeTabListBean.AlllistBean alllistBean = groupBean.getAlllist();
            List<MediaChild> picList = new ArrayList<>();
            List<MediaChild> videoList = new ArrayList<>();
            List<MediaChild> listList = new ArrayList<>();
            String url;
            // The counter runs across pictures, videos and other files of one group and restarts
            // for each group: 2 pictures, 1 video and 1 other file get 0, 1, 2 and 3.
            long position = 0;
            List<HomeThreeTabListBean.AlllistBean.PicBean> picTempList = alllistBean.getPic();
            if (picTempList != null) {
                for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picTempList) {
                    // For pictures the thumbnail, compressed and file paths are all prefixed with
                    // URL_NEXT_CLOUD; videos prefix only the thumbnail, and other files use their
                    // values unchanged.
                    String previewUrl = HttpConstans.URL_NEXT_CLOUD + picBean.getThumbs();
                    String middleUrl = HttpConstans.URL_NEXT_CLOUD + picBean.getCompressed();
                    url = HttpConstans.URL_NEXT_CLOUD + picBean.getFile_url();
                    MediaChild photoChild =
                            new MediaChild(picBean.getFileid(), picBean.getPath(), picBean.getMimetype(),
                                    previewUrl, middleUrl, url, position++, previewUrl, picBean.getName());
                    // Child type codes used here: 1 for pictures, 2 for videos, 3 for other files.
                    photoChild.setType(1);
                    picList.add(photoChild);
                }
            }
            List<HomeThreeTabListBean.AlllistBean.VideoBean> videoTempList = alllistBean.getVideo();
            if (videoTempList != null) {
                for (HomeThreeTabListBean.AlllistBean.VideoBean videoBean : videoTempList) {
                    String previewUrl = HttpConstans.URL_NEXT_CLOUD + videoBean.getThumbs();
                    String middleUrl = videoBean.getCompressed();
                    MediaChild videoChild = new MediaChild(videoBean.getFileid(), videoBean.getPath(), videoBean.getMimetype(),
                            previewUrl, middleUrl, videoBean.getFile_url(), position++, previewUrl, videoBean.getName());
                    videoChild.setType(2);

                    videoList.add(videoChild);
                }
            }
            List<HomeThreeTabListBean.AlllistBean.OtnerListBean> otherTempList = alllistBean.getList();
            if (otherTempList != null) {
                for (HomeThreeTabListBean.AlllistBean.OtnerListBean listBean : otherTempList) {
                    String mimetype = listBean.getMimetype();
                    // Starts with the generic icon, so a mimetype matching none of the exact,
                    // case-sensitive strings below, or a null one, keeps it.
                    String uri = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
                    if ("audio".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_audio).toString();
                    } else if ("otherfile".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
                    } else if ("zip".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_zip).toString();
                    } else if ("txt".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_txt).toString();
                    } else if ("pdf".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_pdf).toString();
                    } else if ("ppt".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_ppt).toString();
                    } else if ("excel".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_excel).toString();
                    } else if ("doc".equals(mimetype)) {
                        uri = UriUtil.getUriForResourceId(R.drawable.ic_file_word).toString();
                    }
                    MediaChild listChild = new MediaChild(listBean.getFileid(), listBean.getPath(), mimetype,
                            listBean.getThumbs(), listBean.getCompressed(), listBean.getFile_url(),
                            position++, uri, listBean.getName());
                    listChild.setType(3);

                    listList.add(listChild);
                }
            }

            // The group is added even when it has no children; each non-empty kind is then passed
            // under the same group index, pictures first, then videos, then other files.
            provider.addGroupItem(i, photoGroup);
            if (picList.size() != 0) {
                provider.addChildItem(i, picList);
            }
            if (videoList.size() != 0) {
                provider.addChildItem(i, videoList);
            }
            if (listList.size() != 0) {
                provider.addChildItem(i, listList);
            }

        }
    }

    private RecentlyAndFavoriteListCallback mDataCallback = homeThreeTabListBeans -> {
        // A non-empty response shows the list and rebuilds it; an empty one clears the adapter and
        // hides the RecyclerView.
        if (homeThreeTabListBeans.size() != 0) { // loaddatasuccess
            // mAdapter is null once onDestroyView has run, so a late list returns here.
            if (mAdapter == null) {
                return;
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            setProvider(homeThreeTabListBeans);
            // The provider was replaced in place, so a full data change is signalled on the base
            // adapter before the groups are expanded again.
            mAdapter.notifyDataSetChanged();
            // expand all groups
            mRecyclerViewExpandableItemManager.expandAll();
        } else {
            if (mAdapter == null) {
                return;
            }
            mAdapter.clear();
            mRecyclerView.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onVisible() {
        // Reloads on every visibility change to visible, on top of the first load in onViewCreated
        // or lazyLoad.
        requestDataList();
    }

    @Override
    public void onDestroyView() {
        // Each field is checked and then nulled, so a second call does nothing and late callbacks
        // see a null adapter.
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
        // Without this, a later change of mRetryCount would call requestDataList, which reads
        // mAdapter and would throw once it is null.
        if (mRetryCallback != null) {
            mViewModel.mRetryCount.removeOnPropertyChangedCallback(mRetryCallback);
        }
        // eventbus
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Only this exact index string triggers a reload; the subscription runs on the main
        // thread, like the other callers of requestDataList.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(message.getIndex())) {
            requestDataList();
        }
    }
}
