/*
 * Presents a dialog-style search screen that lists recent search keywords and, once the file
 * search service answers, an expandable grid of result groups whose children open a details
 * screen. onCreate wires the data binding and injects route arguments. It then builds a four-span
 * grid driven by an expandable item manager and a wrapped adapter, requests results and fills the
 * adapter's data provider. Which groups appear depends on whether the current device MAC is a
 * gateway id: either one address group at position 0, or a person group at 0 and an address group
 * at 1. onGroupClick rebuilds a group's children from the stored response, and onDestroy releases
 * the callback, manager and adapters.
 */
package com.lorvito.search.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.SearchHistory;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.search.R;
import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchForBurnErrorConsumer;
import app.search.SearchForBurnExpandListener;
import app.search.SearchForBurnAutoRefreshCallback;
import app.search.SearchForBurnEditorActionListener;
import app.search.SearchForBurnSpanSizeLookup;

import app.search.adapter.SearchChildAdapter;

import search.SearchClickListener;

import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import app.net.ServerConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;
import search.databinding.SearchForBurnBindingBase;

@Route(path = "/search/search_burn")
public class SearchForBurnActivity extends BaseDialogActivity implements SearchClickListener {

    /**
     * Stays at the long default 0 until the ARouter inject call in onCreate fills it from the
     * mNewBurnFreeSize extra.
     */
    @Autowired(name = "mNewBurnFreeSize")
    public long burnFreeSize;

    /**
     * Unwrapped adapter that owns the data provider; onCreate and onGroupClick edit groups and
     * children through its dataProvider.
     */
    public SearchChildAdapter expandableAdapter;
    public RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * Wrapper created by the item manager; this, not expandableAdapter, is set on the RecyclerView
     * and later released with WrapperAdapterUtils.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Listens to the view model's sureClicked property; it must be removed in onDestroy because
     * the view model holds the reference.
     */
    public Observable.OnPropertyChangedCallback propertyChangedCallback;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    public IBaseBusinessLogicApiService apiService;
    /**
     * Set only in the success callback of searchFiles; onGroupClick reads its address and face
     * lists, so it depends on that response having arrived.
     */
    public SearchOrSmartClassifyResp searchResp;

