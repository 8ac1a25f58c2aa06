/*
 * Success consumer for a resume-type request on TransferDownloadFragment: it closes the loading
 * dialog, sets the fragment's retrying flag, switches group 0's action text to the resume string,
 * sets status code "3" on each child in group 0, and redraws the adapter.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.home.R;

import java.util.List;

public class ResumeSuccessHandler implements Consumer<SimpleReap> {
    public final TransferDownloadFragment fragment;

    public ResumeSuccessHandler(TransferDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SimpleReap reap) throws Exception {
        fragment.viewModel.dismissLoadingDialog();
        fragment.retrying = true;
        // Assumes group 0 exists; its children are updated only when the list is non-null and
        // non-empty.
        TransferListGroup taskGroup = fragment.adapter.getGroupItem(0);
        taskGroup.setTips(fragment.getString(R.string.home_cloud_sync_transfer_resume));
        List<TransferListChild> runningList = fragment.adapter.getChildItems(0);
        if (runningList != null && !runningList.isEmpty()) {
            for (TransferListChild transferListChild : runningList) {
                TransferDownloadFragment.updateChildStatus(fragment, transferListChild, "3");
            }
        }

        fragment.adapter.notifyDataSetChanged();
    }
}
