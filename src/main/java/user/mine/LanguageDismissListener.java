/*
 * Clears timeZoneVisible however the language dialog closes. The flag then matches the dialog, and
 * the next set(true) is a real change that reopens it.
 */
package user.mine;

import android.content.DialogInterface;

import com.lorvito.user.viewmodel.MineViewModel;

public class LanguageDismissListener implements DialogInterface.OnDismissListener {

    public final MineFragment fragment;

    public LanguageDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.viewModel != null) {
            ((MineViewModel) fragment.viewModel).timeZoneVisible.set(false);
        }
    }
}
