/*
 * Error consumer for the shop page stream: for any throwable it asks the view model to show a
 * retry state with the library's footer-failed text.
 */
package main.listeners;

import com.lorvito.library.R;
import com.lorvito.main.view.ShopH5Activity;

public class ShopH5ErrorConsumer implements io.reactivex.functions.Consumer {
    public final ShopH5Activity activity;

    public ShopH5ErrorConsumer(ShopH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((com.lorvito.main.viewmodel.ShopH5ViewModel) activity.viewModel).showRetry(R.string.srl_footer_failed);
    }
}
