/*
 * Shows or hides MineFragment's language dialog to follow the view model's timeZoneVisible flag.
 * It skips show when the dialog is already up, and both branches do nothing once onDestroy has set
 * the dialog to null.
 */
package user.mine;

import android.databinding.Observable;

import com.lorvito.user.viewmodel.MineViewModel;

public class LanguageDialogCallback extends Observable.OnPropertyChangedCallback {

    public final MineFragment fragment;

    public LanguageDialogCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (((MineViewModel) fragment.viewModel).timeZoneVisible.get()) {
            if (fragment.languageDialog != null) {
                if (!fragment.languageDialog.isShowing()) {
                    fragment.languageDialog.show();
                }
            }
        } else {
            if (fragment.languageDialog != null) {
                fragment.languageDialog.dismiss();
            }
        }
    }
}
