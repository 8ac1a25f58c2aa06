/*
 * Runs the search screen. Routed extras become view-model search settings, a classification
 * request fills an expandable four-column grid of person and address thumbnails, and recent
 * keywords appear as clickable chips. Buttons and two popup menus act on the items the view model
 * marks as selected; most check for a selection first and cap batches at 2000. Copy, move and
 * remove-private open a folder picker whose answer returns through onActivityResult by request
 * code, where one request per selected item starts at once and a shared counter tracks progress.
 * Callbacks added to view-model observables in onCreate are removed in onDestroy, which also
 * releases the list adapters.
 */
package com.lorvito.search.view;

import io.reactivex.functions.Consumer;
import app.cloud.request.NetworkErrorHandler;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.net.ServerConfig;
import app.net.UserSettings;
import com.alibaba.android.arouter.launcher.ARouter;
import app.search.SearchAutoRefreshCallback;
import app.search.SearchCollectButtonCallback;
import app.search.SearchEditorActionListener;
import app.search.SearchEmptyShareListener;
import app.search.SearchEmptyStateCallback;
import app.search.SearchErrorConsumer;
import app.search.SearchExpandToggleClickListener;
import app.search.SearchSpanSizeLookup;
import app.search.adapter.SearchChildAdapter;
import app.search.bind.CollectResultConsumer;
import app.search.bind.CopyErrorDismissConsumer;
import app.search.bind.CopyErrorNotifyConsumer;
import app.search.bind.RemoveFailedSearchConsumer;
import app.search.bind.RemoveFailureHandler;
import app.search.bind.DismissDialogHandler;
import app.search.bind.DismissDialogOnMatch;
import app.util.CommonUtils;
import app.utils.AppUtils;
import search.SearchClickListener;
import search.databinding.SearchActivityBinding;
import util.RelativeDateUtils;
import app.path.PathUtils;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.database.model.SearchHistory;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.search.R;
import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;
import com.lorvito.search.viewmodel.SearchViewModel;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.utils.FileUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/search")
public class SearchActivity extends BaseDialogActivity<SearchViewModel, SearchActivityBinding> implements SearchClickListener {
    public static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * A null or empty value makes onCreate fall back to search path "7".
     */
    @Autowired(name = "/search/search_type")
    public String searchType;
    /**
     * False unless the extra is present; it chooses search file type "1" over "0" and sets
     * isShareSearch, which the rename and watermark checks in the more menu read.
     */
    @Autowired(name = "/search/search_share")
    public boolean share;
    /**
     * When non-empty it sets search order "1" and the view model's secretKey, which
     * createBottomMenu uses to swap copy, move and set-private for remove-private; the copy and
     * move buttons pass it on, or an empty string when absent.
     */
    @Autowired(name = "/search/search_secret_key")
    public String secretKey;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_search;
    }


    @Override
    public SearchViewModel getViewModel() {
        return getViewModelByProviders(SearchViewModel.class);
    }

    /**
     * Wrapper built by expandableItemManager around childAdapter; it, not childAdapter, is the
     * RecyclerView's adapter, and onDestroy releases it with WrapperAdapterUtils.
     */
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Holds which groups are open; onSaveInstanceState writes its state out and onCreate restores
     * it from the same key.
     */
    public RecyclerViewExpandableItemManager expandableItemManager;
    public RecyclerView recyclerView;
    /**
     * Its dataProvider holds the groups and children that the response handler and onGroupClick
     * fill.
     */
    public SearchChildAdapter childAdapter;
    public GridLayoutManager gridLayoutManager;
    public IBaseBusinessLogicApiService businessApi;
    /**
     * Set by the classification response; onGroupClick rebuilds each group's children from it, so
     * group clicks depend on that response having arrived.
     */
    public SearchOrSmartClassifyResp classifyResp;
    /**
     * The three observable callbacks are created in onCreate, added to allSelected, selectedCount
     * and noDownloadPermission, and removed from the same observables in onDestroy.
     */
    public Observable.OnPropertyChangedCallback allSelectedCallback;
    public Observable.OnPropertyChangedCallback selectedCountCallback;
    public Observable.OnPropertyChangedCallback noDownloadCallback;
    /**
     * Built in onCreate and rebuilt if null; each bottom-button press refreshes item visibility
     * for the current selection before showing it.
     */
    public PopupMenu bottomMenu;
    /**
     * Created on the first more-button press that has a selection; later presses only call
     * updateMoreMenu before showing it.
     */
    public PopupMenu moreMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Injection has to come before the next lines, which read searchType, share and secretKey;
        // without it they keep their field defaults.
        ARouter.getInstance().inject(this);

        // For example, an absent type extra leaves searchType null, so the search path becomes
        // "7".
        if (!TextUtils.isEmpty(searchType)) {
            viewModel.searchPath.set(searchType);
        } else {
            viewModel.searchPath.set("7");
        }
        // The share flag drives two view-model values together: file type "1" with isShareSearch
        // true, or "0" with false.
        viewModel.searchFileType.set(share ? "1" : "0");
        viewModel.isShareSearch.set(share);
        // Search order is "1" only when a secret key was routed in; the key itself is stored only
        // when non-empty, so an empty extra leaves viewModel.secretKey untouched.
        viewModel.searchOrder.set(TextUtils.isEmpty(secretKey) ? "0" : "1");
        if (!TextUtils.isEmpty(secretKey)) {
            viewModel.secretKey.set(secretKey);
        }
        // A local service instance used only for the classification request below; the button
        // handlers go through viewModel.businessApi instead.
        businessApi = new BaseBusinessLogicApiService();

        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        if (noDownloadCallback == null) {
            noDownloadCallback = new SearchAutoRefreshCallback(this);
        }
        viewModel.noDownloadPermission.addOnPropertyChangedCallback(noDownloadCallback);

        // 展开历史记录
        binding.expandButton.setOnClickListener(new SearchExpandToggleClickListener(this));
        // The text labels beside the clear and expand buttons forward their clicks, so each pair
        // shares one handler.
        findViewById(R.id.search_clear_history_word).setOnClickListener(v -> binding.clearButton.performClick());
        findViewById(R.id.search_expand_history_word).setOnClickListener(v -> binding.expandButton.performClick());

        // 搜索历史
        refreshHistory();

        recyclerView = binding.recyclerView;
        // Four spans per row; SearchSpanSizeLookup decides how many spans each cell takes.
        gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new SearchSpanSizeLookup(this));

        // On a restart, the Parcelable saved by onSaveInstanceState under this key restores which
        // groups were open; on a fresh start the manager gets null.
        expandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState != null ?
                savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null);
        childAdapter = new SearchChildAdapter(this, expandableItemManager);
        // Routes group and child taps to onGroupClick and onChildClick of this activity.
        childAdapter.itemClickHandler = this;
        // The wrapped adapter is the one set on the RecyclerView; childAdapter is reached only
        // through it.
        wrappedAdapter = expandableItemManager.createWrappedAdapter(childAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(false);
        expandableItemManager.attachRecyclerView(recyclerView);
        // Expanding here covers groups restored from saved state; the response handler expands
        // again after it adds groups.
        expandableItemManager.expandAll();

        // The loading indicator is cleared by dismissAll in the success handler; failures go to
        // SearchErrorConsumer.
        viewModel.showLoading();
        // Fetches the classification data with an empty keyword; composing with
        // bindUntilEventDestroy ties the subscription to the view model's lifecycle.
        businessApi.searchFiles("", "2")
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(resp -> {
                    viewModel.dismissAll();
                    classifyResp = resp;
                    ExpandableDataProvider dataProvider = childAdapter.dataProvider;
                    // When the current device MAC counts as a gateway id, only an address group is
                    // added and it takes group id 0; otherwise persons take id 0 and addresses id
                    // 1. onGroupClick relies on these same ids to pick which list to rebuild.
                    if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
                        // 地址分类
                        SearchGroup addressItem = new SearchGroup();
                        addressItem.setGroupId(0);
                        addressItem.setName(getString(R.string.search_address));
                        List<SearchChild> addressItems = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.AddressPicBean> addressPics = classifyResp.getAddress_pic();
                        // 最多取4个元素
                        int addCount = Math.min(addressPics.size(), 4);
                        // For example, seven address pictures give four children and two give two;
                        // an empty list still adds the address group, with no children.
                        for (int i = 0; i < addCount; i++) {
                            // Each child carries its address, file id and its index in the
                            // response list.
                            addressItems.add(new SearchChild(addressPics.get(i).getAddress(), addressPics.get(i).getFileid(), i));
                        }
                        // Address children are attached to the group object through setCitys,
                        // while person children go to the data provider through addChildItem.
                        addressItem.setCitys(addressItems);

                        dataProvider.addGroupItem(0, addressItem);
                    } else {
                        // 人脸分类
                        SearchGroup groupItem = new SearchGroup();
                        groupItem.setGroupId(0);
                        groupItem.setName(getString(R.string.search_persons));
                        List<SearchChild> childItems = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.FacePicBean> classified_pic = classifyResp.getFace_pic();
                        // 最多取4个元素
                        int classifyCount = Math.min(classified_pic.size(), 4);
                        for (int i = 0; i < classifyCount; i++) {
                            // Face thumbnails are relative paths, so the server base URL is
                            // prefixed to form each image URL.
                            String url = ServerConfig.DEFAULT_URL + classified_pic.get(i).getThumbs();
                            childItems.add(new SearchChild(url, classified_pic.get(i).getFace_name(), classified_pic.get(i).getFace_id(), classified_pic.get(i).getFileid(), i));
                        }

                        // The group must exist at index 0 before its children are added to that
                        // index.
                        dataProvider.addGroupItem(0, groupItem);
                        dataProvider.addChildItem(0, childItems);

                        // 地址分类
                        SearchGroup addressItem = new SearchGroup();
                        addressItem.setGroupId(1);
                        addressItem.setName(getString(R.string.search_address));
                        List<SearchChild> addressItems = new ArrayList<>();
                        List<SearchOrSmartClassifyResp.AddressPicBean> addressPics = classifyResp.getAddress_pic();
                        int addCount = Math.min(addressPics.size(), 4);
                        for (int i = 0; i < addCount; i++) {
                            addressItems.add(new SearchChild(addressPics.get(i).getAddress(), addressPics.get(i).getFileid(), i));
                        }
                        addressItem.setCitys(addressItems);

                        dataProvider.addGroupItem(1, addressItem);
                    }

                    // Notify first so the new groups are laid out, then expand them so they appear
                    // open.
                    childAdapter.notifyDataSetChanged();
                    expandableItemManager.expandAll();
                    resp.toString();
                }, new SearchErrorConsumer(this));
        // Registered on the event bus here and unregistered in onDestroy; the two calls must stay
        // paired.
        BusRegistry.InstanceHolder.instance.register(this);
        // Built now so the bottom-menu button normally finds the menu ready and only refreshes it.
        createBottomMenu();
        // Collect gathers the file ids of the selected items, refuses empty or oversized batches,
        // and sends one setFavorite request for all of them.
        binding.collectButton.setOnClickListener(view -> {
            boolean hasSelection = viewModel.hasSelection();
            if (!hasSelection) {
                viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
                return;
            }
            ArrayList<String> fileIds = new ArrayList<>();
            for (SearchDataResp item : viewModel.items) {
                if (item.isSelected()) {
                    fileIds.add(item.getFileId());
                }
            }
            // For example, 2001 selected files show the size-limit toast and send nothing; 2000 go
            // through.
            if (fileIds.size() > 2000) {
                viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            viewModel.showLoadingDialog();
            // The flag sent is the inverse of allSelected: when allSelected is true the request is
            // setFavorite(false, ids), otherwise setFavorite(true, ids). The same value goes to
            // both the success and the error handler.
            boolean isCollected = !viewModel.allSelected.get();
            viewModel.businessApi.setFavorite(isCollected, fileIds).compose(viewModel.bindUntilEventDestroy()).subscribe(raw -> viewModel.onCollectResult(isCollected, (List) raw), new CollectResultConsumer(viewModel, isCollected));
        });

        binding.copyButton.setOnClickListener(view -> {
            if (viewModel.hasSelection()) {
                // Opens the folder picker rooted at the current user id and passes secretKey, or
                // "" when absent; request code 4098 brings the choice back to the copy branch of
                // onActivityResult.
                AppUtils.putIntAndBoolean(1, AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path", AppUtils.getCurrentUserId()), "/file_select_dirs_type", "file_select_is_only_show_folder", true).withString("secretKey", TextUtils.isEmpty(secretKey) ? "" : secretKey).navigation(this, 4098);
            } else {
                CommonUtils.showToast(this, R.string.please_select_file_tips);
            }
        });
        binding.moveButton.setOnClickListener(view -> {
            if (viewModel.hasSelection()) {
                // Same picker as copy, but request code 4097 routes the result to the move branch
                // of onActivityResult.
                AppUtils.putIntAndBoolean(1, AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path", AppUtils.getCurrentUserId()), "/file_select_dirs_type", "file_select_is_only_show_folder", true).withString("secretKey", TextUtils.isEmpty(secretKey) ? "" : secretKey).navigation(this, 4097);
            } else {
                CommonUtils.showToast(this, R.string.please_select_file_tips);
            }
        });
        binding.bottomMenuButton.setOnClickListener(view -> {
            if (viewModel.hasSelection()) {
                // Rebuilding when null also re-installs the click handler; otherwise only
                // visibility is refreshed for the current selection.
                if (bottomMenu == null) {
                    createBottomMenu();
                } else {
                    updateBottomMenu();
                }
                bottomMenu.show();
            } else {
                CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
            }
        });
        binding.deleteButton.setOnClickListener(view -> {
            boolean hasSelection = viewModel.hasSelection();
            if (hasSelection) {
                // Only the confirmation dialog, with code 1, is shown here; no delete request
                // starts in this activity.
                viewModel.showDialog(viewModel.getString(R.string.tips), viewModel.getString(R.string.file_delete_tips), viewModel.getString(R.string.sure), viewModel.getString(R.string.cancel), 1);
                return;
            }
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
        });
        binding.shareButton.setOnClickListener(view -> {
            if (!viewModel.hasSelection()) {
                CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
                return;
            }
            // Choice 0 leads to link sharing, 1 to the permission dialog, and any other id to a
            // link shared through ShareDialog.
            new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.share-site.example", id -> {
                if (0 == id) {
                    // With multi-file sharing enabled, up to 2000 files may be shared; without it
                    // only one. For example, 3 selected with it off show the single-file toast.
                    if (UserSettings.getInstance().isUseMultiFileShare()) {
                        if (viewModel.getSelectedCount() > 2000) {
                            CommonUtils.showToast(this, R.string.file_home_task_exceed_size_limit);
                            return;
                        }
                    } else if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                        return;
                    }
                    new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), expiryChoice -> {
                        // Expiry choice 0 only shows a hint, 1 requests a link with an empty
                        // expiry string, 2 uses "+7 days" and 3 opens a date picker; each
                        // resulting download URL is copied to the clipboard.
                        if (0 == expiryChoice) {
                            CommonUtils.showToast(this, R.string.fileshare_file_select_share_link_indate);
                        } else if (1 == expiryChoice) {
                            viewModel.generateShareLink("", resp -> CommonUtils.copyToClipboard(this, resp.getDownload_url()));
                        } else if (2 == expiryChoice) {
                            // 七天内有效
                            viewModel.generateShareLink("+7 days", resp -> CommonUtils.copyToClipboard(this, resp.getDownload_url()));
                        } else if (3 == expiryChoice) {
                            // 自定义
                            DatePickerDialog.OnDateSelectedListener dateSelectedListener = (picker, year, month, day) -> {
                                // The month is shifted by one before joining, with no zero
                                // padding, so month 0 and day 5 end in "-1-5"; the text goes
                                // through RelativeDateUtils.daysFromToday before the link request.
                                String today = year + "-" + (month + 1) + "-" + day;
                                viewModel.generateShareLink(RelativeDateUtils.daysFromToday(today), resp -> CommonUtils.copyToClipboard(this, resp.getDownload_url()));
                            };
                            // The earliest pickable time is 86,400,000 ms (one day) from now, and
                            // the latest is 12 months after that.
                            long minTimeMillis = System.currentTimeMillis() + (24 * 60 * 60 * 1000L);
                            DatePickerDialog dialog = new DatePickerDialog(BaseApplication.instance.getTopActivity(), com.lorvito.fileshare.R.style.alert_dialog, dateSelectedListener, CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), minTimeMillis, CommonUtils.addMonths(minTimeMillis, 12));
                            dialog.show();
                        }
                    }).show();
                } else if (1 == id) {
                    // Permission choice 0 only shows a hint; 1 and 2 share the selection with
                    // false and true respectively.
                    new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), permissionChoice -> {
                        if (0 == permissionChoice) {
                            CommonUtils.showToast(this, R.string.fileshare_file_select_share_permission);
                        } else if (1 == permissionChoice) {
                            viewModel.shareSelectedFiles(false);
                        } else if (2 == permissionChoice) {
                            viewModel.shareSelectedFiles(true);
                        }
                    }).show();
                } else {
                    // Other share ids first create a link with no expiry, then open ShareDialog
                    // with that URL; the thumbnail is passed only when the selected item's
                    // mimetype is exactly "image".
                    viewModel.generateShareLink("", resp -> {
                        String url = resp.getDownload_url();
                        SearchDataResp searchDataResp = viewModel.getSelectedItem();
                        String thumbs = searchDataResp.getThumbs();
                        ShareDialog shareDialog = new ShareDialog(BaseApplication.instance.getTopActivity(), getString(R.string.default_share_title), "", url, "image".equals(searchDataResp.getMimetype()) ? thumbs : "", 0L, new SearchEmptyShareListener(this));
                        shareDialog.show();
                    });
                }
            }).show();
        });
        // Download starts with no selection check in this handler.
        binding.downloadButton.setOnClickListener(view -> viewModel.onDownloadFileToPhone());

        AppUtils.addScrollListener(binding.recyclerView);

        // 应用内的更多功能
        binding.moreButton.setOnClickListener(view -> {
            if (viewModel.hasSelection()) {
                // The menu is built lazily on the first press, and reflection below asks the
                // internal MenuBuilder to show icons; later presses only refresh visibility before
                // showing it.
                if (moreMenu == null) {
                    moreMenu = new PopupMenu(this, binding.moreButton, Gravity.BOTTOM);
                    moreMenu.inflate(R.menu.home_fileshare_more_menu);
                    updateMoreMenu();
                    moreMenu.setOnMenuItemClickListener(item -> {
                        int itemId = item.getItemId();
                        // Permission change is allowed for admins, or for users with both
                        // share-upload and share-delete rights; a non-admin also needs every
                        // selected item to be owned.
                        if (R.id.popup_menu_more_change_permission == itemId) {
                            if (!viewModel.hasSelection()) {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                                return false;
                            }
                            boolean isAdmin = AppUtils.isCurrentUserAdmin();
                            int tipsRes = R.string.fileshare_no_operation_read_only_file;
                            if (isAdmin || UserSettings.getInstance().isShareCanUpload() && UserSettings.getInstance().isShareCanDelete()) {
                                // The loop counts selected items and stops at the first unowned
                                // one for a non-admin, so count is complete only when hasReadOnly
                                // stays false, the only case where it is used.
                                int count = 0;
                                boolean hasReadOnly = false;
                                for (SearchDataResp resp : viewModel.items) {
                                    if (!resp.isSelected()) {
                                        continue;
                                    }
                                    count++;
                                    if (!resp.isOwned() && !isAdmin) {
                                        hasReadOnly = true;
                                        break;
                                    }
                                }
                                if (!hasReadOnly) {
                                    // For example, 2500 permitted items replace the read-only tip
                                    // with the size-limit tip, while 3 items open the permission
                                    // dialog instead.
                                    if (count > 2000) {
                                        tipsRes = R.string.file_home_task_exceed_size_limit;
                                    } else {
                                        // A final copy of count is needed for use inside the
                                        // lambda.
                                        int selected = count;
                                        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(),
                                                permission -> viewModel.onSelectionAction(selected, permission)).show();
                                        // Returning here skips the toast at the end of the branch;
                                        // every other path through this branch shows tipsRes.
                                        return false;
                                    }
                                }
                            }
                            viewModel.showToast(tipsRes);
                        } else if (R.id.popup_menu_more_copy == itemId) {
                            if (viewModel.hasSelection()) {
                                // Unlike the copy button, this picker is rooted at the current
                                // search keyword, launched from the top activity, and gets no
                                // secret key.
                                AppUtils.putIntAndBoolean(1, ARouter.getInstance().build("/fileshare/file_select_dirs").withString("file_select_dirs_root_path", viewModel.searchKeyword.get()), "/file_select_dirs_type", "file_select_is_only_show_folder", true).navigation(BaseApplication.instance.getTopActivity(), 4098);
                            } else {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                            }
                        } else if (R.id.popup_menu_more_move == itemId) {
                            if (viewModel.hasSelection()) {
                                AppUtils.putIntAndBoolean(1, ARouter.getInstance().build("/fileshare/file_select_dirs").withString("file_select_dirs_root_path", viewModel.searchKeyword.get()), "/file_select_dirs_type", "file_select_is_only_show_folder", true).navigation(BaseApplication.instance.getTopActivity(), 4097);
                            } else {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                            }
                        } else if (R.id.popup_menu_more_named == itemId) {
                            if (viewModel.hasSelection()) {
                                // Rename from this menu needs exactly one selected item, nothing
                                // read-only, and, in a share search, a non-admin with both upload
                                // and delete rights.
                                if (1 < viewModel.getSelectedCount()) {
                                    CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                                    return false;
                                }
                                if (viewModel.hasReadOnlySelected()) {
                                    CommonUtils.showToast(this, getString(R.string.share_home_no_download_permission));
                                    return false;
                                }
                                if (!AppUtils.isCurrentUserAdmin() && (viewModel.isShareSearch.get() && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete()))) {
                                    CommonUtils.showToast(this, getString(R.string.share_home_no_download_permission));
                                    return false;
                                }
                                showRenameDialog(viewModel.getSelectedItem());
                            } else {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                            }
                        } else if (R.id.popup_menu_more_details == itemId) {
                            if (viewModel.hasSelection()) {
                                if (1 < viewModel.getSelectedCount()) {
                                    CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                                    return false;
                                }
                                viewModel.showFileDetails(viewModel.getSelectedItem());
                            } else {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                            }
                        } else if (R.id.popup_menu_more_open == itemId) {
                            if (viewModel.hasSelection()) {
                                if (1 < viewModel.getSelectedCount()) {
                                    CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                                    return false;
                                }
                                viewModel.openFile(viewModel.getSelectedItem());
                            } else {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                            }
                        } else if (R.id.popup_menu_more_add_mark == itemId) {
                            if (viewModel.hasSelection()) {
                                if (1 < viewModel.getSelectedCount()) {
                                    CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                                    return false;
                                }
                                if (viewModel.hasReadOnlySelected()) {
                                    CommonUtils.showToast(this, getString(R.string.share_home_no_download_permission));
                                    return false;
                                }
                                if (!AppUtils.isCurrentUserAdmin() && (viewModel.isShareSearch.get() && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete()))) {
                                    CommonUtils.showToast(this, getString(R.string.share_home_no_download_permission));
                                    return false;
                                }
                                List<ReClassifiedPersonRequest> reClassifiedPersonRequests = new ArrayList<>();
                                SearchDataResp searchDataResp = viewModel.getSelectedItem();
                                // Integer.parseInt needs a decimal file id; anything else throws
                                // NumberFormatException here.
                                reClassifiedPersonRequests.add(new ReClassifiedPersonRequest(Integer.parseInt(searchDataResp.getFileId()), searchDataResp.getThumbs(), searchDataResp.getFile_url()));
                                // Launches the watermark screen with the one-item list under the
                                // "/add_watermark_data" key and request code 12305, which
                                // onActivityResult does not handle.
                                ARouter.getInstance()
                                        .build("/home/home_add_watermark")
                                        .withObject("/add_watermark_data", reClassifiedPersonRequests)
                                        .navigation(this, 12305);
                            } else {
                                CommonUtils.showToast(this, R.string.please_select_file_tips);
                            }
                        }
                        // Every branch ends by returning false to PopupMenu.
                        return false;
                    });
                    Menu menu = moreMenu.getMenu();
                    try {
                        // 通过反射让菜单显示图标
                        Class<?> cls = Class.forName("com.android.internal.view.menu.MenuBuilder");
                        // If the class or method is not found, the exception is swallowed and the
                        // menu simply shows without icons.
                        Method m = cls.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                        m.setAccessible(true);
                        // 反射调用方法
                        m.invoke(menu, true);
                    } catch (Exception e) {
                    }
                } else {
                    updateMoreMenu();
                }
                moreMenu.show();
            } else {
                CommonUtils.showToast(this, R.string.please_select_file_tips);
            }

        });
        // allSelected changes reach SearchCollectButtonCallback and selectedCount changes reach
        // SearchEmptyStateCallback until onDestroy removes them.
        if (allSelectedCallback == null) {
            allSelectedCallback = new SearchCollectButtonCallback(this);
        }
        viewModel.allSelected.addOnPropertyChangedCallback(allSelectedCallback);
        if (selectedCountCallback == null) {
            selectedCountCallback = new SearchEmptyStateCallback(this);
        }
        viewModel.selectedCount.addOnPropertyChangedCallback(selectedCountCallback);
    }

    /**
     * Handles the folder picker's answer for move (4097) and copy (4098) when it returns result
     * code 4369, then separately reloads on request 4625 with result 4608. For copy and move, a
     * missing Intent or empty folder path ends the call; otherwise the selection is checked
     * against the destination and one request starts per selected item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((4097 == requestCode || 4098 == requestCode) && 4369 == resultCode) {
            if (null == data) {
                return;
            }
            String destPath = data.getStringExtra("file_folder_path");
            // A missing USB flag reads as false, which sends every item through the WebDAV branch.
            boolean isUsbSource = data.getBooleanExtra("file_select_is_usb", false);

            if (TextUtils.isEmpty(destPath)) {
                return;
            }
            // The path is normalized before it is compared with item URLs and joined with file
            // names.
            destPath = PathUtils.normalizePath(destPath);
            if (4098 == requestCode) {
                // Scans selected items for the self-copy case; the first hit stops the scan and
                // cancels the whole batch.
                boolean tipSelf = false;
                for (SearchDataResp item : viewModel.items) {
                    if (item.isSelected()) {
                        String fileUrl = item.getFile_url();
                        // A destination that is a selected item's URL or lies under it (whole
                        // segments) means copying into itself. For example, a selected "/a/b" with
                        // destination "/a/b/c" rejects the whole batch, "/a/bc" does not.
                        if ((destPath + "/").startsWith(fileUrl.endsWith("/") ? fileUrl : fileUrl + "/")) {
                            tipSelf = true;
                            break;
                        }
                    }
                }
                if (tipSelf) {
                    viewModel.showToast(R.string.file_copy_self_error);
                } else {
                    int maxCount = viewModel.getSelectedCount();
                    // For example, 2001 selected items show the size-limit toast and start
                    // nothing, while 0 starts nothing and shows no toast.
                    if (maxCount > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    } else if (maxCount > 0) {
                        // The dialog starts at 1 of maxCount before any request is sent.
                        viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, maxCount));
                        viewModel.showToast(viewModel.getString(R.string.file_home_dialog_copy_task_progress_tips));
                        // All requests start at once without chaining, so they answer in any
                        // order; each callback takes the next value of finished, and the one that
                        // finishes last reaches maxCount.
                        final int[] finished = {0};
                        for (SearchDataResp item : viewModel.items) {
                            if (item.isSelected()) {
                                String fileUrl = item.getFile_url();
                                // Both request kinds use the item's URL, made relative by the view
                                // model, as the source.
                                fileUrl = viewModel.toRelativePath(fileUrl);
                                String from = fileUrl;
                                // The destination is the picked folder joined with the item's
                                // name, spaces encoded, so each item keeps its name in the new
                                // folder.
                                String to = CommonUtils.joinPath(destPath, CommonUtils.encodeUrlSpaces(item.getName()));
                                io.reactivex.Observable or;
                                Consumer onNext;
                                NetworkErrorHandler<Throwable> onError;
                                // USB sources go through the business API when the new USB mode is
                                // on and answer with a list; everything else is a WebDAV copy
                                // answering with a BaseResponse. Both paths share the same
                                // counter.
                                if (isUsbSource && UserSettings.getInstance().isUseNewUsb()) {
                                    // The source is encoded only when it has no percent escapes
                                    // yet, so an already escaped path is not encoded twice.
                                    if (!CommonUtils.containsPercentEncoding(fileUrl)) {
                                        from = CommonUtils.encodeUrlSpaces(from);
                                    }
                                    or = viewModel.businessApi.copyUsbFile(to, from).compose(viewModel.bindUntilEventDestroy());
                                    // Pre-increment makes the first answer report 1 and the last
                                    // report maxCount; with three items the callbacks see 1, 2 and
                                    // 3 in whatever order the answers arrive.
                                    onNext = (Consumer<List>) results -> viewModel.onCopyBatchProgress(++finished[0], maxCount, results);
                                    // The error handlers receive the same counter array and total
                                    // as the success path.
                                    onError = new CopyErrorDismissConsumer(viewModel, finished, maxCount);
                                } else {
                                    or = viewModel.webDavApi.copyFile(to, from).compose(viewModel.bindUntilEventDestroy());
                                    onNext = (Consumer<BaseResponse>) response -> viewModel.onCopyProgress(++finished[0], maxCount, response);
                                    onError = new CopyErrorNotifyConsumer(viewModel, finished, maxCount);
                                }
                                // Each subscription starts its request at once; none waits for the
                                // previous one.
                                or.subscribe(onNext, onError);
                            }
                        }
                    }
                }
            } else {
                // Move mirrors copy: the same self-destination check, limits and counter, but with
                // move calls, the remove-named handlers and a different self-error toast.
                boolean tipSelf = false;
                for (SearchDataResp item : viewModel.items) {
                    if (item.isSelected()) {
                        String fileUrl = item.getFile_url();
                        if ((destPath + "/").startsWith(fileUrl.endsWith("/") ? fileUrl : fileUrl + "/")) {
                            tipSelf = true;
                            break;
                        }
                    }
                }
                if (tipSelf) {
                    viewModel.showToast(R.string.file_remove_self_error);
                } else {
                    int maxCount = viewModel.getSelectedCount();
                    if (maxCount > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    } else if (maxCount > 0) {
                        viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, maxCount));
                        viewModel.showToast(viewModel.getString(R.string.file_home_dialog_move_task_progress_tips));
                        final int[] finished = {0};
                        for (SearchDataResp item : viewModel.items) {
                            if (item.isSelected()) {
                                String fileUrl = item.getFile_url();
                                fileUrl = viewModel.toRelativePath(fileUrl);
                                String from = fileUrl;
                                String to = CommonUtils.joinPath(destPath, CommonUtils.encodeUrlSpaces(item.getName()));
                                io.reactivex.Observable or;
                                Consumer onNext;
                                NetworkErrorHandler<Throwable> onError;
                                if (isUsbSource && UserSettings.getInstance().isUseNewUsb()) {
                                    if (!CommonUtils.containsPercentEncoding(fileUrl)) {
                                        from = CommonUtils.encodeUrlSpaces(from);
                                    }
                                    or = viewModel.businessApi.moveUsbFile(to, from).compose(viewModel.bindUntilEventDestroy());
                                    onNext = (Consumer<List>) results -> viewModel.onRemoveBatchProgress(++finished[0], maxCount, results);
                                    onError = new RemoveFailureHandler(viewModel, finished, maxCount);
                                } else {
                                    or = viewModel.webDavApi.moveFile(to, from).compose(viewModel.bindUntilEventDestroy());
                                    onNext = (Consumer<BaseResponse>) response -> viewModel.onRemoveProgress(++finished[0], maxCount, response);
                                    onError = new RemoveFailedSearchConsumer(viewModel, finished, maxCount);
                                }
                                or.subscribe(onNext, onError);
                            }
                        }
                    }
                }
            }
        }
        // Checked independently of the copy and move branch: request 4625 with result 4608 reloads
        // through loadData(true, 1).
        if (4625 == requestCode) {
            if (4608 == resultCode) {
                viewModel.loadData(true, 1);
            }
        }
    }

    /**
     * Sets bottom-menu visibility for the current selection and needs bottomMenu to exist. Later
     * checks override earlier ones, so order matters: for one selected folder the first block
     * shows open and the folder check hides it again.
     */
    public final void updateBottomMenu() {
        if (1 < viewModel.getSelectedCount()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
        }
        if (viewModel.getSelectedCount() == 1 && viewModel.getSelectedItem().isFolder()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        }
        // 水印只显示或处理1张图片
        if (viewModel.getSelectedCount() == 1 && "image".equals(viewModel.getSelectedItem().getMimetype())) {
            // Watermark shows only for exactly one selected item whose mimetype equals "image";
            // two selected images hide it.
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(true);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(false);
        }
    }

    /**
     * Sets more-menu visibility and needs moreMenu to exist. With no pending request, copy and
     * move are hidden; with one, they follow whether the selected item is read-only. Rename and
     * details show only for exactly one selected item in both cases.
     */
    public final void updateMoreMenu() {
        if (!viewModel.hasPendingRequest.get()) {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_copy).setVisible(false);
            moreMenu.getMenu().findItem(R.id.popup_menu_more_move).setVisible(false);
            moreMenu.getMenu().findItem(R.id.popup_menu_more_named).setVisible(1 == viewModel.getSelectedCount());
            moreMenu.getMenu().findItem(R.id.popup_menu_more_details).setVisible(1 == viewModel.getSelectedCount());
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_named).setVisible(1 == viewModel.getSelectedCount());
            moreMenu.getMenu().findItem(R.id.popup_menu_more_copy).setVisible(!viewModel.getSelectedItem().isReadonly());
            moreMenu.getMenu().findItem(R.id.popup_menu_more_move).setVisible(!viewModel.getSelectedItem().isReadonly());
            moreMenu.getMenu().findItem(R.id.popup_menu_more_details).setVisible(1 == viewModel.getSelectedCount());
        }
        // Open is hidden for more than one item or for a single folder, and shown otherwise,
        // including when nothing is selected.
        if (viewModel.getSelectedCount() > 1 || (viewModel.getSelectedCount() == 1 && viewModel.getSelectedItem().isFolder())) {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_open).setVisible(false);
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_open).setVisible(true);
        }

        // 水印只显示或处理1张图片
        if (viewModel.getSelectedCount() == 1 && "image".equals(viewModel.getSelectedItem().getMimetype())) {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_add_mark).setVisible(true);
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_add_mark).setVisible(false);
        }
    }

    /**
     * Replaces bottomMenu with a new popup on the bottom-menu button, inflates the file-share
     * menu, applies selection-based visibility and then private-space visibility, and installs the
     * click handler.
     */
    public final void createBottomMenu() {
        bottomMenu = new PopupMenu(this, binding.bottomMenuButton, Gravity.TOP);
        bottomMenu.inflate(com.lorvito.fileshare.R.menu.share_file_bottom_window_menu);
        updateBottomMenu();
        // The no-person item is removed from this menu entirely rather than hidden.
        bottomMenu.getMenu().removeItem(com.lorvito.fileshare.R.id.popup_menu_no_person);
        // Without a secret key, set-private shows and remove-private hides; with one, copy, move
        // and set-private hide and remove-private shows. updateBottomMenu never touches these
        // items, so this state lasts for the menu's life.
        if (TextUtils.isEmpty(viewModel.secretKey.get())) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_set_private).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_remove_private).setVisible(false);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_copy).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_move).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_set_private).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_remove_private).setVisible(true);
        }
        bottomMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.popup_menu_copy) {
                if (viewModel.hasSelection()) {
                    // Menu copy opens the root picker and passes 4098 both as an extra and as the
                    // request code, so the answer reaches the copy branch of onActivityResult.
                    AppUtils.putIntAndBoolean(1, AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4098), "/file_select_dirs_type", "file_select_is_only_show_folder", true).navigation(this, 4098);
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_move) {
                if (viewModel.hasSelection()) {
                    AppUtils.putIntAndBoolean(1, AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4097), "/file_select_dirs_type", "file_select_is_only_show_folder", true).navigation(this, 4097);
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_named) {
                if (viewModel.hasSelection()) {
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(this, getString(com.lorvito.fileshare.R.string.please_select_single_file));
                        return false;
                    }
                    showRenameDialog(viewModel.getSelectedItem());
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_set_private) {
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                    return false;
                }
                if (!viewModel.hasSelection()) {
                    viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
                    return false;
                }
                // For example, 0 selected returned with a toast above, 2001 shows the size-limit
                // toast, and 1 to 2000 move each item into the user's secret folder.
                int total = viewModel.getSelectedCount();
                if (total > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    return false;
                }
                if (total <= 0) {
                    return false;
                }
                // Progress starts at 1 of total before any move is sent.
                viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, total));
                viewModel.showToast(viewModel.getString(R.string.file_home_dialog_task_progress_tips));
                // As in copy and move, all move requests start together; the one that finishes
                // last brings finished to total.
                final int[] finished = {0};
                // Each selected item moves from its relative URL to "/remote.php/dav/secret/" plus
                // the user id, a slash and its encoded name.
                for (SearchDataResp resp : viewModel.items) {
                    if (!resp.isSelected()) {
                        continue;
                    }
                    String from = viewModel.toRelativePath(resp.getFile_url());
                    // 移动到私密空间目录
                    viewModel.webDavApi.moveFile(AppUtils.newBuilder("/remote.php/dav/secret/").append(UserManager.getInstance().getUser().getUserId()).append("/")
                            .append(CommonUtils.encodeUrlSpaces(resp.getName())).toString(), from).compose(viewModel.bindUntilEventDestroy())
                            .subscribe(response -> viewModel.onSetPrivacyProgress(++finished[0], total, (BaseResponse) response), new DismissDialogOnMatch(viewModel, finished, total));
                }
            } else if (itemId == R.id.popup_menu_remove_private) {
                if (viewModel.hasSelection()) {
                    // Remove-private reuses the move request code, so the picked folder is handled
                    // by the move branch of onActivityResult.
                    AppUtils.putIntAndBoolean(1, AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4097), "/file_select_dirs_type", "file_select_is_only_show_folder", true).navigation(this, 4097);
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_file_details) {
                if (viewModel.hasSelection()) {
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    viewModel.showFileDetails(viewModel.getSelectedItem());
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_file_open) {
                if (viewModel.hasSelection()) {
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    viewModel.openFile(viewModel.getSelectedItem());
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_add_mark) {
                if (viewModel.hasSelection()) {
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    List<ReClassifiedPersonRequest> reClassifiedPersonRequests = new ArrayList<>();
                    SearchDataResp searchDataResp = viewModel.getSelectedItem();
                    // The file id must parse as a decimal int; the watermark route gets a one-item
                    // list and request code 12305.
                    reClassifiedPersonRequests.add(new ReClassifiedPersonRequest(Integer.parseInt(searchDataResp.getFileId()), searchDataResp.getThumbs(), searchDataResp.getFile_url()));
                    ARouter.getInstance()
                            .build("/home/home_add_watermark")
                            .withObject("/add_watermark_data", reClassifiedPersonRequests)
                            .navigation(this, 12305);
                } else {
                    CommonUtils.showToast(this, R.string.please_select_file_tips);
                }
            }
            return false;
        });

    }

    /**
     * Undoes what onCreate set up, namely the view-model callbacks, expandable manager, list
     * adapters and event bus registration, and only then calls super. Each release is guarded by a
     * null check.
     */
    @Override
    public void onDestroy() {
        if (noDownloadCallback != null) {
            viewModel.noDownloadPermission.removeOnPropertyChangedCallback(noDownloadCallback);
        }
        if (expandableItemManager != null) {
            // The manager is released and nulled before the adapters are detached and released.
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (recyclerView != null) {
            // Clearing the animator and adapter detaches the wrapper from the view before
            // WrapperAdapterUtils releases the wrapper chain.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        childAdapter = null;
        gridLayoutManager = null;
        // Pairs with the register call in onCreate.
        BusRegistry.InstanceHolder.instance.unregister(this);
        if (null != allSelectedCallback) {
            viewModel.allSelected.removeOnPropertyChangedCallback(allSelectedCallback);
        }
        if (null != selectedCountCallback) {
            viewModel.selectedCount.removeOnPropertyChangedCallback(selectedCountCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key onCreate reads back; nothing is saved once onDestroy has nulled the
        // manager.
        if (expandableItemManager != null) {
            outState.putParcelable(
                    "RecyclerViewExpandableItemManager",
                    expandableItemManager.getSavedState());
        }
    }

    /**
     * Rebuilds the clicked group's children from classifyResp, using the group ids assigned in
     * onCreate: on a gateway id 0 is the address group, otherwise id 0 is persons and any other id
     * is addresses. isExpand picks between the full list and the first four, and early returns
     * skip notifyDataSetChanged.
     */
    @Override
    public void onGroupClick(SearchGroup groupItem) {
        ExpandableDataProvider dataProvider = childAdapter.dataProvider;
        if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
            if (groupItem.getGroupId() == 0) {
                List<SearchChild> childList = new ArrayList<>();
                List<SearchChild> addressItems = new ArrayList<>();
                List<SearchOrSmartClassifyResp.AddressPicBean> addressPics = classifyResp.getAddress_pic();
                if (groupItem.isExpand()) {
                    // With fewer than four addresses the collapsed view already holds them all, so
                    // nothing changes; nine addresses would give nine children.
                    if (addressPics.size() < 4) {
                        return;
                    }
                    for (int i = 0; i < addressPics.size(); i++) {
                        addressItems.add(new SearchChild(addressPics.get(i).getAddress(), addressPics.get(i).getFileid(), i));
                    }
                } else {
                    // Collapsing clears the provider's children for group 0 before the first four
                    // are set again.
                    dataProvider.clearChildren(0);
                    // 最多取4个元素
                    int classifyCount = Math.min(addressPics.size(), 4);
                    for (int i = 0; i < classifyCount; i++) {
                        addressItems.add(new SearchChild(addressPics.get(i).getAddress(), addressPics.get(i).getFileid(), i));
                    }
                }
                groupItem.setCitys(addressItems);
                dataProvider.addChildItem(0, childList);
            }
        } else if (groupItem.getGroupId() != 0) {
            // Same expand and collapse rule as the gateway case, but the provider's group index is
            // 1.
            List<SearchChild> childList = new ArrayList<>();
            List<SearchChild> addressItems = new ArrayList<>();
            List<SearchOrSmartClassifyResp.AddressPicBean> addressPics = classifyResp.getAddress_pic();
            if (groupItem.isExpand()) {
                if (addressPics.size() < 4) {
                    return;
                }
                for (int i = 0; i < addressPics.size(); i++) {
                    addressItems.add(new SearchChild(addressPics.get(i).getAddress(), addressPics.get(i).getFileid(), i));
                }
            } else {
                dataProvider.clearChildren(1);
                // 最多取4个元素
                int classifyCount = Math.min(addressPics.size(), 4);
                for (int i = 0; i < classifyCount; i++) {
                    addressItems.add(new SearchChild(addressPics.get(i).getAddress(), addressPics.get(i).getFileid(), i));
                }
            }
            groupItem.setCitys(addressItems);
            dataProvider.addChildItem(1, childList);
        } else {
            List<SearchChild> childItems = new ArrayList<>();
            List<SearchOrSmartClassifyResp.FacePicBean> classifyItems = classifyResp.getFace_pic();
            // Expanding faces keeps the first four and appends the rest; ten faces add indices 4
            // to 9, each carrying its original index, and exactly four faces add nothing.
            if (groupItem.isExpand()) {
                if (classifyItems.size() < 4) {
                    return;
                }
                // 前4个已在列表中，只追加剩余的
                for (int i = 4; i < classifyItems.size(); i++) {
                    String url = ServerConfig.DEFAULT_URL + classifyItems.get(i).getThumbs();
                    childItems.add(new SearchChild(url, classifyItems.get(i).getFace_name(), classifyItems.get(i).getFace_id(), classifyItems.get(i).getFileid(), i));
                }
            } else {
                // Collapsing clears group 0 and restores up to four faces, shrinking the list back
                // to its initial size.
                dataProvider.clearChildren(0);
                // 最多取4个元素
                int classifyCount = Math.min(classifyItems.size(), 4);
                for (int i = 0; i < classifyCount; i++) {
                    String url = ServerConfig.DEFAULT_URL + classifyItems.get(i).getThumbs();
                    childItems.add(new SearchChild(url, classifyItems.get(i).getFace_name(), classifyItems.get(i).getFace_id(), classifyItems.get(i).getFileid(), i));
                }
            }
            dataProvider.addChildItem(0, childItems);
        }
        // Reached only when no early return happened; the adapter is told the whole data set
        // changed.
        childAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a single-line dialog prefilled with the item's name and, on confirm, renames the
     * single selected item. A null item shows nothing. At confirm time the dialog reads the
     * selection again from the view model rather than using resp.
     */
    public final void showRenameDialog(SearchDataResp resp) {
        if (resp == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
        boolean folder = resp.isFolder();
        String name = resp.getName();
        // Files are prefilled through FileUtils.getFileNameWithoutExtension and folders with their
        // full name, since confirm re-adds the original extension for files.
        bundle.putString("edtText", !folder ? FileUtils.getFileNameWithoutExtension(name) : name);
        UpdateSingleTextDialog.TextCallback confirmListener = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onConfirm(String newName) {
                SearchViewModel model = viewModel;
                int tipsRes;
                // Zero selected shows the select-file tip and more than one the single-file tip;
                // exactly one starts a rename and returns without a toast.
                if (model.getSelectedCount() == 0) {
                    tipsRes = R.string.please_select_file_tips;
                } else {
                    if (1 >= model.getSelectedCount()) {
                        for (SearchDataResp item : model.items) {
                            if (!item.isSelected()) {
                                continue;
                            }
                            model.showLoadingDialog();
                            String from = model.toRelativePath(item.getFile_url());
                            String itemName = item.getName();
                            StringBuilder builder;
                            String path;
                            // The extension is the text from the last dot, so "a.tar.gz" keeps
                            // ".gz" and a name with no dot gets none. The new path is the source's
                            // parent, a slash, the encoded new name and that extension.
                            if (!item.isFolder()) {
                                // 保留原文件的扩展名
                                String extension = itemName.lastIndexOf(".") < 0 ? "" : itemName.substring(itemName.lastIndexOf("."));
                                builder = AppUtils.newBuilder("/");
                                path = AppUtils.newBuilder(from.substring(0, from.lastIndexOf("/")))
                                        .append("/").append(CommonUtils.encodeUrlSpaces(newName)).append(extension).toString();
                            } else {
                                // For folders the parent is cut at the last slash of a trimmed
                                // copy of the source, so a trailing slash is not the split point,
                                // and no extension is added.
                                String trimmed = from.endsWith("/") ? AppUtils.substringWithOffset(from, -2, 0) : from;
                                builder = AppUtils.newBuilder("/");
                                path = AppUtils.newBuilder(from.substring(0, trimmed.lastIndexOf("/")))
                                        .append("/").append(CommonUtils.encodeUrlSpaces(newName)).toString();
                            }
                            // The destination is "/" followed by the new path and is encoded again
                            // as a whole when sent; the source stays the relative URL.
                            String to = builder.append(path).toString();
                            model.webDavApi.renameFile(CommonUtils.encodeUrlSpaces(to), from).compose(model.bindUntilEventDestroy())
                                    .subscribe(response -> model.onRenameResult((BaseResponse) response), new DismissDialogHandler(model));
                            // The rename targets the first selected item found, which with a count
                            // of one is the only one.
                            return;
                        }
                        return;
                    }
                    tipsRes = R.string.please_select_single_file;
                }
                model.showToast(model.getString(tipsRes));
            }

            @Override
            public void onCancel() {}
        };
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(this);
        dialog.arguments = bundle;
        dialog.callback = confirmListener;
        dialog.show();
    }

    /**
     * Opens the classify-details screen for the tapped child, with its name as title and its file
     * id; the group argument is not used.
     */
    @Override
    public void onChildClick(SearchGroup groupItem, SearchChild childItem) {
        childItem.getName();
        childItem.getFileId();
        ARouter.getInstance()
                .build("/home/home_site_photo_classify_details")
                .withString("mTitleName", childItem.getName())
                .withString("mPersonSiteFileId", childItem.getFileId())
                .navigation();
    }

    /**
     * Validates the keyword, then records it, refreshes history, hides the clear controls, shows
     * the results area and asks the view model to search. An empty or null keyword only shows a
     * hint and focuses the input.
     */
    public void performSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            CommonUtils.showToast(this, R.string.search_search_input_search_keyword);
            binding.searchEdit.requestFocus();
        } else {
            // Setting the text keeps the input in step when the search came from a history chip.
            binding.searchEdit.setText(keyword);
            closeKeybord();
            // Recording before refreshHistory makes the new keyword appear in the rebuilt chips.
            SearchHistoryService.getInstance().recordKeyword(keyword);
            refreshHistory();
            binding.clearButton.setVisibility(View.GONE);
            findViewById(R.id.search_clear_history_word).setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            viewModel.search(keyword);
        }
    }

    /**
     * Rebuilds the history chips from up to ten recent keywords. A null or empty result hides the
     * title, layouts and expand controls and returns. Otherwise all old chips are removed first,
     * so repeated calls do not duplicate them.
     */
    public final void refreshHistory() {
        List<SearchHistory> history = SearchHistoryService.getInstance().loadRecentKeywords(10);
        if (history == null || history.isEmpty()) {
            binding.historyTitle.setVisibility(View.GONE);
            binding.historyLayout.setVisibility(View.GONE);
            binding.historyContainer.setVisibility(View.GONE);
            binding.expandButton.setVisibility(View.GONE);
            findViewById(R.id.search_expand_history_word).setVisibility(View.GONE);
            return;
        }
        binding.historyTitle.setVisibility(View.VISIBLE);
        binding.historyLayout.setVisibility(View.VISIBLE);
        binding.historyContainer.setVisibility(View.VISIBLE);
        binding.historyContainer.removeAllViews();
        for (SearchHistory item : history) {
            // Inflated with no parent, then added to the container at the end of the loop.
            View historyView = LayoutInflater.from(this)
                    .inflate(R.layout.item_search_history, null);
            TextView keywordText = historyView.findViewById(R.id.title_txt);
            keywordText.setText(item.getKeyword());
            ImageView deleteButton = historyView.findViewById(R.id.delete_img);//删除按钮
            // Tapping a chip runs performSearch with its keyword, which calls refreshHistory
            // again.
            historyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performSearch(item.getKeyword());
                }
            });
            //点击删除历史记录事件
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chip's delete action passes the item to insertHistory and then rebuilds
                    // the whole list.
                    SearchHistoryService.getInstance().insertHistory(item);
                    refreshHistory();
                }
            });
            // The delete_word view forwards its click to the delete button.
            historyView.findViewById(R.id.delete_word).setOnClickListener(v -> deleteButton.performClick());
            binding.historyContainer.addView(historyView);
        }
        // Posted so it runs after the container has laid out the new chips, when its overflow
        // state and line count reflect them.
        binding.historyContainer.post(new Runnable() {
            @Override
            public void run() {
                TextView expandWord = findViewById(R.id.search_expand_history_word);
                // Overflowing shows the expand controls and two or fewer lines hide them; any
                // other case leaves their visibility unchanged. The label text follows
                // openRowsLimit in every case.
                if (binding.historyContainer.hasExpend()) {
                    binding.expandButton.setVisibility(View.VISIBLE);
                    expandWord.setVisibility(View.VISIBLE);
                } else if (binding.historyContainer.getLineCount() <= 2) {
                    binding.expandButton.setVisibility(View.GONE);
                    expandWord.setVisibility(View.GONE);
                }
                expandWord.setText(binding.historyContainer.openRowsLimit
                        ? R.string.search_expand_history_word : R.string.search_collapse_history_word);
            }
        });
    }

}