    @Override
    public BaseViewModel getViewModel() {
        // The casts to SearchForBurnViewModel throughout this class rely on this provider
        // returning that type.
        return getViewModelByProviders(SearchForBurnViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below uses binding and viewModel right after this call.
        super.onCreate(savedInstanceState);

        apiService = new BaseBusinessLogicApiService();
        ARouter.getInstance();
        // Injection must come before the next line, which copies burnFreeSize into the view
        // model's totalSize.
        ARouter.getInstance().inject(this);
        ((SearchForBurnViewModel) viewModel).totalSize.set(burnFreeSize);
        ((SearchForBurnBindingBase) binding).inputEdit.setOnEditorActionListener(new SearchForBurnEditorActionListener(this));

        // The callback is created once and reused.
        if (propertyChangedCallback == null) {
            propertyChangedCallback = new SearchForBurnAutoRefreshCallback(this);
        }

        ((SearchForBurnViewModel) viewModel).sureClicked.addOnPropertyChangedCallback(propertyChangedCallback);
        ((SearchForBurnBindingBase) binding).expandImage.setOnClickListener(new SearchForBurnExpandListener(this));
        // The text labels forward their clicks to the image views, so each label and its image
        // share one handler.
        findViewById(R.id.search_expand_history_word).setOnClickListener(v -> ((SearchForBurnBindingBase) binding).expandImage.performClick());
        findViewById(R.id.search_clear_history_word).setOnClickListener(v -> ((SearchForBurnBindingBase) binding).clearImage.performClick());

        // Fills the history area before the result grid is built; the two parts of the screen are
        // independent.
        showSearchHistory();

        recyclerView = ((SearchForBurnBindingBase) binding).recyclerView;
        // A vertical, non-reversed grid with four spans; the span lookup decides how many spans
        // each position takes.
        layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new SearchForBurnSpanSizeLookup(this));

        // savedInstanceState is null on a first launch, so the manager then starts with no saved
        // expansion state; the key must match the one written in onSaveInstanceState.
        final Parcelable eimSavedState = (savedInstanceState == null) ? null : savedInstanceState.getParcelable("RecyclerViewExpandableItemManager");

        // Setup expandable feature and RecyclerView
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        expandableAdapter = new SearchChildAdapter(this, expandableItemManager);
        // Routes group and child clicks back to onGroupClick and onChildClick of this activity.
        expandableAdapter.itemClickHandler = this;
        adapter = expandableItemManager.createWrappedAdapter(expandableAdapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(false);

        // Attached after the adapter and layout manager are set on the view.
        expandableItemManager.attachRecyclerView(recyclerView);
        // Expands the groups present now; groups added by the response are expanded again after
        // they arrive.
        expandableItemManager.expandAll();

        ((SearchForBurnViewModel) viewModel).showLoading();

        // Requests results with an empty keyword and the argument "2"; the subscription is bound
        // to the view model's destroy event, and failures go to SearchForBurnErrorConsumer.
        apiService.searchFiles("", "2")
                .compose(((SearchForBurnViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(resp -> {
                    ((SearchForBurnViewModel) viewModel).dismissAll();
                    // Kept for onGroupClick, which rebuilds children from these same lists.
                    searchResp = resp;
                    // In gateway mode only an address group is added at index 0; otherwise persons
                    // take index 0 and addresses index 1, and onGroupClick relies on this same
                    // index layout.
                    ExpandableDataProvider dp = expandableAdapter.dataProvider;

                    // 根据当前模式 分别展示address和person数据
                    if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
                        // 地点结果展示
                        final SearchGroup addressGroup = new SearchGroup();
                        addressGroup.setGroupId(0);
                        addressGroup.setName(getString(R.string.search_address));
                        List<SearchChild> childItemList = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.AddressPicBean> addressPicBeans = searchResp.getAddress_pic();
                        // Shows at most four items while collapsed: with 7 addresses indices 0 to
                        // 3 are used, with 2 addresses only 0 and 1.
                        for (int i = 0; i < Math.min(addressPicBeans.size(), 4); i++) {
                            SearchChild child = new SearchChild(addressPicBeans.get(i).getAddress()
                                    , addressPicBeans.get(i).getFileid()
                                    , i);
                            childItemList.add(child);
                        }
                        // Address results are kept in the group's citys list, not added as
                        // provider children.
                        addressGroup.setCitys(childItemList);
                        dp.addGroupItem(0, addressGroup);
                    } else {
                        // 人物结果展示
                        final SearchGroup searchGroup = new SearchGroup();
                        searchGroup.setGroupId(0);
                        searchGroup.setName(getString(R.string.search_persons));
                        List<SearchChild> childItemList = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.FacePicBean> persons = searchResp.getFace_pic();
                        for (int i = 0; i < Math.min(persons.size(), 4); i++) {
                            // The thumbnail URL is built by prefixing ServerConfig.DEFAULT_URL to
                            // the thumbs value from the response.
                            childItemList.add(new SearchChild(ServerConfig.DEFAULT_URL + persons.get(i).getThumbs(),
                                    persons.get(i).getFace_name(),
                                    persons.get(i).getFace_id(),
                                    persons.get(i).getFileid(), i));
                        }

                        // The group is added first so that addChildItem can attach the person
                        // children to index 0.
                        dp.addGroupItem(0, searchGroup);
                        dp.addChildItem(0, childItemList);

                        // 地点结果展示
                        final SearchGroup addressGroup = new SearchGroup();
                        addressGroup.setGroupId(1);
                        addressGroup.setName(getString(R.string.search_address));
                        List<SearchChild> addressChildItemList = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.AddressPicBean> addressPicBeans = searchResp.getAddress_pic();
                        for (int i = 0; i < Math.min(addressPicBeans.size(), 4); i++) {
                            SearchChild child = new SearchChild(addressPicBeans.get(i).getAddress()
                                    , addressPicBeans.get(i).getFileid()
                                    , i);
                            addressChildItemList.add(child);
                        }
                        addressGroup.setCitys(addressChildItemList);
                        // Like the gateway branch, the address group's items sit only in its citys
                        // list.
                        dp.addGroupItem(1, addressGroup);
                    }

                    // A single refresh after all groups are in place, then expandAll so the new
                    // groups open.
                    expandableAdapter.notifyDataSetChanged();
                    expandableItemManager.expandAll();
                    searchResp.toString();
                }, new SearchForBurnErrorConsumer(this));
    }

    /**
     * Branches on the same gateway check as onCreate to find which group index holds persons or
     * addresses, then rebuilds that group's items from searchResp according to item.isExpand().
     */
    @Override
    public void onGroupClick(SearchGroup item) {
        // The provider holds the groups added in onCreate, with index 0 and possibly index 1.
        ExpandableDataProvider dp = expandableAdapter.dataProvider;

        // 根据当前模式 分别处理人物和地点展开箭头展开效果
        if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
            // 地点item展开收起控件
            if (item.getGroupId() == 0) {
                // 地点数据放在分组的citys中, 分组的孩子item为空
                List<SearchChild> emptyChildList = new ArrayList<>();
                // Address items go to the group's citys; the provider child list is only given the
                // empty list below.
                List<SearchChild> childItemList = new ArrayList<>();
                List<SearchOrSmartClassifyResp.AddressPicBean> addressPicBeans = searchResp.getAddress_pic();
                // When expanding with fewer than four addresses, the collapsed view already shows
                // them all, so the click is ignored.
                if (item.isExpand()) {
                    // 展开
                    if (addressPicBeans.size() < 4) {
                        // 已经展示全了 就不在处理展开点击事件了
                        return;
                    } else {
                        // 展开
                        for (int i = 0; i < addressPicBeans.size(); i++) {
                            // Expanding lists every address, replacing the four-item list: with 9
                            // addresses indices 0 to 8 are set.
                            SearchChild child = new SearchChild(addressPicBeans.get(i).getAddress()
                                    , addressPicBeans.get(i).getFileid(), i);
                            childItemList.add(child);
                        }
                    }
                } else {
                    // 收起
                    dp.clearChildren(0);
                    // Collapsing clears the provider children of group 0 and keeps only the first
                    // four addresses.
                    for (int i = 0; i < Math.min(addressPicBeans.size(), 4); i++) {
                        SearchChild child = new SearchChild(addressPicBeans.get(i).getAddress()
                                , addressPicBeans.get(i).getFileid(), i);
                        childItemList.add(child);
                    }
                }
                item.setCitys(childItemList);
                // Address data lives in citys, so the provider only receives an empty child list
                // for this group.
                dp.addChildItem(0, emptyChildList);
                expandableAdapter.notifyDataSetChanged();
            }
            // In gateway mode only group 0 exists, so other group ids return without a refresh.
            return;
        } else {
            // 人物item展开收起控件
            if (item.getGroupId() == 0) {
                // Person items are provider children, unlike addresses.
                List<SearchChild> childItemList = new ArrayList<>();
                List<SearchOrSmartClassifyResp.FacePicBean> persons = searchResp.getFace_pic();
                // A person group with fewer than four entries is already complete, so expanding
                // does nothing.
                if (item.isExpand()) {
                    // 展开
                    if (persons.size() < 4) {
                        // 已经展示全了 就不在处理展开点击事件了
                        return;
                    } else {
                        // 展开
                        for (int i = 4; i < persons.size(); i++) {
                            // The loop starts at 4 and does not clear, so it adds only the persons
                            // hidden while collapsed: with 6 persons it appends indices 4 and 5
                            // after the four already shown.
                            childItemList.add(new SearchChild(ServerConfig.DEFAULT_URL + persons.get(i).getThumbs(),
                                    persons.get(i).getFace_name(),
                                    persons.get(i).getFace_id(),
                                    persons.get(i).getFileid(), i));
                        }
                    }
                } else {
                    // 收起
                    dp.clearChildren(0);
                    // Collapsing clears group 0 and re-adds at most the first four persons,
                    // matching onCreate.
                    for (int i = 0; i < Math.min(persons.size(), 4); i++) {
                        childItemList.add(new SearchChild(ServerConfig.DEFAULT_URL + persons.get(i).getThumbs(),
                                persons.get(i).getFace_name(),
                                persons.get(i).getFace_id(),
                                persons.get(i).getFileid(), i));
                    }
                }
                // Adds either the extra persons or the collapsed first four, depending on the
                // branch taken.
                dp.addChildItem(0, childItemList);
            } else {
                // 地点item展开收起控件, 地点数据放在分组的citys中, 分组的孩子item为空
                List<SearchChild> emptyChildList = new ArrayList<>();
                // Same steps as the gateway address branch, but for group index 1.
                List<SearchChild> childItemList = new ArrayList<>();
                List<SearchOrSmartClassifyResp.AddressPicBean> addressPicBeans = searchResp.getAddress_pic();
                if (item.isExpand()) {
                    // 展开
                    if (addressPicBeans.size() < 4) {
                        // 已经展示全了 就不在处理展开点击事件了
                        return;
                    } else {
                        // 展开
                        for (int i = 0; i < addressPicBeans.size(); i++) {
                            SearchChild child = new SearchChild(addressPicBeans.get(i).getAddress()
                                    , addressPicBeans.get(i).getFileid(), i);
                            childItemList.add(child);
                        }
                    }
                } else {
                    // 收起
                    dp.clearChildren(1);
                    for (int i = 0; i < Math.min(addressPicBeans.size(), 4); i++) {
                        SearchChild child = new SearchChild(addressPicBeans.get(i).getAddress()
                                , addressPicBeans.get(i).getFileid(), i);
                        childItemList.add(child);
                    }
                }
                item.setCitys(childItemList);
                // Group 1 gets only an empty provider child list; its addresses live in citys.
                dp.addChildItem(1, emptyChildList);
            }
        }
        // Refreshes after either non-gateway branch; the early returns above skip it.
        expandableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildClick(SearchGroup item, SearchChild child) {
        // The child's name becomes the details screen title, and its file id selects the photos
        // shown.
        String groupName = child.getName();
        String fileId = child.getFileId();
        ARouter.getInstance().build("/home/home_site_photo_classify_details")
                .withString("mTitleName", groupName)
                .withString("mPersonSiteFileId", fileId)
                .navigation();
    }

    /**
     * 显示历史搜索数据
     */
    public final void showSearchHistory() {
        // Loads up to 10 recent keywords; a null or empty result hides the whole history area.
        List<SearchHistory> historyList = SearchHistoryService.getInstance().loadRecentKeywords(10);
        if (historyList != null && !historyList.isEmpty()) {
            ((SearchForBurnBindingBase) binding).searchHistoryTitle.setVisibility(View.VISIBLE);
            ((SearchForBurnBindingBase) binding).clearImage.setVisibility(View.VISIBLE);
            findViewById(R.id.search_clear_history_word).setVisibility(View.VISIBLE);
            ((SearchForBurnBindingBase) binding).historyWrapLayout.setVisibility(View.VISIBLE);
            ((SearchForBurnBindingBase) binding).historyWrapLayout.removeAllViews();
            for (final SearchHistory history : historyList) {
                // Each keyword gets its own inflated row whose click runs search with that
                // keyword.
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_history, null);
                TextView titleTextView = view.findViewById(R.id.title_txt);
                titleTextView.setText(history.getKeyword());
                ImageView delImg = view.findViewById(R.id.delete_img);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        search(history.getKeyword());
                    }
                });

                // The delete icon's handler passes the entry to SearchHistoryService and then
                // rebuilds the list.
                delImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchHistoryService.getInstance().insertHistory(history);
                        showSearchHistory();
                    }
                });
                // The delete_word view forwards to the icon, so both share one handler.
                view.findViewById(R.id.delete_word).setOnClickListener(v -> delImg.performClick());

                ((SearchForBurnBindingBase) binding).historyWrapLayout.addView(view);
            }

            //显示展开按钮
            ((SearchForBurnBindingBase) binding).historyWrapLayout.post(new Runnable() {
                @Override
                public void run() {
                    //超过两行时,显示展开视图
                    TextView expandWord = findViewById(R.id.search_expand_history_word);
                    // If the layout reports hidden content, the expand controls are shown; if it
                    // fits in two lines or fewer, they are hidden; otherwise their visibility is
                    // left as it was.
                    if (((SearchForBurnBindingBase) binding).historyWrapLayout.hasExpend()) {
                        ((SearchForBurnBindingBase) binding).expandImage.setVisibility(View.VISIBLE);
                        expandWord.setVisibility(View.VISIBLE);
                    } else if (((SearchForBurnBindingBase) binding).historyWrapLayout.getLineCount() <= 2) {
                        ((SearchForBurnBindingBase) binding).expandImage.setVisibility(View.GONE);
                        expandWord.setVisibility(View.GONE);
                    }
                    // The label follows openRowsLimit: when it is set, the expand text is shown,
                    // otherwise the collapse text.
                    expandWord.setText(((SearchForBurnBindingBase) binding).historyWrapLayout.openRowsLimit
                            ? R.string.search_expand_history_word : R.string.search_collapse_history_word);
                }
            });

        } else {
            ((SearchForBurnBindingBase) binding).searchHistoryTitle.setVisibility(View.GONE);
            ((SearchForBurnBindingBase) binding).clearImage.setVisibility(View.GONE);
            findViewById(R.id.search_clear_history_word).setVisibility(View.GONE);
            ((SearchForBurnBindingBase) binding).historyWrapLayout.setVisibility(View.GONE);
            ((SearchForBurnBindingBase) binding).expandImage.setVisibility(View.GONE);
            findViewById(R.id.search_expand_history_word).setVisibility(View.GONE);
        }
    }

    public void search(String content) {

        // An empty or null keyword shows a toast and returns focus to the input without searching.
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showToast(this, R.string.search_search_input_search_keyword);
            ((SearchForBurnBindingBase) binding).inputEdit.requestFocus();
            return;
        }
        ((SearchForBurnBindingBase) binding).inputEdit.setText(content);
        closeKeybord();

        // Records the keyword before refreshing the history so that it appears in the list.
        SearchHistoryService.getInstance().recordKeyword(content);
        showSearchHistory();

        ((SearchForBurnBindingBase) binding).historyLayout.setVisibility(View.GONE);
        ((SearchForBurnBindingBase) binding).refreshLayout.setVisibility(View.VISIBLE);
        ((SearchForBurnViewModel) viewModel).search(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_burn_search;
    }

    @Override
    public void onDestroy() {
        // Removes the same instance that onCreate added, so the view model no longer keeps this
        // activity alive.
        if (propertyChangedCallback != null) {
            ((SearchForBurnViewModel) viewModel).sureClicked.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
        if (expandableItemManager != null) {
            // Releasing the manager first detaches it from the RecyclerView before the adapter is
            // removed.
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (recyclerView != null) {
            // Dropping the animator and adapter detaches the view from the wrapped adapter before
            // the wrappers are released.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (adapter != null) {
            // Releases every wrapper layer of the adapter chain.
            WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }

        expandableAdapter = null;
        layoutManager = null;
        // super.onDestroy runs last, after this class has released its own objects.
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (expandableItemManager != null) {
            // Saves expansion state under the same key that onCreate reads back.
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableItemManager.getSavedState());
        }
    }

    @Override
    public int getBindingVariable() {
        // Tells the base class which generated binding variable id receives the view model.
        return 113;
    }
}
