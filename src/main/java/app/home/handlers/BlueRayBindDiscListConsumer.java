package app.home.handlers;

import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public class BlueRayBindDiscListConsumer implements Consumer {

    public final BlueRayBindDiscViewModel viewModel;


    public BlueRayBindDiscListConsumer(BlueRayBindDiscViewModel vm) { this.viewModel = vm; }

    @Override
    public void accept(Object result) throws Exception {
        List list = (List) result;
        // The list is replaced, not appended to, before finishLoading and the dialogs close, so
        // showEmptyIfNeed sees the new items.
        viewModel.items.clear();
        viewModel.items.addAll(list);

        viewModel.finishLoading();

        viewModel.dismissAll();
        viewModel.dismissLoadingDialog();
        viewModel.showEmptyIfNeed();
    }
}
