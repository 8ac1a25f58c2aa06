/*
 * Drives a paged, selectable listing of a cloud sync account's files and folders, with a
 * storage-usage line taken from the cached device status. Navigation is a stack of opened folders:
 * loadFiles always requests the top folder's id, or "0" at the root; onItemClickHandler pushes a
 * folder, goBack pops one, and a failed folder open pops it again. Selection lives on each
 * FilelistBean, while selectedBytes, selectedCount and selectedSizeText are running totals that
 * every click, drag range, select-all and navigation handler must keep in step. Scroll anchors are
 * saved per folder id while scrolling and offered back through scrollToRestore when that folder is
 * refreshed.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.CloudSyncDeleteSelectedAction;
import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.fileshare.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.api.model.CloudSyncFilesResource;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class CloudSyncFileListViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * Static description of onDownloadClick's execution, built once in the static block; each
     * click combines it with the receiver and the view to form the join point passed to
     * SingleClickAspect.
     */
    public static JoinPoint.StaticPart downloadClickJoinPoint;

    public static final String TAG;

    /**
     * Set by the cache binder; onCreate uses it only when it is non-null and both hdd strings are
     * non-empty.
     */
    public DeviceStatusResp deviceStatus;

    public IHomeApiService homeApiService;

    public final ObservableField<CloudSync> cloudSync = new ObservableField<>();

    public final ObservableField<String> quotaText = new ObservableField<>();
    public final ObservableField<String> usedText = new ObservableField<>();
    public final ObservableInt usagePercent = new ObservableInt();

    public final ObservableInt selectedCount = new ObservableInt();
    public final ObservableField<String> selectedSizeText = new ObservableField<>();

    public final ObservableField<String> pathText = new ObservableField<>("");
    public final ObservableField<String> parentText = new ObservableField<>("");
    public final ObservableField<String> nameText = new ObservableField<>("");

    /**
     * true while the next right click selects all items
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(true);

    /**
     * Opened folders with the root excluded; the top element's id picks which folder loadFiles
     * lists.
     */
    public Stack<CloudSyncFilesResource.FilelistBean> folderStack = new Stack<>();

    /**
     * Page last requested; loadMore pre-increments it and onRetryClick requests it again.
     */
    public int currentPage = 1;
    /**
     * Sum of getSize() over the selected items, kept up incrementally rather than recomputed, so
     * each selection change must add or subtract exactly once.
     */
    public long selectedBytes = 0L;

    /**
     * Last scroll anchor per folder id ("0" for the root), written while scrolling and read after
     * a refresh.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Holds a saved non-zero anchor after a refresh so the bound view can scroll back to it.
     */
    public final ObservableField<ScrollPosition> scrollToRestore = new ObservableField<>();

    static {
        Factory factory = new Factory("CloudSyncFileListViewModel.java", CloudSyncFileListViewModel.class);
        downloadClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDownloadClick", "com.lorvito.home.viewmodel.CloudSyncFileListViewModel",
                        "android.view.View", "view", "", "void"), 531);
        TAG = CloudSyncFileListViewModel.class.getSimpleName();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The usage line appears only when both hdd strings are present, but the numbers
        // themselves come from getQuota and getUsed.
        if (deviceStatus != null && !TextUtils.isEmpty(deviceStatus.getHdd_total())
                && !TextUtils.isEmpty(deviceStatus.getHdd_used())) {
            long total = deviceStatus.getQuota();
            long used = deviceStatus.getUsed();
            quotaText.set(CommonUtils.formatFileSize(total));
            usedText.set(CommonUtils.formatFileSize(used));

            // Float math keeps small ratios: quota 200 and used 50 give 100/200*50 = 25; the int
            // cast truncates, so 24.9 shows as 24.
            usagePercent.set((int) (100f / total * used));
        }

        selectedCount.set(0);
        selectedSizeText.set("0B");

        initDragSelection();

        WebDavApiService apiService = new WebDavApiService();
        // The service must exist before loadFiles, which calls it straight away.
        homeApiService = new HomeApiService();
        // First load of the root: page 1 replaces the items, and useCache false makes loadFiles
        // show a loading state.
        loadFiles(false, true, 1);
    }

    public void goBack() {
        // At the root there is nothing to pop, so back leaves the screen.
        if (folderStack.isEmpty()) {
            finish();
        } else {
            // Popping before loadFiles makes the parent folder, or the root, the one requested;
            // the selection totals are reset because the new listing replaces every item.
            folderStack.pop();

            super.isRefreshing.set(false);
            selectedCount.set(0);
            selectedSizeText.set("0B");
            selectedBytes = 0L;
            String id = null;
            if (!TextUtils.isEmpty(id)) {
                ScrollPosition scrollPosition = scrollPositions.remove(id);
            }
            loadFiles(false, true, 1);
        }
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return com.lorvito.home.R.layout.item_home_cloud_sync_file_list;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        super.onItemBindHandler(itemBinding, position, (CloudSyncFilesResource.FilelistBean) item);
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View ImageView, final Object item) {
        // Toggles one row from its inner view and moves selectedBytes by that row's size; the
        // count is recounted by scanning items.
        CloudSyncFilesResource.FilelistBean filesListBean = (CloudSyncFilesResource.FilelistBean) item;
        filesListBean.setSelected(!filesListBean.isSelected());
        adapter.notifyItemChanged(items.indexOf(filesListBean));

        if (filesListBean.isSelected()) {
            selectedBytes += filesListBean.getSize();
        } else {
            selectedBytes -= filesListBean.getSize();
        }
        selectedSizeText.set(CommonUtils.formatFileSize(selectedBytes));
        selectedCount.set(countSelected());
    }

    /**
     * 点击文件夹
     * 点击文件：选中文件,记录文件大小
     *
     * @param itemView 点击文件
     */
    @Override
    public void onItemClickHandler(View itemView, final Object item) {
        CloudSyncFilesResource.FilelistBean filesListBean = (CloudSyncFilesResource.FilelistBean) item;

        // Opening a folder drops the current selection totals and pushes the folder, so the load
        // lists its children; if that load fails, the error handler pops it again.
        if (filesListBean.isFolder()) {
            selectedCount.set(0);//刷新选中文件数量
            selectedBytes = 0L;
            selectedSizeText.set("0B");//刷新选中文件大小
            folderStack.push(filesListBean);
            super.isRefreshing.set(false);
            loadFiles(false, true, 1);
        } else {
            filesListBean.setSelected(!filesListBean.isSelected());
            if (filesListBean.isSelected()) {
                // The count moves by one here instead of being recounted, e.g. selecting a file
                // while 3 are selected makes it 4.
                selectedCount.set(selectedCount.get() + 1);
            } else {
                selectedCount.set(selectedCount.get() - 1);
            }

            if (filesListBean.isSelected()) {
                selectedBytes += filesListBean.getSize();
            } else {
                selectedBytes -= filesListBean.getSize();
            }
            selectedSizeText.set(CommonUtils.formatFileSize(selectedBytes));
            adapter.notifyItemChanged(items.indexOf(filesListBean));
        }
    }


    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    //长按开启多选模式
    @Override
    public void onItemLongClickHandler(View itemView, Object item) {
        CloudSyncFilesResource.FilelistBean filesListBean = (CloudSyncFilesResource.FilelistBean) item;
        super.onItemLongClickHandler(itemView, filesListBean);
        // Load-more stays off from the first long press onward.
        isLoadMoreEnabled.set(false);

        int position = getPosition(filesListBean);
        mDragSelectTouchListener.startDragSelection(position);
        selectedCount.set(countSelected());
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // While allSelected is true this click selects everything; flipping it to false makes the
        // next click clear.
        if (allSelected.get()) {//全选
            if (!items.isEmpty()) {
                allSelected.set(false);
                long selectionSize = 0;
                // Select-all is capped at the first 2000 items: with 2500 loaded, indices 0 to
                // 1999 are selected and the too-many toast is shown.
                int end = items.size() > 2000 ? 2000 : items.size();
                List<CloudSyncFilesResource.FilelistBean> list = items.subList(0, end);
                if (items.size() > 2000) {
                    showToast(R.string.file_home_selected_file_too_much);
                }
                for (CloudSyncFilesResource.FilelistBean category : list) {
                    // Entries with no id are skipped, so they stay unselected and add nothing to
                    // the size.
                    if (TextUtils.isEmpty(category.getId())) {
                        continue;
                    }
                    category.setSelected(true);
                    selectionSize += category.getSize();
                }
                // The total is replaced by the sum over the capped range just computed.
                selectedBytes = selectionSize;
                selectedSizeText.set(CommonUtils.formatFileSize(selectionSize));
                selectedCount.set(countSelected());
                adapter.notifyDataSetChanged();
            }
        } else {//取消全选
            if (!items.isEmpty()) {
                allSelected.set(true);
                // Clearing walks every item, not only the first 2000, and then zeroes all three
                // totals.
                for (CloudSyncFilesResource.FilelistBean category : (java.util.List<CloudSyncFilesResource.FilelistBean>) items) {
                    if (TextUtils.isEmpty(category.getId())) {
                        continue;
                    }
                    category.setSelected(false);
                }
                selectedBytes = 0L;
                selectedSizeText.set(CommonUtils.formatFileSize(0));
                selectedCount.set(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Linear scan counting isSelected over items; handlers whose selection change isn't a simple
     * toggle use it.
     */
    public final int countSelected() {
        int selectedCount = 0;
        for (CloudSyncFilesResource.FilelistBean item : (java.util.List<CloudSyncFilesResource.FilelistBean>) items) {
            if (item.isSelected()) {
                selectedCount += 1;
            }
        }
        return selectedCount;
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);

        // Anchors are keyed by the open folder's id, "0" at the root, which is the same key
        // loadFiles reads after a refresh.
        String id = folderStack.isEmpty() ? "0" : folderStack.lastElement().getId();
        if (!TextUtils.isEmpty(id)) {
            // The first attached child is the anchor, stored as its adapter position plus its top
            // offset; with no children, nothing is saved.
            View v = recyclerView.getLayoutManager().getChildAt(0);
            if (v == null) {
                return;
            }
            int offset = v.getTop();
            int position = recyclerView.getLayoutManager().getPosition(v);

            // An existing entry is updated in place, so a ScrollPosition already handed to
            // scrollToRestore changes along with it.
            ScrollPosition scrollPosition = scrollPositions.get(id);
            if (scrollPosition == null) {
                scrollPosition = new ScrollPosition(offset, position);
                scrollPositions.put(id, scrollPosition);
            } else {
                scrollPosition.setOffset(offset);
                scrollPosition.setPosition(position);
            }
        }
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Positions at or past the end of items are ignored.
        if (position >= items.size()) {
            return;
        }
        // The earlier state decides whether bytes change, so dragging over an already selected row
        // adds nothing: with rows of size 10 and 20 where the 20 is already selected, the total
        // rises by 10 only.
        boolean selected = ((CloudSyncFilesResource.FilelistBean) items.get(position)).isSelected();
        ((CloudSyncFilesResource.FilelistBean) items.get(position)).setSelected(true);
        if (!selected) {
            selectedBytes += ((CloudSyncFilesResource.FilelistBean) items.get(position)).getSize();
            selectedSizeText.set(CommonUtils.formatFileSize(selectedBytes));
        }
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        // Mirror of the select path: bytes drop only for rows that were selected before.
        boolean selected = ((CloudSyncFilesResource.FilelistBean) items.get(position)).isSelected();
        ((CloudSyncFilesResource.FilelistBean) items.get(position)).setSelected(false);
        if (selected) {
            selectedBytes -= ((CloudSyncFilesResource.FilelistBean) items.get(position)).getSize();
            selectedSizeText.set(CommonUtils.formatFileSize(selectedBytes));
        }
        selectedCount.set(countSelected());
    }

    /**
     * Any Throwable raised by the advice, checked or not, is passed on unchanged through rethrow.
     */
    @SingleClick
    @SuppressLint("CheckResult")
    public void onDownloadClick(View view) {
        // the single-click aspect decides whether the closure runs the download
        try {
            // Pairs the static description with this instance and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(downloadClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CloudSyncDeleteSelectedAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws before it returns, so this throw only marks the path as ending.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRetryClick(View view) {
        // Reloads the last requested page without clearing items; useCache false brings up a
        // loading state.
        loadFiles(false, false, currentPage);
    }

    /**
     * 获取文件列表
     */
    @SuppressLint("CheckResult")
    public void loadFiles(final boolean useCache, final boolean isRefresh, final int pageIndex) {
        // Here useCache only decides whether a loading indicator appears, full-screen when the
        // list is empty and a dialog otherwise; loadMore and refresh pass true and show none.
        if (!useCache) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }

        currentPage = pageIndex;
        String id = folderStack.isEmpty() ? "0" : folderStack.lastElement().getId();
        // When no cloud sync is set, a fixed default type is sent.
        homeApiService.loadSyncFiles(currentPage, cloudSync.get() != null ? cloudSync.get().getType() : "unicom", id, "0", null, null)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CloudSyncFilesResource resource = (CloudSyncFilesResource) o;
                        startLoading();
                        if (isRefresh) {
                            // A refresh replaces the list, while loadMore appends to it.
                            items.clear();
                        }

                        List<CloudSyncFilesResource.FilelistBean> fileList = resource.getFilelist();
                        if (fileList.isEmpty()) {
                            //该文件夹里面空的
                            showEmpty();
                        } else {
                            if (!folderStack.isEmpty()) {
                                // drop the entry that is the opened folder itself
                                if (folderStack.peek().getId().equals(fileList.get(0).getId())) {
                                    fileList.remove(0);
                                }
                            }
                        }
                        items.addAll(fileList);
                        dismissAll();
                        dismissLoadingDialog();
                        showEmptyIfNeed();

                        // A page of fewer than 100 entries calls setRefreshing: 37 entries does,
                        // exactly 100 does not.
                        if (resource.getFilelist().size() < 100) {
                            setRefreshing();
                        }

                        String id = folderStack.isEmpty() ? "0" : folderStack.lastElement().getId();
                        // Scrolling is restored only on a refresh, and only when the saved anchor
                        // is not the very top (offset and position both 0).
                        if (isRefresh && !TextUtils.isEmpty(id)) {
                            ScrollPosition sp = scrollPositions.get(id);
                            if (sp != null && (sp.getOffset() != 0 || sp.getPosition() != 0))
                                scrollToRestore.set(sp);
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        startLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        // A failed folder open pops the top folder, so the stack stays on the
                        // folder still listed.
                        if (!useCache && isRefresh && !folderStack.isEmpty()) {
                            folderStack.pop();
                        }
                        String message = "accept:  失败 " + throwable;
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // Pre-increment advances currentPage before the call, e.g. from 1 to 2; after a failure it
        // stays advanced, so onRetryClick asks for that same page.
        loadFiles(true, false, ++currentPage);
    }

    /**
     * 重新加载
     */
    @Override
    public void refresh() {
        // Clears the totals and reloads page 1 of the current folder with no loading indicator;
        // items are cleared only once the response arrives.
        selectedCount.set(0);
        selectedSizeText.set("0B");
        selectedBytes = 0L;
        loadFiles(true, true, 1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
