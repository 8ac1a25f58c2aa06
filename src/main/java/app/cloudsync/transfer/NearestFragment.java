/*
 * Shows a four-column grid of media and file entries grouped under server-supplied headers, in one
 * of two list types chosen from the fragment arguments. onCreateView builds the recycler view,
 * expandable item manager and wrapped adapter that every later step relies on. onViewCreated then
 * sets the list type, shows cached data for type 1, and registers for event-bus messages and
 * retryCount changes. Each load goes through the view model with dataCallback, which rebuilds the
 * data provider via populateGroups. onDestroyView releases the manager and adapters and undoes
 * both registrations.
 */
package app.cloudsync.transfer;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cache.CacheManager;
import app.callback.ListCallback;
import app.data.service.UserManager;
import com.lorvito.home.databinding.FragmentHomeNearestBinding;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import org.greenrobot.eventbus.Subscribe;
import app.list.adapter.MediaAdapter;
import app.net.ServerConfig;
import com.facebook.common.util.UriUtil;
import app.ui.SureCancelDialogFragment;
import app.utils.AppUtils;
import app.widget.GridSpacingItemDecoration;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;
import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.model.MediaChild;
import com.lorvito.home.model.MediaGroup;
import com.lorvito.home.viewmodel.NearestViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NearestFragment extends SureCancelDialogFragment {
    public RecyclerViewExpandableItemManager expandableManager;
    public MediaAdapter expandableAdapter;
    /**
     * Starts at 2 and is replaced by the KEY_LIST_TYPE argument. Type 2 loads the nearest list,
     * and any other value loads the recent list.
     */
    public int listType = 2;
    /**
     * The wrapped adapter set on the recycler view; the span lookup reads view types from it, not
     * from expandableAdapter.
     */
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Kept so that onDestroyView can remove the same callback it added to retryCount.
     */
    public Observable.OnPropertyChangedCallback propertyCallback;

    // data binding variable id
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_nearest;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (NearestViewModel) createViewModel(NearestViewModel.class);
    }

    @Override
    public void disableKeyboardClose() {
        // Clearing the flag lets later onResume calls reload. Only type 2 is loaded here; type 1
        // requests its list in onViewCreated.
        keyboardCloseEnabled = false;
        if (listType == 2) {
            requestList();
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown order: the manager is released first, then the recycler view drops its animator
        // and adapter, and only after that are the wrapped adapters released. Each view-bound
        // field is nulled along the way.
        if (null != expandableManager) {
            expandableManager.release();
            expandableManager = null;
        }

        if (null != recyclerView) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (null != adapter) {
            WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }
        expandableAdapter = null;
        layoutManager = null;
        // Without this removal, a later retryCount change would reach requestList, which reads
        // expandableAdapter after it has been nulled.
        if (null != propertyCallback) {
            ((NearestViewModel) viewModel).retryCount.removeOnPropertyChangedCallback(propertyCallback);
        }
        // Matches the register call at the end of onViewCreated.
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the handler may touch views. The three refresh tags reload
     * only for a logged-in user while the fragment is visible; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            case "from_file_handler_to_refresh_home_file_share_list":
            case "from_device_switch_inner_net_to_all":
            case "from_device_switch_out_net_to_all":
                requestIfNetworkReady();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing key keeps 2, and with no arguments at all listType keeps its current
            // value.
            listType = bundle.getInt("KEY_LIST_TYPE", 2);
        }

        // Type 1 first shows the list cached on disk under home_recent_list, when it has entries,
        // and then requests a fresh list either way. recyclerView and expandableAdapter already
        // exist here because onCreateView ran first.
        if (listType == 1) {
            Type mType = new HomeListTypeToken(NearestFragment.this).getType();
            List<HomeThreeTabListBean> list = (List<HomeThreeTabListBean>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "home_recent_list", mType);
            if (list != null && !list.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                populateGroups(list);
                expandableAdapter.notifyDataSetChanged();
                expandableManager.expandAll();
            }
            requestList();
        } else {
            // Type 2 is the favourites tab: its files open as collected ones.
            expandableAdapter.isCollected = true;
        }

        // Every retryCount change calls reloadList through this callback, which skips the
        // visibility check made by requestIfNetworkReady.
        propertyCallback = new RefreshCallback(this);
        ((NearestViewModel) viewModel).retryCount.addOnPropertyChangedCallback(propertyCallback);
        BusRegistry.InstanceHolder.instance.register(this);
    }

    /**
     * 是否登录和当前用户是否可见
     */
    @SuppressLint("CheckResult")
    public final void requestIfNetworkReady() {
        // Same as requestList with one extra guard: nothing loads while the fragment is not
        // visible to the user.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        if (!userVisible) {
            return;
        }

        // True when the data provider holds no groups, as before the first successful load; the
        // flag is passed to the view model unchanged.
        boolean isFirstReq = expandableAdapter.dataProvider.getGroupCount() == 0;

        if (2 == listType) {
            ((NearestViewModel) viewModel).loadNearestList(isFirstReq, dataCallback);
        } else {
            ((NearestViewModel) viewModel).loadAndCacheRecentList(isFirstReq, dataCallback);
        }
    }

    /**
     * Static entry point that RefreshCallback uses to run requestList on a given fragment.
     */
    public static void reloadList(NearestFragment host) {
        host.requestList();
    }

    /**
     * 是否登录了
     */
    @SuppressLint("CheckResult")
    public final void requestList() {
        // Loads for any logged-in user, whether or not the fragment is visible.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        boolean isFirstReq = expandableAdapter.dataProvider.getGroupCount() == 0;
        if (2 == listType) {
            ((NearestViewModel) viewModel).loadNearestList(isFirstReq, dataCallback);
        } else {
            ((NearestViewModel) viewModel).loadAndCacheRecentList(isFirstReq, dataCallback);
        }
    }

    // fills the list with the loaded groups, or hides it when nothing came back
    public ListCallback dataCallback = list -> {
        // Clearing the flag after a load means the next onResume while visible reloads.
        keyboardCloseEnabled = false;
        // expandableAdapter is null after onDestroyView, so a result that arrives then changes no
        // view. An empty result with a live adapter clears the adapter and hides the list.
        if (list.size() != 0 && null != expandableAdapter) {
            recyclerView.setVisibility(View.VISIBLE);
            populateGroups(list);
            expandableAdapter.notifyDataSetChanged();
            expandableManager.expandAll();
        } else {
            if (null != expandableAdapter) {
                expandableAdapter.clear();
                recyclerView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Rebuilds the data provider from scratch, clearing it first so that repeated loads replace
     * groups instead of appending to them. Each bean becomes one group whose id is its list index
     * and whose name comes from getTimess.
     */
    public final void populateGroups(List<HomeThreeTabListBean> tabBeans) {
        ExpandableDataProvider dataProvider = expandableAdapter.dataProvider;
        dataProvider.clear();

        for (int i = 0, size = tabBeans.size(); i < size; i++) {
            HomeThreeTabListBean tabListBean = tabBeans.get(i);
            MediaGroup group = new MediaGroup();
            group.setGroupId(i);
            group.setName(tabListBean.getTimess());

            HomeThreeTabListBean.AlllistBean alllistBean = tabListBean.getAlllist();
            // pos counts across all three child kinds of one group and restarts at 0 for the next
            // group. With 2 pictures, 1 video and 3 files, the pictures get 0 and 1, the video
            // gets 2 and the files get 3 to 5.
            long pos = 0;
            List<MediaChild> picChildren = new ArrayList<>();

            List<HomeThreeTabListBean.AlllistBean.PicBean> picBeanList = alllistBean.getPic();
            if (null != picBeanList) {
                for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picBeanList) {
                    // Every picture URL is prefixed with ServerConfig.DEFAULT_URL, and the
                    // thumbnail URL is passed twice. Only pictures also carry a local file path.
                    String thumbnailUrl = ServerConfig.DEFAULT_URL + picBean.getThumbs();
                    String compressedUrl = ServerConfig.DEFAULT_URL + picBean.getCompressed();
                    String downloadUrl = ServerConfig.DEFAULT_URL + picBean.getFile_url();
                    String localFilePath = picBean.getLocalPath();
                    MediaChild mediaChild = new MediaChild(picBean.getFileid(), picBean.getPath(), picBean.getMimetype(), thumbnailUrl, compressedUrl, downloadUrl, pos, thumbnailUrl, picBean.getName(), picBean.getSize(), localFilePath);
                    // Child type 1 marks pictures, 2 marks videos and 3 marks other files.
                    mediaChild.setType(1);
                    picChildren.add(mediaChild);
                    pos++;
                }
            }

            List<HomeThreeTabListBean.AlllistBean.VideoBean> videoBeanList = alllistBean.getVideo();
            List<MediaChild> videoChildren = new ArrayList<>();
            if (null != videoBeanList) {
                for (HomeThreeTabListBean.AlllistBean.VideoBean videoBean : videoBeanList) {
                    String thumbnailUrl = ServerConfig.DEFAULT_URL + videoBean.getThumbs();
                    // Only the video thumbnail gets the server prefix; the compressed and file
                    // URLs are used exactly as they arrive.
                    String originalUrl = videoBean.getCompressed();
                    String downloadUrl = videoBean.getFile_url();
                    MediaChild mediaChild = new MediaChild(videoBean.getFileid(), videoBean.getPath(), videoBean.getMimetype(), thumbnailUrl, originalUrl, downloadUrl, pos, thumbnailUrl, videoBean.getName(), videoBean.getSize());
                    mediaChild.setType(2);
                    videoChildren.add(mediaChild);
                    pos++;
                }
            }

            List<HomeThreeTabListBean.AlllistBean.OtnerListBean> otnerListBeanList = alllistBean.getList();
            List<MediaChild> fileChildren = new ArrayList<>();
            if (null != otnerListBeanList) {
                for (HomeThreeTabListBean.AlllistBean.OtnerListBean otnerListBean : otnerListBeanList) {
                    String mimeType = otnerListBean.getMimetype();

                    // Other files use a drawable resource URI, chosen by mimetype, as their
                    // original URL; unknown types and otherfile both end up with ic_file_others.
                    // Their thumbnail, compressed and file URLs are passed unprefixed.
                    String originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
                    if ("folder".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
                    } else if ("audio".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_audio).toString();
                    } else if ("otherfile".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
                    } else if ("zip".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_zip).toString();
                    } else if ("txt".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_txt).toString();
                    } else if ("pdf".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_pdf).toString();
                    } else if ("ppt".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_ppt).toString();
                    } else if ("excel".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_excel).toString();
                    } else if ("doc".equals(mimeType)) {
                        originalUrl = UriUtil.getUriForResourceId(R.drawable.ic_file_word).toString();
                    }

                    MediaChild mediaChild = new MediaChild(otnerListBean.getFileid(), otnerListBean.getPath(), mimeType, otnerListBean.getThumbs(), otnerListBean.getCompressed(), otnerListBean.getFile_url(), pos, originalUrl, otnerListBean.getName(), otnerListBean.getSize());
                    mediaChild.setType(3);
                    fileChildren.add(mediaChild);
                    pos++;
                }
            }

            // The group is added even when it has no children. Empty child lists are skipped, and
            // the rest are added in the order pictures, videos, files, which matches the order of
            // pos.
            dataProvider.addGroupItem(i, group);
            if (picChildren.size() != 0) {
                dataProvider.addChildItem(i, picChildren);
            }
            if (videoChildren.size() != 0) {
                dataProvider.addChildItem(i, videoChildren);
            }
            if (fileChildren.size() != 0) {
                dataProvider.addChildItem(i, fileChildren);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView has already inflated the binding, so its recycler view is available
        // here.
        recyclerView = ((FragmentHomeNearestBinding) binding).recyclerView;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 8, 8, 0));

        // Four spans per row. The lookup gives view type 1 a single span, so four such items share
        // a row, and every other view type the full width.
        layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == 0) {
                    return 4;
                } else if (type == 1) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        AppUtils.addScrollListener(recyclerView);
        // Restores expanded-group state saved under the same key by onSaveInstanceState; the value
        // is null on a fresh start.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        expandableManager = new RecyclerViewExpandableItemManager(eimSavedState);
        expandableAdapter = new MediaAdapter(getActivity(), expandableManager);
        // The recycler view gets the manager's wrapped adapter, not MediaAdapter directly. The
        // manager is attached only after the layout manager and adapter are set.
        adapter = expandableManager.createWrappedAdapter(expandableAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        expandableManager.attachRecyclerView(recyclerView);
        expandableManager.expandAll();
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only after the flag has been cleared, by disableKeyboardClose or by a
        // finished load, and only while the fragment is visible.
        if (!keyboardCloseEnabled && userVisible) {
            requestIfNetworkReady();
        }
    }

    @Override
    public void tryDisableKeyboardClose() {
        // Unlike the resume path, this reloads without checking visibility.
        requestList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped once onDestroyView has nulled the manager; otherwise its state is read back in
        // onCreateView.
        if (null != expandableManager) {
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }
}
