/*
 * Shows a full-width bottom panel that lists language names for a single choice. The array is
 * wrapped as a list and handed to LanguageListAdapter together with the listener and the starting
 * index. Choosing a language is therefore reported by the adapter. The dialog itself only reacts
 * to the cancel view. The panel slides in with the library's enter animation, and
 * createExitAnimation returns null.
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

import app.user.adapter.LanguageListAdapter;

import com.lorvito.library.R;
import com.lorvito.library.view.dialog.BaseDialog;

import user.databinding.ListBinding;

import java.util.Arrays;

/**
 * 选择语言列表菜单
 */
public class SelectLanguageDialog extends BaseDialog<ListBinding>
    implements View.OnClickListener {
    public Activity activity;
    public LanguageListAdapter adapter;
    public OnLanguageSelectedListener listener;
    /**
     * Position in languages passed to the adapter as the entry shown as chosen at start.
     */
    public int selectedIndex;
    public String[] languages;

    public SelectLanguageDialog(Activity activity, String[] languages, int selectedIndex,
                         OnLanguageSelectedListener listener) {
        super(activity, R.style.alert_dialog);
        this.activity = activity;
        this.languages = languages;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return com.lorvito.user.R.layout.dialog_select_language;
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
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Arrays.asList wraps the array without copying it, so the adapter sees the same elements
        // as languages. The dialog never calls the listener itself; the adapter receives it.
        adapter = new LanguageListAdapter(activity, Arrays.asList(languages), listener, selectedIndex);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        binding.titleText.setOnClickListener(this);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_in);
    }

    @Override
    public Animation createExitAnimation() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel id closes the panel; other clicks are ignored.
        if (v.getId() == com.lorvito.user.R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnLanguageSelectedListener {
        void onSelected(int index);
    }
}
