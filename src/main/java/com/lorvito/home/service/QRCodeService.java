/*
 * Renders text as a QR code bitmap using ZXing. The text is encoded into a bit matrix, each module
 * is mapped to a black or white pixel, and the pixel array fills an ARGB bitmap the size of the
 * matrix.
 */
package com.lorvito.home.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.api.IQRCodeService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

@Route(name = "qrcode service", path = "/home/qrcode_api")
public class QRCodeService implements IQRCodeService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Bitmap encodeQRCode(String content, int widthPix, int heightPix) {
        Bitmap bitmap = null;
        // The lowest error correction keeps the code sparse, UTF-8 lets non-ASCII text encode, and
        // a one-module margin keeps a thin quiet zone.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Pixels are indexed row by row: with width 200, pixel (3, 2) lands at 2 * 200
                    // + 3 = 403.
                    pixels[offset + x] = bitMatrix.get(x, y) ?
                            Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when encoding or bitmap creation threw.
        return bitmap;
    }
}
