package com.lorvito.http.listener;

/***
 * 用户相关的状态
 **/
public interface IUserStatusListener {
    //退出登陆
    void logout();
    //返回至主页
    void back2MainActivity();
}
