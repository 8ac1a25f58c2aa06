package com.lorvito.aop.checknetwork;

/**
 * Injected by the app: tells whether the network is up and shows the tip for a tip code
 * (0 = no network).
 */
public interface INetwork {
    boolean isNetworkOnline();

    void onNetworkTips(int tipCode);
}
