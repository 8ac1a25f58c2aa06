/*
 * Immutable value pairing an opened Camera with the system id, facing and mounting orientation
 * read when it was opened.
 */
package camera.device;

import android.hardware.Camera;

import com.lorvito.home.zxing.camera.open.CameraFacing;

/**
 * 通过 {@link CameraOpener#open(int)} 构建的 {@link Camera} 。
 */
public final class OpenCamera {

  public final int cameraId;
  public final Camera camera;
  public final CameraFacing facing;
  public final int orientation;

  /**
   * @param cameraId 系统camera id
   */
  public OpenCamera(int cameraId, Camera camera, CameraFacing facing, int orientation) {
    this.cameraId = cameraId;
    this.camera = camera;
    this.facing = facing;
    this.orientation = orientation;
  }

  @Override
  public String toString() {
    // For camera 0 facing back with orientation 90 this yields "Camera #0 : BACK,90".
    return "Camera #" + cameraId + " : " + facing + ',' + orientation;
  }

}
