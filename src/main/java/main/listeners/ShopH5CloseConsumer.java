/*
 * Receives the tick of a one-shot RxJava timer and, when the value is 0, calls dismissAll on the
 * shop page's view model.
 */
package main.listeners;

import com.lorvito.main.view.ShopH5Activity;

public class ShopH5CloseConsumer implements io.reactivex.functions.Consumer<Object> {
    public final ShopH5Activity activity;

    public ShopH5CloseConsumer(ShopH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        // The cast throws for any value that is not a Long.
        if ((Long) aLong == 0) {
            ((com.lorvito.main.viewmodel.ShopH5ViewModel) activity.viewModel).dismissAll();
        }

    }
}
