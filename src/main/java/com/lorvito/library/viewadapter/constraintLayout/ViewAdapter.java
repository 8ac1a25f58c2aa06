/*
 * Binding adapter for a boolean visibility attribute on a ConstraintLayout: true shows the layout,
 * and false sets GONE so it also gives up its layout space.
 */
package com.lorvito.library.viewadapter.constraintLayout;

import android.databinding.BindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public final class ViewAdapter {
    @BindingAdapter({"visibility"})
    public static void setVisibility(final ConstraintLayout constraintLayout, final boolean visibility) {
        constraintLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
