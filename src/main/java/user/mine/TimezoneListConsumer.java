/*
 * Receives the fetched timezone list for MineFragment. It closes the loading dialog first, then
 * passes the list, cast to a raw List, to showTimezoneDialog.
 */
package user.mine;

import com.lorvito.user.viewmodel.MineViewModel;

import java.util.List;

public class TimezoneListConsumer implements io.reactivex.functions.Consumer {
    public final MineFragment fragment;

    public TimezoneListConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        List timezones = (List) o;
        ((MineViewModel) fragment.viewModel).dismissLoadingDialog();
        fragment.showTimezoneDialog(timezones);
    }
}
