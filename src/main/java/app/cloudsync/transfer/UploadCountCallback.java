/*
 * Runs on each change of the upload adapter's selected count: copies it into checkedCount and the
 * view model's pendingCount, shows the included action bar only when at least one item is picked,
 * redraws the list and tells the loading helper whether selection mode is on.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;
import android.view.View;

/**
 * 上传Observer
 */
public class UploadCountCallback extends Observable.OnPropertyChangedCallback {
    public final CloudSyncUploadFragment upload;

    public UploadCountCallback(CloudSyncUploadFragment upload) {
        this.upload = upload;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        upload.checkedCount = upload.adapter.selectedCount.get();
        //设置上传模块选中的个数
        upload.viewModel.pendingCount.set(upload.checkedCount);
        upload.binding.includedLayout.layout.setVisibility(upload.checkedCount > 0 ? View.VISIBLE : View.GONE);
        upload.adapter.notifyDataSetChanged();
        if (upload.loadingHelper != null) {
            upload.loadingHelper.onSelectModeChanged(upload.checkedCount != 0);
        }
    }
}
