/*
 * Names the two camera directions, back and front.
 */
package com.lorvito.home.zxing.camera.open;

/**
 * 摄像头朝向
 */
public enum CameraFacing {
    /**
     * 相机
     */
    BACK,
    FRONT
}
