/*
 * Reacts to a successful batch delete on the album timeline. It closes the loading dialog, leaves
 * the adapter's select mode, re-enables selection in the host, schedules a refresh, clears the
 * long-request flag and shows a success toast.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;

/**
 * 删除成功触发
 */
public class BatchDeleteSuccessConsumer implements Consumer {
    public final AlbumTimeLineFragment owner;

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if the stream emits anything other than a
        // BatchDeleteFileResp; the response fields are not read afterwards.
        BatchDeleteFileResp batchDeleteFileResp = (BatchDeleteFileResp) o;
        ((AlbumTimeLineViewModel) AlbumTimeLineFragment.getViewModelForDelete(owner)).dismissLoadingDialog();
        owner.photoAdapter.setSelectMode(false);
        owner.fragmentInteraction.setSelectionEnabled(true);
        owner.refreshDelayed(true, false);
        ((AlbumTimeLineViewModel) owner.viewModel).isInLongTimeRequesting.set(false);
        CommonUtils.showToast(owner.context, R.string.delete_success);
    }

    public BatchDeleteSuccessConsumer(AlbumTimeLineFragment fragment) {

        owner = fragment;
    }
}
