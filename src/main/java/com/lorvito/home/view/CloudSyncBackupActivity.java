/*
 * Shows a list of backup directories in a RecyclerView. onCreate injects the routed cloudType and
 * passes it to CloudSyncBackupViewModel. It then gives the RecyclerView a vertical
 * LinearLayoutManager and registers a CloudSyncBackupListCallback on the view model's backupDirs
 * list. onDestroy detaches the RecyclerView and removes that callback. BackupDirViewHolder binds
 * one CloudSyncAutoBackup.BackupDirsBean per row, and BackupDirAdapter sends every row click to
 * the view model's openFileSelector.
 */
package com.lorvito.home.view;

import android.content.Context;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.adapter2.BaseListAdapter;
import app.databinding2.AutoBackupDirBinding;
import app.databinding2.CloudSyncBackupBinding;
import app.home.callbacks.CloudSyncBackupListCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.base.DataBindingNonExpandableViewHolder;

import java.util.List;

@Route(path = "/home/home_cloud_sync_backup")
public class CloudSyncBackupActivity extends BaseDialogActivity {
    /**
     * Stays 0 unless the launch intent carries a "cloudType" extra, because the injector passes
     * the current value as the fallback.
     */
    @Autowired(name = "cloudType")
    public int cloudType;

    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public ObservableList.OnListChangedCallback listChangedCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync_backup;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CloudSyncBackupViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throw null raises a NullPointerException, so onCreate stops before injection when no
        // ARouter instance is available.
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Must come before the view model assignment below, because it fills cloudType from the
        // intent; reading the field earlier would forward its default 0. binding and viewModel are
        // used from here on, so they must be ready once super.onCreate returns.
        ARouter.getInstance().inject(this);
        ((CloudSyncBackupViewModel) viewModel).cloudType.set(cloudType);

        recyclerView = ((CloudSyncBackupBinding) binding).recyclerView;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The callback is kept in a field so onDestroy can remove this same instance from
        // backupDirs.
        listChangedCallback = new CloudSyncBackupListCallback(this);
        ((CloudSyncBackupViewModel) viewModel).backupDirs.addOnListChangedCallback(listChangedCallback);
    }

    @Override
    public void onDestroy() {
        // Clearing the item animator and the adapter before dropping the reference detaches the
        // list's rows from the adapter while the activity is torn down.
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        // backupDirs belongs to the view model. Without this removal the list would keep the
        // callback, which was given this activity, after destruction.
        if (listChangedCallback != null) {
            ((CloudSyncBackupViewModel) viewModel).backupDirs.removeOnListChangedCallback(listChangedCallback);
        }

        super.onDestroy();
    }

    /**
     * Not static, so row clicks can reach the enclosing activity's viewModel.
     */
    public class BackupDirAdapter extends BaseListAdapter {
        public BackupDirAdapter(Context context, List<CloudSyncAutoBackup.BackupDirsBean> items) {
            super(context, items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BackupDirViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            DataBindingNonExpandableViewHolder backupDirViewHolder = (DataBindingNonExpandableViewHolder) holder;
            backupDirViewHolder.bindData(items.get(position), position);
            // The listener is set again on every bind, so a recycled row replaces its old
            // listener. The click ignores the position and always calls openFileSelector.
            backupDirViewHolder.itemView.setOnClickListener(v -> {
                ((CloudSyncBackupViewModel) viewModel).openFileSelector();
            });
        }
    }

    /**
     * Inflates item_home_cloud_sync_backup for each row and binds one backup directory item into
     * it.
     */
    public static class BackupDirViewHolder extends DataBindingNonExpandableViewHolder {

        public BackupDirViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, R.layout.item_home_cloud_sync_backup, parent);
        }

        /**
         * The cast assumes o is a CloudSyncAutoBackup.BackupDirsBean. executePendingBindings
         * applies the binding at once, so a recycled row does not keep the previous item's values
         * until the next frame.
         */
        @Override
        public void bindData(Object o, int position) {
            ((AutoBackupDirBinding) binding).setVariable(58, (CloudSyncAutoBackup.BackupDirsBean) o);
            ((AutoBackupDirBinding) binding).executePendingBindings();
        }
    }

    /**
     * Gives outside code the activity's view model cast to CloudSyncBackupViewModel; the cast
     * throws ClassCastException if viewModel holds another type.
     */
    public static CloudSyncBackupViewModel viewModelOf(CloudSyncBackupActivity owner) {
        return (CloudSyncBackupViewModel) owner.viewModel;
    }
}
