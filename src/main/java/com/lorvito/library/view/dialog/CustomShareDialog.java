/*
 * A bottom share panel, built without data binding, that lays out share targets in a three-column
 * grid and reports the chosen one to callback as 0, 1 or 2. The constructor fills the item list,
 * and onCreate builds the window, animations and grid. show and dismiss play the panel-in and
 * panel-out animations on alertLayout. Any item click ends in dismiss after its branch runs,
 * whether or not the callback fired.
 */
package com.lorvito.library.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.net.UserSettings;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.library.R;

import app.share2.ShareItemAdapter;
import app.share2.ShareItem;

import app.util.CommonUtils;

import util.DeviceUtils;

import app.common.listener.IntSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class CustomShareDialog extends Dialog implements ShareItemAdapter.ItemClickListener {

    public Activity activity;
    public IntSelectionListener callback;
    public List<ShareItem> shareItems;
    public ShareItemAdapter adapter;

    public View alertLayout;
    public RecyclerView recyclerView;
    public Animation exitAnimation;
    public Animation enterAnimation;
    public ImageView cancelImage;

    /**
     * Set on exitAnimation in onCreate; when the animation ends, the Dialog dismissal is posted to
     * alertLayout so it runs after the animation callback returns.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            alertLayout.post(new Runnable() {
                @Override
                public void run() {
                    CustomShareDialog.super.dismiss();

                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public CustomShareDialog(Activity activity, String fileId, IntSelectionListener callback) {
        super(activity, R.style.alert_dialog);
        this.activity = activity;
        this.callback = callback;

        // shareItems is null here on every construction, so the list is always built. Link and
        // shared-circle always take positions 0 and 1. The more item, which onItemClick treats as
        // position 2, is added only when DeviceUtils does not report it unavailable.
        if (shareItems == null) {
            shareItems = new ArrayList<>();
            shareItems.add(new ShareItem(R.drawable.ic_share_dialog_link, R.string.dialog_custom_share_link));
            shareItems.add(new ShareItem(R.drawable.ic_share_dialog_shared_circle, R.string.dialog_custom_share_shared));

            if (!DeviceUtils.isMoreShareUnavailable(this.activity)) {
                shareItems.add(new ShareItem(R.drawable.ic_share_dialog_more, R.string.dialog_custom_share_more));
            }
        }
    }

    @Override
    public void dismiss() {
        boolean show = isShowing();

        // A dismissed or never-shown dialog is left alone. Otherwise both animations are cancelled
        // and the panel-out one is started, and the real dismissal comes from animationListener.
        if (show) {
            if (null != exitAnimation) {
                exitAnimation.cancel();
            }
            if (null != enterAnimation) {
                enterAnimation.cancel();
            }
            if (exitAnimation != null) {
                alertLayout.startAnimation(exitAnimation);
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is set up before super.onCreate and setContentView: full width, content
        // height, bottom gravity, transparent background and no window animation, so only the view
        // animations are visible.
        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setWindowAnimations(0);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));

        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_in);
        exitAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_out);

        if (exitAnimation != null) {
            exitAnimation.setAnimationListener(animationListener);
        }

        // alertLayout must be found here before show or dismiss run, because both start their
        // animations on it.
        setContentView(R.layout.dialog_custom_share);
        alertLayout = findViewById(R.id.alert_layout);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // With three columns, all items fit on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        adapter = new ShareItemAdapter(activity, shareItems);

        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);

        cancelImage = (ImageView) findViewById(R.id.cancel_iv);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        boolean show = isShowing();
        if (!show) {
            super.show();
            if (null != exitAnimation) {
                exitAnimation.cancel();
            }
            if (null != enterAnimation) {
                enterAnimation.cancel();
            }
            if (null != enterAnimation) {
                alertLayout.startAnimation(enterAnimation);
            }
        }
    }

    /**
     * The NeedPermission annotation names both storage permissions and two message keys; the
     * method body itself only reports 2 to callback.
     */
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void onShareMoreClick() {
        callback.onSelected(2);
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            callback.onSelected(0);
        } else if (position == 1) {
            // Shared-circle reports 1 only when UserSettings allows share upload; otherwise a
            // toast is shown and callback is not called.
            if (UserSettings.getInstance().isShareCanUpload()) {
                callback.onSelected(1);
            } else {
                CommonUtils.showToast(activity, activity.getResources().getString(R.string.save_to_cloud_disk_no_permission));
            }
        } else if (position == 2) {
            onShareMoreClick();
        }
        // Runs for every position, including the toast branch, so the panel starts closing after
        // any tap.
        dismiss();
    }
}
