/*
 * Drives the list of shares the user has sent. It loads them from the API service into items,
 * tracks a multi-selection in selectedItems, and turns that selection into cancel-share or
 * delete-share requests. Checkbox taps, long-press and drag-range selection each edit
 * selectedItems and then recompute hasSelectedItems, selectedCount and hasExpiredSelected, so
 * bound views follow the selection. A successful cancel, delete or create, and a return from the
 * details screen, each end in loadShareList, which replaces the whole list. onCreate must run
 * first: it sets up drag selection, registers on the event bus and starts the first load.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.lorvito.utils.StringUtils;
import io.reactivex.functions.Consumer;
import app.home.handlers.MyShareDeleteErrorConsumer;
import app.home.handlers.MyShareSendErrorHandler;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import app.net.UserSettings;
import app.util.CommonUtils;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyShareSendViewModel extends BaseRefreshRecyclerViewModel<MyShareInfo> {

    public static final String TAG = MyShareSendViewModel.class.getSimpleName();

    public IBaseBusinessLogicApiService apiService = new BaseBusinessLogicApiService();

    public final ObservableBoolean hasSelectedItems = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);
    public final ObservableBoolean isSelectable = new ObservableBoolean(true);
    /**
     * Starts true and only becomes accurate after the first updateExpiredFlag call; from then on
     * it is true only for a non-empty selection whose entries are all expired.
     */
    public final ObservableBoolean hasExpiredSelected = new ObservableBoolean(true);

    /**
     * Holds the list's own MyShareInfo objects when rows are chosen by range or long-press, but
     * id-and-url copies when rows are chosen by checkbox taps, so contains and remove depend on
     * MyShareInfo's equals.
     */
    public List<MyShareInfo> selectedItems = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        initDragSelection();
        // onEventMessage only receives refresh requests while this registration holds; onDestroy
        // undoes it before the base teardown.
        BusRegistry.InstanceHolder.instance.register(this);
        loadShareList();
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Runs for each row the drag passes over; a position at or past the list size is ignored,
        // so dragging beyond the last row cannot throw.
        if (position >= items.size()) {
            return;
        }
        items.get(position).setCheck(true);
        // The contains check keeps a row that is dragged over twice from being counted twice.
        if (!selectedItems.contains(items.get(position))) {
            selectedItems.add(items.get(position));
        }
        if (selectedItems.size() > 0) {
            hasSelectedItems.set(true);
        } else {
            hasSelectedItems.set(false);
        }
        selectedCount.set(selectedItems.size());

        // 判断勾选项中是否还有有效项
        updateExpiredFlag();
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        // Mirrors the select handler: unchecks the row and drops it from the selection if it is
        // there.
        items.get(position).setCheck(false);
        if (selectedItems.contains(items.get(position))) {
            selectedItems.remove(items.get(position));
        }
        if (selectedItems.size() > 0) {
            hasSelectedItems.set(true);
        } else {
            hasSelectedItems.set(false);
        }
        selectedCount.set(selectedItems.size());

        // 判断勾选项中是否还有有效项
        updateExpiredFlag();
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onCancelShare(View v) {
        if (selectedItems.isEmpty()) {
            return;
        }
        // The ids come from a copy of the selection, and deleteCharAt strips the trailing comma,
        // so ids a and b are sent as "a,b"; the isEmpty guard above keeps deleteCharAt from
        // running on an empty builder.
        final List<MyShareInfo> infos = new ArrayList<>();
        for (MyShareInfo info : selectedItems) {
            infos.add(info);
        }
        StringBuilder ids = new StringBuilder();
        for (MyShareInfo info : infos) {
            ids.append(info.getId()).append(",");
        }
        ids.deleteCharAt(ids.length() - 1);
        showLoadingDialog(R.string.requesting);
        apiService.cancelShare(ids.toString())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List<MyShareInfo>>() {
                    @Override
                    public void accept(List<MyShareInfo> myShareInfoList) throws Exception {
                        // The loading dialog is not closed here; loadShareList closes it when the
                        // reload succeeds or fails.
                        showToast(getString(R.string.cancel_share_cancel_success));
                        loadShareList();
                        cancelSelection();// 直接清除选择状态
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        showToast(getString(R.string.cancel_share_cancel_failed));
                        // Only the failure path closes the dialog itself, and the selection is
                        // kept so the user can try again.
                        dismissLoadingDialog();
                    }
                });
    }

    @SingleClick
    public void onPopupCopyLink(View v) {
        // Copies the first selected share's link, so it needs a non-empty selection: get(0) on an
        // empty list throws IndexOutOfBoundsException.
        CommonUtils.copyToClipboard(BaseApplication.instance.getTopActivity(), selectedItems.get(0).getDownload_url());
        showToast(getString(R.string.tip_copy_as_success));
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onPopupCancelShare(View v) {
        showDeleteConfirm();
    }

    @SingleClick
    public void onCreateShare(View v) {
        openFileSelector();
    }

    private void openFileSelector() {
        // Request code 4099 is what onActivityResult matches before creating a share; whether
        // several items can be picked follows the user's setting.
        app.utils.AppUtils.routeWithInt("/fileshare/file_select_dirs", "file_select_dirs_request_code", 4099)
                .withString("/file_select_dirs_type", String.valueOf(0))
                .withString("/file_select_dirs_title", getString(R.string.home_my_share_create_share_select_files))
                .withBoolean("file_select_is_only_show_folder", false)
                .withBoolean("file_select_is_multiple_item", UserSettings.getInstance().isUseMultiFileShare())
                .navigation(BaseApplication.instance.getTopActivity(), 4099);
    }

    @SingleClick
    @Override
    public void onItemClickHandler(View view, MyShareInfo myShareInfo) {
        String share_url = myShareInfo.getDownload_url();
        if (StringUtils.isEmpty(share_url)) {
            return;
        }
        String id = myShareInfo.getId();
        // While selection mode is on and something is selected, a tap is ignored here instead of
        // opening the details screen.
        if (isSelectable.get() && selectedCount.get() != 0) {
            return;
        }

        // Opens the details screen with request code 11002; onActivityResult reloads the list when
        // a result code of 11002 comes back.
        ARouter.getInstance()
        .build("/home/home_my_share_details_activity")
        .withString("shareDetailsDataId", id)
        .withString("shareDetailsDataUrl", myShareInfo.getDownload_url())
        .withInt("check_share_source_type", 0)
        .navigation(BaseApplication.instance.getTopActivity(), 11002);
    }

    @Override
    public void onItemChildClickHandler(View view, MyShareInfo myShareInfo) {
        super.onItemChildClickHandler(view, myShareInfo);
        // The selection stores a reduced copy that carries only the id and url, plus the expired
        // flag and status -2 for expired rows, so updateExpiredFlag can read expiry from the copy.
        MyShareInfo simpleMyShareInfo = new MyShareInfo(myShareInfo.getId(), myShareInfo.getDownload_url());
        int position = getPosition(myShareInfo);
        // isCheck is read after the base handler has run; a checked row adds a copy, and an
        // unchecked row removes the entry equal to a fresh copy.
        if (myShareInfo.isCheck()) {
            if (myShareInfo.getIsExpired()) {// 已过期更改状态
                simpleMyShareInfo.setIsExpired(true);
                simpleMyShareInfo.setStatus(-2);
            }
            selectedItems.add(simpleMyShareInfo);
        } else {
            selectedItems.remove(simpleMyShareInfo);
        }
        // Redraws only this row so its checkbox matches the new state.
        adapter.notifyItemChanged(position);
        if (selectedItems.size() > 0) {
            hasSelectedItems.set(true);
        } else {
            hasSelectedItems.set(false);
        }
        selectedCount.set(selectedItems.size());

        // 判断勾选项中是否还有有效项
        updateExpiredFlag();
    }

    @Override
    public void onItemLongClickHandler(View view, MyShareInfo myShareInfo) {
        super.onItemLongClickHandler(view, myShareInfo);
        // Long-press selects the pressed row unless it is already checked.
        if (!myShareInfo.isCheck()) {
            selectedItems.add(myShareInfo);
        }
        if (selectedItems.size() > 0) {
            hasSelectedItems.set(true);
        } else {
            hasSelectedItems.set(false);
        }
        selectedCount.set(selectedItems.size());

        // 判断勾选项中是否还有有效项
        updateExpiredFlag();
        // Starts a drag at the pressed row; rows the drag crosses then arrive through the range
        // handlers above.
        int position = getPosition(myShareInfo);
        mDragSelectTouchListener.startDragSelection(position);
    }

    // 仅当所选项全部已过期时为 true
    public void updateExpiredFlag() {
        boolean isHasExpiredSelected = false;
        // Example: an empty selection leaves false; [expired, expired] sets true; [expired,
        // active] reaches the active entry and breaks with false.
        for (MyShareInfo myShareInfo : selectedItems) {
            if (!myShareInfo.getIsExpired()) {
                isHasExpiredSelected = false;
                break;
            }
            isHasExpiredSelected = true;
        }
        hasExpiredSelected.set(isHasExpiredSelected);
    }

    public void cancelSelection() {
        isSelectable.set(false);
        if (!isSelectable.get()) {
            // Unchecks every loaded row and removes from selectedItems any entry equal to that
            // row's id-and-url copy; entries that match no current row stay in the list.
            for (MyShareInfo myShareInfo : items) {
                MyShareInfo simpleMyShareInfo = new MyShareInfo(myShareInfo.getId(), myShareInfo.getDownload_url());
                myShareInfo.setCheck(false);
                selectedItems.remove(simpleMyShareInfo);
            }
        }
        // A full redraw is used because any number of rows may have changed.
        adapter.notifyDataSetChanged();

        if (selectedItems.size() > 0) {
            hasSelectedItems.set(true);
        } else {
            hasSelectedItems.set(false);
        }
        selectedCount.set(selectedItems.size());

        // 判断勾选项中是否还有有效项
        updateExpiredFlag();
    }

    @SuppressLint("CheckResult")
    public final void loadShareList() {
        // The full-page loading state only appears when nothing is shown yet; a reload over an
        // existing list keeps the rows visible until the response arrives.
        if (items.isEmpty()) {
            showLoading();
        }

        apiService.getMyShareSendList()
            .compose(this.<List<MyShareInfo>>bindUntilEventDestroy())
            .subscribe(new Consumer<List<MyShareInfo>>() {
                @Override
                public void accept(List<MyShareInfo> myShareInfoList) throws Exception {
                    // Closes every indicator a caller may have opened, including the refresh, the
                    // page state and the loading dialog, before the rows are replaced.
                    finishLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    // The list is cleared before the empty check, so an empty response removes the
                    // old rows and shows the empty state instead.
                    items.clear();
                    if (myShareInfoList.size() == 0) {
                        showEmptyIfNeed();
                        return;
                    }
                    items.addAll(myShareInfoList);
                }
            }, new NetworkErrorHandler<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    super.accept(throwable);
                    finishLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    // On failure items is left untouched; only the indicators are closed before
                    // showThrowableIfNeed runs.
                    showThrowableIfNeed();
                }
            });
    }

    private void showDeleteConfirm() {
        String sure = getString(R.string.button_ok);
        String cancel = getString(R.string.cancel_share_left_button);
        // Dialog tag 99 sends the confirmation to the delete branch of onSureHandler.
        showDialog("  ", getString(R.string.file_sure_to_delete_share), sure, cancel,99);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSureHandler(int position) {
        // Tag 99 deletes the selected shares; any other tag cancels them instead, with the same
        // reload and clearing on success.
        if (position == 99) {
            // Here the trailing comma is kept, so ids a and b are sent as "a,b,".
            StringBuffer id = new StringBuffer();
            for(MyShareInfo mysharInfo : selectedItems){
                id.append(mysharInfo.getId()+",");
            }

            showLoadingDialog(R.string.requesting);
            apiService.deleteShare(id.toString())
                    .compose(this.<List<MyShareInfo>>bindUntilEventDestroy())
                    .subscribe(new Consumer<List<MyShareInfo>>() {
                        @Override
                        public void accept(List<MyShareInfo> myShareInfoList) throws Exception {
                            showToast(R.string.delete_success);
                            loadShareList();
                            cancelSelection();// 直接清除选择状态
                        }
                    }, new MyShareDeleteErrorConsumer(this));
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedItems.size(); i++) {
                builder.append(selectedItems.get(i).getId()).append(",");
            }
            // The trailing comma is removed in this branch; it needs at least one selected item,
            // because deleteCharAt(-1) throws on an empty builder.
            builder.deleteCharAt(builder.length() - 1);
            showLoadingDialog(R.string.requesting);
            apiService.cancelShare(builder.toString())
                    .compose(this.<List<MyShareInfo>>bindUntilEventDestroy())
                    .subscribe(new Consumer<List<MyShareInfo>>() {
                        @Override
                        public void accept(List<MyShareInfo> myShareInfoList) throws Exception {
                            showToast(getString(R.string.cancel_share_cancel_success));
                            loadShareList();
                            cancelSelection();
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            showToast(getString(R.string.cancel_share_cancel_failed));
                            dismissLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code, so any screen that returns 11002 triggers
        // a reload, shown with a loading dialog that loadShareList later closes.
        if (resultCode == 11002) {
            showLoadingDialog(R.string.requesting);
            loadShareList();
        }
        // Only a folder-picker result (request 4099, result 4369) with a non-empty
        // file_folder_path creates a share; null data or an empty path returns silently.
        if (4099 == requestCode && 4369 == resultCode) {
            if (data == null) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            if (StringUtils.isEmpty(folderPath)) {
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            apiService.createShare(folderPath, "")
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<CreateShareResp>() {
                                   @Override
                                   public void accept(CreateShareResp createShareResp) throws Exception {
                                       // The new link is copied to the clipboard, then the list
                                       // reloads so the new share appears.
                                       dismissLoadingDialog();
                                       CommonUtils.copyToClipboard(BaseApplication.instance.getTopActivity(), createShareResp.getDownload_url());
                                       showLoadingDialog(R.string.requesting);
                                       loadShareList();
                                   }
                               },
                            new MyShareSendErrorHandler(this));
        }
    }

    @Override
    public void onRetryClick(View view) {
        loadShareList();
    }

    /**
     * Runs on the main thread, so it may touch the dialog and the list; only the one tag shown
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_share_file_accept_fragmet_to_refresh_send_fragment".equals(event.tag)) {
            showLoadingDialog(R.string.requesting);
            loadShareList();
        }
    }

    /**
     * Pull-to-refresh and paging do nothing here; loadShareList fetches the whole list in one
     * call.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getItemLayoutRes(int index) {
        return R.layout.item_home_my_share_send;
    }

    @Override
    public void onItemBindHandler(ItemBinding binding, int position, MyShareInfo myShareInfo) {
        super.onItemBindHandler(binding, position, myShareInfo);
        // Binds the base class's child-click listener into each row as an extra variable, next to
        // the item and click variable ids returned below.
        binding.bindExtra(8, onItemChildClickListener);
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public int getItemVariableId(int viewTypeOfItem) {
        return 58;
    }
}
