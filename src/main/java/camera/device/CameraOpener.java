/*
 * Opens an Android camera and wraps it with its id, facing and orientation. A negative id selects
 * the first back-facing camera, and falls back to camera 0 when none faces back. An id at or past
 * the camera count, a device with no cameras or a null Camera.open result all yield null.
 */
package camera.device;

import android.hardware.Camera;

import com.lorvito.home.zxing.camera.open.CameraFacing;

public final class CameraOpener {

  public static OpenCamera open(int cameraId) {
    int numCameras = Camera.getNumberOfCameras();
    if (numCameras == 0) {
      return null;
    }

    if (cameraId >= numCameras) {
      return null;
    }

    if (cameraId <= -1) {
      // Find a 后置摄像头
      cameraId = 0;
      while (cameraId < numCameras) {
        Camera.CameraInfo 摄像头Info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, 摄像头Info);
        // facing is used as an index into CameraFacing.values(), so the enum order must match the
        // CameraInfo constants, back being 0 and front 1.
        if (CameraFacing.values()[摄像头Info.facing] == CameraFacing.BACK) {
          break;
        }
        cameraId++;
      }
      // Reaching numCameras means the loop found no back camera, so camera 0 is used instead.
      if (cameraId == numCameras) {
        new StringBuilder("No camera facing ").append(CameraFacing.BACK).append("; returning camera #0").toString();
        cameraId = 0;
      }
    }

    Camera.CameraInfo 摄像头Info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, 摄像头Info);
    Camera camera = Camera.open(cameraId);
    if (camera == null) {
      return null;
    }
    return new OpenCamera(cameraId, camera, CameraFacing.values()[摄像头Info.facing], 摄像头Info.orientation);
  }

}
