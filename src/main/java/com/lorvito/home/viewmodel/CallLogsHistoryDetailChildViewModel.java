/*
 * Lists the call logs of a backup file that is already stored on the device. onCreate shows the
 * loading state and reads the path that CallLogsHistoryDetailViewModel.cacheLocalFile stored in
 * the disk cache under "call_logs_local_filename". It then runs CallLogsLoader on that path
 * through applySchedulers, and CallLogsHistoryConsumer and CallLogsDismissConsumer receive the
 * result or the error.
 */
package com.lorvito.home.viewmodel;

import android.view.View;

import app.home.handlers.CallLogsHistoryConsumer;
import app.home.handlers.CallLogsDismissConsumer;
import app.home.handlers.CallLogsLoader;

import app.cache.CacheManager;
import app.binding3.AppUtils;
import io.reactivex.Observable;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class CallLogsHistoryDetailChildViewModel extends BaseRecyclerViewModel {
    public int index;

    @Override()
    public void onCreate() {
        super.onCreate();
        showLoading();
        // The path is read only once, here, so a later cacheLocalFile call does not reload this
        // list.
        String filename = CacheManager.getInstance().getString(Cacheable.CACHETYPE.DISK, "call_logs_local_filename");
        AppUtils.applySchedulers(Observable.create(new CallLogsLoader(this, filename))).compose(bindUntilEventDestroy())
                .subscribe(new CallLogsHistoryConsumer(this), new CallLogsDismissConsumer(this));
    }

    @Override()
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, Object data) {
        super.onItemBindHandler(itemBinding, position, (SystemCallLog) data);
        // Each row is also bound to this view model as an extra, so row layouts can reach it.
        itemBinding.bindExtra(113, CallLogsHistoryDetailChildViewModel.this);
    }

    @Override()
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override()
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_call_logs_history_detail;
    }

    @Override()
    public void onItemClickHandler(View view, Object data) {
        SystemCallLog systemCallLog = (SystemCallLog) data;
    }

    @Override()
    public int getItemClickVariableId() {
        return 0;
    }
}
