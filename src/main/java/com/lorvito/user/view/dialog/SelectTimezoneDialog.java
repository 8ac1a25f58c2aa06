/*
 * Shows a full-width bottom panel, 70% of the screen height, that lists Timezone entries. The
 * adapter receives the listener, so a chosen zone is reported from the list rows. The dialog only
 * handles the cancel view. Callers can mark the current zone through selectTimezone once initViews
 * has built the adapter.
 */
package com.lorvito.user.view.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.user.adapter.TimezoneListAdapter;

import com.lorvito.library.R;
import com.lorvito.library.view.dialog.BaseDialog;
import com.lorvito.user.api.model.Timezone;

import user.databinding.RecyclerTextBinding;

import java.util.List;

import app.util.CommonUtils;

/**
 * 选择时区列表菜单
 */
public class SelectTimezoneDialog extends BaseDialog<RecyclerTextBinding>
    implements View.OnClickListener {
    public Activity activity;
    public TimezoneListAdapter adapter;
    public List<Timezone> timezones;

    public OnTimezoneSelectedListener listener;

    public SelectTimezoneDialog(Activity activity, List<Timezone> items,
                                OnTimezoneSelectedListener listener) {
        super(activity, R.style.alert_dialog);

        this.activity = activity;
        this.timezones = items;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return com.lorvito.user.R.layout.dialog_select_timezone;
    }

    @Override
    public void setupWindow() {
        super.setupWindow();

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Truncates 70% of the screen height to an int, for example 1920 gives 1344.
        lp.height = (int) (CommonUtils.getScreenHeight(getContext()) * 0.7);
        w.setAttributes(lp);
        w.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The dialog never calls the listener itself; the adapter receives it.
        adapter = new TimezoneListAdapter(activity, timezones, listener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        binding.emptyText.setOnClickListener(this);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(activity, com.lorvito.library.R.anim.dialog_panel_in);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(activity, com.lorvito.library.R.anim.dialog_panel_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.lorvito.user.R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Marks each entry whose zone equals timeZone and clears all others. TextUtils.equals treats
     * two nulls as equal, so a null argument selects entries with a null zone. Does nothing until
     * initViews has created the adapter.
     */
    public void selectTimezone(String timeZone) {
        if (adapter != null) {
            for (Timezone timezone : adapter.items) {
                timezone.setSelected(TextUtils.equals(timeZone, timezone.getTimeZone()));
            }

            // Refreshes the whole list, because any row may have changed its selected state.
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnTimezoneSelectedListener {
        void onSelected(Timezone timezone);
    }
}
