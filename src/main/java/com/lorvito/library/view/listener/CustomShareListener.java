/*
 * Callback interface that reports a share's integer result through onShareResults.
 */
package com.lorvito.library.view.listener;

/**
 * 自定义分享接口监听
 *
 */
public interface CustomShareListener {
    void onShareResults(int resu);
}
