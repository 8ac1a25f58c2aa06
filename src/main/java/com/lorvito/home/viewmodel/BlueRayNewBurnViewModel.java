/*
 * Shows the files chosen for a new burn, and lets the user remove them, name the disc and start a
 * burn task. Removing a file subtracts its size from totalSize and adds its id to selectedFileIds.
 * Both back and the select button return that id list with result code 12290 under
 * "selected_file_id". onBeganBurnClick opens a dialog with callbackId 1, and a type of 1 in the
 * sure and cancel handlers matches that dialog. Confirming validates the input and sends newBurn
 * with each row's href, while cancelling closes the page after one second.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.BlueRayBurnStartObserver;
import app.home.handlers.BlueRayBurnErrorConsumer;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.util.CommonUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlueRayNewBurnViewModel extends BaseRecyclerViewModel<FilesResource> {
    /**
     * Copied into the list during onCreate, so it must be filled before onCreate runs.
     */
    public final List<FilesResource> preselectedItems = new ArrayList<>();
    public final ObservableLong totalSize = new ObservableLong();
    public final ObservableLong capacity = new ObservableLong();

    public final ObservableField<String> unusedText = new ObservableField<>();
    public final ObservableField<String> discName = new ObservableField<>();

    public IBaseBusinessLogicApiService apiService;
    /**
     * Collects the file ids of rows removed through onItemClickHandler and is returned to the
     * caller on exit.
     */
    public ArrayList<String> selectedFileIds = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The default disc name is the creation time formatted as yyyyMMdd_HHmmss, and the user
        // may replace it.
        String discNameDefault = CommonUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss");
        discName.set(discNameDefault);
        apiService = new BaseBusinessLogicApiService();
        if (preselectedItems != null) {
            items.addAll(preselectedItems);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCancelHandler(int type) {
        super.onCancelHandler(type);
        if (1 == type) {
            // Close the page after a one-second delay
            Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy()).subscribe(tick -> {
                // The timer emits a single 0 after one second, so finish runs once.
                // bindUntilEventDestroy drops the tick if the page is destroyed first.
                if (tick.longValue() == 0L) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onSureHandler(int type) {
        super.onSureHandler(type);
        if (1 == type) {
            // An empty list or an empty disc name stops with a toast before the loading dialog
            // opens, so no task is created.
            if (items.isEmpty()) {
                showToast(R.string.file_please_select_dir);
                return;
            }
            if (TextUtils.isEmpty(discName.get())) {
                showToast(getString(R.string.home_blue_ray_new_burn_enter_disc_name));
                return;
            }
            showLoadingDialog(R.string.home_blue_ray_new_burn_create_burn_task);

            // Paths are sent in list order, one href per remaining row.
            ArrayList<String> pathList = new ArrayList<>();
            for (FilesResource filesResource : items) {
                pathList.add(filesResource.getHref());
            }
            apiService.newBurn(this.discName.get(), true, pathList)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new BlueRayBurnStartObserver(this), new BlueRayBurnErrorConsumer(this));
        }
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_blue_ray_new_burn;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @SingleClick
    public void onHelpClick(View view) {
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
        dialogParams.msgTxt = getString(R.string.home_blue_ray_new_burn_disc_dialog_help_tips);
        dialogParams.sureTxt = getString(R.string.home_blue_ray_new_burn_disc_help_tips);
        // This dialog sets no callbackId, so its buttons do not take the type-1 branches above.
        dialogParams.mode = 1;
        showDialog(dialogParams);
    }

    @Override
    public void onBackClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("selected_file_id", selectedFileIds);
        setResult(12290, intent);
        super.onBackClick(view);
    }

    @SingleClick
    @Override
    public void onItemClickHandler(final View view, final FilesResource item) {
        // The position is read before removal, and afterwards every row from that position to the
        // end is rebound. For example, removing position 1 from five rows leaves four and rebinds
        // rows 1 to 3.
        int position = getPosition(item);
        long newTotalSize = totalSize.get() - item.getFileSize();
        totalSize.set(newTotalSize);
        selectedFileIds.add(item.getFileId());
        items.remove(item);
        adapter.notifyItemRangeChanged(position, items.size() - position);
        // Removing the last row switches the page to its empty state.
        if (items.isEmpty()) {
            showEmpty(R.string.btn_text_empty, R.drawable.home_blue_ray_not_connected_cd_rom);
        }
    }

    @SingleClick
    public void onSelectClick(View view) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selected_file_id", selectedFileIds);
        setResult(12290, intent);
        finish();
    }

    @SingleClick
    public void onBeganBurnClick(View view) {
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
        dialogParams.titleTxt = getString(R.string.home_blue_ray_new_burn_disc_dialog_title);
        dialogParams.msgTxt = getString(R.string.home_blue_ray_new_burn_disc_dialog_content);
        dialogParams.sureTxt = getString(R.string.home_blue_ray_new_burn_disc_dialog_begin);
        dialogParams.mode = 1;
        dialogParams.callbackId = 1;
        showDialog(dialogParams);
    }
}
