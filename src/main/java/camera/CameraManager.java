/*
 * Drives one camera for a barcode scanner. openDriver opens it once and sets preview size, focus,
 * display orientation and surface; startPreview and stopPreview toggle the preview;
 * requestPreviewFrame arms a one-shot callback that posts the next frame to a handler;
 * buildLuminanceSource crops that frame to the scan square. openDriver fills screenResolution and
 * cameraResolution, which the framing-rect getters read and cache until closeDriver clears the
 * caches. Calls must go openDriver, then startPreview, then requestPreviewFrame, which does
 * nothing while not previewing.
 */
package camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

import camera.device.CameraOpener;
import camera.device.OpenCamera;

/**
 * 扫码相机管理: opens the back camera into the preview surface, picks a preview size, hands single
 * preview frames to the decoder, switches the torch and gives the scan frame rectangle.
 */
public final class CameraManager {

    /**
     * Clamp bounds in pixels for the side of the square scan frame computed in getFramingRect.
     */
    public static final int MIN_FRAME_WIDTH = 240;
    public static final int MAX_FRAME_WIDTH = 1200;

    public final Context context;
    public OpenCamera openCamera;
    public Point screenResolution;
    public Point cameraResolution;
    public Rect framingRect;
    public Rect framingRectInPreview;
    public boolean previewing;
    public Handler previewHandler;
    public int previewMessage;

    /**
     * One-shot preview callback: the next frame goes to previewHandler as previewMessage with
     * the preview width and height as arg1 and arg2.
     */
    public final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The callback is not synchronized, so the field is read once into a local; a
            // concurrent stopPreview nulling it cannot then cause a null dereference between the
            // check and the use.
            Handler handler = previewHandler;
            if (cameraResolution != null && handler != null) {
                Message message = handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data);
                message.sendToTarget();
                // Cleared after one delivery, so any later frame is dropped until
                // requestPreviewFrame sets a handler again.
                previewHandler = null;
            }
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // An already open camera is reused, so a second openDriver only reconfigures it; the
        // IOException is raised only when CameraOpener gives null.
        OpenCamera theCamera = openCamera;
        if (theCamera == null) {
            theCamera = CameraOpener.open(-1);
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            openCamera = theCamera;
        }
        Camera camera = theCamera.camera;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        // cameraResolution is set before setParameters because the frame callback and
        // getFramingRectInPreview both read it.
        cameraResolution = findBestPreviewSize(parameters, screenResolution);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException re) {
            // Keeps the driver's own parameters when these are refused.
            Camera.Size size = camera.getParameters().getPreviewSize();
            // When the driver refuses the parameters, cameraResolution takes the size it actually
            // uses, so the width and height sent with each frame match the data.
            cameraResolution = new Point(size.width, size.height);
        }
        // Only the on-screen preview is rotated; callback frames keep the sensor's orientation,
        // which getFramingRectInPreview maps to.
        camera.setDisplayOrientation(theCamera.orientation);
        camera.setPreviewDisplay(holder);
    }

    public synchronized boolean isOpen() {
        return openCamera != null;
    }

    public synchronized void closeDriver() {
        if (openCamera != null) {
            openCamera.camera.release();
            openCamera = null;
            // Cached rectangles are dropped so the next open recomputes them from the new
            // resolutions.
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        OpenCamera theCamera = openCamera;
        if (theCamera != null && !previewing) {
            theCamera.camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (openCamera != null && previewing) {
            openCamera.camera.stopPreview();
            // With the handler cleared, a frame still pending from the one-shot callback posts
            // nothing.
            previewHandler = null;
            previewing = false;
        }
    }

    public synchronized boolean isTorchOn() {
        if (openCamera == null) {
            return false;
        }
        String flashMode = openCamera.camera.getParameters().getFlashMode();
        // FLASH_MODE_ON is also reported as torch on.
        return Camera.Parameters.FLASH_MODE_ON.equals(flashMode) || Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode);
    }

    public synchronized void setTorch(boolean newSetting) {
        OpenCamera theCamera = openCamera;
        // Nothing is changed when the torch is already in the wanted state; an unsupported mode is
        // skipped without error.
        if (theCamera != null && newSetting != isTorchOn()) {
            Camera.Parameters parameters = theCamera.camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            String mode = newSetting ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (flashModes != null && flashModes.contains(mode)) {
                parameters.setFlashMode(mode);
                theCamera.camera.setParameters(parameters);
            }
        }
    }

    /**
     * Asks for one preview frame, delivered to handler as message.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        OpenCamera theCamera = openCamera;
        // Ignored unless previewing: the caller then gets no frame and no error.
        if (theCamera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            theCamera.camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * The square in the middle of the screen where the code is to be held, 5/8 of the screen
     * width (within 240 and 1200 pixels).
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (openCamera == null || screenResolution == null) {
                return null;
            }
            // On a 1080x1920 screen the width is 675, left 202, top 622, giving the rect (202,
            // 622, 877, 1297).
            int width = screenResolution.x * 5 / 8;
            width = Math.max(MIN_FRAME_WIDTH, Math.min(MAX_FRAME_WIDTH, width));
            int leftOffset = (screenResolution.x - width) / 2;
            int topOffset = (screenResolution.y - width) / 2;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + width);
        }
        return framingRect;
    }

    /**
     * The framing rectangle in preview frame coordinates (the preview is landscape, the screen
     * portrait).
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect framingRect = getFramingRect();
            if (framingRect == null || cameraResolution == null || screenResolution == null) {
                return null;
            }
            Rect rect = new Rect(framingRect);
            // x is scaled by preview height over screen width and y by preview width over screen
            // height, truncating; with a 1280x720 preview and that screen, left 202 becomes 134
            // and top 622 becomes 414.
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Luminance source over the framing rectangle of a preview frame (the whole frame if there is
     * no rectangle yet).
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // Falls back to the whole frame when there is no rect or it overruns the frame, since
        // PlanarYUVLuminanceSource rejects a crop outside the data.
        if (rect == null || rect.right > width || rect.bottom > height) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }

    /**
     * The supported preview size whose shape is closest to the screen's (landscape), preferring
     * the larger one.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size defaultSize = parameters.getPreviewSize();
        if (sizes == null || sizes.isEmpty()) {
            // Without a supported list the driver's current preview size is kept.
            return new Point(defaultSize.width, defaultSize.height);
        }
        // The long side over the short side, so the ratio is the same in either orientation;
        // 1080x1920 gives about 1.778.
        double screenRatio = (double) Math.max(screenResolution.x, screenResolution.y) / Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            double diff = Math.abs(ratio - screenRatio);
            // A size wins when its ratio gap is more than 0.01 smaller, or within 0.01 of the best
            // gap and larger in area; against 1.778, 1920x1080 beats 1280x720 on area and both
            // beat 1440x1080, whose gap is 0.444.
            if (best == null || diff < bestDiff - 0.01 || (Math.abs(diff - bestDiff) <= 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return new Point(best.width, best.height);
    }
}
