package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;

import java.util.List;

public class BlueRayBindDiscListConsumer implements g_2 {

    public final BlueRayBindDiscViewModel viewModel;


    public BlueRayBindDiscListConsumer(BlueRayBindDiscViewModel vm) { this.viewModel = vm; }

    @Override
    public void accept(Object result) throws Exception {
        List list = (List) result;
        // The list is replaced, not appended to, before reloadOnComplete and the dialogs close, so
        // showEmptyIfNeed sees the new items.
        viewModel.items.clear();
        viewModel.items.addAll(list);

        BlueRayBindDiscViewModel.reloadOnComplete(viewModel);

        viewModel.dismissAll();
        viewModel.dismissLoadingDialog();
        viewModel.showEmptyIfNeed();
    }
}
