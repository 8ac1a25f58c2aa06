/*
 * When the request emits, closes the loading dialog and updates the selected items' favorite flag
 * according to collect. It then shows the matching success toast and leaves selection mode.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import java.util.List;

public class SingleTypeFileCollectCallback implements Consumer {

    public final SingleTypeFileViewModel viewModel;
    public final boolean collect;

    public SingleTypeFileCollectCallback(SingleTypeFileViewModel viewModel, boolean collect) {
        this.viewModel = viewModel;
        this.collect = collect;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value is never read; any emission triggers the update.
        viewModel.dismissLoadingDialog();
        List<SingleTypeFileItemDataBean> items = viewModel.items;
        // Only selected items change. Each one gets favorite 1 when collect is true and 0
        // otherwise, and is deselected. With nothing selected the list stays as is, but the toast
        // still shows.
        for (SingleTypeFileItemDataBean item : items) {
            if (item.isSelected()) {
                item.setSelected(false);
                item.setFavorite(collect ? 1 : 0);
            }
        }
        viewModel.showToast(viewModel.getString(collect ?
                R.string.share_file_bottom_window_collect_success :
                R.string.share_file_bottom_window_cancel_collect_success));
        // Selection mode is exited only after every selected item has been deselected in the loop
        // above.
        viewModel.exitSelectionMode();
    }
}
