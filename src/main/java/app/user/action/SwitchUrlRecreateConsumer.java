/*
 * On a zero tick, passes the stored type to every listener in the shared IndexRegistry instance,
 * then calls recreate on the view model.
 */
package app.user.action;

import io.reactivex.functions.Consumer;
import app.manager.IndexRegistry;

import com.lorvito.user.viewmodel.SwitchUrlViewModel;

public class SwitchUrlRecreateConsumer implements Consumer {
    public final SwitchUrlViewModel viewModel;
    public final int type;

    public SwitchUrlRecreateConsumer(SwitchUrlViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object o) throws Exception {
        if ((Long) o == 0) {
            IndexRegistry registry = IndexRegistry.SingletonHolder.INSTANCE;
            // Listeners are notified before recreate runs, so each one gets the new type first.
            // Tick values other than 0 do nothing at all.
            for (IndexRegistry.IndexListener listener : registry.listeners) {
                listener.onIndexChanged(type);
            }
            viewModel.recreate();
        }
    }
}
