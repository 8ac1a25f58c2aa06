package app.fileshare.callbacks;

import android.databinding.Observable;
import android.view.View;

import app.fileshare.databinding.BottomDeleteBarBinding;

/**
 * 更新选择数量, 显示/隐藏底部删除工具条
 */
public class UploadCountCallback extends Observable.OnPropertyChangedCallback {

    public final TransferListUploadFragment fragment;

    public UploadCountCallback(TransferListUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // sequence caches the last count, so notifications with an unchanged count do nothing. The
        // bottom bar shows only while something is selected, and the action callback learns
        // whether any selection remains.
        if (fragment.sequence != fragment.uploadAdapter.selectedCount.get()) {
            fragment.sequence = fragment.uploadAdapter.selectedCount.get();
            fragment.viewModel.unwifiChoice.set(fragment.sequence);
            ((BottomDeleteBarBinding) fragment.binding.deleteBottomWindow).root.setVisibility(fragment.sequence > 0 ? View.VISIBLE : View.GONE);
            fragment.uploadAdapter.notifyDataSetChanged();

            if (fragment.actionCallback != null) {
                fragment.actionCallback.onStateChanged(fragment.sequence != 0);
            }
        }
    }
}
