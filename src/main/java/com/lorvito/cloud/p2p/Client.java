package com.lorvito.cloud.p2p;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Holds the two rendezvous addresses and the server MAC handed to the native P2P library. All
 * transfer work runs in native code, so ame_p2p must be loaded before any native method here is
 * called.
 */
public class Client {
    public Client(@NonNull String rendezvousAddress, @NonNull String rendezvousAddress2,
                     @NonNull String serverMac) {
        this.rendezvousAddress = rendezvousAddress;
        this.rendezvousAddress2 = rendezvousAddress2;
        this.serverMac = serverMac;
    }

    /**
     * 初始化日志
     * @param enabled true:启动; false:禁止
     */
    public static native void initLogger(boolean enabled);

    /**
     * 下载文件
     * @param dstFileDes 目标文件路径(将下载到本地路径)
     * @param userId 用户ID
     * @param password 密码
     * @param srcFileName 文件名包含路径，相对于用户空间的根目录
     * @return 下载文件成功返回true，下载文件失败返回false
     */
    public native boolean download(@NonNull String dstFileDes, @NonNull String userId,
                                      @NonNull String password, @NonNull String srcFileName, @Nullable String etag,
                                      @NonNull DownloadListener downloadListener) throws Exception;

    /**
     * 上传文件
     * @param srcFilePath 要上传的文件路径
     * @param userId 用户ID
     * @param password 密码
     * @param uploadPath 上传的路径 名包含路径，相对于用户空间的根目录
     */
    public native boolean upload(@NonNull String srcFilePath, @NonNull String userId,
                                    @NonNull String password, @NonNull String uploadPath, @NonNull String etag,
                                    @NonNull UploadListener uploadListener) throws Exception;

    /**
     * These fields are set once in the constructor. P2PUpDownloadManager passes the device id as
     * serverMac.
     */
    public final String rendezvousAddress;
    public final String rendezvousAddress2;
    public final String serverMac;
}
