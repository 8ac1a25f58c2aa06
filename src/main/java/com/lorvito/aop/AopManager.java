package com.lorvito.aop;

import com.lorvito.aop.checknetwork.INetwork;
import com.lorvito.aop.login.ILoginInterceptor;
import com.lorvito.aop.permission.INeedPermission;

/**
 * Holds the callbacks the app injects into the AOP module at start: network state, login state
 * and the current activity for permission requests.
 */
public class AopManager {

    public static final AopManager instance = new AopManager();

    public INetwork iNetwork;
    public ILoginInterceptor iLoginInterceptor;
    public INeedPermission iNeedPermission;

    private AopManager() {
    }

    public static AopManager getInstance() {
        return instance;
    }

    public INetwork getINetwork() {
        return iNetwork;
    }

    public void setINetwork(INetwork iNetwork) {
        this.iNetwork = iNetwork;
    }

    public ILoginInterceptor getILoginInterceptor() {
        return iLoginInterceptor;
    }

    public void setILoginInterceptor(ILoginInterceptor iLoginInterceptor) {
        this.iLoginInterceptor = iLoginInterceptor;
    }

    public INeedPermission getINeedPermission() {
        return iNeedPermission;
    }

    public void setINeedPermission(INeedPermission iNeedPermission) {
        this.iNeedPermission = iNeedPermission;
    }
}
