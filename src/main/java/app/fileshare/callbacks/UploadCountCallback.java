/*
 * Observes the upload adapter's selected count. When the count really changes, it caches the value
 * on the fragment and mirrors it into syncModeValue. It then shows the bottom delete bar only
 * while at least one item is selected, redraws the list, and tells emptyListener whether select
 * mode is on.
 */
package app.fileshare.callbacks;

import android.databinding.Observable;
import android.view.View;


/**
 * 更新选择数量, 显示/隐藏底部删除工具条
 */
public class UploadCountCallback extends Observable.OnPropertyChangedCallback {

    public final TransferListUploadFragment fragment;

    public UploadCountCallback(TransferListUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // Comparing against the cached checkedCount skips notifications that carry the same count,
        // so the list is not redrawn without need.
        if (fragment.checkedCount != fragment.uploadAdapter.selectedCount.get()) {
            fragment.checkedCount = fragment.uploadAdapter.selectedCount.get();
            fragment.viewModel.syncModeValue.set(fragment.checkedCount);
            fragment.binding.deleteBottomWindow.layout.setVisibility(fragment.checkedCount > 0 ? View.VISIBLE : View.GONE);
            fragment.uploadAdapter.notifyDataSetChanged();

            if (fragment.emptyListener != null) {
                fragment.emptyListener.onSelectModeChanged(fragment.checkedCount != 0);
            }
        }
    }
}
