/*
 * Shows or closes the settings screen's language dialog, following the view model's checked flag.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.view.SettingActivity;
import com.lorvito.user.viewmodel.SettingViewModel;

/**
 * @Desc 设置对话框的监听器
 */
public class SettingDialogObserver extends Observable.OnPropertyChangedCallback {

    public final SettingActivity activity;

    public SettingDialogObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (((SettingViewModel) activity.viewModel).checked.get()) {
            // The isShowing check stops a repeated true from calling show again. When the dialog
            // is null, both branches do nothing.
            if (activity.languageDialog != null && !activity.languageDialog.isShowing()) {
                activity.languageDialog.show();
            }
        } else {
            if (activity.languageDialog != null) {
                activity.languageDialog.dismiss();
            }
        }
    }
}
