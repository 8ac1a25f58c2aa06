/*
 * Slide-to-agree handler for the check-password screen. On release, any position short of the
 * maximum snaps back to 0. Reaching the maximum records agreement in the view model, refreshes the
 * button state and locks the bar.
 */
package user.listener;

import android.widget.SeekBar;

import com.lorvito.user.view.CheckPwdActivity;
import com.lorvito.user.viewmodel.CheckPwdViewModel;

public class CheckPwdSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CheckPwdActivity activity;


    public CheckPwdSeekBarListener(CheckPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int currentProgress = seekBar.getProgress();
        // Exact equality is required; with a max of 100, a release at 99 resets the bar to 0.
        if (currentProgress != seekBar.getMax()) {
            seekBar.setProgress(0);
        } else {
            CheckPwdViewModel viewModel = activity.viewModel;
            // protocolAgreed is set before refreshButtonState, so the refresh sees the new value.
            viewModel.protocolAgreed.set(true);
            activity.viewModel.refreshButtonState();
            activity.binding.seekBar.setFocusable(false);
            activity.binding.seekBar.setClickable(false);
            activity.binding.seekBar.setEnabled(false);
            activity.binding.seekBar.setSelected(false);
            // Removing the listener last means a later touch cannot reset the bar or repeat the
            // agreement.
            activity.binding.seekBar.setOnSeekBarChangeListener(null);
        }
    }
}
