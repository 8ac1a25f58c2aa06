/*
 * Shows a non-cancelable dialog with the firmware version being installed and a progress bar from
 * 0 to 100. show resets progress to 0 and posts progressTask on the main looper. The task adds 1,
 * updates the bar and reposts itself every UPGRADE_DURATION_MILLIS / 100 = 1800 ms, so the bar is
 * full after 180 s. At 100 the task dismisses the dialog and calls UpgradeListener, then
 * UpgradingListener. dismiss removes pending steps, so closing the dialog early stops the count.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.UpgradeDialogBinding;
import app.util.CommonUtils;

import com.lorvito.library.R;

/**
 * 盒子固件升级中弹窗: shows the version being installed and the upgrade's progress over the time a
 * firmware upgrade takes; when it is full the dialog closes and tells its listeners.
 */
public class BServerUpgradingDialog extends BaseDialog<UpgradeDialogBinding> {

    /**
     * Time a firmware upgrade (download, install, device restart) takes.
     */
    public static final long UPGRADE_DURATION_MILLIS = 3 * 60 * 1000L;

    public String version;
    public int progress;
    public UpgradeListener listener;
    public UpgradingListener upgradingListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each run is one step of 1%. The task stops rescheduling itself once progress reaches 100.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            progress++;
            // Skips the bar update when binding is not set, but the count still advances.
            if (binding != null) {
                binding.upgradePb.setProgress(progress);
            }
            if (progress < 100) {
                handler.postDelayed(this, UPGRADE_DURATION_MILLIS / 100);
            } else {
                // When progress is 100 no repost has been made, so dismiss leaves nothing pending.
                // Both listeners run after the dialog is closed.
                dismiss();
                if (listener != null) {
                    listener.onUpgradeComplete();
                }
                if (upgradingListener != null) {
                    upgradingListener.onComplete();
                }
            }
        }
    };

    public interface UpgradeListener {
        void onUpgradeComplete();
    }

    public interface UpgradingListener {
        void onComplete();
    }

    public BServerUpgradingDialog(Context context, String version) {
        super(context, R.style.alert_dialog);
        this.version = version;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bserver_upgrading;
    }

    @Override
    public void initViews() {
        // Back and outside touches cannot close the dialog, so it ends only when progressTask
        // reaches 100 or when dismiss is called.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.versionCodeTxt.setText(version);
        binding.upgradePb.setMax(100);
        binding.upgradePb.setProgress(progress);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes the screen width less CommonUtils.dpToPx(32.0), and center gravity
        // splits the remainder evenly between the two sides.
        params.width = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dpToPx(32.0);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        super.show();
        // Starts (again) from empty each time the dialog is shown.
        handler.removeCallbacks(progressTask);
        // The earlier removeCallbacks prevents a second show from starting another chain of the
        // task, which would advance the bar twice per interval.
        progress = 0;
        handler.postDelayed(progressTask, UPGRADE_DURATION_MILLIS / 100);
    }

    @Override
    public void dismiss() {
        // Cancelling before super.dismiss stops any pending step from updating or dismissing the
        // dialog again after it is gone.
        handler.removeCallbacks(progressTask);
        super.dismiss();
    }
}
