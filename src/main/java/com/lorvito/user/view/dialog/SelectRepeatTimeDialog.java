/*
 * Shows a full-width bottom panel that lists DormancyTimeInfo items for multiple choice. It uses
 * the same layout as the single-choice dormancy dialog, but with DormancyToggleAdapter, and
 * reports every selected item instead of one. On confirm it dismisses, collects the ids of all
 * selected entries in adapter.items in list order, and passes them to the listener. Back and
 * outside taps close the panel without reporting anything. It uses the library's panel-in and
 * panel-out animations.
 */
package com.lorvito.user.view.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.user.adapter.DormancyToggleAdapter;

import com.lorvito.library.view.dialog.BaseDialog;
import com.lorvito.user.R;
import com.lorvito.user.model.DormancyTimeInfo;

import user.databinding.ContentRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 重复时间多选列表菜单
 */
public class SelectRepeatTimeDialog extends BaseDialog<ContentRecyclerBinding>
    implements View.OnClickListener {

    public Activity activity;
    /**
     * Holds the toggle state; the confirm step reads isSelected from its items.
     */
    public DormancyToggleAdapter adapter;
    public OnRepeatTimeSelectedListener listener;
    public List<DormancyTimeInfo> dormancyTimes;

    public SelectRepeatTimeDialog(Activity activity,
                                  List<DormancyTimeInfo> items,
                                  OnRepeatTimeSelectedListener listener) {
        super(activity, com.lorvito.library.R.style.alert_dialog);

        this.activity = activity;
        this.dormancyTimes = items;
        this.listener = listener;
    }

    @Override public int getLayoutId() {
        // Shares the dormancy layout, so cancel_txt and ok_txt are the ids checked in onClick.
        return R.layout.dialog_select_dormancy_time;
    }

    @Override public void setupWindow() {
        super.setupWindow();

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        w.setGravity(Gravity.BOTTOM);
    }

    @Override public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        adapter = new DormancyToggleAdapter(activity, dormancyTimes);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        binding.titleText.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
    }

    @Override public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(activity,
            com.lorvito.library.R.anim.dialog_panel_in);
    }

    @Override public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(activity,
            com.lorvito.library.R.anim.dialog_panel_out);
    }

    @Override public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.cancel_txt) {
            dismiss();
        } else if (viewId == R.id.ok_txt) {
            // Closes first, so a missing adapter or listener still ends the dialog, just without a
            // report.
            dismiss();

            if (adapter == null || listener == null) {
                return;
            }

            // 收集所有已选中项的 id
            ArrayList<Integer> dayList = new ArrayList<>();

            // Keeps list order. With ids 1 to 7 and only 2 and 4 selected, the listener gets [2,
            // 4]. With none selected it gets an empty list, not null.
            for (DormancyTimeInfo info : adapter.items) {
                if (info.isSelected()) {
                    dayList.add(info.getId());
                }
            }

            listener.onSelected(dayList);
        }
    }

    public interface OnRepeatTimeSelectedListener {
        void onSelected(List<Integer> dayList);
    }
}
