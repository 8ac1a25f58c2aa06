package com.lorvito.updownload.core.download;

/**
 * The block chain of a download, as the download interceptor hooks name it. Downloads here are
 * run whole by the DownloadDispatcher, so no interceptor is called with one.
 */
public class DownloadChain {
}
