package com.lorvito.aop.login;

/**
 * Supplies the login state and the jump to the login screen.
 */
public interface ILoginInterceptor {
    /**
     * 判断用户是否登录
     */
    boolean isLogin();

    /**
     * 跳转登录界面
     *
     * @param loginAction 登录标签
     */
    void navigationLoginUI(int loginAction);
}
