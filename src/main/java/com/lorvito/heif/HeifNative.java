/*
 * Declares native HEIF-to-JPEG conversion, RGBA decoding and bitmap/YUV encoding, backed by native
 * libraries that the static block loads once when the class initializes.
 */
package com.lorvito.heif;

public class HeifNative {

    static {
        // The C++ runtime, JPEG and HEIF libraries load before heif_jni, which loads last.
        System.loadLibrary("c++_shared");
        System.loadLibrary("jpeg");
        System.loadLibrary("heif");
        System.loadLibrary("heif_jni");
    }


    /*
     * 将heic格式存储的图片转为jpg
     * param path heic输入路径
     * param dest jpg输出路径
     * */
    public static native boolean heif2jpg(String path, String dest);

    public static native byte[] decodeHeif2RGBA(HeifSize heifSize, String path);

    public static native int encodeBitmap(byte[] data, int w, int h, String dest);

    public static native int encodeYUV(byte[] data, int w, int h, String dest);

}
