/*
 * Drives the slide-to-verify bar on the forgot-password screen. Only the release of the thumb is
 * handled.
 */
package user.listener;

import android.widget.SeekBar;

import com.lorvito.user.view.ForgetUserPwdActivity;

public class ForgetPwdSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ForgetUserPwdActivity activity;

    public ForgetPwdSeekBarListener(ForgetUserPwdActivity activity) {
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
        // A release short of the maximum snaps the thumb back to 0. For example, with max 100, a
        // release at 99 resets the bar. The check counts only when the thumb is dragged fully to
        // the end.
        if (seekBar.getProgress() != seekBar.getMax()) {
            seekBar.setProgress(0);
        } else {
            // Marks agreement, then recomputes the button state from it.
            activity.viewModel.protocolAgreed.set(true);
            activity.viewModel.refreshButtonState();
            activity.binding.verifyView.verificationSeekBar.setFocusable(false);
            activity.binding.verifyView.verificationSeekBar.setClickable(false);
            activity.binding.verifyView.verificationSeekBar.setEnabled(false);
            activity.binding.verifyView.verificationSeekBar.setSelected(false);
            // Disabling the bar and removing this listener make the check one-way. The bar can't
            // be dragged back or fire again.
            activity.binding.verifyView.verificationSeekBar.setOnSeekBarChangeListener(null);
        }
    }
}
