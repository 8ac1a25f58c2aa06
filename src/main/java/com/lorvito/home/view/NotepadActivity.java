/*
 * Opens the notepad screen as a dialog-style activity registered under its router path; the base
 * class builds the layout and binding, and the behaviour sits in NotepadViewModel, obtained
 * through the base class's provider lookup.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.NotepadViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

/**
 * @Route 创建路由
 */
@Route(path = "/home/home_notepad")
public class NotepadActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(NotepadViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_notepad;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
