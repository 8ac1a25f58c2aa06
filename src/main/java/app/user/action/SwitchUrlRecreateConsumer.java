package app.user.action;

import app.function.ResultConsumer;
import app.manager.IndexRegistry;

import com.lorvito.user.viewmodel.SwitchUrlViewModel;

public class SwitchUrlRecreateConsumer implements ResultConsumer {
    public final SwitchUrlViewModel viewModel;
    public final int type;

    public SwitchUrlRecreateConsumer(SwitchUrlViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object o) throws Exception {
        if ((Long) o == 0) {
            IndexRegistry registry = IndexRegistry.Holder.INSTANCE;
            for (IndexRegistry.Listener listener : registry.listeners) {
                listener.onChanged(type);
            }
            viewModel.recreate();
        }
    }
}
