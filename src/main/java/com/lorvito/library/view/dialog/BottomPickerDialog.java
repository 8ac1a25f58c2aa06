/*
 * Passes values.length - 1 and 0 as the picker's numeric bounds and supplies the given strings
 * through getDisplayedValues, so the picker can label its positions with them.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;

public class BottomPickerDialog extends NumberPickerDialog {

    public String[] values;

    public BottomPickerDialog(Context context, OnNumberConfirmListener listener, String[] values, int defaultIndex) {
        super(context, listener, values.length - 1, 0, defaultIndex);
        this.values = values;

    }

    @Override
    public String[] getDisplayedValues() {
        return values;
    }

}
