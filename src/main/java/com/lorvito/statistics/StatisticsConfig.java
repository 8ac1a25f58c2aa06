/*
 * String constants for page and button names; LOGIN_BTN_SOURCE_PAGE is defined as
 * LOGIN_CAPTCHA_SOURCE_PAGE, so changing that one value changes both.
 */
package com.lorvito.statistics;

public interface StatisticsConfig {
    /**
     * 引导页，将页面命名为登录页，按钮名都是页面名+按钮名组成，因此 登录页登录按钮
     */
    String LOGIN_CAPTCHA_PAGE = "登录页";
    String LOGIN_BTN_PAGE = "登录页登录按钮";

    /**
     * 引导页跳转，Source_page
     */
    String LOGIN_CAPTCHA_SOURCE_PAGE = "引导页";

    /**
     * 次数的跳转
     */
    String LOGIN_BTN_SOURCE_PAGE = LOGIN_CAPTCHA_SOURCE_PAGE;
}
