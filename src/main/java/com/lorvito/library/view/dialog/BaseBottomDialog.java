/*
 * A bottom-sheet dialog base that inflates a subclass's data-binding layout in onCreate, makes its
 * root the content view and then lets the subclass wire views through initViews. binding stays
 * null until onCreate runs, so subclasses should touch it only from initViews or later.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;

public abstract class BaseBottomDialog<B extends ViewDataBinding> extends BottomSheetDialog {
    public B binding;

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);

        setContentView(binding.getRoot());

        initViews();

        super.onCreate(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
