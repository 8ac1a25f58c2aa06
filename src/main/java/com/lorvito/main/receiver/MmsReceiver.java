/*
 * Accepts broadcasts and discards them: onReceive is empty, so nothing is read or kept.
 */
package com.lorvito.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
