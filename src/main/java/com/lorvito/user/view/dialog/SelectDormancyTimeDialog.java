/*
 * Shows a full-width panel at the bottom of the screen that lists DormancyTimeInfo items for a
 * single choice. The constructor only stores the activity, the list and the listener. initViews
 * wraps the list in a DormancyTimeAdapter inside a vertical RecyclerView. On confirm the panel
 * closes and the id of the first selected item in adapter.items goes to the listener. Enter and
 * exit use the library's panel-in and panel-out animations.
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

import app.user.adapter.DormancyTimeAdapter;

import com.lorvito.library.view.dialog.BaseDialog;
import com.lorvito.user.R;
import com.lorvito.user.model.DormancyTimeInfo;

import user.databinding.ContentRecyclerBinding;

import java.util.List;

/**
 * 休眠开启时间选择列表菜单
 */
public class SelectDormancyTimeDialog extends BaseDialog<ContentRecyclerBinding>
    implements View.OnClickListener {

    public Activity activity;
    public DormancyTimeAdapter adapter;
    public OnDormancyTimeSelectedListener listener;
    /**
     * Passed to the adapter as given; the confirm step reads selection state from adapter.items,
     * not from this field.
     */
    public List<DormancyTimeInfo> dormancyTimes;

    public SelectDormancyTimeDialog(Activity activity, List<DormancyTimeInfo> items,
                                    OnDormancyTimeSelectedListener listener) {
        super(activity, com.lorvito.library.R.style.alert_dialog);

        this.activity = activity;
        this.dormancyTimes = items;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_dormancy_time;
    }

    @Override
    public void setupWindow() {
        super.setupWindow();

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        w.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initViews() {
        // Back and outside taps close the panel without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        adapter = new DormancyTimeAdapter(activity, dormancyTimes);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        binding.titleText.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(activity,
            com.lorvito.library.R.anim.dialog_panel_in);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(activity,
            com.lorvito.library.R.anim.dialog_panel_out);
    }

    @Override public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.cancel_txt) {
            dismiss();
        } else if (viewId == R.id.ok_txt) {
            // Dismisses before reporting, so even a missing adapter or listener still closes the
            // panel.
            dismiss();

            if (adapter == null || listener == null) {
                return;
            }

            // Stays 0 when nothing is selected or the list is empty, so the listener then receives
            // 0.
            int id = 0;
            List<DormancyTimeInfo> items = adapter.items;

            // The scan stops at the first selected item; with items 3 and 5 both selected,
            // onSelected gets 3.
            for (DormancyTimeInfo info : items) {
                if (info.isSelected()) {
                    id = info.getId();
                    break;
                }
            }

            listener.onSelected(id);
        }
    }

    public interface OnDormancyTimeSelectedListener {
        void onSelected(int id);
    }
}
