/*
 * Slide-to-agree handler for the registration screen. On release, anything below the maximum snaps
 * back to 0. A full slide records agreement, refreshes the button state and locks the seek bar
 * inside the title bar binding.
 */
package user.listener;

import android.widget.SeekBar;

import com.lorvito.user.view.RegisterActivity;
import com.lorvito.user.viewmodel.RegisterViewModel;

public class RegisterSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final RegisterActivity activity;


    public RegisterSeekBarListener(RegisterActivity activity) {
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
        // Only an exact maximum counts; with a max of 100, releasing at 95 resets the bar to 0.
        if (currentProgress != seekBar.getMax()) {
            seekBar.setProgress(0);
        } else {
            RegisterViewModel viewModel = activity.viewModel;
            // protocolAgreed must be set before refreshButtonState so the refresh sees the
            // agreement.
            viewModel.protocolAgreed.set(true);
            activity.viewModel.refreshButtonState();
            activity.binding.titleBar.verificationSeekBar.setFocusable(false);
            activity.binding.titleBar.verificationSeekBar.setClickable(false);
            activity.binding.titleBar.verificationSeekBar.setEnabled(false);
            activity.binding.titleBar.verificationSeekBar.setSelected(false);
            // The listener is removed last, so no later release can reset the bar or repeat the
            // agreement.
            activity.binding.titleBar.verificationSeekBar.setOnSeekBarChangeListener(null);
        }
    }
}
