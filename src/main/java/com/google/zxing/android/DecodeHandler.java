/*
 * Runs on the decode thread: each decode message carries a preview frame (bytes in obj, width in
 * arg1, height in arg2) that is cut to a luminance source, binarized and read by one reused
 * MultiFormatReader, and the outcome goes back to the activity's captureHandler as
 * decode_succeeded with the Result or as decode_failed. A quit message clears running and stops
 * this thread's looper.
 */
package com.google.zxing.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Decodes the preview frames sent to the decode thread and reports decode_succeeded (with the
 * Result) or decode_failed to the activity's handler; "quit" ends the thread.
 */
public final class DecodeHandler extends Handler {

    public final CaptureActivity activity;
    public final MultiFormatReader multiFormatReader;
    public boolean running = true;

    public DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        this.activity = activity;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        // Once quit has been seen, frames still in the queue are skipped, so nothing more is
        // posted back.
        if (!running) {
            return;
        }
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }

    /**
     * Decode the data within the viewfinder rectangle.
     */
    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = activity.cameraManager.buildLuminanceSource(data, width, height);
        // With no source the frame counts as failed, so decode_failed is still sent and the next
        // frame can be asked for.
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // continue
            } finally {
                // Reset runs whether decoding found a code or threw, so each frame starts from a
                // cleared reader.
                multiFormatReader.reset();
            }
        }
        Handler handler = activity.captureHandler;
        if (handler != null) {
            if (rawResult != null) {
                Message.obtain(handler, R.id.decode_succeeded, rawResult).sendToTarget();
            } else {
                Message.obtain(handler, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
