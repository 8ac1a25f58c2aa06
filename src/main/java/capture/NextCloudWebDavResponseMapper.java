/*
 * Reads a QR or CODE_128 code from an image file. The file is loaded downsampled, its pixels are
 * copied out, and ZXing's MultiFormatReader runs on a hybrid-binarized luminance image with UTF-8
 * and TRY_HARDER hints. Every failure comes back as an empty string.
 */
package capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Reads a QR code (or CODE_128 barcode) from a picture file, loaded at 1/scale of its size.
 */
public final class NextCloudWebDavResponseMapper {

    /**
     * @return the code's text, or "" when the picture cannot be read or holds no code
     */
    public static String decodeImage(Context context, String imagePath, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A scale of zero or below is clamped to 1, which means full size. BitmapFactory rounds
        // inSampleSize down to a power of two, so scale 4 turns a 4000x3000 photo into 1000x750.
        options.inSampleSize = Math.max(1, scale);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return "";
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixels are copied out before recycle so the bitmap's memory can be freed before the
        // slower decode runs.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText() == null ? "" : result.getText();
        } catch (ReaderException e) {
            return "";
        }
    }
}
