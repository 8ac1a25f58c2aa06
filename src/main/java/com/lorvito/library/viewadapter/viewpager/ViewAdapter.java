/*
 * Binding adapters for a ViewPager page-change listener and for a boolean visibility on a
 * ConstraintLayout.
 */
package com.lorvito.library.viewadapter.viewpager;

import android.databinding.BindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public final class ViewAdapter {
    @BindingAdapter({"viewModel_onPageChangeListener"})
    public static void onPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener){
        // addOnPageChangeListener keeps existing listeners, so every call adds one more.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @BindingAdapter({"visibility"})
    public static void setVisibility(final ConstraintLayout constraintLayout, final boolean visibility) {
        // true maps to VISIBLE and false to GONE.
        constraintLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
