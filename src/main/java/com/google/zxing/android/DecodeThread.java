/*
 * Builds the decode hints once, then runs a looper with a DecodeHandler on its own thread; other
 * threads get that handler from getHandler, which waits on a one-count latch until run has created
 * it.
 */
package com.google.zxing.android;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames (its DecodeHandler), with the formats and hints of the
 * scan; possible result points are drawn on the viewfinder.
 */
public final class DecodeThread extends Thread {

    public final CaptureActivity activity;
    public final Map<DecodeHintType, Object> hints;
    public final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    public Handler handler;

    public DecodeThread(final CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                        Map<DecodeHintType, ?> baseHints, String characterSet) {
        this.activity = activity;
        // A fresh EnumMap, so the defaults added below never change baseHints.
        hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // Given formats override any in baseHints; with none, QR_CODE and CODE_128 are used only
        // if baseHints named no formats either.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            if (!hints.containsKey(DecodeHintType.POSSIBLE_FORMATS)) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128));
            }
        } else {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                if (activity.viewfinderView != null) {
                    activity.viewfinderView.addPossibleResultPoint(point);
                }
            }
        });
    }

    /**
     * Waits until run has set handler; if interrupted first, the result may still be null.
     */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue?
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        // Counted down after handler is assigned and before loop, which blocks until quit, so a
        // waiter always finds the handler set.
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
